/*
 * Writes the confirmed photo to a new JPEG in the save directory on a background thread and
 * returns its path to the caller. It decodes the full file at activity.originalFilePath rather
 * than the preview bitmap, and applies the rotation recorded by RotatePhotoTask. On success it
 * sets "file_path" on the activity's intent, returns RESULT_OK and finishes; a null path shows an
 * error toast and keeps the screen open.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import hk.taldazo.vanke.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SavePhotoTask extends AsyncTask {
    final PhotoPreviewActivity activity;

    SavePhotoTask(PhotoPreviewActivity photoPreviewActivity) {
        this.activity = photoPreviewActivity;
    }

    protected final Object doInBackground(Object... objArr) {
        return saveToFile();
    }

    protected final void onPostExecute(Object result) {
        String r = (String) result;
        if (r == null) {
            Toast.makeText(this.activity, "获取图片文件出错", Toast.LENGTH_LONG).show();
            return;
        }
        this.activity.intent.putExtra("file_path", r);
        this.activity.setResult(Activity.RESULT_OK, this.activity.intent);
        this.activity.finish();
    }

    private String saveToFile() {
        String now = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile inserts a unique part between this "cc_" plus timestamp prefix and
        // ".jpg", so two saves in the same second do not collide.
        String filename = "cc_" + now + "_";
        String dir = FileUtils.getSaveDir(this.activity);
        try {
            File file = File.createTempFile(filename, ".jpg", new File(dir));
            Bitmap sourceBitmap = FileUtils.decodeBitmap(this.activity.originalFilePath);
            if (sourceBitmap != null) {
                // Only a positive rotation is applied. The unrotated source is recycled as soon as
                // the rotated copy replaces it.
                if (this.activity.rotation > 0) {
                    Bitmap tempBitmap = FileUtils.rotateBitmap(sourceBitmap, this.activity.rotation);
                    sourceBitmap.recycle();
                    sourceBitmap = tempBitmap;
                }
                FileUtils.saveBitmap(sourceBitmap, file);
                sourceBitmap.recycle();
            } else {
                // A source that cannot be decoded removes the empty file, so the exists check
                // below returns null.
                file.delete();
            }
            if (file.exists()) {
                return file.getPath();
            }
            return null;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }
}
