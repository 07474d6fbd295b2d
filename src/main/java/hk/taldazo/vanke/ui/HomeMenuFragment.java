/*
 * Side menu that shows the signed-in user's name, avatar and role, or a login prompt, and routes
 * each menu tap to a screen. onCreateView inflates the layout, binds the views into fields and
 * registers this fragment as the click listener for the entries. updateMenu then reads the login
 * state and current house from app to switch layouts and button visibility. b() and a logout tap
 * both redraw through updateMenu, which dereferences the bound views and so must not run before
 * onCreateView.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.network.vo.house.HouseInfo;
import hk.taldazo.vanke.util.HouseUtils;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.view.UnrecognizedWarnDialog;
import hk.taldazo.vanke.view.slidingmenu.lib.k;

import java.util.List;

/**
 * 侧滑菜单：显示用户信息并跳转到各功能页面
 * */
public final class HomeMenuFragment extends BaseFragment implements View.OnClickListener, k {
	/**
	 * Shown while logged in; userInfoLoginLayout is its logged-out counterpart, and updateMenu
	 * makes exactly one of the two visible.
	 */
	LinearLayout userInfoLayout;
	LinearLayout userInfoLoginLayout;
	Button loginButton;
	/**
	 * Visible only in the logged-out state; updateMenu hides it after login.
	 */
	LinearLayout bottomMenuLayout;
	TextView userNameView;
	ImageView userRoleImage;
	ImageView headPortraitImage;
	Button complainButton;
	Button myHouseInfoButton;
	Button qrCodeButton;
	FragmentManager fragmentManager;
	List<HouseInfo> houseList;
	/**
	 * 存放HomeMenuFragment的view实例
	 * */
	private View menuView;
	/**
	 * Title of the house switcher; set to the current house's name whenever one exists, and
	 * tapping it opens SelectCommunityActivity.
	 */
	private TextView houseSpinnerTitle;
	
	/**
	 * Messages sent to this fragment are ignored; redrawing goes through updateMenu.
	 */
	@Override
	final void onMessageReceived(String key, Object value) {
	}
	
	/**
	 * Rebuilds the menu from app state: login state 1 selects the logged-in layout and any other
	 * value the logged-out one; in both cases the house title is set last when a current house
	 * exists.
	 */
	private void updateMenu() {
		if (app.getLoginState() == 1) {
			loginButton.setText(hk.taldazo.vanke.R.string.bt_logout_text);
			this.userInfoLayout.setVisibility(View.VISIBLE);
			userInfoLoginLayout.setVisibility(View.GONE);
			// The remote avatar is requested only when a small icon URL is set; otherwise the
			// image keeps what it last showed, which after a logged-out redraw is
			// user_contact_icon.
			if (!TextUtil.isBlank(this.app.getLoginInfo().getSmall_icon())) {
				ImageLoaderUtils.displayImage(this.app.getLoginInfo().getSmall_icon(), this.headPortraitImage, hk.taldazo.vanke.R.drawable.user_contact_icon);
			}
			this.userNameView.setText(this.app.getLoginInfo().getNickname());
			HouseUtils.setRoleIcon(this.app.getLoginInfo().getRole(), userRoleImage);
			
			String userRole = app.getLoginInfo().getRole();
			Button myHouse = myHouseInfoButton;
			Button complain = complainButton;
			Button qrcode = qrCodeButton;
			
			// Button layout depends on the account role and is skipped when the role is blank or
			// either of the first two buttons is null. TENEMENT, SELLER, OWNER and TENANT all get
			// the same HouseUtils backgrounds; a role not listed leaves the buttons as they were.
			if (TextUtil.isNotBlank(userRole))
				if (myHouse != null && complain != null) {
					if ("TENEMENT".equals(userRole)) {
						HouseUtils.setMenuBackgrounds(myHouse, complain, qrcode);
					} else if ("SELLER".equals(userRole)) {
						HouseUtils.setMenuBackgrounds(myHouse, complain, qrcode);
					} else if ("UNRECOGNIZED".equals(userRole)) {
						
						// For UNRECOGNIZED, My House is hidden while complain and QR code are
						// forced visible with top and middle backgrounds; the explicit VISIBLE
						// undoes the hiding done by an earlier logged-out redraw.
						myHouse.setVisibility(View.GONE);
						
						complain.setVisibility(View.VISIBLE);
						complain.setBackgroundResource(hk.taldazo.vanke.R.drawable.menu_top);
						
						qrcode.setVisibility(View.VISIBLE);
						qrcode.setBackgroundResource(hk.taldazo.vanke.R.drawable.menu_mid);
					} else if ("OWNER".equals(userRole)) {
						HouseUtils.setMenuBackgrounds(myHouse, complain, qrcode);
					} else if ("TENANT".equals(userRole)) {
						HouseUtils.setMenuBackgrounds(myHouse, complain, qrcode);
					}
				}
			
			houseList = app.getLoginInfo().getHouseInfo();
			
			this.bottomMenuLayout.setVisibility(View.GONE);
			
			// The account-level role icon set above is replaced by the current house's own role
			// when both the house and its role are present.
			if ((app.getCurrentHouse() != null) && (app.getCurrentHouse().getHouse_role() != null)) {
				HouseUtils.setRoleIcon(app.getCurrentHouse().getHouse_role(), userRoleImage);
			}
		} else {
			
			// Logged out: My House and complain are hidden, the QR code button takes the top
			// background, and the avatar falls back to the default drawable.
			loginButton.setText(hk.taldazo.vanke.R.string.bt_login_text);
			
			myHouseInfoButton.setVisibility(View.GONE);
			
			complainButton.setVisibility(View.GONE);
			
			qrCodeButton.setBackgroundResource(hk.taldazo.vanke.R.drawable.menu_top);
			headPortraitImage.setImageResource(hk.taldazo.vanke.R.drawable.user_contact_icon);
			
			this.userInfoLoginLayout.setVisibility(View.VISIBLE);
			userInfoLayout.setVisibility(View.GONE);
			userRoleImage.setVisibility(View.GONE);
			this.bottomMenuLayout.setVisibility(View.VISIBLE);
		}
		
		// Parts are concatenated without separators and a null building or number adds nothing,
		// e.g. community "Park", building "5", number null gives "Park5". Without a current house
		// the title keeps its previous text.
		HouseInfo house = app.getCurrentHouse();
		if (house != null) {
			this.houseSpinnerTitle.setText(house.getCommunityName() + (house.getBuilding() == null ? "" : house.getBuilding()) + (house.getNumber() == null ? "" : house.getNumber()));
		}
	}
	
