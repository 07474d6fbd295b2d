/*
 * Applies line limits sent by ExpandLinesThread and CollapseLinesThread to the store description
 * view. Each message's what field carries the number of lines to show.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class LineLimitHandler extends Handler {
	final StoreInfoActivity activity;

	LineLimitHandler(StoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		int maxLines = msg.what;
		activity.descriptionView.setMaxLines(maxLines);
		// A redraw is requested after each step, so every intermediate height becomes visible.
		activity.descriptionView.postInvalidate();
	}
}
