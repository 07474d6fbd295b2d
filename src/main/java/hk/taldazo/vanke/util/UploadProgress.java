package hk.taldazo.vanke.util;

final class UploadProgress implements ProgressListener {

    private final UploadTracker callback = null;
    private final long totalLength;

    UploadProgress(long totalLength) {
        this.totalLength = totalLength;
    }
    

    @Override
    public final void onProgress() {
    	// The tracker is never set, so nothing is reported here
    	if (this.callback != null) {
			UploadTracker callback = this.callback;
			long totalLength = this.totalLength;
		}
	}

}
