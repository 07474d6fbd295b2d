/*
 * Hosts the main screen. A bottom radio group swaps tab fragments into home_body, and a sliding
 * side menu holds HomeMenuFragment in home_menu. A receiver for "cc.anr.vanke.NEW_MSG_RECEIVED" is
 * registered on the application context in onCreate and unregistered in onDestroy; it acts through
 * this activity's package-visible fields. The repair tab's unread state lives in
 * app.complainCount: updateUnreadBadge sets the unread icon while the count is positive, and
 * selecting the repair tab clears it. A login or logout intent reaching onNewIntent rebuilds every
 * view and fragment.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.view.slidingmenu.app.SlidingFragmentActivity;
import hk.taldazo.vanke.view.slidingmenu.lib.SlidingMenu;

public class HomeActivity extends SlidingFragmentActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	public View mainMenuLayout;
	/**
	 * Both animations are loaded in onCreate before initViews, which may start slideInAnimation.
	 */
	Animation slideInAnimation, slideOutAnimation;
	RadioGroup menuRadioGroup;
	TextView msgCountView;
	ImageView guidanceView;
	final String TAG = HomeActivity.class.getName();
	final int WHAT_INFORM = 1;
	Handler handler = new HomeHandler(this);
	FragmentManager fragmentManager;
	HomeFragment homeFragment;
	RadioButton repairRadio;
	private BillFragment billFragment;
	private CommunityFragment communityFragment;
	private RepairListFragment repairsFragment;
	private HouseSearchFragment housingFragment;
	private StoreHomeFragment storeFragment;
	private HomeMenuFragment menuFragment;
	private SlidingMenu slidingMenu;
	/**
	 * Holds the time in milliseconds of the last back press that showed the exit toast, and stays
	 * 0 until the first such press.
	 */
	private long lastBackTime;
	private RadioButton homeRadio;
	private HomeActivity$NewMsgBroadcastReceiver newMsgBroadcastReceiver;

	private void initViews() {
		mainMenuLayout = this.findViewById(R.id.main_menu_layout);
		menuRadioGroup = (RadioGroup) this
				.findViewById(R.id.main_menu_radio_group);
		menuRadioGroup.setOnCheckedChangeListener(this);
		homeRadio = (RadioButton) findViewById(R.id.rBtn_menu_home);
		homeRadio.setChecked(true);
		((Button) findViewById(R.id.rBtn_menu_more))
				.setOnClickListener(this);
		repairRadio = ((RadioButton) findViewById(R.id.rBtn_menu_repair));
		msgCountView = (TextView) findViewById(R.id.tv_im_msg_count);
		guidanceView = (ImageView) findViewById(R.id.iv_guidance);
		guidanceView
				.setOnTouchListener(new GuidanceTouchListener(this));
		// The guidance overlay shows while the "guidance" preference is false, which is also the
		// default when the preference was never stored.
		if (!app.preferences.get("guidance", false)) {
			guidanceView.setVisibility(View.VISIBLE);
		}
		// Each call builds new fragment instances and replaces both containers with them. The
		// receiver matches some of these names, so a rename must be made there too.
		homeFragment = new HomeFragment();
		homeFragment.setFragmentName("homeFragment");
		storeFragment = new StoreHomeFragment();
		storeFragment.setFragmentName("storeFragment");
		communityFragment = new CommunityFragment();
		communityFragment.setFragmentName("communityFragemt");
		housingFragment = new HouseSearchFragment();
		housingFragment.setFragmentName("hoseingFragment");
		repairsFragment = new RepairListFragment();
		repairsFragment.setFragmentName("repairsFragment");
		billFragment = new BillFragment();
		billFragment.setFragmentName("billFragment");
		fragmentManager = getSupportFragmentManager();

		// 设置标题
		setTitle(R.string.app_name);

		// 设置slidingmenu的视图文件
		setBehindContentView(getLayoutInflater().inflate(
				R.layout.fragment_home_menu, null));

		slidingMenu = getSlidingMenu();
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_behind_off);
		slidingMenu.c(0);
		slidingMenu.a(1);

		menuFragment = new HomeMenuFragment();
		slidingMenu.a(menuFragment);

		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		fragmentTransaction.replace(R.id.home_menu, menuFragment);
		fragmentTransaction.replace(R.id.home_body, homeFragment);
		fragmentTransaction.commit();
		// The tab bar slides in only when it is hidden.
		if (mainMenuLayout.getVisibility() == View.GONE) {
			mainMenuLayout.setVisibility(View.VISIBLE);
			mainMenuLayout.setAnimation(slideInAnimation);
			slideInAnimation.start();
		}
	}

	public final void updateUnreadBadge() {
		// This method only switches to the unread icon; the normal icon comes back when the repair
		// tab is selected.
		int complainCount = app.complainCount;
		if (complainCount > 0) {
			Drawable unreadOut = getResources().getDrawable(
					R.drawable.main_menu_repair_rbut_unread);
			repairRadio.setCompoundDrawablesWithIntrinsicBounds(null, unreadOut,
					null, null);
		}
		// The news count is refreshed only once the home fragment has created its view.
		if (homeFragment.getView() != null)
			homeFragment.refreshNewsCount();
	}

	@Override
	public final void toggle() {
		slidingMenu.toggle();
	}

	@Override
	public void onBackPressed() {
		long now = System.currentTimeMillis();
		// Two presses within 2000 ms exit. A press at 10000 stores the time and shows the toast; a
		// press at 11500 then finishes, while a press at 12500 would show the toast again and
		// restart the window.
		if (now - lastBackTime < 2000) {
			finish();
		} else {
			lastBackTime = now;
			app.showToast("再按一次退出程序");
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.setCustomAnimations(R.anim.slide_right_in,
				R.anim.slide_left_out);
		// After the pay tab the shown fragment's tab is checked again: replacing a fragment with
		// itself would take it off the screen (support library r7), so a shown tab is left as it is.
		if (checkedId == R.id.rBtn_menu_home) {
			if (!homeFragment.isAdded())
				transaction.replace(R.id.home_body, homeFragment);
			homeFragment.loadHomeNews();
		} else if (checkedId == R.id.rBtn_menu_store) {
			msgCountView.setVisibility(View.GONE);
			if (!storeFragment.isAdded())
				transaction.replace(R.id.home_body, storeFragment);
		} else if (checkedId == R.id.rBtn_menu_pay) {
			// The pay tab opens a separate activity, so this branch commits an empty transaction.
			Intent intent = new Intent(this, HouseBillActivity.class);
			startActivity(intent);
		} else if (checkedId == R.id.rBtn_menu_community) {
			if (!communityFragment.isAdded()) {
				transaction.replace(R.id.home_body, communityFragment);
				// Only the community tab is put on the back stack.
				transaction.addToBackStack(null);
			}
		} else if (checkedId == R.id.rBtn_menu_repair) {
			if (app.complainCount > 0) {
				app.complainCount = 0;
				Drawable out = getResources().getDrawable(
						R.drawable.main_menu_repair_rbut);
				repairRadio.setCompoundDrawablesWithIntrinsicBounds(null, out,
						null, null);
			}
			if (!repairsFragment.isAdded())
				transaction.replace(R.id.home_body, repairsFragment);
		}
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rBtn_menu_more) {
			// The more button opens the side menu, or closes it when it is already open.
			if (slidingMenu.isMenuShowing()) {
				slidingMenu.showContent();
			} else {
				slidingMenu.toggle();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app.setCheckMode(1);
		setContentView(R.layout.activity_home);
		slideInAnimation = AnimationUtils.loadAnimation(HomeActivity.this,
				R.anim.slide_bottom_in);
		slideOutAnimation = AnimationUtils.loadAnimation(HomeActivity.this,
				R.anim.slide_bottom_out);
		initViews();
		
		newMsgBroadcastReceiver = new HomeActivity$NewMsgBroadcastReceiver(
				this);
		IntentFilter newMsgFilter = new IntentFilter();
		newMsgFilter.addAction("cc.anr.vanke.NEW_MSG_RECEIVED");
		this.getApplicationContext().registerReceiver(newMsgBroadcastReceiver,
				newMsgFilter);
	}

	@Override
	protected void onDestroy() {
		// Unregisters from the same application context that onCreate registered on.
		getApplicationContext().unregisterReceiver(newMsgBroadcastReceiver);
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		String extraSrc = intent.getStringExtra("source");
		// Both sources rebuild the views; any other "source" value, or none, leaves the screen as
		// it was.
		if (extraSrc != null && extraSrc.equals("login")) {
			initViews();
		}
		if (extraSrc != null && extraSrc.equals("logout")) {
			initViews();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (slidingMenu.isMenuShowing()) {
			slidingMenu.showContent();
		}
		// If the home fragment is shown, for example on return from the pay tab's activity, the
		// home tab is checked again. When another tab was checked, this runs onCheckedChanged, and
		// the fragment then gets an event with a null tag and null data.
		if (fragmentManager.findFragmentById(R.id.home_body).equals(homeFragment)) {
			homeRadio.setChecked(true);
			homeFragment.onMessageReceived(null, null);
		}
		updateUnreadBadge();
	}
}
