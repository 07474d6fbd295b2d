package hk.taldazo.vanke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lormelix.xmpp.MessageCategory;
import com.lormelix.xmpp.MessageDirection;
import com.lormelix.xmpp.XmppMessage;

import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;
import hk.taldazo.vanke.ui.WarnDialogActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import standin.VankeServer;

/** The background service: unread counts, the property office's replies, being logged in elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest {

	private final VankeClubApplication app = (VankeClubApplication) RuntimeEnvironment.getApplication();
	private final List<Intent> broadcasts = new ArrayList<Intent>();
	private ServiceController<MessageService> controller;

	private MessageService loggedInService() {
		VankeServer.reset();
		LoginRespVO user = VankeApi.getInstance().login("13800000001", "abc123", "device-1");
		if (user == null || !user.resultStatus()) {
			user = VankeApi.getInstance().register("13800000001", "abc123", "chen", "device-1");
		}
		app.setLoginState(1);
		app.setLoginInfo(user);
		app.loadCurrentHouse();
		app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				broadcasts.add(intent);
			}
		}, new IntentFilter("cc.anr.vanke.NEW_MSG_RECEIVED"));
		controller = Robolectric.buildService(MessageService.class).create();
		return controller.get();
	}

	@After
	public void stopService() {
		controller.destroy();
	}

	@Test
	public void pollingCountsNoticesAndFetchesThePropertyOfficesReplies() throws Exception {
		MessageService service = loggedInService();
		Wait.until(() -> service.presentTime > 0);
		assertEquals(3, app.homeCount);
		assertEquals(1, app.noticeCount);

		Thread.sleep(5);
		VankeServer.propertyReply(app.getUserToken(), app.getCommunityId(), "已安排师傅上门");
		new ChatStatusPollTask(service).run();
		Wait.until(() -> app.complainCount == 1);
		Intent reply = null;
		for (Intent i : broadcasts) {
			if (i.getIntExtra("msgType", 0) == 2) reply = i;
		}
		List<?> messages = (List<?>) reply.getSerializableExtra("data");
		assertEquals("已安排师傅上门", ((Message2) messages.get(0)).getContent());
	}

	@Test
	public void beingLoggedInElsewhereLogsOutAndWarns() {
		MessageService service = loggedInService();
		XmppMessage kick = new XmppMessage(MessageDirection.IN, new Date());
		kick.setType(MessageCategory.SYSTEM);
		kick.setTitle("exclusivelogin");
		service.onMessage(kick);
		Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertEquals(0, app.getLoginState());
		assertEquals(WarnDialogActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(app.preferences.getPassword("").isEmpty());
	}
}
