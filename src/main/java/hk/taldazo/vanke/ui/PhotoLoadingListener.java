/*
 * Drives the preview activity's progress dialog from image-loader events and stores the loaded
 * bitmap on the activity. The dialog is shown when loading starts and dismissed on failure, cancel
 * or completion. It is created once and kept in activity.progressDialog, so later loads reuse the
 * same instance.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import hk.taldazo.vanke.R;

final class PhotoLoadingListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    final PhotoPreviewActivity activity;

    PhotoLoadingListener(PhotoPreviewActivity photoPreviewActivity) {
        this.activity = photoPreviewActivity;
    }

    /**
     * Builds an indeterminate, cancelable dialog only on the first start; later starts just show
     * the existing dialog again.
     */
    public final void onLoadingStarted(String imageUri, View view) {
        if (this.activity.progressDialog == null) {
            this.activity.progressDialog = new ProgressDialog(this.activity);
            this.activity.progressDialog.setMessage(this.activity.getString(R.string.loading));
            this.activity.progressDialog.setIndeterminate(true);
            this.activity.progressDialog.setCancelable(true);
        }
        this.activity.progressDialog.show();
    }

    /**
     * Dismisses the dialog if one exists. The null check covers calls made before onLoadingStarted has shown
     * it.
     */
    public final void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
    }

    public final void onLoadingCancelled(String imageUri, View view) {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
    }

    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // Rotation and saving read originalBitmap later. It is set before the log line because
        // that line reads its width and height.
        this.activity.originalBitmap = bitmap;
        Log.v("ImageLoadingListener", "bitmap width=" + this.activity.originalBitmap.getWidth() + ";height=" + this.activity.originalBitmap.getHeight());
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
    }
}
