package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lormelix.xmpp.MessageCategory;
import com.lormelix.xmpp.MessageDirection;
import com.lormelix.xmpp.MessageNetwork;
import com.lormelix.xmpp.MessageSink;
import com.lormelix.xmpp.MessageType;
import com.lormelix.xmpp.SendStatus;
import com.lormelix.xmpp.XmppMessage;
import com.lormelix.xmpp.XmppTool;

import hk.taldazo.vanke.MessageService;
import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.MessageRecord;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.ImServer;
import standin.VankeServer;

/**
 * One-to-one chat between two users on the IM stand-in: B (13800000001) and A (13800000002), each
 * in turn the app's user; the other one, where needed, is a second XmppTool client.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

	static final String A = "13800000002", B = "13800000001";

	private VankeClubApplication app;
	private ServiceController<MessageService> service;
	private ChatActivity chat;
	private XmppTool other;
	/** What the other client's stream delivers. */
	private final List<XmppMessage> otherInbox = new CopyOnWriteArrayList<XmppMessage>();
	/** Reads of the simulated microphone. */
	private final AtomicInteger micReads = new AtomicInteger();

	@Before
	public void setUp() {
		VankeServer.reset();
		ImServer.reset();
		app = Screens.app();
		Screens.clearMessages();
		// a microphone: 20 ms of a tone per read
		ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
				micReads.incrementAndGet();
				for (int i = 0; i < size; i++) {
					data[offset + i] = (short) (8000 * Math.sin(i * 0.3));
				}
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				return size;
			}
		});
	}

	@After
	public void tearDown() {
		if (chat != null) {
			chat.finish();
		}
		if (other != null) {
			other.disconnect();
		}
		app.logout();
		if (service != null) {
			service.destroy();
		}
		// each starts and leaves the database without messages
		Screens.clearMessages();
	}

	/** Registers and logs the app in as this user, then starts its message service on the IM stream. */
	private void logInAndConnect(String phone, String name) {
		Screens.login(phone, "secret", name);
		service = Robolectric.buildService(MessageService.class).create();
		Wait.until(() -> ImServer.online(phone));
	}

	private void otherClient(String phone) throws Exception {
		other = new XmppTool(app, new MessageSink() {
			@Override
			public void onMessage(XmppMessage message) {
				otherInbox.add(message);
			}
		});
		other.login(phone, "", "device-" + phone);
	}

	private ChatActivity openChat(String with, String name) {
		Intent intent = new Intent(app, ChatActivity.class).putExtra("receiver", with).putExtra("receiverName", name);
		chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
		return chat;
	}

	/** The on-screen row views of the list (without its header and footer). */
	private View row(int position) {
		ListView list = chat.listView;
		Wait.until(() -> {
			int index = position + list.getHeaderViewsCount() - list.getFirstVisiblePosition();
			return index >= 0 && index < list.getChildCount();
		});
		return list.getChildAt(position + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
	}

	private int stored() {
		return DaoManager.getMessageDao2().queryInt("select count(*) from im_message");
	}

	@Test
	public void aTextFromAShowsLiveInBsChatOnceAndBsReplyReachesA() throws Exception {
		logInAndConnect(B, "陈先生");
		otherClient(A);
		openChat(A, "林小姐");

		XmppMessage m = new XmppMessage(MessageDirection.OUT, new Date());
		m.setSender(A);
		m.setSenderName("林小姐");
		m.setReceiver(B);
		m.setReceiverName("陈先生");
		m.setFileType(MessageType.MESSAGE);
		m.setType(MessageCategory.NORMAL);
		m.setContent("楼下的快递是你的吗？");
		assertEquals(200, MessageNetwork.sendMessage(app, m, null).getReturnCode());

		Wait.until(() -> chat.messages.size() == 1);
		assertEquals("楼下的快递是你的吗？", ((TextView) row(0).findViewById(R.id.tv_chatcontent)).getText().toString());
		Wait.run(1500);
		assertEquals(1, stored());
		// B's client told the server it has the message, so no later login brings it again
		assertTrue(ImServer.messages().getJSONObject(0).getBooleanValue("read"));
		// IMReceiver put up the new-message notification
		assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
		// nothing went back out: the server holds A's message only and A got nothing
		assertEquals(1, ImServer.messages().size());
		assertEquals(0, otherInbox.size());

		// a blank message is refused
		((EditText) chat.findViewById(R.id.et_sendmessage)).setText("  ");
		chat.findViewById(R.id.btn_send).performClick();
		assertEquals(app.getString(R.string.messageisnull), ShadowToast.getTextOfLatestToast());
		assertEquals(1, chat.messages.size());

		((EditText) chat.findViewById(R.id.et_sendmessage)).setText("是的，谢谢");
		chat.findViewById(R.id.btn_send).performClick();
		Wait.until(() -> otherInbox.size() == 1 && DaoManager.getMessageDao2().queryInt(
				"select count(*) from im_message where sendStatus=" + SendStatus.SENDED.ordinal()) == 1);
		assertEquals("是的，谢谢", otherInbox.get(0).getContent());
		assertEquals(B, otherInbox.get(0).getSender());
		assertEquals(2, stored());
	}

	@Test
	public void aPhotoAndAVoiceFromAReachBAndOpenAndPlay() throws Exception {
		// A, the app's user, picks a photo and holds the voice button for three seconds
		logInAndConnect(A, "林小姐");
		openChat(B, "陈先生");
		File photo = Screens.jpeg(app.getCacheDir(), "door.jpg", 40, 30);
		chat.findViewById(R.id.chatting_plus_btn).performClick();
		chat.findViewById(R.id.tv_image).performClick();
		Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
		assertEquals(SelectPicActivity.class.getName(), pick.getComponent().getClassName());
		shadowOf(chat).receiveResult(pick, Activity.RESULT_OK,
				new Intent().putExtra("file_path", photo.getPath()).putExtra("original_file_path", photo.getPath()));

		chat.findViewById(R.id.chatting_voice_btn).performClick();
		View hold = chat.findViewById(R.id.btn_yuyin);
		long down = SystemClock.uptimeMillis();
		hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
		Wait.until(() -> micReads.get() > 10);
		hold.dispatchTouchEvent(MotionEvent.obtain(down, down + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
		Wait.until(() -> ImServer.messages().size() == 2);
		JSONArray sent = ImServer.messages();
		assertEquals(String.valueOf(MessageType.PHOTO.getCode()), sent.getJSONObject(0).getString("fileType"));
		JSONObject voice = sent.getJSONObject(1);
		assertEquals(String.valueOf(MessageType.VOICE.getCode()), voice.getString("fileType"));
		assertEquals("3", voice.getString("duration"));
		assertEquals(B, voice.getString("receiver"));

		// B logs in on his phone: the stream brings both; B's chat with A opens them from its history
		chat.finish();
		app.logout();
		service.destroy();
		DaoManager.getMessageDao2().executeUpdate("delete from im_message");
		logInAndConnect(B, "陈先生");
		Wait.until(() -> stored() == 2);
		openChat(A, "林小姐");
		assertEquals(2, chat.messages.size());

		row(0).findViewById(R.id.tv_chatimg).performClick();
		Intent preview = shadowOf(chat).getNextStartedActivity();
		assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
		assertEquals(sent.getJSONObject(0).getString("originalFilePath"), preview.getStringExtra("original_file_path"));

		row(1).findViewById(R.id.formclient_row_voice).performClick();
		MessageRecord played = chat.messages.get(1);
		Wait.until(() -> !played.getLink().startsWith("http") && new File(played.getLink()).length() > 0);
		Wait.until(() -> ShadowLog.getLogsForTag("SpeexPlayer").stream().anyMatch(l -> l.msg.startsWith("sampleRate=8000")));
	}

	@Test
	public void olderMessagesPageInWhenTheListIsPulledDown() throws Exception {
		logInAndConnect(B, "陈先生");
		for (int i = 1; i <= 15; i++) {
			XmppMessage m = new XmppMessage(MessageDirection.OUT, new Date());
			m.setSender(A);
			m.setReceiver(B);
			m.setFileType(MessageType.MESSAGE);
			m.setType(MessageCategory.NORMAL);
			m.setContent("第" + i + "条");
			MessageNetwork.sendMessage(app, m, null);
		}
		Wait.until(() -> stored() == 15);
		openChat(A, "林小姐");
		assertEquals(10, chat.messages.size());

		chat.listView.setSelection(0);
		View first = row(0);
		ListView list = chat.listView;
		long down = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, first.getTop(), 0));
		list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, 10, first.getTop() + 400, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 10, first.getTop() + 400, 0));
		Wait.until(() -> chat.messages.size() == 15);
		assertEquals("第1条", chat.messages.get(0).getExtra());
		assertEquals("第15条", chat.messages.get(14).getExtra());
	}

	@Test
	public void aTooShortHoldSendsNothingAndStopsTheMicrophone() throws Exception {
		logInAndConnect(B, "陈先生");
		openChat(A, "林小姐");
		chat.findViewById(R.id.chatting_voice_btn).performClick();
		View hold = chat.findViewById(R.id.btn_yuyin);
		long down = SystemClock.uptimeMillis();
		hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
		Wait.until(() -> micReads.get() > 10);
		hold.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
		Wait.run(300);
		int reads = micReads.get();
		Wait.run(500);
		assertEquals(reads, micReads.get());
		assertEquals(0, chat.messages.size());
		assertEquals(0, ImServer.messages().size());
	}
}
