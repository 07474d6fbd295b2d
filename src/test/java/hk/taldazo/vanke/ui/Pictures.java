package hk.taldazo.vanke.ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.AdapterView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import org.robolectric.shadows.ShadowEnvironment;

/** For the picture screen tests: JPEG files on the emulated SD card, and taps on list rows. */
final class Pictures {

	private Pictures() {
	}

	/** Mounts the emulated SD card and returns a folder on it (made if missing). */
	static File folder(String path) {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File dir = new File(Environment.getExternalStorageDirectory(), path);
		dir.mkdirs();
		return dir;
	}

	/**
	 * A JPEG of w x h noise, left half reddish and right half bluish, big enough (over 20 KB) for the
	 * media scanner to count it.
	 */
	static File jpeg(File dir, String name, int w, int h) throws IOException {
		Random random = new Random(name.hashCode());
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int noise = random.nextInt(128) << 16 | random.nextInt(128) << 8 | random.nextInt(128);
				bitmap.setPixel(x, y, (x < w / 2 ? 0xFF800000 : 0xFF000080) | noise);
			}
		}
		File file = new File(dir, name);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		out.close();
		return file;
	}

	/** Width and height of the image in a file. */
	static int[] size(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		return new int[] { options.outWidth, options.outHeight };
	}

	/** Taps the row at this position once the list has laid it out. */
	static void tapRow(AdapterView<?> list, int position) {
		AccountScreens.untilLater(() -> list.getChildCount() > position - list.getFirstVisiblePosition());
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
				list.getItemIdAtPosition(position));
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}
}
