/*
 * Hosts HouseBillFragment in container and adds it only on a fresh start, since the fragment
 * manager restores it from a saved state. Back opens HomeActivity with source "login" and finishes
 * this activity.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;

import hk.taldazo.vanke.R;

public class HouseBillActivity extends BaseFragmentActivity {

	HouseBillFragment houseBillFragment;
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, HomeActivity.class);
		// HomeActivity.onNewIntent rebuilds its views for this source.
		intent.putExtra("source", "login");
		startActivity(intent);
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_housebill);
		if (savedInstanceState == null) {
			houseBillFragment = new HouseBillFragment();
			houseBillFragment.setFragmentName("houseBillFragment");
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, houseBillFragment).commit();
		}
	}

	
}
