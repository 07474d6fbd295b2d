/*
 * Shows the quick response code layout as a static screen, wiring only its back button, which runs
 * the normal back handling.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.view.View;

import hk.taldazo.vanke.R;

/**
 * 快速响应码界面
 * 
 */
public class QuickRespCodeActivity extends BaseActivity implements View.OnClickListener{
    @Override
    public void onClick(View v) {
    	if (v.getId() == R.id.back_but) {
    		onBackPressed();
    	} 
    }

    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quick_resp_code);
		findViewById(R.id.back_but).setOnClickListener(this);
		
	}
}
