/*
 * Hosts two notification fragments, community and personal, switched by a radio group, with tip
 * icons that mark unread items. onCreate builds both fragments and shows the community one.
 * onCheckedChanged swaps in the fragment for the chosen tab, and shows LoginWarnDialog instead of
 * the personal tab when the login state is not 1. onResume puts back the fragment that matches the
 * checked button and the login state. The unread counts live on the app object: homeCount is reset
 * to zero whenever the community tab is shown, and updateTips reads homeCount and noticeCount to
 * decide which icon to show.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.view.LoginWarnDialog;

public class InformActivity extends BaseFragmentActivity implements OnClickListener, OnCheckedChangeListener {
	RadioGroup radioGroup;
	RadioButton privateRadio;
	RadioButton publicRadio;
	CommunityNotificationFragment publicFragment;
	PersonalNotificationFragment privateFragment;
	FragmentManager fragmentManager;
	ImageView privateTips;
	ImageView publicTips;
	
	public InformActivity() {
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inform);
		fragmentManager = getSupportFragmentManager();
		publicFragment = new CommunityNotificationFragment();
		publicFragment.setFragmentName("publicInformFragment");
		privateFragment = new PersonalNotificationFragment();
		privateFragment.setFragmentName("privateInformFragment" );
		publicTips = (ImageView) findViewById(R.id.pub_inform_tips);
		privateTips = (ImageView) findViewById(R.id.pri_inform_tips);
		privateRadio = (RadioButton) findViewById(R.id.rBtn_private_notify);
		publicRadio = (RadioButton) findViewById(R.id.rBtn_public_notify);
		radioGroup = (RadioGroup) findViewById(R.id.notification_radio_group);
		radioGroup.setOnCheckedChangeListener(this);
		findViewById(R.id.back_but).setOnClickListener(this);
		
		updateTips();
		
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.notification_layout, publicFragment);
		fragmentTransaction.commit();
	}

	/**
	 * The community tip takes precedence. When it applies, the personal tip is hidden even if
	 * there are personal notices; when neither condition holds, both icons keep their current
	 * visibility. For example, on the personal tab with homeCount 2, only the community tip is
	 * shown.
	 */
	private void updateTips(){
		//如果未选择社区公告(public),且有社区公告
		if (!publicRadio.isChecked() && app.homeCount > 0) {
			privateTips.setVisibility(View.GONE);
			publicTips.setVisibility(View.VISIBLE);
		} else if(!privateRadio.isChecked() && app.noticeCount > 0 && app.isVerified()){//如果选择的不是私人通知,且有私人通知
			privateTips.setVisibility(View.VISIBLE);
			publicTips.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// A single transaction is built and committed at the end, even when no branch added an
		// operation to it.
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();;
		// Replacing a fragment with itself would take it off the screen (support library r7), so a
		// shown fragment is left as it is.
		if (checkedId == R.id.rBtn_public_notify) {
			fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
			if (!publicFragment.isAdded())
				fragmentTransaction.replace(R.id.notification_layout, publicFragment);
			if (publicRadio.isChecked()) {
				app.homeCount = 0;
				publicTips.setVisibility(View.GONE);
			}
			
		} else if (checkedId == R.id.rBtn_private_notify) {
			// When the state is not 1, nothing is added to the transaction, so the commit below is
			// empty and the current fragment stays; the dialog is given publicRadio.
			if (app.getLoginState()==1) {
				fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
				fragmentTransaction.replace(R.id.notification_layout, privateFragment);			
			} else {
				LoginWarnDialog dialog = new LoginWarnDialog(this);
				dialog.setRadioButton(publicRadio);
				dialog.show();
			}
			if (privateRadio.isChecked()) {
				privateTips.setVisibility(View.GONE);
			}
		}
		
		fragmentTransaction.commit();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.back_but) {
			onBackPressed();
		}
	}
	
	@Override
	public void onResume() {
		// One transaction serves both login branches and is committed after updateTips and before
		// super.onResume.
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// Any login state other than 1 forces the community tab and clears its count.
		if (app.getLoginState()!=1) {
			fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
			if (!publicFragment.isAdded())
				fragmentTransaction.replace(R.id.notification_layout, publicFragment);
			app.homeCount = 0;
			publicTips.setVisibility(View.GONE);
			// If this changes the checked button, the group's listener runs onCheckedChanged,
			// which builds and commits its own transaction.
			publicRadio.setChecked(true);
		}
		
		// With state 1, whichever tab is checked is put back. If neither is checked, nothing is
		// added and the commit is empty.
		if (app.getLoginState()==1) {
			if (publicRadio.isChecked()) {
				fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
				if (!publicFragment.isAdded())
					fragmentTransaction.replace(R.id.notification_layout, publicFragment);
				app.homeCount = 0;
				publicTips.setVisibility(View.GONE);
				publicRadio.setChecked(true);
			} else if(privateRadio.isChecked()) {
				fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
				if (!privateFragment.isAdded())
					fragmentTransaction.replace(R.id.notification_layout, privateFragment);
				privateTips.setVisibility(View.GONE);
				privateRadio.setChecked(true);
			}
		}
		// Runs after homeCount has been zeroed for the community tab, so that tab's tip is not
		// turned back on.
		updateTips();
		fragmentTransaction.commit();
		super.onResume();
	}
}
