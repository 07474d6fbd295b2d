/*
 * Checks a confirmed nickname with TextUtil.isValidUsername. A valid one goes to the app's task
 * loader as a NicknameUpdateTask; an invalid one shows an error toast and sends nothing.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.view.NicknameListener;

final class NicknameSubmitListener implements NicknameListener {
    final PersonalUpdateActivity activity;

    NicknameSubmitListener(PersonalUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(final String nickname) {
        if (!TextUtil.isValidUsername(nickname)) {
            activity.app.showToast(R.string.msg_nickname_err);
        } else {
            activity.app.getTaskLoader().execute(new NicknameUpdateTask(this, nickname));
        }
    }
}
