/*
 * Sets its layout and at once shows a LogoutWarnDialog built with this activity as its context.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.view.LogoutWarnDialog;

public class WarnDialogActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warn_dialog);
		new LogoutWarnDialog(this).show();
	}

}
