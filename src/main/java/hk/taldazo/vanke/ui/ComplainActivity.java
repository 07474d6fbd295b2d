/*
 * Hosts the repair-message ChatFragment, resets the app's complaint counter on entry and registers
 * a receiver that passes new-message broadcasts to that fragment. Pressing back starts
 * HomeActivity and finishes this screen rather than returning to the previous one.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import hk.taldazo.vanke.R;

public class ComplainActivity extends BaseFragmentActivity {

	ChatFragment fragment;
	private ComplainActivity$NewMsgBroadcastReceiver newMsgReceiver;
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.setClass(ComplainActivity.this, HomeActivity.class);
		startActivity(intent);
		this.finish();
	}

	@Override
	protected void onDestroy() {
		// onCreate registers the receiver unconditionally, so there is always one to unregister
		// here.
		getApplicationContext().unregisterReceiver(newMsgReceiver);
		super.onDestroy();
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_complain);
        // 清理报修消息通知
        this.app.complainCount = 0;
    	
    	Intent intent = getIntent();
    	
        // 初始化页面
        if (savedInstanceState == null) {
        	String origin = intent.getStringExtra("origin");
            this.fragment = new ChatFragment(origin);
            this.fragment.setFragmentName("complainFragment");
            getSupportFragmentManager().beginTransaction().add(R.id.container, this.fragment).commit();
            
        } else {
            this.fragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        
        // 报修消息监听器初始化
        newMsgReceiver = new ComplainActivity$NewMsgBroadcastReceiver(this);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cc.anr.vanke.NEW_MSG_RECEIVED");
    	getApplicationContext().registerReceiver(newMsgReceiver, intentFilter);
        
    }

}
