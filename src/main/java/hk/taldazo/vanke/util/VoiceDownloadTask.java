/*
 * Downloads a remote voice clip for VoiceFilePlayer on an AsyncTask worker thread and plays the
 * local copy. It records the new file path on the Message2 and persists it through
 * DownloadedMessageSender on a separate thread. The owner tracks the running task in downloadTask,
 * and both callbacks clear it only while it still refers to this task.
 */
package hk.taldazo.vanke.util;

import android.os.AsyncTask;

import hk.taldazo.vanke.data.model.Message2;

import java.io.File;
import java.io.IOException;

final class VoiceDownloadTask extends AsyncTask {
	final VoiceFilePlayer owner;
	
    final Message2 message;
    private final String url;
    private final String localPath;
    
    public VoiceDownloadTask(VoiceFilePlayer owner,
    		Message2 message, 
    		String url, 
    		String localPath) {
    	this.owner = owner;
    	this.message = message;
        this.url = url;
        this.localPath = localPath;
    }
    
	private Boolean downloadAudio() {
		
	    File SDFile = new File(this.localPath);
	    try {
	    	SDFile.createNewFile();
	    } catch (IOException e) {
			e.printStackTrace();
		}   	

	    // A cancel is checked only after the download call returns; the task then returns false
	    // without playing or updating the message.
	    boolean rc = NetUtil.downloadFile(this.url, this.localPath, null);
	    if (isCancelled()) {
	    	return false;
	    }

	    if (rc) {
	    	this.owner.playFile(localPath);
	    	
	    	// update file path of the message
	    	message.setFilePath(localPath);
	    	message.setAudioPlayed(true);
	    	
	    	Thread th = new Thread(new DownloadedMessageSender(this));
	    	th.start();
	    	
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

		// Not reached after a cancel, so false here means a failed download, and the owner drops
		// its current message.
		if (!(Boolean)result) {
			this.owner.stop();
		}
	}
}
