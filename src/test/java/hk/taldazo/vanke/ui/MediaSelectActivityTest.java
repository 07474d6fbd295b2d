package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.data.model.FolderInfo;
import hk.taldazo.vanke.ui.adapter.MediaViewHolder;
import hk.taldazo.vanke.util.VankeFileCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Picking up to three pictures: folder list, then the folder's pictures, then OK. */
@RunWith(RobolectricTestRunner.class)
public class MediaSelectActivityTest {

	private File camera;

	@Before
	public void fourPicturesInAFolder() throws Exception {
		camera = Screens.folder("DCIM/Camera");
		for (int i = 1; i <= 4; i++) {
			Screens.jpeg(camera, "IMG_000" + i + ".jpg", 200, 150);
		}
		// a catalogue cached by an earlier test (another emulated SD card) must not be reused
		VankeFileCache.saveMediaCatalogue(new ArrayList<FolderInfo>());
	}

	/** Opens the screen with the caller's current pictures and taps into the Camera folder. */
	private MediaSelectActivity openCameraFolder(ArrayList<String> current) {
		Intent intent = new Intent().putStringArrayListExtra("selectFileList", current);
		MediaSelectActivity activity = Robolectric.buildActivity(MediaSelectActivity.class, intent).setup().get();
		Wait.untilLater(() -> folderIndex(activity, "Camera") >= 0);
		Screens.tapRow((android.widget.ListView) activity.findViewById(R.id.media_catalog_List), folderIndex(activity, "Camera"));
		assertEquals("Camera", ((android.widget.TextView) activity.findViewById(R.id.catalog_name_text)).getText().toString());
		Wait.untilLater(() -> activity.mediaAdapter.getCount() == 4);
		return activity;
	}

	private static int folderIndex(MediaSelectActivity activity, String name) {
		List<FolderInfo> folders = activity.mediaFolders;
		for (int i = 0; folders != null && i < folders.size(); i++) {
			if (name.equals(folders.get(i).name)) {
				return i;
			}
		}
		return -1;
	}

	/** Taps a picture in the grid and returns its path. */
	private static String tapPicture(MediaSelectActivity activity, int position) {
		android.widget.GridView grid = (android.widget.GridView) activity.findViewById(R.id.media_grid);
		Screens.tapRow(grid, position);
		return ((MediaViewHolder) grid.getChildAt(position).getTag()).path;
	}

	@Test
	public void twoPicturesChosenFromAFolderGoBackToTheCaller() {
		MediaSelectActivity activity = openCameraFolder(new ArrayList<String>());
		String first = tapPicture(activity, 0);
		String second = tapPicture(activity, 2);
		assertEquals(2, activity.selectedAdapter.getCount());

		activity.findViewById(R.id.select_Ok_but).performClick();

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(Arrays.asList(first, second),
				shadowOf(activity).getResultIntent().getStringArrayListExtra("selectFileList"));
		assertTrue(first.startsWith(camera.getPath()));
	}

	@Test
	public void aPicturePastTheLimitOfThreeIsRefused() {
		// the caller already holds two camera shots
		ArrayList<String> current = new ArrayList<String>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
		MediaSelectActivity activity = openCameraFolder(current);
		String third = tapPicture(activity, 0);
		String refused = tapPicture(activity, 1);

		assertEquals("最多可选择3张图片", ShadowToast.getTextOfLatestToast());
		android.widget.GridView grid = (android.widget.GridView) activity.findViewById(R.id.media_grid);
		assertEquals(View.GONE, ((MediaViewHolder) grid.getChildAt(1).getTag()).selectedView.getVisibility());
		activity.findViewById(R.id.select_Ok_but).performClick();
		List<String> result = shadowOf(activity).getResultIntent().getStringArrayListExtra("selectFileList");
		assertEquals(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", third), result);
		assertFalse(result.contains(refused));
	}

	@Test
	public void aStaleCachedCatalogueIsScannedAgain() {
		FolderInfo gone = new FolderInfo();
		gone.name = "Gone";
		gone.path = "/nowhere/Gone";
		gone.count = 1;
		VankeFileCache.saveMediaCatalogue(new ArrayList<FolderInfo>(Arrays.asList(gone)));
		File cache = new File(VankeFileCache.getDataDir(), "media_catalogue_list.dat");
		cache.setLastModified(System.currentTimeMillis() - 10 * 60 * 1000);

		MediaSelectActivity activity = Robolectric.buildActivity(MediaSelectActivity.class, new Intent()).setup().get();

		Wait.untilLater(() -> folderIndex(activity, "Camera") >= 0);
		assertEquals(-1, folderIndex(activity, "Gone"));
	}
}
