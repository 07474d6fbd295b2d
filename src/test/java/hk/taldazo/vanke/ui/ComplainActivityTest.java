package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Direction;
import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.data.model.MessageType;
import hk.taldazo.vanke.data.model.SendStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VankeServer;

/** The complaint chat with the property office (ComplainActivity hosting ChatFragment). */
@RunWith(RobolectricTestRunner.class)
public class ComplainActivityTest {

	private VankeClubApplication app;

	@Before
	public void setUp() {
		VankeServer.reset();
		Screens.clearMessages();
		app = Screens.login("13800000001");
	}

	/** Each starts and leaves the database without messages. */
	@After
	public void tearDown() {
		Screens.clearMessages();
	}

	/** Messages the office has taken: marked sent, with the server's id, in the database. */
	private static int taken() {
		return DaoManager.getMessageDao().queryInt("select count(*) from message_info where send_status="
				+ SendStatus.SENDED.ordinal() + " and nid!='null'");
	}

	private static boolean sent(List<Message2> messages, int count) {
		int n = 0;
		for (Message2 m : messages) {
			n += m.getSendStatus() == SendStatus.SENDED ? 1 : 0;
		}
		return n == count;
	}

	@Test
	public void aComplaintWithTextAndWithAPhotoReachesTheOfficeAndListsAfterReopening() throws Exception {
		ComplainActivity activity = Robolectric.buildActivity(ComplainActivity.class).setup().get();
		ChatFragment chat = activity.fragment;
		((EditText) activity.findViewById(R.id.et_sendmessage)).setText("3栋电梯异响");
		activity.findViewById(R.id.btn_send).performClick();
		Wait.until(() -> sent(chat.messages, 1) && taken() == 1);

		File photo = Screens.jpeg(app.getCacheDir(), "lift.jpg", 40, 30);
		activity.findViewById(R.id.chatting_plus_btn).performClick();
		activity.findViewById(R.id.tv_image).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(SelectPicActivity.class.getName(), pick.getComponent().getClassName());
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
				new Intent().putExtra("file_path", photo.getPath()).putExtra("original_file_path", photo.getPath()));
		Wait.until(() -> sent(chat.messages, 2) && taken() == 2);

		JSONArray office = VankeServer.table("suggestions");
		assertEquals(2, office.size());
		assertEquals("3栋电梯异响", office.getJSONObject(0).getString("source_content"));
		assertEquals("pic", office.getJSONObject(1).getString("type"));
		activity.finish();

		// opened again, the conversation comes back from the database, then the greeting
		ComplainActivity again = Robolectric.buildActivity(ComplainActivity.class).setup().get();
		List<Message2> shown = again.fragment.messages;
		assertEquals(3, again.fragment.adapter.getCount());
		assertEquals("3栋电梯异响", shown.get(0).getContent());
		assertEquals(MessageType.PHOTO, shown.get(1).getFileType());
		assertTrue(sent(shown.subList(0, 2), 2));
	}

	@Test
	public void officeAnswersReachTheRecreatedScreenInDateOrder() {
		ComplainActivity activity = Robolectric.buildActivity(ComplainActivity.class).setup().recreate().get();
		ArrayList<Message2> answers = new ArrayList<Message2>();
		long now = System.currentTimeMillis();
		for (String content : new String[] { "已派人处理", "电梯已检修" }) {
			Message2 answer = new Message2();
			answer.setContent(content);
			answer.setOrientation(Direction.IN);
			answer.setFileType(MessageType.MESSAGE);
			// forty days apart, further than an int of milliseconds reaches
			answer.setServerDate(content.equals("已派人处理") ? now : now - 40L * 24 * 3600 * 1000);
			answers.add(answer);
		}
		Bundle data = new Bundle();
		data.putSerializable("data", answers);
		app.sendBroadcast(new Intent("cc.anr.vanke.NEW_MSG_RECEIVED").putExtra("msgType", 2).putExtras(data));
		Wait.run(100);
		List<Message2> shown = activity.fragment.messages;
		assertEquals("电梯已检修", shown.get(shown.size() - 2).getContent());
		assertEquals("已派人处理", shown.get(shown.size() - 1).getContent());
	}
}
