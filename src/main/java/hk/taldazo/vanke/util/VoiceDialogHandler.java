/*
 * Dismisses the owner's dialog when message 34 arrives, which stopRecording posts one second after
 * a too-short recording. Any failure from dismiss is logged instead of thrown.
 */
package hk.taldazo.vanke.util;

import android.os.Handler;
import android.os.Message;

final class VoiceDialogHandler extends Handler {
	
	final VoiceRecordDialog owner;
	
	VoiceDialogHandler(VoiceRecordDialog voicerecorddialog) {
		super();
		owner = voicerecorddialog;
	}

	public final void handleMessage(Message msg)
	{
		switch(msg.what) {
		case 34: {
			try {
				if(owner.dialog != null)
					owner.dialog.dismiss();
			} catch(Throwable e) {
				e.printStackTrace();
			}
		}
		}
	}
}
