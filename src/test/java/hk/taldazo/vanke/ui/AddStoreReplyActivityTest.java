package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.VankeServer;

/** Writing a review with a photo: refused without a rating, then heads the store's reviews and my reviews. */
@RunWith(RobolectricTestRunner.class)
public class AddStoreReplyActivityTest {

	private static final String TEXT = "环境干净，奶茶好喝";

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void aReviewWithAPhotoHeadsTheReviewsAndMyReviews() throws Exception {
		VankeServer.reset();
		Screens.login("13800000001");
		StoreInfoVO store = new StoreInfoVO();
		store.setId("s1");
		store.setName("翠湖茶餐厅");
		StoreReplyListActivity replies = Robolectric.buildActivity(StoreReplyListActivity.class,
				new Intent().putExtra("storeInfo", store)).setup().get();
		replies.findViewById(R.id.bt_add_reply).performClick();
		Intent write = shadowOf(replies).getNextStartedActivity();
		AddStoreReplyActivity add = Robolectric.buildActivity(AddStoreReplyActivity.class, write).setup().get();
		add.contentEdit.getEditText().setText(TEXT);

		// no stars: refused, nothing is sent
		add.findViewById(R.id.bt_post_reply).performClick();
		Wait.run(300);
		assertTrue(ShadowToast.showedToast(""));
		assertFalse(add.isFinishing());
		assertEquals(0, reviews().size());

		add.findViewById(R.id.picture_but).performClick();
		Intent pick = shadowOf(add).getNextStartedActivity();
		ArrayList<String> photos = new ArrayList<String>();
		photos.add(Screens.jpeg(add.getCacheDir(), "review.jpg", 40, 30).getPath());
		shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectFileList", photos));
		((RatingBar) add.findViewById(R.id.rb_store_reply_rating)).setRating(4);
		add.findViewById(R.id.bt_post_reply).performClick();
		Wait.until(add::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
		Wait.until(() -> reviews().size() == 1 && reviews().getJSONObject(0).getJSONArray("imgs").size() == 1);
		assertEquals(4, reviews().getJSONObject(0).getIntValue("rating"));

		shadowOf(replies).receiveResult(write, Activity.RESULT_OK, null);
		Wait.until(() -> replies.replies.size() == 1 && Screens.shows(replies.listView, TEXT));
		assertTrue(Screens.row(replies.listView, TEXT).findViewById(R.id.img_reply_photo1).isShown());

		MyStoreReplyListActivity mine = Robolectric.buildActivity(MyStoreReplyListActivity.class).setup().get();
		Wait.until(() -> Screens.shows(mine.replyListView, TEXT));
		assertEquals(TEXT, mine.replies.get(0).getContent());
		assertTrue(Screens.shows(Screens.row(mine.replyListView, TEXT), "翠湖茶餐厅"));
	}

	/** The stand-in's reviews of s1. */
	private static JSONArray reviews() {
		for (Object o : VankeServer.table("shops")) {
			if ("s1".equals(((JSONObject) o).getString("id"))) {
				return ((JSONObject) o).getJSONArray("replies");
			}
		}
		throw new AssertionError("no shop s1");
	}
}
