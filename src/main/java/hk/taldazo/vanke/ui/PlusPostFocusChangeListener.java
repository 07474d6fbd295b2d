/*
 * Hides the activity's expression panel on every focus change of the watched view, whether focus
 * is gained or lost.
 */
package hk.taldazo.vanke.ui;

import android.view.View;

final class PlusPostFocusChangeListener implements View.OnFocusChangeListener {
    final PlusPostActivity activity;

    PlusPostFocusChangeListener(PlusPostActivity plusPostActivity) {
        this.activity = plusPostActivity;
    }

    public final void onFocusChange(View view, boolean z) {
        this.activity.expressionView.setVisibility(View.GONE);
    }
}
