package hk.taldazo.vanke;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.ui.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import standin.VankeServer;

/** The service's sync of the complaint conversation keeps each message once. */
@RunWith(RobolectricTestRunner.class)
public class MessageSyncTaskTest {

	private VankeClubApplication app;

	/** The services a test started, stopped after it so that their polls end with it. */
	private final List<ServiceController<MessageService>> services = new ArrayList<ServiceController<MessageService>>();

	@Before
	public void setUp() {
		VankeServer.reset();
		Screens.clearMessages();
	}

	@After
	public void tearDown() {
		for (ServiceController<MessageService> service : services) {
			service.destroy();
		}
		Screens.clearMessages();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	private MessageService startService() {
		services.add(Robolectric.buildService(MessageService.class).create());
		return services.get(services.size() - 1).get();
	}

	private List<Intent> complaintBroadcasts() {
		List<Intent> found = new ArrayList<Intent>();
		for (Intent intent : shadowOf(app).getBroadcastIntents()) {
			if ("cc.anr.vanke.NEW_MSG_RECEIVED".equals(intent.getAction()) && intent.getIntExtra("msgType", 0) == 2) {
				found.add(intent);
			}
		}
		return found;
	}

	private int storedMessages() {
		return DaoManager.getMessageDao().queryInt("select count(*) from message_info where channel=1");
	}

	@Test
	public void aPolledComplaintAnswerIsStoredOnceAndBroadcastOnce() {
		app = Screens.login("13800000001");
		VankeServer.propertyReply("13800000001", "1", "您反映的路灯问题已安排维修");

		startService();
		Wait.until(() -> complaintBroadcasts().size() == 1);
		assertEquals(1, storedMessages());
		@SuppressWarnings("unchecked")
		List<Message2> messages = (List<Message2>) complaintBroadcasts().get(0).getSerializableExtra("data");
		assertEquals("您反映的路灯问题已安排维修", messages.get(0).getContent());
		services.remove(0).destroy();

		// The service starts again without the time of the last sync: the answer comes once more.
		app.preferences.setQuerySuggestList(app.getUserToken(), "1", 0);
		MessageService second = startService();
		Wait.until(() -> second.presentTime > 0);
		assertEquals(1, storedMessages());
		assertEquals(1, complaintBroadcasts().size());
	}
}
