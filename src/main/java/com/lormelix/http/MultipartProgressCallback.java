/*
 * Write-progress callback that postFormWithProgress builds from the listener, the combined size of
 * the file and preview image, and the message; its write hook only null-checks the listener.
 */
package com.lormelix.http;

import com.lormelix.xmpp.XmppMessage;

final class MultipartProgressCallback implements WriteProgressListener {
	private final TransferListener listener;
	private final long totalLength;
	private final XmppMessage reporter;
	
	MultipartProgressCallback(TransferListener listener,long totalLength,XmppMessage reporter) {
		this.listener = listener;
		this.totalLength = totalLength;
		this.reporter = reporter;
	}

	public final void onBytesWritten() {	
		if(listener!=null){
			// progress is not reported
		}
	}
}
