package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.vo.store.GetShopTypeListRespVO;
import hk.taldazo.vanke.network.vo.store.StoreTypeVO;
import hk.taldazo.vanke.util.VankeFileCache;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VankeServer;

/** The store tab: categories and the community's recommended stores from the stand-in; a category's stores, paged. */
@RunWith(RobolectricTestRunner.class)
public class StoreHomeFragmentTest {

	private VankeClubApplication app;

	@Before
	public void login() {
		VankeServer.reset();
		app = Screens.login("13800000001");
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	private StoreHomeFragment open() {
		StoreHomeFragment fragment = Screens.host(new StoreHomeFragment());
		Wait.until(() -> Screens.shows(fragment.recommendListView, "翠湖茶餐厅")
				&& Screens.shows(fragment.viewPager, "餐饮美食"));
		return fragment;
	}

	@Test
	public void showsCategoriesAndTheCommunitysRecommendedStores() {
		StoreHomeFragment fragment = open();
		// five categories, four a page
		assertEquals(2, fragment.typeAdapter.getCount());
		assertEquals(2, fragment.pageDots.length);
		assertTrue(Screens.shows(fragment.viewPager, "美容美发"));
		assertTrue(Screens.shows(fragment.recommendListView, "每日推荐"));
		// 桂苑烘焙坊 is recommended in another community
		assertEquals(2, fragment.shopAdapter.getCount());
		assertEquals("邻家便利店", fragment.shopList.get(1).getName());
	}

	@Test
	public void aCategoryOpensItsStoresAndLoadMoreAppendsTheNextPage() {
		StoreHomeFragment fragment = open();
		fragment.viewPager.setCurrentItem(1);
		Wait.until(() -> Screens.shows(fragment.viewPager, "教育培训"));
		View name = Screens.find(fragment.viewPager, "教育培训");
		((ViewGroup) name.getParent()).getChildAt(0).performClick();

		Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
		StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
		Wait.until(() -> list.storeAdapter.getCount() == 10);
		assertTrue(Screens.shows(list.getWindow().getDecorView(), "教育培训"));
		assertTrue(Screens.shows(list.listView, "翠湖少儿英语"));

		list.listView.loadMore();
		Wait.until(() -> list.storeAdapter.getCount() == 11);
		assertEquals("作业托管中心", list.stores.get(10).getName());
	}

	@Test
	public void freshCategoriesReplaceTheCachedPages() {
		StoreTypeVO old = new StoreTypeVO();
		old.setId("9");
		old.setName("旧的类别");
		old.setAndroid_icon(VankeServer.BASE + "files/seed/type-old.png");
		GetShopTypeListRespVO cached = new GetShopTypeListRespVO();
		cached.setTypeList(Arrays.asList(old));
		VankeFileCache.saveShopTypes(cached, app.getUserToken());
		// offline at first: the pager shows the cached categories
		VankeServer.stop();
		StoreHomeFragment fragment = Screens.host(new StoreHomeFragment());
		Wait.until(() -> Screens.shows(fragment.viewPager, "旧的类别"));

		VankeServer.start();
		app.getTaskLoader().execute(new LoadStoreTypesTask(fragment));
		Wait.until(() -> Screens.shows(fragment.viewPager, "餐饮美食"));
		assertFalse(Screens.shows(fragment.viewPager, "旧的类别"));
	}
}
