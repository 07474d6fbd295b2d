package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VankeServer;

@RunWith(RobolectricTestRunner.class)
public class CommunityInfoActivityTest {

	@Before
	public void setUp() {
		VankeServer.reset();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void theCommunityAndItsContactsShowAndATappedNumberIsDialled() {
		Screens.login("13800000001");
		CommunityInfoActivity activity = Robolectric.buildActivity(CommunityInfoActivity.class).setup().get();
		LinearLayout contacts = (LinearLayout) activity.findViewById(R.id.ll_communityinfo_community_contactlist);
		Wait.until(() -> contacts.getChildCount() == 2);
		assertEquals("翠湖花园", ((TextView) activity.findViewById(R.id.tv_communityinfo_community_name)).getText().toString());
		assertEquals("广州市天河区翠湖路88号", ((TextView) activity.findViewById(R.id.tv_communityinfo_community_address)).getText().toString());

		TextView phone = (TextView) contacts.getChildAt(1).findViewById(R.id.communityinfo_contact_list_item_phone);
		assertEquals("020-38880002", phone.getText().toString());
		phone.performClick();
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:020-38880002", dial.getDataString());
	}
}
