package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.VankeServer;

/** A store's products from the stand-in; liking one shows the new count in the product and in the list. */
@RunWith(RobolectricTestRunner.class)
public class StoreProductInfoActivityTest {

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void likingAProductShowsTheNewCountInTheList() {
		VankeServer.reset();
		Screens.login("13800000001");
		StoreProductListActivity list = openList();
		View row = Screens.row(list.listView, "叉烧饭");
		assertEquals("0", count(row));
		list.listView.performItemClick(row, list.listView.getPositionForView(row), 0);

		Intent intent = shadowOf(list).getNextStartedActivity();
		StoreProductInfoActivity product = Robolectric.buildActivity(StoreProductInfoActivity.class, intent).setup().get();
		assertTrue(Screens.shows(product.getWindow().getDecorView(), "蜜汁叉烧配油菜"));
		product.findViewById(R.id.iv_praise_img).performClick();
		Wait.until(() -> "1".equals(((TextView) product.findViewById(R.id.tv_store_praise_count)).getText().toString()));

		ShadowActivity shadow = shadowOf(product);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		shadowOf(list).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
		Wait.until(() -> "1".equals(count(Screens.row(list.listView, "叉烧饭"))));
		// the like is the stand-in's: a list opened afresh shows it too
		assertEquals("1", count(Screens.row(openList().listView, "叉烧饭")));
	}

	private static StoreProductListActivity openList() {
		StoreInfoVO store = new StoreInfoVO();
		store.setId("s1");
		Intent intent = new Intent().putExtra("storeInfo", store);
		StoreProductListActivity list = Robolectric.buildActivity(StoreProductListActivity.class, intent).setup().get();
		Wait.until(() -> Screens.shows(list.listView, "干炒牛河"));
		return list;
	}

	private static String count(View row) {
		return ((TextView) row.findViewById(R.id.tv_store_praise_count)).getText().toString();
	}
}
