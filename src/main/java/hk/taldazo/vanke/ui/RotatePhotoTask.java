/*
 * Rotates the preview photo on a background thread and shows the result on the UI thread. Each run
 * starts from activity.originalBitmap, so degrees is the total angle from the original, and
 * activity.rotation records it for saving.
 */
package hk.taldazo.vanke.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import hk.taldazo.vanke.util.FileUtils;

final class RotatePhotoTask extends AsyncTask {
    final PhotoPreviewActivity activity;
    private final int degrees;

    RotatePhotoTask(PhotoPreviewActivity activity, int i) {
        this.activity = activity;
        this.degrees = i;
    }

    protected final Object doInBackground(Object... objArr) {
        return rotateBitmap();
    }

    protected final void onPostExecute(Object result) {
        Bitmap r = (Bitmap) result;
        if (r != null) {
            Bitmap b = ((BitmapDrawable) this.activity.photoView.getDrawable()).getBitmap();
            this.activity.photoView.setImageBitmap(r);
            // The replaced bitmap is recycled unless it is the original, which later rotations and
            // saves still need.
            if (b != this.activity.originalBitmap && b != null) {
                b.recycle();
            }
        }
    }

    private Bitmap rotateBitmap() {
        Bitmap bitmap = null;
        // Java's remainder keeps the sign: 450 becomes 90, and -90 stays -90.
        int rotationAngle = this.degrees % 360;
        try {
            bitmap = FileUtils.rotateBitmap(this.activity.originalBitmap, rotationAngle);
            if (bitmap != null) {
                // rotation changes only when a bitmap came back. Any Throwable, including running
                // out of memory, yields null and leaves the display as it was.
                this.activity.rotation = rotationAngle;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return bitmap;
    }
}
