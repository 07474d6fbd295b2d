package hk.taldazo.vanke;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.widget.Toast;

import com.lormelix.http.DeviceUtil;
import com.lormelix.xmpp.XmppTool;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.house.CommunityVO;
import hk.taldazo.vanke.network.vo.house.GetAllCommunityListRespVO;
import hk.taldazo.vanke.network.vo.house.HouseInfo;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;
import hk.taldazo.vanke.prefs.SystemPreferences;
import hk.taldazo.vanke.util.HouseUtils;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.util.ThreadPoolRunner;
import hk.taldazo.vanke.util.VankeFileCache;

import java.util.List;

/**
 * 应用程序对象：登录状态、当前用户与房屋、系统设置、后台任务与提示
 */
public class VankeClubApplication extends Application {

	/**
	 * 用户登录信息与系统设置
	 */
	public SystemPreferences preferences;

	/**
	 * 自动登录(消息2)与版本检查(消息0、1)的结果在这里处理
	 */
	public Handler pollHandler;

	/**
	 * 即时通讯连接，由 XmppConnectTask 创建
	 */
	public XmppTool xmppClient;

	/**
	 * 最新版本的下载地址
	 */
	public String lastAccount;

	/**
	 * 更新弹窗的提示文字
	 */
	public String preUserName;

	/**
	 * 强制更新未完成时为 false，此时不能登录
	 */
	public boolean appReady = true;

	/**
	 * 用户主动检查更新时为 true，此时提示检查结果
	 */
	public boolean reloadRequired;

	// 未读数：私人通知、社区公告、投诉建议、聊天、首页公告
	public int noticeCount;
	public int homeCount;
	public int complainCount;
	public int unreadCount;
	public int newsCount;

	private int loginState;
	private LoginRespVO loginInfo;
	private HouseInfo currentHouse;
	private ThreadPoolRunner taskLoader;
	private boolean needVerify;
	private boolean refreshEnabled = true;
	private int checkMode;
	private boolean downloadResult;
	private Activity attachedActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		preferences = new SystemPreferences(getSharedPreferences("vanke_system_sp", Context.MODE_PRIVATE));
		taskLoader = new ThreadPoolRunner();
		pollHandler = new MainMessageHandler(this);
		VankeApi.init(0, this);
		ImageLoaderUtils.initImageLoader(this);
		DaoManager.init(this);
		VankeFileCache.init(this);
		loadCurrentHouse();
		startService(new Intent(this, MessageService.class));
	}

	public static ProgressDialog createProgressDialog(Context context, String message) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		return dialog;
	}

	public final ThreadPoolRunner getTaskLoader() {
		return taskLoader;
	}

	public final void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	public final void showToast(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}

	public final boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 用保存的账号密码在后台自动登录，结果由 pollHandler 的消息2处理。没有保存的账号密码时返回 false。
	 */
	public final boolean login() {
		if (TextUtil.isBlank(preferences.getUserName("")) || TextUtil.isBlank(preferences.getPassword(""))) {
			return false;
		}
		taskLoader.execute(new LoginTask(this, DeviceUtil.getDeviceId(this)));
		return true;
	}

	/**
	 * 注销：清除登录信息与保存的密码，断开即时通讯
	 */
	public final void logout() {
		loginState = 0;
		loginInfo = null;
		preferences.setPassword("");
		if (xmppClient != null) {
			xmppClient.disconnect();
			xmppClient = null;
		}
	}

	/**
	 * 1 为已登录
	 */
	public final int getLoginState() {
		return loginState;
	}

	public final void setLoginState(int loginState) {
		this.loginState = loginState;
	}

	/**
	 * 已登录时返回 true，否则弹出登录提示并返回 false
	 */
	public final boolean ensureLoggedIn(Context context) {
		if (loginState == 1) {
			return true;
		}
		new hk.taldazo.vanke.view.LoginWarnDialog(context).show();
		return false;
	}

	/**
	 * 已登录且有认证的房屋
	 */
	public final boolean isVerified() {
		return loginState == 1 && getHouseId() > 0;
	}

	public final boolean isNeedVerify() {
		return needVerify;
	}

	public final void setNeedVerify(boolean needVerify) {
		this.needVerify = needVerify;
	}

	public final LoginRespVO getLoginInfo() {
		return loginInfo;
	}

	public final void setLoginInfo(LoginRespVO loginInfo) {
		this.loginInfo = loginInfo;
	}

	/**
	 * 登录用户的 userId，接口以它识别用户；未登录时为空串。(Context 已有 int getUserId())
	 */
	public final String getUserToken() {
		return loginInfo == null ? "" : loginInfo.getUserId();
	}

	public final String getUserAccount() {
		return loginInfo == null ? "" : loginInfo.getAccount();
	}

	/**
	 * 从登录用户的房屋中选出当前房屋：上次为该用户保存的房屋，没有时为第一个房屋；
	 * 用户没有房屋或未登录(游客)时为上次为该用户保存的社区(取自缓存的全部小区列表)
	 */
	public final void loadCurrentHouse() {
		List<HouseInfo> houses = loginInfo == null ? null : loginInfo.getHouseInfo();
		currentHouse = null;
		if (houses != null && houses.size() > 0) {
			int houseId = preferences.getHouseId(getUserToken(), 0);
			currentHouse = houses.get(0);
			for (HouseInfo house : houses) {
				if (house.getHouseId() == houseId) {
					currentHouse = house;
				}
			}
			return;
		}
		GetAllCommunityListRespVO all = VankeFileCache.loadAllCommunities();
		if (all != null) {
			String communityId = preferences.getCommunityId(getUserToken(), "");
			for (CommunityVO community : all.getCommunityList()) {
				if (community.getCommunityId().equals(communityId)) {
					currentHouse = HouseUtils.toHouseInfo(community);
				}
			}
		}
	}

	/**
	 * 当前房屋；游客选择的社区也以房屋(房屋号为0)表示。未选择时为 null。
	 */
	public final HouseInfo getCurrentHouse() {
		return currentHouse;
	}

	public final void setCurrentHouse(HouseInfo currentHouse) {
		this.currentHouse = currentHouse;
	}

	public final int getHouseCount() {
		return loginInfo == null || loginInfo.getHouseInfo() == null ? 0 : loginInfo.getHouseInfo().size();
	}

	public final int getHouseId() {
		return currentHouse == null ? 0 : currentHouse.getHouseId();
	}

	public final String getCommunityId() {
		return currentHouse == null ? null : currentHouse.getCommunityId();
	}

	/**
	 * 首页公告角标：有未看的社区公告时为 true
	 */
	public final boolean hasUnreadNews() {
		return homeCount > 0;
	}

	public final boolean isRefreshEnabled() {
		return refreshEnabled;
	}

	/**
	 * 维修列表在恢复显示时是否重新加载
	 */
	public final void setRefreshEnabled(boolean refreshEnabled) {
		this.refreshEnabled = refreshEnabled;
	}

	/**
	 * 下次检查更新时提示检查结果
	 */
	public final void markReloadRequired() {
		reloadRequired = true;
	}

	/**
	 * 在后台检查版本更新，结果以消息0(出错时消息1)发给 handler，arg1 为 what
	 */
	public final void loadData(Handler handler, int what, int delay) {
		taskLoader.execute(new VersionCheckTask(this, handler, what, delay));
	}

	public final void setCheckMode(int checkMode) {
		this.checkMode = checkMode;
	}

	public final void setDownloadResult(boolean downloadResult) {
		this.downloadResult = downloadResult;
	}

	public final void attachActivity(Activity activity) {
		this.attachedActivity = activity;
	}
}
