/*
 * Hides the repair screen's expression panel when the watched view loses focus, and leaves it
 * unchanged when focus is gained.
 */
package hk.taldazo.vanke.ui;

import android.view.View;

final class PlusRepairOrderFocusListener implements View.OnFocusChangeListener {
    final PlusRepairOrderActivity activity;

    PlusRepairOrderFocusListener(PlusRepairOrderActivity plusRepairOrderActivity) {
        this.activity = plusRepairOrderActivity;
    }

    public final void onFocusChange(View view, boolean z) {
        if (!z) {
            this.activity.expression.setVisibility(View.GONE);
        }
    }
}
