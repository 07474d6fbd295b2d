/*
 * Hides the activity's expression panel when the watched view loses focus; gaining focus leaves
 * the panel as it is.
 */
package hk.taldazo.vanke.ui;

import android.view.View;

final class PlusPostFocusLostListener implements View.OnFocusChangeListener {
    final PlusPostActivity activity;

    PlusPostFocusLostListener(PlusPostActivity plusPostActivity) {
        this.activity = plusPostActivity;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.expressionView.setVisibility(View.GONE);
        }
    }
}
