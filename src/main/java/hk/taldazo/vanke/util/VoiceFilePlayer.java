/*
 * Plays voice messages with SpeexPlayer from a local file, a remote link or a fresh download. play
 * stops any current message, then picks the source from the message's file path. For http links
 * with no local copy it hands off to VoiceDownloadTask, which plays the file once it is fetched.
 * The current message sits in an AtomicReference, and stop cancels a pending download and halts
 * the player only while a message is current.
 */
package hk.taldazo.vanke.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import hk.taldazo.audio.PlaybackCallback;
import hk.taldazo.audio.SpeexPlayer;
import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.model.Message2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public final class VoiceFilePlayer implements PlaybackCallback {

	private static final String externalRoot;
	
	static {
		externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	private final Context context;
	private final SpeexPlayer player;
	private final AtomicReference <Message2> currentMessage;
	
	public VoiceFilePlayer(Context context) {
		this.currentMessage = new AtomicReference <Message2>();
		this.context = context;
		this.player = new SpeexPlayer(this);
	}
	
	/**
	 * Only the first play of a message sets the played flag and starts a MessageSender thread to
	 * save the path; later plays skip the write.
	 */
	private void playInBackground(Message2 message) {
		// Mark as played and store the file path in background
		if (!message.isAudioPlayed()) {
			message.setAudioPlayed(true);
			Thread thread = new Thread(new MessageSender(this, message));
			thread.start();
		}
	}
	
	/**
	 * Start failures are printed and swallowed, so play still reports success.
	 */
	void playFile(String path) {
		try {
			player.startPlay(path, 0, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Package-visible so VoiceDownloadTask can clear it; holds the download started by the last
	 * play, or null.
	 */
	VoiceDownloadTask downloadTask;
	
	public final Message2 getCurrentMessage() {
		return this.currentMessage.get();
	}
	
	// play voice record
	public final synchronized boolean play(Message2 message) {
		if (currentMessage.get() != null) {
			stop(); // stop some other message
		}
		
		// now play the message
		currentMessage.set(message);
		boolean played = false;
		
		String path = message.getFilePath();
		// A set path naming an existing file wins; otherwise the same value is treated as a link.
		// An empty path is neither null nor http, so it reaches playFile as the empty string.
		if (!TextUtils.isEmpty(path) && new File(path).exists()) {
			// play from local file
			playFile(path);
			playInBackground(message);
			played = true;
		}
		
		if (!played) {
			String url = message.getFilePath();
			if (url == null) {
				currentMessage.set(null);
				return false;
			}
			// The folder is under the app folder on external storage when an SD card is mounted,
			// otherwise under the internal files directory. It is created if missing.
			if (url.startsWith("http")) {
				// download or play
				String localDir;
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
                // The name is the current time to the second plus a hash of the link, so every play
                // of the same link within the same second maps to the same path.
                String fileName = simpleDateFormat.format(new Date())
                		+ "_" + Integer.toHexString(url.hashCode());
                String fileFullName = localDir + fileName + extension;
            	
                File fileFullPath = new File(fileFullName);
                if (fileFullPath.exists()) {
                	playFile(fileFullName);
                	
                	// play the file and update the link
            		message.setFilePath(fileFullName);
            		playInBackground(message);
                }
                else {
					// play returns true before the download finishes; playback and the path update
					// happen later inside the task.
					downloadTask = new VoiceDownloadTask(this, 
							message, 
							url, 
							fileFullName);
					downloadTask.execute();
                }
			}
			else {
				// play from remote
				playFile(url);
				playInBackground(message);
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
