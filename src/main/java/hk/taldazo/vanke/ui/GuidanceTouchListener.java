/*
 * Hides the guidance overlay on a touch and stores "guidance" as true in preferences; returning
 * false leaves the event unconsumed, so the view still handles it.
 */
package hk.taldazo.vanke.ui;

import android.view.MotionEvent;
import android.view.View;

final class GuidanceTouchListener implements View.OnTouchListener {

    GuidanceTouchListener(final HomeActivity activity) {
        this.activity = activity;
    }

    final HomeActivity activity;
    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        activity.guidanceView.setVisibility(View.GONE);
        activity.app.preferences.put("guidance", true);
        return false;
    }
}
