/*
 * Splash screen that, after a 2000 ms delay, runs LaunchWaitTask when the user is logged in or
 * GoToLoginTask otherwise. While it waits, it queues fetches of the community list, hotline,
 * repair reasons, cancel reasons and city list on the app task loader, and sets up a Baidu
 * location client that reports to LocationCityListener.
 */
package hk.taldazo.vanke.ui;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import hk.taldazo.vanke.R;

/**
 * 启动界面
 */
public class LauncherActivity extends BaseActivity {

	private final String repairState = "REPAIR";
	private final String cancelState = "CANCELL";

	public com.baidu.location.i locationClient;

	Handler handler = new LauncherHandler(this);

	int startCount = 0;

	Runnable delayedStarter = new LaunchWaitTask(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must run before setContentView, since Android throws if it is
		// called after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_launcher);
		com.e.a.f.a();
		FetchCommunityListTask communityListTask = new FetchCommunityListTask(
				LauncherActivity.this);
		app.getTaskLoader().execute(communityListTask);
		// 根据登录状态选择延时任务
		if (app.login()) {
			// The logged-in path posts through the handler field and the other through a fresh
			// Handler; both delays are in milliseconds.
			handler.postDelayed(delayedStarter, 2000);
		} else {
			new Handler().postDelayed(new GoToLoginTask(this), 2000L);
		}

		// 百度定位
		locationClient = new com.baidu.location.i(this.getApplicationContext());
		// 注册定位监听器
		locationClient.b(new LocationCityListener(LauncherActivity.this));
		// 设置配置项
		com.baidu.location.n loationClientOption = new com.baidu.location.n();
		// 设置定位精度
		loationClientOption.a(com.baidu.location.p.Hight_Accuracy);
		// 设置定位坐标类型：gcj02
		loationClientOption.a("gcj02");
		loationClientOption.a();
		loationClientOption.a(true);
		locationClient.a(loationClientOption);
		locationClient.b();

		// These fetches are queued whatever the login state is, and without waiting for the
		// delayed start.
		FetchHotlineTask fetchHotlineTask = new FetchHotlineTask(this);
		app.getTaskLoader().execute(fetchHotlineTask);

		FetchRepairReasonsTask fetchRepairReasonsTask = new FetchRepairReasonsTask(
				this);
		app.getTaskLoader().execute(fetchRepairReasonsTask);

		FetchCancelReasonsTask fetchCancelReasonsTask = new FetchCancelReasonsTask(
				this);
		app.getTaskLoader().execute(fetchCancelReasonsTask);

		LoadCityListTask loadCityListTask = new LoadCityListTask(this);
		app.getTaskLoader().execute(loadCityListTask);
	}
}
