package hk.taldazo.vanke;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.lormelix.xmpp.MessageCategory;
import com.lormelix.xmpp.MessageSink;
import com.lormelix.xmpp.MessageType;
import com.lormelix.xmpp.XmppMessage;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Member;
import hk.taldazo.vanke.data.model.MessageRecord;
import hk.taldazo.vanke.util.DateUtil;

import java.util.Date;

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
		app.loadData(app.pollHandler, 1, 0);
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
	 * 账号在别处登录(exclusivelogin)时注销并弹出提示；其他消息存入数据库、计入会话未读数，
	 * 再通知聊天界面(NEW_IM_MSG_RECEIVED)与首页(NEW_MSG_RECEIVED)。在收消息的线程上调用。
	 */
	@Override
	public void onMessage(XmppMessage message) {
		if (message.getType() == MessageCategory.SYSTEM) {
			if ("exclusivelogin".equals(message.getTitle())) {
				app.logout();
				warnHandler.sendEmptyMessage(0);
			}
		} else {
			MessageRecord record = new MessageRecord(message);
			DaoManager.getMessageDao2().insertMessage(record);
			message.setId(record.getSequence());
			// 会话：本账号与发送者
			String account = app.getLoginInfo().getAccount();
			String summary = message.getContent();
			if (message.getFileType() == MessageType.PHOTO) {
				summary = "[图片]";
			} else if (message.getFileType() == MessageType.VOICE) {
				summary = "[语音]";
			}
			int type = message.getFileType().ordinal();
			Member member = DaoManager.getDialogueDao().queryDialogue(account, message.getSender());
			if (member == null) {
				member = new Member(account, message.getSender(), message.getSenderName(), "", summary,
						DateUtil.format(new Date()), type);
				member.setUnreadCount(1);
				DaoManager.getDialogueDao().insertDialogue(member);
			} else {
				DaoManager.getDialogueDao().updateDialogueUnread(account, message.getSender(),
						message.getSenderName(), summary, type, member.getUnreadCount() + 1);
			}
			Intent imIntent = new Intent("cc.anr.vanke.NEW_IM_MSG_RECEIVED");
			imIntent.putExtra("xmppMessage", message);
			sendBroadcast(imIntent);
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
