package hk.taldazo.vanke.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import hk.taldazo.vanke.data.model.FolderInfo;
import hk.taldazo.vanke.data.model.MediaFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileScannerTest {

	private static File file(File dir, String name, int size, long modified) throws IOException {
		dir.mkdirs();
		File f = new File(dir, name);
		FileOutputStream out = new FileOutputStream(f);
		out.write(new byte[size]);
		out.close();
		f.setLastModified(modified);
		return f;
	}

	/** The media picker's folder list and one folder's images (MediaListLoader, FileScanTask). */
	@Test
	public void listsFoldersWithImagesOnly() throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File root = Environment.getExternalStorageDirectory();
		File camera = new File(root, "DCIM/Camera");
		file(camera, "old.jpg", 30000, 1000000L);
		File newest = file(camera, "new.PNG", 30000, 9000000L);
		file(camera, "notes.txt", 30000, 1000000L);
		file(new File(root, "Download"), "a.jpeg", 30000, 1000000L);
		file(new File(root, "Music"), "song.mp3", 30000, 1000000L);
		file(new File(root, "Icons"), "tiny.png", 100, 1000000L);
		file(new File(root, ".thumbnails"), "t.jpg", 30000, 1000000L);

		List<FolderInfo> folders = FileScanner.listFolders(null);
		Collections.sort(folders);
		List<String> names = new ArrayList<String>();
		for (FolderInfo f : folders) {
			names.add(f.name);
		}
		assertEquals("[Camera, Download]", names.toString());
		FolderInfo cam = folders.get(0);
		assertEquals(2, cam.count);
		assertEquals(camera.getPath(), cam.path);
		assertEquals(newest.getPath(), cam.coverPath);

		List<MediaFile> files = FileScanner.listFiles(camera);
		assertEquals(2, files.size());
		assertEquals(newest.getPath(), files.get(0).path);
	}
}
