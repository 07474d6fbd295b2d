package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import hk.taldazo.vanke.Wait;

import java.time.Duration;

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
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		HouseSearchFragment fragment = new HouseSearchFragment();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// the list is shown two seconds after it arrives
		Wait.until(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			return HouseScreens.shows(fragment.listView, "翠湖花园南向三房 拎包入住");
		});
		assertTrue(HouseScreens.shows(fragment.listView, "近地铁"));

		HouseScreens.row(fragment.listView, "翠湖花园南向三房 拎包入住").performClick();
		Intent intent = shadowOf(host).getNextStartedActivity();
		HouseInfoActivity info = Robolectric.buildActivity(HouseInfoActivity.class, intent).setup().get();
		View screen = info.getWindow().getDecorView();
		assertTrue(HouseScreens.shows(screen, "翠湖花园南向三房 拎包入住"));
		assertTrue(HouseScreens.shows(screen, "总价:"));
		assertTrue(HouseScreens.shows(screen, "精装修，近地铁。"));
	}
}
