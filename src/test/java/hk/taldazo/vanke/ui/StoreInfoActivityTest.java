package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VankeServer;

/** A store from the stand-in with its previews; each "more" opens its full list; a discount's phone dials. */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoActivityTest {

	private StoreInfoActivity store;

	@Before
	public void openStore() {
		VankeServer.reset();
		VankeClubApplication app = Screens.login("13800000001");
		VankeApi.getInstance().addShopReply("s1", app.getUserToken(), 5, "叉烧饭很香");
		Intent intent = new Intent().putExtra("storeId", "s1");
		store = Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();
		Wait.until(() -> store.shopInfoResp != null && Screens.shows(store.replyListView, "叉烧饭很香"));
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void showsTheStoreWithItsDiscountsProductsAndReviews() {
		View screen = store.getWindow().getDecorView();
		assertTrue(Screens.shows(screen, "翠湖花园商业街6号"));
		assertTrue(Screens.shows(screen, "港式茶餐厅，供应早茶、烧腊和简餐，营业时间7:00-22:00，小区内免费送餐。"));
		assertTrue(Screens.shows(screen, "优惠活动(2)"));
		assertTrue(Screens.shows(store.discountListView, "满100减15"));
		assertTrue(Screens.shows(screen, "商品展示(4)"));
		assertTrue(Screens.shows(store.productListView, "干炒牛河"));
		assertTrue(Screens.shows(screen, "用户点评(1)"));
		assertEquals(View.GONE, store.findViewById(R.id.tv_no_store_repay).getVisibility());
	}

	@Test
	public void eachMoreOpensItsFullList() {
		StoreDiscountListActivity discounts = open(R.id.tv_in_store_discount_list, StoreDiscountListActivity.class);
		Wait.until(() -> Screens.shows(discounts.listView, "满100减15"));

		StoreProductListActivity products = open(R.id.tv_in_store_product_list, StoreProductListActivity.class);
		Wait.until(() -> Screens.shows(products.listView, "干炒牛河"));

		StoreReplyListActivity replies = open(R.id.tv_in_store_reply_list, StoreReplyListActivity.class);
		Wait.until(() -> Screens.shows(replies.listView, "叉烧饭很香"));
		assertTrue(Screens.shows(replies.getWindow().getDecorView(), "全部评价（1）"));

		StorePhotoAlbumActivity album = open(R.id.ll_store_photo_album, StorePhotoAlbumActivity.class);
		Wait.until(() -> album.photoAdapter.getCount() == 2);
		assertTrue(album.pictures.get(1).getSmall_url().endsWith("/shop-s1-2.png"));
	}

	@Test
	public void aDiscountsPhoneOpensTheDialerWithTheNumber() {
		Screens.row(store.discountListView, "早茶九折").performClick();
		Intent intent = shadowOf(store).getNextStartedActivity();
		StoreDiscountInfoActivity discount = Robolectric.buildActivity(StoreDiscountInfoActivity.class, intent).setup().get();
		assertTrue(Screens.shows(discount.getWindow().getDecorView(), "不与其他优惠同享"));

		Screens.find(discount.getWindow().getDecorView(), "13800000006").performClick();
		Intent dial = shadowOf(discount).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13800000006", dial.getDataString());
	}

	@Test
	public void aListTheStandInRefusesStopsLoading() {
		StoreInfoVO gone = new StoreInfoVO();
		gone.setId("s99");
		StoreReplyListActivity replies = Robolectric.buildActivity(StoreReplyListActivity.class,
				new Intent().putExtra("storeInfo", gone)).setup().get();
		// the refresh it starts ends: the header is back to "tap to refresh"
		String idle = replies.getString(R.string.drop_down_list_header_default_text);
		Wait.until(() -> Screens.shows(replies.listView, idle));
		assertEquals(0, replies.adapter.getCount());
	}

	private <T extends Activity> T open(int entry, Class<T> screen) {
		store.findViewById(entry).performClick();
		Intent intent = shadowOf(store).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		StoreInfoVO info = (StoreInfoVO) intent.getSerializableExtra("storeInfo");
		assertEquals("s1", info.getId());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
