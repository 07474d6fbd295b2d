package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.PostVO;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO.PostTypeVO;
import hk.taldazo.vanke.view.LoginWarnDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.VankeServer;

/** A post opened from its list: the post, its replies page by page, and replying to it. */
@RunWith(RobolectricTestRunner.class)
public class PostInfoActivityTest {

	private String author;
	private String postId;

	@Before
	public void postSomething() {
		VankeServer.reset();
		author = Screens.register("13800000002");
		postId = VankeApi.getInstance().addPost("周末拼车", 2, "有人周六去机场吗", author, "1").getPostid();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void opensAPostAndTheReplyShowsAfterSending() {
		Screens.login("13800000001");
		PostListFragment list = Screens.host(new PostListFragment(new PostTypeVO(2, "邻里互助", 0), null));
		Wait.untilLater(() -> Screens.shows(list.postListView, "周末拼车"));
		Screens.row(list.postListView, "周末拼车").performClick();
		Intent opened = shadowOf(list.getActivity()).getNextStartedActivity();
		PostInfoActivity post = Robolectric.buildActivity(PostInfoActivity.class, opened).setup().get();
		assertTrue(Screens.shows(post.replyHeaderLayout, "有人周六去机场吗"));
		assertTrue(Screens.shows(post.replyHeaderLayout, "住户0002"));

		post.replyHeaderLayout.findViewById(R.id.bt_comment).performClick();
		assertEquals(View.VISIBLE, post.replyEditLayout.getVisibility());
		post.replyEdit.setText("我去，三点出发");
		post.findViewById(R.id.btn_send).performClick();
		Wait.untilLater(() -> Screens.shows(post.replyListView, "我去，三点出发"));
		assertTrue(Screens.shows(post.replyListView, "住户0001"));
		assertEquals(View.GONE, post.replyEditLayout.getVisibility());
		assertEquals("我去，三点出发", VankeServer.table("posts").getJSONObject(0).getJSONArray("replies").getJSONObject(0).getString("content"));
	}

	@Test
	public void replyingWhileLoggedOutAsksToLogIn() {
		PostInfoActivity post = open();
		post.replyHeaderLayout.findViewById(R.id.bt_comment).performClick();
		Dialog asked = ShadowDialog.getLatestDialog();
		assertTrue(asked instanceof LoginWarnDialog && asked.isShowing());
		assertEquals(View.GONE, post.replyEditLayout.getVisibility());
	}

	@Test
	public void loadMoreAppendsTheNextPageOfReplies() {
		String replier = Screens.register("13800000001");
		for (int i = 1; i <= 12; i++) {
			VankeApi.getInstance().addReply(postId, replier, "回复" + i);
		}
		PostInfoActivity post = open();
		Wait.untilLater(() -> post.replies.size() == 10);
		((View) post.replyListView.findViewById(R.id.listview_foot_more).getParent()).performClick();
		Wait.untilLater(() -> post.replies.size() == 12);
		assertEquals("回复1", post.replies.get(11).getReply_content());
	}

	@Test
	public void pullingTheRepliesBringsInOneAddedMeanwhile() {
		PostInfoActivity post = open();
		Wait.untilLater(() -> Screens.shows(post.replyListView, post.getString(R.string.load_empty)));
		VankeApi.getInstance().addReply(postId, Screens.register("13800000001"), "我也去");
		long t = SystemClock.uptimeMillis();
		for (int[] e : new int[][] { { MotionEvent.ACTION_DOWN, 0 }, { MotionEvent.ACTION_MOVE, 600 }, { MotionEvent.ACTION_UP, 600 } }) {
			post.replyListView.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 50, 100 + e[1], 0));
		}
		Wait.untilLater(() -> Screens.shows(post.replyListView, "我也去"));
	}

	/** The post as its list hands it over. */
	private PostInfoActivity open() {
		PostVO vo = VankeApi.getInstance().queryPostList(null, 2, 1).getNotelist().get(0);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostInfoActivity.class).putExtra("postVO", vo);
		return Robolectric.buildActivity(PostInfoActivity.class, intent).setup().get();
	}
}
