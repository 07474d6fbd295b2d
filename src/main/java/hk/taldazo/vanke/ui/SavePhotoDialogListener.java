package hk.taldazo.vanke.ui;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handles the "save as" dialog. Only item 0 saves, and other items do nothing.
 */
final class SavePhotoDialogListener implements DialogInterface.OnClickListener {
    final PhotoPreviewActivity activity;

    SavePhotoDialogListener(PhotoPreviewActivity photoPreviewActivity) {
        this.activity = photoPreviewActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            Toast toast;
            // The name is "IMG_" plus the timestamp. createTempFile adds a unique suffix and
            // ".jpg".
            String now = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String filename = "IMG_" + now + "_";
            String dir = FileUtils.getSaveDir(this.activity);
            try {
                File file = File.createTempFile(filename, ".jpg", new File(dir));
                // Saves the bitmap on screen, so a rotated preview is saved as shown.
                if (this.activity.originalBitmap != null) {
                    FileUtils.saveBitmap(((BitmapDrawable) this.activity.photoView.getDrawable()).getBitmap(), file);
                }
                // The toast with the saved path appears only when the file was written. Exceptions are
                // only logged, so the user gets no message then.
                if (file.length() > 0) {
                    toast = Toast.makeText(this.activity, this.activity.getString(R.string.phone_save_as, new Object[]{file.getPath()}), Toast.LENGTH_LONG);
                    toast.show();
                } else {
                    file.delete();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
