/*
 * Measures the store description before it is drawn and collapses it to three lines. It records
 * the full line count for the expand and collapse threads, and reveals the tag view only when
 * there is more text to show.
 */
package hk.taldazo.vanke.ui;

import android.view.View;
import android.view.ViewTreeObserver;

final class DescriptionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final StoreInfoActivity activity;

	DescriptionPreDrawListener(StoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onPreDraw() {
		// Skipped while the activity reports a reload is pending. Otherwise it runs on every
		// pre-draw pass.
		if (!activity.needsReload) {
			// The full count must be read before the three-line limit is applied.
			// ExpandLinesThread and CollapseLinesThread use it as their end point.
			activity.unusedCounter = activity.descriptionView.getLineCount();
			activity.descriptionView.setMaxLines(3);
			activity.refreshDescriptionLayout();
			if (activity.unusedCounter > 3) {
				activity.descriptionTagView.setVisibility(View.VISIBLE);
			}
		}
		
		// Returning true lets the current frame draw.
		return true;
	}
}
