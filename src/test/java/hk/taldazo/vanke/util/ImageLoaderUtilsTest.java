package hk.taldazo.vanke.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderUtilsTest {

	private Application context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		ImageLoaderUtils.initImageLoader(context);
	}

	/** A local path (no http://) is loaded as a file:// image and shown in the view. */
	@Test
	public void showsLocalImageInView() throws Exception {
		Bitmap source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		source.eraseColor(Color.RED);
		File file = new File(context.getCacheDir(), "photo.png");
		FileOutputStream out = new FileOutputStream(file);
		source.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		final ImageView view = new ImageView(context);
		ImageLoaderUtils.displayImage(file.getAbsolutePath(), view, 0);

		Wait.until(() -> view.getDrawable() instanceof BitmapDrawable);
		Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
		assertEquals(40, shown.getWidth());
		assertEquals(30, shown.getHeight());
		assertEquals(Color.RED, shown.getPixel(20, 15));
	}

	/** An image that cannot be read leaves the failure picture in the view. */
	@Test
	public void showsFailureImageForMissingFile() {
		final ImageView view = new ImageView(context);
		ImageLoaderUtils.displayImage(new File(context.getCacheDir(), "missing.png").getAbsolutePath(), view, 0);

		Wait.until(() -> view.getDrawable() != null);
		Drawable shown = view.getDrawable();
		assertEquals(R.drawable.img_load_failure, shadowOf(shown).getCreatedFromResId());
	}
}
