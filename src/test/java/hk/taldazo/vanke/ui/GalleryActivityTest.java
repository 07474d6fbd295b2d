package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reviewing the chosen pictures and deleting some. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

	@Test
	public void deletingOneOfThreeReturnsTheOtherTwo() throws Exception {
		File dir = Screens.folder("DCIM/Camera");
		ArrayList<String> paths = new ArrayList<String>();
		for (int i = 1; i <= 3; i++) {
			paths.add(Screens.jpeg(dir, "IMG_000" + i + ".jpg", 40, 20).getPath());
		}
		Intent intent = new Intent().putStringArrayListExtra("imgList", new ArrayList<String>(paths))
				.putExtra("position", 1);
		GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
		TextView vernier = (TextView) activity.findViewById(R.id.gallery_vernier);
		assertEquals("2/3", vernier.getText().toString());

		activity.findViewById(R.id.gallery_delete_but).performClick();
		Wait.untilLater(() -> "2/2".equals(vernier.getText().toString()));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(Arrays.asList(paths.get(0), paths.get(2)),
				shadowOf(activity).getResultIntent().getStringArrayListExtra("selectFileList"));
	}
}
