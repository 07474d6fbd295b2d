package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Previewing one picture: rotate, then "done" or "save to phone". */
@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewActivityTest {

	/** Opens a 40 x 20 picture (red left, blue right) and rotates it once, waiting for each step. */
	private static PhotoPreviewActivity openAndRotate(String fromPage) throws Exception {
		File picture = Screens.jpeg(Screens.folder("DCIM/Camera"), "IMG_0001.jpg", 40, 20);
		Intent intent = new Intent().putExtra("original_file_path", picture.getPath());
		if (fromPage != null) {
			intent.putExtra("from_page", fromPage).putExtra("file_path", picture.getPath());
		}
		PhotoPreviewActivity activity = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
		Wait.untilLater(() -> activity.originalBitmap != null);
		activity.findViewById(R.id.btn_rotate).performClick();
		Wait.untilLater(() -> shown(activity).getWidth() == 20);
		return activity;
	}

	private static Bitmap shown(PhotoPreviewActivity activity) {
		return ((BitmapDrawable) activity.photoView.getDrawable()).getBitmap();
	}

	/** Width and height, and whether the top is red and the bottom blue (turned clockwise). */
	private static void assertTurnedClockwise(String path) {
		Bitmap saved = BitmapFactory.decodeFile(path);
		assertArrayEquals(new int[] { 20, 40 }, new int[] { saved.getWidth(), saved.getHeight() });
		assertTrue(redMinusBlue(saved, 0) > 50);
		assertTrue(redMinusBlue(saved, 30) < -50);
	}

	/** Mean red less mean blue over ten rows from this one. */
	private static int redMinusBlue(Bitmap bitmap, int fromRow) {
		int sum = 0;
		for (int y = fromRow; y < fromRow + 10; y++) {
			for (int x = 0; x < bitmap.getWidth(); x++) {
				int pixel = bitmap.getPixel(x, y);
				sum += (pixel >> 16 & 0xFF) - (pixel & 0xFF);
			}
		}
		return sum / (10 * bitmap.getWidth());
	}

	@Test
	public void doneReturnsTheRotatedPicture() throws Exception {
		PhotoPreviewActivity activity = openAndRotate("SelectPicActivity");

		activity.findViewById(R.id.btn_done).performClick();

		Wait.untilLater(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		String saved = shadowOf(activity).getResultIntent().getStringExtra("file_path");
		assertTurnedClockwise(saved);
		assertTrue(saved.endsWith(".jpg"));
	}

	@Test
	public void saveToPhoneSavesThePictureAsShown() throws Exception {
		PhotoPreviewActivity activity = openAndRotate(null);

		activity.findViewById(R.id.btn_more).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog).clickOnItem(0);

		String toast = ShadowToast.getTextOfLatestToast();
		assertTrue(toast, toast.startsWith("图片已保存到 "));
		assertTurnedClockwise(toast.substring("图片已保存到 ".length()));
	}
}
