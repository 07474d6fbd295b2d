package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.PostVO;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO.PostTypeVO;

import java.util.HashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.VankeServer;

/** One post type's list: the stand-in's posts, load-more, and the cached first page. */
@RunWith(RobolectricTestRunner.class)
public class PostListFragmentTest {

	private static final PostTypeVO TRADE = new PostTypeVO(3, "闲置交易", 0);

	private String author;

	@Before
	public void resetServer() {
		VankeServer.reset();
		author = Screens.register("13800000001");
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void showsTheTypesPostsAndLoadMoreAppendsTheNextPage() {
		for (int i = 1; i <= 12; i++) {
			VankeApi.getInstance().addPost("闲置" + i, 3, "描述" + i, author, "1");
		}
		VankeApi.getInstance().addPost("求助", 2, "另一类", author, "1");
		PostListFragment list = Screens.host(new PostListFragment(TRADE, null));
		Wait.untilLater(() -> list.postListAdapter.getCount() == 10);
		PostVO first = list.postList.get(0);
		Wait.untilLater(() -> Screens.shows(list.postListView, first.getTitle()));
		assertTrue(Screens.shows(list.postListView, first.getTitle().replace("闲置", "描述")));

		list.postListView.findViewById(R.id.drop_down_list_footer_button).performClick();
		Wait.untilLater(() -> list.postListAdapter.getCount() == 12);
		Set<String> titles = new HashSet<String>();
		for (PostVO post : list.postList) {
			titles.add(post.getTitle());
		}
		assertEquals(12, titles.size());
		assertFalse(titles.contains("求助"));

		// a received message starts the list again from page 1
		list.onMessageReceived("broadcast", null);
		Wait.untilLater(() -> list.postListAdapter.getCount() == 10);
	}

	@Test
	public void showsTheCachedFirstPageUntilTheServersFirstPageReplacesIt() {
		VankeApi.getInstance().addPost("旧帖", 3, "先发的", author, "1");
		PostListFragment first = Screens.host(new PostListFragment(TRADE, null));
		Wait.untilLater(() -> first.postListAdapter.getCount() == 1);
		VankeApi.getInstance().addPost("新帖", 3, "后发的", author, "1");

		PostListFragment again = Screens.host(new PostListFragment(TRADE, null));
		assertEquals(1, again.postList.size());
		Wait.untilLater(() -> Screens.shows(again.postListView, "新帖"));
		assertTrue(Screens.shows(again.postListView, "旧帖"));
	}
}
