/*
 * Background check for new replies on the user's notes, using a single string parameter.
 * Afterwards it sends message 1 or 2 to the activity handler when the matching new-reply count is
 * above zero. A missing or unsuccessful response becomes null and shows the request-failed toast
 * instead.
 */
package hk.taldazo.vanke.ui;

import android.os.AsyncTask;
import android.os.Message;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.community.PostNoteManageRespVO;

final class NoteManageTask extends AsyncTask {
	
	final NotesManageActivity activity;
	
	NoteManageTask(NotesManageActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		String[] values = (String[]) params;
		PostNoteManageRespVO noteManageResult = activity.networkClient.postNoteManage(values[0]);
		return noteManageResult == null || !noteManageResult.resultStatus() ? null : noteManageResult;
	}

	@Override
	protected final void onPostExecute(Object result) {
		PostNoteManageRespVO response = (PostNoteManageRespVO) result;
        if (response != null) {
        	// This never returns, because doInBackground already turned unsuccessful responses
        	// into null.
        	if (!response.resultStatus()) return;
        	if (response.getNewReplyCount1() > 0) {
        		Message msg = new Message();
        		msg.what = 1;
        		activity.handler.sendMessage(msg);
        	}
        	if (response.getNewReplyCount2() > 0) {
        		Message msg = new Message();
        		msg.what = 2;
        		activity.handler.sendMessage(msg);
        	}
        } else {
        	activity.app.showToast(activity.getString(R.string.msg_request_defeated));
        }
	}
	
}
