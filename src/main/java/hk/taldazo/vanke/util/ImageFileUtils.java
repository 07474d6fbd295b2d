/*
 * Treats a file as an image only when it is at least 20480 bytes (20 KB) and its name ends in
 * .jpg, .jpeg, .gif, .png or .bmp, ignoring case. A missing file has length 0 and so returns
 * false.
 */
package hk.taldazo.vanke.util;

import java.io.File;

public final class ImageFileUtils {

	public static boolean isImageFile(File file) {
		boolean flag = false;
		String name = file.getName();
		if (file.length() >= 20480) {
			if (name.toLowerCase().endsWith(".jpg")) {
				flag = true;
			} else if (name.toLowerCase().endsWith(".jpeg")) {
				flag = true;
			} else if (name.toLowerCase().endsWith(".gif")) {
				flag = true;
			} else if (name.toLowerCase().endsWith(".png")) {
				flag = true;
			} else if (name.toLowerCase().endsWith(".bmp")) {
				flag = true;
			}
		}
		return flag;
	}
}
