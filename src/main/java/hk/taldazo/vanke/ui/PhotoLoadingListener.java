package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.util.Log;

import hk.taldazo.vanke.R;

/**
 * Drives the activity's loading dialog and stores the bitmap once loading finishes.
 */
final class PhotoLoadingListener implements com.b.a.b.a.e {
    final PhotoPreviewActivity activity;

    PhotoLoadingListener(PhotoPreviewActivity photoPreviewActivity) {
        this.activity = photoPreviewActivity;
    }

    /**
     * The dialog is created once and reused on later calls. It is cancelable, so the user can back
     * out of a slow load.
     */
    public final void a() {
        if (this.activity.progressDialog == null) {
            this.activity.progressDialog = new ProgressDialog(this.activity);
            this.activity.progressDialog.setMessage(this.activity.getString(R.string.loading));
            this.activity.progressDialog.setIndeterminate(true);
            this.activity.progressDialog.setCancelable(true);
        }
        this.activity.progressDialog.show();
    }

    /**
     * Dismisses the dialog if one exists. The null check covers calls made before a() has shown
     * it.
     */
    public final void b() {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
    }

    public final void c() {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
    }

    /**
     * The stored bitmap is the unrotated source that rotation and "save as" read later.
     */
    public final void a(Bitmap bitmap) {
        this.activity.originalBitmap = bitmap;
        Log.v("ImageLoadingListener", "bitmap width=" + this.activity.originalBitmap.getWidth() + ";height=" + this.activity.originalBitmap.getHeight());
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
    }
}
