package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.PictureVO;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full-screen viewers: swiping shows "n/total". */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectActivityTest {

	private ArrayList<String> paths = new ArrayList<String>();

	@Before
	public void threePictures() throws Exception {
		File dir = Screens.folder("DCIM/Camera");
		for (int i = 1; i <= 3; i++) {
			paths.add(Screens.jpeg(dir, "IMG_000" + i + ".jpg", 40, 20).getPath());
		}
	}

	private static String swipeToTheSecond(android.app.Activity activity) {
		assertEquals("1/3", position(activity));
		((ViewPager) activity.findViewById(R.id.vp_image_gallery)).setCurrentItem(1);
		return position(activity);
	}

	private static String position(android.app.Activity activity) {
		return ((TextView) activity.findViewById(R.id.tv_position)).getText().toString();
	}

	@Test
	public void theViewerSwipesToTheSecondOfThree() {
		Intent intent = new Intent().putExtra("position", 0).putStringArrayListExtra("file_url", paths)
				.putStringArrayListExtra("originalfile_url", paths);
		ImageSelectActivity activity = Robolectric.buildActivity(ImageSelectActivity.class, intent).setup().get();

		assertEquals("2/3", swipeToTheSecond(activity));
	}

	@Test
	public void theStoreViewerSwipesToTheSecondOfThree() {
		ArrayList<PictureVO> pictures = new ArrayList<PictureVO>();
		for (String path : paths) {
			pictures.add(new PictureVO(path, path));
		}
		Intent intent = new Intent().putExtra("position", 0).putExtra("storeImgList", pictures);
		StoreImageSelectActivity activity = Robolectric.buildActivity(StoreImageSelectActivity.class, intent).setup().get();

		assertEquals("2/3", swipeToTheSecond(activity));
	}
}
