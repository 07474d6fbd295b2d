/*
 * Fetches a remote voice clip into a local file on an AsyncTask worker thread for VoicePlayer. It
 * then plays the clip and points the MessageRecord's link at the local copy. The owner keeps the
 * running task in its downloadTask field. Both completion callbacks clear that field only while it
 * still refers to this task, so a newer task set by a later play call is kept.
 */
package hk.taldazo.vanke.util;

import android.os.AsyncTask;

import hk.taldazo.audio.PlaybackListener;
import hk.taldazo.vanke.data.model.MessageRecord;

import java.io.File;
import java.io.IOException;

final class AudioDownloadTask extends AsyncTask {
	final VoicePlayer owner;
	
    private final MessageRecord message;
    private final PlaybackListener callback;
    private final String url;
    private final String localPath;
    private final int mode;
    
    public AudioDownloadTask(VoicePlayer owner,
    		MessageRecord message, 
    		String url, 
    		String localPath, 
    		int mode, 
    		PlaybackListener callback) {
    	this.owner = owner;
    	this.message = message;
        this.url = url;
        this.localPath = localPath;
        this.mode = mode;
        this.callback = callback;
    }
    
	/**
	 * On success the clip is played with the stored mode and callback before the link is
	 * rewritten. On a failed download the pre-created file is deleted, so a later play does not
	 * find an empty file under that name.
	 */
	private Boolean downloadAudio() {
	    File SDFile = new File(this.localPath);
	    try {
	    	SDFile.createNewFile();
	    } catch (IOException e) {
			e.printStackTrace();
		}   	

	    boolean rc = NetUtil.downloadFile(this.url, this.localPath, null);
	    if (isCancelled()) {
	    	return false;
	    }

	    if (rc) {
	    	this.owner.playFile(this.localPath, this.mode, this.callback);
	    	
	    	// update file path of the message
	    	this.message.setLink(this.localPath);
	    	this.message.setImportant(true);
	    	
	    	return true;
	    }

	    // Clear the file
	    File file = new File(this.localPath);
	    if (file.exists())
	    	file.delete();
	    return false;
	}	

	@Override
	protected Object doInBackground(Object... params) {
		return downloadAudio();
	}
	
	@Override
	protected void onCancelled(Object result) {
		if (this.owner.downloadTask == this) {
			this.owner.downloadTask = null;
		}
	}
	
	@Override
	protected void onPostExecute(Object result) {
		if (this.owner.downloadTask == this) {
			this.owner.downloadTask = null;
		}

		// Not reached after a cancel, so false here means the download failed, and the owner drops
		// its current message.
		if (!(Boolean)result) {
			this.owner.stop();
		}
	}
}
