/*
 * Handles UI-thread messages for the new-post screen. Code 1 refreshes the image adapter from
 * selectedFiles, and code 2 handles the result posted by PlusPostSubmitTask.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.network.vo.community.AddPostRespVO;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO.PostTypeVO;

final class PlusPostHandler extends Handler {
    final PlusPostActivity activity;


    PlusPostHandler(PlusPostActivity plusPostActivity) {
        this.activity = plusPostActivity;
    }

    public final void handleMessage(Message message) {
        if (message.what == 1) {
            this.activity.imageAdapter.setItems(this.activity.selectedFiles);
        } else if (message.what == 2) {
            // On both outcomes the sending dialog is cancelled and the server text is shown. Only
            // a successful post returns the chosen post type under "posttype" with RESULT_OK and
            // closes the screen; a failure keeps it open for another try.
            AddPostRespVO addPostResult = (AddPostRespVO) message.obj;
            this.activity.sendingDialog.cancel();
            this.activity.app.showToast(addPostResult.getText());
            if (addPostResult.resultStatus()) {
                Intent intent = new Intent();
                intent.putExtra("posttype", (PostTypeVO) this.activity.typeAdapter.getItem(this.activity.typeSpinner.getSelectedItemPosition()));
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
            }
        }
    }
}
