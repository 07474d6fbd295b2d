/*
 * Opens the activity's image viewer at index 1 when the bound view is clicked, passing the image
 * list and labels that were given when this listener was built.
 */
package hk.taldazo.vanke.ui;

import android.view.View;

import java.util.ArrayList;

final class SecondOptionClickListener implements View.OnClickListener {

	final RepairOrderInfoActivity activity;

	private final ArrayList<String> options;

	private final ArrayList<String> labels;

	SecondOptionClickListener(RepairOrderInfoActivity activity,
			ArrayList<String> options, ArrayList<String> labels) {
		this.activity = activity;
		this.options = options;
		this.labels = labels;
	}

	@Override
	public final void onClick(View v) {
		// 显示大图
		activity.openImageViewer(1, options, labels);
	}
}
