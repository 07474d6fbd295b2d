/*
 * Plays MessageRecord voice clips through SpeexPlayer, passing each call's mode and
 * PlaybackListener on to the player. Outgoing messages play their link directly. For other
 * messages, play prefers an existing local file, downloads http links through AudioDownloadTask,
 * which plays once the file is fetched, and plays any other link as given. The current message is
 * held in an AtomicReference, and stop cancels the pending download along with the player.
 */
package hk.taldazo.vanke.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lormelix.xmpp.MessageDirection;
import hk.taldazo.audio.PlaybackCallback;
import hk.taldazo.audio.PlaybackListener;
import hk.taldazo.audio.SpeexPlayer;
import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.model.MessageRecord;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public final class VoicePlayer implements PlaybackCallback {

	private static final String externalRoot;
	
	static {
		externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	private final Context context;
	private final SpeexPlayer player;
	private final AtomicReference <MessageRecord> currentMessage;
	
	public VoicePlayer(Context context) {
		this.currentMessage = new AtomicReference <MessageRecord>();
		this.context = context;
		this.player = new SpeexPlayer(this);
	}
	
	/**
	 * The important flag marks a message as played and is set only once, in memory; the thread
	 * started afterwards runs NoOpRunnable, which does nothing.
	 */
	private void playInBackground(MessageRecord message) {
		// Mark the message as played
		if (!message.isImportant()) {
			message.setImportant(true);
			Thread thread = new Thread(new NoOpRunnable(this));
			thread.start();
		}
	}
	
	/**
	 * Player exceptions are printed and swallowed, so play still returns true.
	 */
	void playFile(String path, int mode, PlaybackListener callback) {
		try {
			player.startPlay(path, mode, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	AudioDownloadTask downloadTask;
	
	public final MessageRecord getCurrentMessage() {
		return this.currentMessage.get();
	}
	
	// play voice record
	public final synchronized boolean play(MessageRecord message, int mode, PlaybackListener callback) {
		// Stopping first cancels any pending download for the previous message, so that task skips
		// its playback once it sees the cancel.
		if (currentMessage.get() != null) {
			stop(); // stop some other message
		}
		
		// now play the message
		currentMessage.set(message);
		// Outgoing messages are played from their link with no existence, null or http check.
		if (message.getCategory() == MessageDirection.OUT.ordinal()) {
			playFile(message.getLink(), mode, callback);
			playInBackground(message);
		}
		else {
			boolean played = false;
			
			String path = message.getLink();
			if (!TextUtils.isEmpty(path) && new File(path).exists()) {
				// play from local file
				playFile(path, mode, callback);
				playInBackground(message);
				played = true;
			}
			
			if (!played) {
				String url = message.getLink();
				// A null link leaves nothing to play. The current message is cleared, so a later
				// stop does nothing, and false is returned.
				if (url == null) {
					currentMessage.set(null);
					return false;
				}
				if (url.startsWith("http")) {
					// download or play
					String localDir;
					// The folder is under the app folder on external storage when an SD card is
					// mounted, otherwise under the internal files directory.
					if (StorageUtils.isSdCardMounted()) {
						String appFolder = this.context.getString(R.id.default_application_sdpath);
						localDir = externalRoot + "/" + appFolder + "/audio/";
					}
					else {
						localDir = this.context.getFilesDir() + "/audio/";
					}
					
                    File localFile = new File(localDir);
                    if (!localFile.exists())
                        localFile.mkdirs();
					
                    String extension = ".spx";
                    SimpleDateFormat simpleDateFormat = 
                    	new SimpleDateFormat("yyyyMMddHHmmss");
                    // The name is the current time to the second plus a hash of the link, so only
                    // the same link within the same second maps to the same path.
                    String fileName = simpleDateFormat.format(new Date()) + "_"
                    		+ Integer.toHexString(url.hashCode());
                    String fileFullName = localDir + fileName + extension;
                	
                    File fileFullPath = new File(fileFullName);
                    if (fileFullPath.exists()) {
                    	playFile(fileFullName, mode, callback);
                    	
                    	// play the file and update the link
                		message.setLink(fileFullName);
                		playInBackground(message);
                    }
                    else {
						// The task is stored before execute so that stop can cancel it; play
						// returns true before the download finishes.
						downloadTask = new AudioDownloadTask(this, 
								message, 
								url, 
								fileFullName,
								mode,
								callback);
						downloadTask.execute();
                    }
				}
				else {
					// play from remote
					playFile(url, mode, callback);
					playInBackground(message);
				}
			}
		}
		return true;
	}
	
	public final void stop() {
		if (currentMessage.get() != null) {
			currentMessage.set(null);
			if (downloadTask != null) {
				downloadTask.cancel(true);
				downloadTask = null;
			}
	    	player.stop();
		}
	}
}
