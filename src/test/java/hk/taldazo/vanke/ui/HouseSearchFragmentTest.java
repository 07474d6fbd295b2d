package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.Wait;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VankeServer;

/** Listings for sale or rent, hosted on their own, from the stand-in; one opened. */
@RunWith(RobolectricTestRunner.class)
public class HouseSearchFragmentTest {

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void listsHousesForSaleAndOpensOne() {
		VankeServer.reset();
		HouseSearchFragment fragment = Screens.host(new HouseSearchFragment());
		// the list is shown two seconds after it arrives
		Wait.untilLater(() -> Screens.shows(fragment.listView, "翠湖花园南向三房 拎包入住"));
		assertTrue(Screens.shows(fragment.listView, "近地铁"));

		Screens.row(fragment.listView, "翠湖花园南向三房 拎包入住").performClick();
		Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
		HouseInfoActivity info = Robolectric.buildActivity(HouseInfoActivity.class, intent).setup().get();
		View screen = info.getWindow().getDecorView();
		assertTrue(Screens.shows(screen, "翠湖花园南向三房 拎包入住"));
		assertTrue(Screens.shows(screen, "总价:"));
		assertTrue(Screens.shows(screen, "精装修，近地铁。"));
	}
}
