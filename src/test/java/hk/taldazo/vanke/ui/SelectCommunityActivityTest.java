package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.util.VankeFileCache;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VankeServer;

/** Choosing a community from the A–Z list (or one of my houses), which becomes current before Home. */
@RunWith(RobolectricTestRunner.class)
public class SelectCommunityActivityTest {

	@Before
	public void cacheTheCommunities() {
		VankeServer.reset();
		// what the launcher's FetchCommunityListTask does at start-up
		VankeFileCache.saveAllCommunities(VankeApi.getInstance().getAllCommunityList());
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void aCommunityChosenByItsLetterBecomesCurrent() {
		SelectCommunityActivity activity = open();
		touchLetter(activity, "C");
		ListView list = activity.communityList;
		int row = list.getSelectedItemPosition();
		list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, row);

		assertEquals(HomeActivity.class.getName(), Screens.target(Screens.next(activity)));
		VankeClubApplication app = Screens.app();
		assertEquals("1", app.getCurrentHouse().getCommunityId());
		assertEquals("翠湖花园", app.getCurrentHouse().getCommunityName());
	}

	@Test
	public void aLetterJumpsToTheFirstCommunityOfItsGroup() {
		SelectCommunityActivity activity = open();
		touchLetter(activity, "B");

		ListView list = activity.communityList;
		assertEquals(0, list.getSelectedItemPosition());
		assertEquals("碧桂苑", ((TextView) list.getChildAt(0).findViewById(R.id.tv_community_name)).getText().toString());
		assertEquals("B", activity.letterHint.getText().toString());
	}

	@Test
	public void aResidentChoosesOneOfTheirHouses() {
		VankeClubApplication app = Screens.login("13800000001");
		SelectCommunityActivity activity = open();
		Spinner houses = (Spinner) activity.findViewById(R.id.community_spiner);
		assertEquals(2, houses.getCount());
		assertFalse(activity.isFinishing());

		// (Robolectric's setSelection(int) calls the listener itself without the row's view)
		houses.setSelection(1, false);
		Wait.until(activity::isFinishing);
		assertEquals(HomeActivity.class.getName(), Screens.target(Screens.next(activity)));
		assertEquals(201, app.getCurrentHouse().getHouseId());
		assertEquals(Integer.valueOf(201), app.preferences.getHouseId(app.getUserToken(), 0));
	}

	private static SelectCommunityActivity open() {
		SelectCommunityActivity activity = Robolectric.buildActivity(SelectCommunityActivity.class)
				.setup().windowFocusChanged(true).get();
		// out of touch mode the row a letter jumps to is the list's selected row (all three fit on screen)
		activity.communityList.requestFocusFromTouch();
		Wait.run(200);
		return activity;
	}

	/** A finger put down on this letter of the index strip and lifted again. */
	private static void touchLetter(SelectCommunityActivity activity, String letter) {
		float y = (Arrays.asList(activity.indexLetters).indexOf(letter) + 0.5f) * activity.letterHeight;
		long now = SystemClock.uptimeMillis();
		View strip = activity.indexLayout;
		strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
		strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
		Wait.run(200);
	}
}
