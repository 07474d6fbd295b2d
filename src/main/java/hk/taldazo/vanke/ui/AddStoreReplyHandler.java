/*
 * Handles results for AddStoreReplyActivity on the thread the handler was created on. what 1
 * pushes the activity's selected files into the image adapter. what 2 carries an
 * AddShopReplyRespVO, whose text is toasted after the progress dialog closes.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.network.vo.store.AddShopReplyRespVO;

final class AddStoreReplyHandler extends Handler {

	final AddStoreReplyActivity activity;

	AddStoreReplyHandler(final AddStoreReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message msg) {
		if (msg.what == 1) {
			activity.imageAdapter.setItems(activity.selectedFiles);
		} else if (msg.what == 2) { // 回复结果
			AddShopReplyRespVO vo = (AddShopReplyRespVO) msg.obj;
			activity.progressDialog.cancel();
			activity.app.showToast(vo.getText());
			// Only a successful reply ends the screen with RESULT_OK; after a failure the toast
			// shows and the user stays on this screen.
			if (vo.resultStatus()) {
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			}
		}
	}
}
