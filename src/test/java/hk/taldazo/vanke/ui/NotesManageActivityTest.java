package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.VankeApi;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VankeServer;

/** My posts and replies: the entry screen with its new-reply markers, and the list of my own posts. */
@RunWith(RobolectricTestRunner.class)
public class NotesManageActivityTest {

	@Before
	public void resetServer() {
		VankeServer.reset();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void myPostsListsWhatIPublishedAndMarksNewReplies() {
		VankeClubApplication app = Screens.login("13800000001");
		String mine = VankeApi.getInstance().addPost("我家猫走丢了", 2, "橘色，戴红项圈", app.getUserToken(), "1").getPostid();
		String neighbour = Screens.register("13800000002");
		VankeApi.getInstance().addPost("出租车位", 3, "B2层", neighbour, "1");
		VankeApi.getInstance().addReply(mine, neighbour, "在三栋楼下看到过");

		NotesManageActivity manage = Robolectric.buildActivity(NotesManageActivity.class).setup().get();
		Wait.untilLater(() -> manage.postNoteButton.getCompoundDrawables()[2] != null);
		assertNull(manage.replyNoteButton.getCompoundDrawables()[2]);

		manage.postNoteButton.performClick();
		Intent opened = shadowOf(manage).getNextStartedActivity();
		MyNotesActivity notes = Robolectric.buildActivity(MyNotesActivity.class, opened).setup().get();
		assertEquals("我的帖子", ((TextView) notes.findViewById(R.id.tv_my_notes_title)).getText().toString());
		View list = notes.findViewById(R.id.mynote_list);
		Wait.untilLater(() -> Screens.shows(list, "我家猫走丢了"));
		assertFalse(Screens.shows(list, "出租车位"));
	}
}
