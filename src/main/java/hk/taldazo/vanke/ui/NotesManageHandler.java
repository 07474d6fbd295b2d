/*
 * Shows or clears the new-reply icon on the two note buttons. Messages 1 and 2 put activity.icon
 * on the right side of the post and reply buttons, and 3 and 4 remove it again.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class NotesManageHandler extends Handler {

	final NotesManageActivity activity;
	
	NotesManageHandler(NotesManageActivity activity) {
		this.activity = activity;
	}



	@Override
	public final void handleMessage(Message msg) {
		// Any other message code is ignored.
		switch (msg.what) {
			case 1 :
				activity.postNoteButton.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.icon, null);
				break;
			case 2 :
				activity.replyNoteButton.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.icon, null);
				break;
			case 3 :
				activity.postNoteButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				break;
			case 4 :
				activity.replyNoteButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				break;
		}
	}

}
