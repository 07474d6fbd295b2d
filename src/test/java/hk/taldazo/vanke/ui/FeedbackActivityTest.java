package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.VankeServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

	@Before
	public void setUp() {
		VankeServer.reset();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void feedbackReachesTheBackendButTooShortATextIsRefused() {
		FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		EditText text = (EditText) activity.findViewById(R.id.et_countable_content);

		text.setText(" \n\n ab ");
		activity.findViewById(R.id.send_feedback_but).performClick();
		Wait.run(300);
		assertEquals("内容不能少于5个字符!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, VankeServer.table("feedback").size());
		assertFalse(activity.isFinishing());

		text.setText("首页的天气\n不准");
		activity.findViewById(R.id.send_feedback_but).performClick();
		Wait.until(activity::isFinishing);
		assertEquals(1, VankeServer.table("feedback").size());
		assertEquals("首页的天气不准", VankeServer.table("feedback").getJSONObject(0).getString("content"));
		assertEquals("1.0", VankeServer.table("feedback").getJSONObject(0).getString("app_version_no"));
	}
}
