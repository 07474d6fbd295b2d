package hk.taldazo.vanke;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.lormelix.xmpp.MessageCategory;
import com.lormelix.xmpp.MessageSink;
import com.lormelix.xmpp.XmppMessage;

/**
 * 后台消息服务：检查即时通讯连接、轮询未读数、同步投诉建议消息、接收即时通讯消息
 */
public class MessageService extends Service implements MessageSink {

	final String tag = "MessageService";

	VankeClubApplication app;

	/**
	 * 在后台线程上运行连接检查与轮询
	 */
	Handler handler;

	/**
	 * 服务器上次返回的当前时间
	 */
	long presentTime;

	private HandlerThread handlerThread;
	private Handler warnHandler;

	@Override
	public void onCreate() {
		super.onCreate();
		app = (VankeClubApplication) getApplication();
		handlerThread = new HandlerThread(tag);
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());
		warnHandler = new WarnDialogHandler(this);
		app.getTaskLoader().execute(new PostTypeSyncTask(app));
		handler.post(new ConnectionCheckTask(this));
		handler.post(new ChatStatusPollTask(this));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		handlerThread.quit();
		super.onDestroy();
	}

	/**
	 * 账号在别处登录(exclusivelogin)时注销并弹出提示；其他消息通知界面有新的聊天消息
	 */
	@Override
	public void onMessage(XmppMessage message) {
		if (message.getType() == MessageCategory.SYSTEM) {
			if ("exclusivelogin".equals(message.getTitle())) {
				app.logout();
				warnHandler.sendEmptyMessage(0);
			}
		} else {
			Intent intent = new Intent("cc.anr.vanke.NEW_MSG_RECEIVED");
			intent.putExtra("msgType", 4);
			sendBroadcast(intent);
		}
	}

	/**
	 * type 2: 新的社区公告数；3: 新的投诉建议消息数；4: 未读的私人通知数
	 */
	final void updateUnreadCount(int type, int count) {
		if (type == 2) {
			app.homeCount += count;
			app.newsCount += count;
		} else if (type == 3) {
			app.complainCount += count;
		} else if (type == 4) {
			app.noticeCount = count;
		}
	}
}
