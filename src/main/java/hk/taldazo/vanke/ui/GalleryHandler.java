/*
 * Refreshes GalleryActivity after imageList changes: it rebinds the adapter to the list, then
 * updates the position counter.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class GalleryHandler extends Handler{
    GalleryHandler(GalleryActivity activity) {
       this.activity = activity;
    }
    final GalleryActivity activity;

    @Override
    public final void handleMessage(final Message msg) {
        activity.adapter.setPaths(activity.imageList);
        // every image was removed: return the empty selection and close
        if (activity.imageList.size() == 0) {
            Intent data = new Intent();
            data.putStringArrayListExtra("selectFileList", activity.imageList);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
            return;
        }
        // currentPosition is zero-based and the shown number is capped at the list size, e.g.
        // after removing the last of 3 images at position 2, index 3 exceeds size 2 and the
        // counter reads 2/2.
        int index = activity.currentPosition + 1;
        final int imgCount;
        if (index > activity.imageList.size())
            imgCount = activity.imageList.size(); 
        else
            imgCount = index;
        activity.vernier.setText(imgCount + "/" + activity.imageList.size());
    }
}