	@Override
	public final void b() {
		updateMenu();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public final void onClick(View v) {
		if (v.getId() == hk.taldazo.vanke.R.id.bt_menu_login) {//登录或注销
			// Logged in means this button logs out: app.logout() runs before updateMenu so the
			// redraw already sees the logged-out state, then HomeActivity is started. Otherwise
			// LoginActivity opens with the extra account=login.
			if (app.getLoginState() == 1) {
				app.logout();
				updateMenu();
				final Intent intent = new Intent();
				intent.setClass(menuView.getContext(), HomeActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.putExtra("account", "login");
				intent.setClass(menuView.getContext(), LoginActivity.class);
				startActivity(intent);
			}
		} else if (v.getId() == hk.taldazo.vanke.R.id.bt_menu_check_udpate) {//检测更新
			app.markReloadRequired();
			app.loadData(app.pollHandler, 0, 0);
		} else if (v.getId() == hk.taldazo.vanke.R.id.bt_menu_code) {//二维码
			Intent intent = new Intent(getActivity(), QuickRespCodeActivity.class);
			this.getActivity().startActivity(intent);
		} else if (v.getId() == hk.taldazo.vanke.R.id.bt_menu_about) {//关于我们
			Intent intent = new Intent(getActivity(), AboutActivity.class);
			this.getActivity().startActivity(intent);
		} else if (v.getId() == hk.taldazo.vanke.R.id.bt_menu_mycommunity) {//社区介绍
			Intent intent = new Intent(getActivity(), CommunityInfoActivity.class);
			this.getActivity().startActivity(intent);
		} else if (v.getId() == hk.taldazo.vanke.R.id.tv_in_register) {//未登陆侧滑页面，注册按钮
			Intent intent = new Intent();
			intent.setClass(getActivity(), RegisterActivity.class);
			startActivity(intent);
		} else if (v.getId() == hk.taldazo.vanke.R.id.tv_in_reset_password) {//未登陆侧滑页面，重置密码
			Intent intent = new Intent();
			intent.setClass(getActivity(), ResetPasswordActivity.class);
			startActivity(intent);
		} else if (v.getId() == hk.taldazo.vanke.R.id.bt_menu_feedback) {//用户反馈
			Intent intent = new Intent();
			intent.setClass(getActivity(), FeedbackActivity.class);
			startActivity(intent);
		} else if (v.getId() == hk.taldazo.vanke.R.id.bt_menu_complain) {//投诉界面
			// Complaints need a passing ensureLoggedIn check and then a current house with a
			// non-zero house count; without a house an UnrecognizedWarnDialog is shown instead of
			// ComplainActivity.
			if (app.ensureLoggedIn(getActivity())) {
				if ((this.app.getCurrentHouse() == null) || (this.app.getHouseCount() == 0)) {
					new UnrecognizedWarnDialog(this.getActivity()).show();
				} else {
					Intent intent = new Intent();
					intent.setClass(getActivity(), ComplainActivity.class);
					this.getActivity().startActivity(intent);
				}
			}
		} else if (v.getId() == hk.taldazo.vanke.R.id.personal_layout) {//个人中心
			// Tapping the profile area does nothing unless logged in.
			if (app.getLoginState() == 1) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), PersonalUpdateActivity.class);
				this.getActivity().startActivity(intent);
			}
		} else if (v.getId() == hk.taldazo.vanke.R.id.bt_menu_myhouseinfo) {//我的房产
			// Both the login-state check and ensureLoggedIn must pass before MyHouseInfoActivity
			// opens; the state check runs first and short-circuits the second.
			if (app.getLoginState() == 1 && app.ensureLoggedIn(getActivity())) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), MyHouseInfoActivity.class);
				this.getActivity().startActivity(intent);
			}
		} else if (v.getId() == hk.taldazo.vanke.R.id.tv_house_spinner_title) {//房产切换
			Intent intent = new Intent();
			intent.setClass(getActivity(), SelectCommunityActivity.class);
			this.getActivity().startActivity(intent);
		}
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the returned view carries no layout params derived from
		// container.
		menuView = inflater.inflate(hk.taldazo.vanke.R.layout.fragment_home_menu, null);
		fragmentManager = this.getFragmentManager();
		
		loginButton = (Button) menuView.findViewById(hk.taldazo.vanke.R.id.bt_menu_login);
		userNameView = (TextView) menuView.findViewById(hk.taldazo.vanke.R.id.tv_user_name);
		userRoleImage = (ImageView) menuView.findViewById(hk.taldazo.vanke.R.id.iv_homemenu_user_role);
		headPortraitImage = (ImageView) menuView.findViewById(hk.taldazo.vanke.R.id.iv_head_portrait);
		
		complainButton = (Button) menuView.findViewById(hk.taldazo.vanke.R.id.bt_menu_complain);
		myHouseInfoButton = (Button) menuView.findViewById(hk.taldazo.vanke.R.id.bt_menu_myhouseinfo);
		qrCodeButton = (Button) menuView.findViewById(hk.taldazo.vanke.R.id.bt_menu_code);
		
		menuView.findViewById(hk.taldazo.vanke.R.id.personal_layout).setOnClickListener(this);
		
		userInfoLayout = (LinearLayout) menuView.findViewById(hk.taldazo.vanke.R.id.user_info_layout);
		this.bottomMenuLayout = (LinearLayout) menuView.findViewById(hk.taldazo.vanke.R.id.bottomMenuLayout);
		menuView.findViewById(hk.taldazo.vanke.R.id.bt_menu_code).setOnClickListener(this);
		menuView.findViewById(hk.taldazo.vanke.R.id.bt_menu_about).setOnClickListener(this);
		menuView.findViewById(hk.taldazo.vanke.R.id.bt_menu_check_udpate).setOnClickListener(this);
		menuView.findViewById(hk.taldazo.vanke.R.id.bt_menu_feedback).setOnClickListener(this);
		menuView.findViewById(hk.taldazo.vanke.R.id.bt_menu_mycommunity).setOnClickListener(this);
		menuView.findViewById(hk.taldazo.vanke.R.id.tv_in_register).setOnClickListener(this);//未登陆侧滑页面，注册按钮
		menuView.findViewById(hk.taldazo.vanke.R.id.tv_in_reset_password).setOnClickListener(this);//未登陆侧滑页面，重置密码
		this.userInfoLoginLayout = (LinearLayout) menuView.findViewById(hk.taldazo.vanke.R.id.user_info_login_layout);
		
		// The three role buttons are kept in fields because updateMenu changes their visibility
		// and backgrounds; the QR code button already got this listener by id above, and setting
		// it again replaces it with the same listener.
		loginButton.setOnClickListener(this);
		complainButton.setOnClickListener(this);
		myHouseInfoButton.setOnClickListener(this);
		qrCodeButton.setOnClickListener(this);
		this.houseSpinnerTitle = (TextView) menuView.findViewById(hk.taldazo.vanke.R.id.tv_house_spinner_title);
		this.houseSpinnerTitle.setOnClickListener(this);
		
		return menuView;
	}
	
}
