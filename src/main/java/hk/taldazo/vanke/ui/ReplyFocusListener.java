/*
 * Hides the expression view of AddStoreReplyActivity when the watched view loses focus; gaining
 * focus leaves it as it is.
 */
package hk.taldazo.vanke.ui;

import android.view.View;

final class ReplyFocusListener implements View.OnFocusChangeListener {

        ReplyFocusListener(final AddStoreReplyActivity activity) {
            this.activity = activity;
        }

        final AddStoreReplyActivity activity;

        @Override
        public final void onFocusChange(final View v, final boolean hasFocus) {
            if (!hasFocus) {
                activity.expression.setVisibility(View.GONE);
            }
        }
    }
