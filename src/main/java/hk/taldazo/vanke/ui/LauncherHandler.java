/*
 * Routes the launcher after auto-login. Message 1 goes to community selection when no house is
 * chosen, or to home with a prefetch of that community's first notice page, while any other
 * message goes to login. The launcher finishes on every path.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class LauncherHandler extends Handler {

	final LauncherActivity activity;
	
	LauncherHandler(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Message 0 from the launch wait timeout lands in the else branch.
		if (msg.what == 1) {
			Intent gotoHome;
			if (activity.app.getCurrentHouse() == null) {
				// 未选定家庭社区 -------------------------------------------
				gotoHome = new Intent(activity, SelectCommunityActivity.class);
				activity.startActivity(gotoHome);
			} else {
				// 已选定家庭社区 -------------------------------------------
				gotoHome = new Intent(activity, HomeActivity.class);
				activity.startActivity(gotoHome);
				// 社区已知, 预取其公告首页
				activity.app.getTaskLoader().execute(new PubNotificationFetchTask(activity));
			}
			activity.finish();
		} else {
			// 自动登录失败 ---------------------------------------------
			Intent gotoLogin = new Intent(activity, LoginActivity.class);
			activity.startActivity(gotoLogin);
			activity.finish();
		}
	}
	
}
