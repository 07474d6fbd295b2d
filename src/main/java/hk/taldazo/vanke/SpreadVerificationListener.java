/*
 * An ActionListener that, when triggered, starts SpreadVerificationActivity from the context given
 * at construction.
 */
package hk.taldazo.vanke;

import android.content.Context;
import android.content.Intent;

import hk.taldazo.vanke.ui.SpreadVerificationActivity;
import hk.taldazo.vanke.view.ActionListener;

final class SpreadVerificationListener implements ActionListener {
	final VankeClubApplication app;
	private final Context context;

	SpreadVerificationListener(VankeClubApplication app, Context context) {
		this.app = app;
		this.context = context;
	}

	@Override
	public final void onAction() {
		// An explicit intent by class with no extras, so the activity receives no input from here.
		Intent intent = new Intent();
		intent.setClass(context, SpreadVerificationActivity.class);
		context.startActivity(intent);

	}

}
