package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.network.VankeApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.VankeServer;

/** The forum tab, hosted as HomeActivity hosts it: its post type tabs, and writing a post from it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {

	private static final List<String> TABS = Arrays.asList("全部", "社区公告", "邻里互助", "闲置交易", "兴趣爱好", "商家优惠");

	@Before
	public void resetServer() {
		VankeServer.reset();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void postTypesLoadAsTabsAndAreCachedForTheNextTime() {
		CommunityFragment forum = Screens.host(new CommunityFragment());
		Wait.untilLater(() -> tabs(forum).equals(TABS));
		assertEquals(View.GONE, forum.rootView.findViewById(R.id.bt_postnote_manage).getVisibility());

		CommunityFragment again = Screens.host(new CommunityFragment());
		assertEquals(TABS, tabs(again));
	}

	@Test
	public void publishesAPostWithAnImageAndShowsItOnItsTypesTab() throws Exception {
		Screens.login("13800000001");
		CommunityFragment forum = Screens.host(new CommunityFragment());
		FragmentActivity host = forum.getActivity();
		Wait.untilLater(() -> tabs(forum).equals(TABS));
		assertEquals(View.VISIBLE, forum.rootView.findViewById(R.id.bt_postnote_manage).getVisibility());

		// browsing 商家优惠 first makes the pages' creation order differ from their positions
		((android.view.ViewGroup) forum.tabStrip.getChildAt(0)).getChildAt(5).performClick();
		forum.rootView.findViewById(R.id.bt_plus).performClick();
		ShadowActivity.IntentForResult writing = shadowOf(host).getNextStartedActivityForResult();
		PlusPostActivity plus = Robolectric.buildActivity(PlusPostActivity.class, writing.intent).setup().get();
		plus.contentEdit.setText("九成新，小区门口自提");
		plus.findViewById(R.id.send_post_but).performClick();
		assertEquals("标题不能为空!", ShadowToast.getTextOfLatestToast());
		assertTrue(VankeServer.table("posts").isEmpty());

		plus.titleEdit.setText("出售婴儿车");
		// 社区公告 is not offered, so 闲置交易 is the second choice
		plus.typeSpinner.setSelection(1);
		plus.findViewById(R.id.picture_but).performClick();
		ShadowActivity.IntentForResult picker = shadowOf(plus).getNextStartedActivityForResult();
		ArrayList<String> picked = new ArrayList<String>(Arrays.asList(Screens.jpeg(plus.getFilesDir(), "stroller.jpg", 64, 48).getPath()));
		shadowOf(plus).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectFileList", picked));
		Wait.untilLater(() -> plus.diaryGrid.getAdapter().getCount() == 1);
		plus.findViewById(R.id.send_post_but).performClick();
		Wait.untilLater(plus::isFinishing);

		JSONArray posts = VankeServer.table("posts");
		assertEquals(1, posts.size());
		JSONObject post = posts.getJSONObject(0);
		assertEquals("出售婴儿车", post.getString("title"));
		assertEquals("九成新，小区门口自提", post.getString("content"));
		assertEquals(3, post.getIntValue("type"));
		assertEquals(1, post.getJSONArray("file").size());
		assertEquals(1, DaoManager.getPostDao().queryAccessoryByPost(post.getString("id")).get(0).getCount());

		shadowOf(host).receiveResult(writing.intent, shadowOf(plus).getResultCode(), shadowOf(plus).getResultIntent());
		assertEquals(3, ((ViewPager) forum.rootView.findViewById(R.id.forumViewPager)).getCurrentItem());
		PostListFragment list = (PostListFragment) forum.pagerAdapter.getFragment(3);
		assertEquals("闲置交易", list.postType.getType());
		Wait.untilLater(() -> Screens.shows(list.postListView, "出售婴儿车"));
		assertTrue(Screens.shows(list.postListView, "九成新，小区门口自提"));
	}

	@Test
	public void theForumTabShowsItsTypesAndPostsEachTimeItIsChosen() {
		VankeApi.getInstance().addPost("周末拼车", 2, "有人周六去机场吗", Screens.register("13800000002"), "1");
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.rBtn_menu_community).performClick();
		Wait.until(() -> home.fragmentManager.findFragmentById(R.id.home_body) instanceof CommunityFragment);
		CommunityFragment forum = (CommunityFragment) home.fragmentManager.findFragmentById(R.id.home_body);
		// left before its post types have come in
		home.findViewById(R.id.rBtn_menu_store).performClick();
		Wait.untilLater(() -> forum.postTypes != null && !forum.handler.hasMessages(1));
		for (int tab : new int[] { R.id.rBtn_menu_community, R.id.rBtn_menu_home, R.id.rBtn_menu_community }) {
			home.findViewById(tab).performClick();
			Wait.untilLater(() -> tab == R.id.rBtn_menu_home ? !forum.isAdded()
					: forum.isAdded() && tabs(forum).equals(TABS) && Screens.shows(forum.rootView, "周末拼车"));
		}
	}

	private static List<String> tabs(CommunityFragment forum) {
		List<String> tabs = new ArrayList<String>();
		android.view.ViewGroup strip = (android.view.ViewGroup) forum.tabStrip.getChildAt(0);
		for (int i = 0; i < strip.getChildCount(); i++) {
			tabs.add(((TextView) strip.getChildAt(i)).getText().toString());
		}
		return tabs;
	}
}
