package hk.taldazo.vanke.ui;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaDebugTest {
	@Test
	public void debug() throws Exception {
		File camera = Pictures.folder("DCIM/Camera");
		File f = Pictures.jpeg(camera, "IMG_0001.jpg", 200, 150);
		System.out.println("DBG size=" + f.length() + " state=" + android.os.Environment.getExternalStorageState() + " dir=" + android.os.Environment.getExternalStorageDirectory());
		System.out.println("DBG folders=" + hk.taldazo.vanke.util.FileScanner.listFolders(null));
		java.util.List<hk.taldazo.vanke.data.model.FolderInfo> l = hk.taldazo.vanke.util.FileScanner.listFolders(null);
		for (hk.taldazo.vanke.data.model.FolderInfo fi : l) System.out.println("DBG " + fi.name + " " + fi.path + " " + fi.count);
	}
}
