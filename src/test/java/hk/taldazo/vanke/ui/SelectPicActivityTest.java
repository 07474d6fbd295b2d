package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import hk.taldazo.vanke.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Taking or choosing one picture: camera or gallery, then the preview, then back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class SelectPicActivityTest {

	/**
	 * The phone's media provider, which Android asks to scan the camera's output file (for apps
	 * targeting older versions); it answers with the file's own uri.
	 */
	public static class MediaProvider extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private static SelectPicActivity open(String type, boolean portrait) {
		Screens.folder("DCIM");
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
		Intent intent = new Intent().putExtra("type", type);
		if (portrait) {
			intent.putExtra("SET_PORTRAIT", "SET_PORTRAIT");
		}
		return Robolectric.buildActivity(SelectPicActivity.class, intent).setup().get();
	}

	/** Sends the preview screen's "send original" answer back to the picker. */
	private static void sendOriginal(SelectPicActivity activity) {
		Intent previewIntent = shadowOf(activity).getNextStartedActivity();
		assertEquals(PhotoPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
		PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, previewIntent).setup().get();
		preview.findViewById(R.id.btn_send_origin_image).performClick();
		assertTrue(preview.isFinishing());
		shadowOf(activity).receiveResult(previewIntent, shadowOf(preview).getResultCode(),
				shadowOf(preview).getResultIntent());
	}

	@Test
	public void theCameraShotComesBackAsFilePath() throws Exception {
		SelectPicActivity activity = open("camera", false);
		ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		// the camera writes its shot where it was asked to
		File shot = new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		Screens.jpeg(shot.getParentFile(), shot.getName(), 40, 20);
		shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);

		sendOriginal(activity);

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		assertEquals(shot.getPath(), result.getStringExtra("file_path"));
		assertEquals(shot.getPath(), result.getStringExtra("original_file_path"));
	}

	@Test
	public void aChosenPortraitComesBackAsPortraitFilePath() throws Exception {
		SelectPicActivity activity = open("photo", true);
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		File chosen = Screens.jpeg(Screens.folder("DCIM/Camera"), "IMG_0001.jpg", 40, 20);
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));

		sendOriginal(activity);

		String portrait = shadowOf(activity).getResultIntent().getStringExtra("PORTRAIT_FILE_PATH");
		// a copy of the chosen picture
		assertNotEquals(chosen.getPath(), portrait);
		assertArrayEquals(Files.readAllBytes(chosen.toPath()), Files.readAllBytes(new File(portrait).toPath()));
	}

	@Test
	public void aCancelledCameraReturnsNothing() {
		SelectPicActivity activity = open("camera", false);
		Intent capture = shadowOf(activity).getNextStartedActivity();
		shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null);

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		assertNull(shadowOf(activity).getResultIntent());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
