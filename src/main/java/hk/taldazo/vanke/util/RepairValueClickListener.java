/*
 * Click handler that opens RepairValueActivity with the order in the "repairValueOrder" extra,
 * requesting a result with request code 1.
 */
package hk.taldazo.vanke.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.repair.RepairOrderVO;
import hk.taldazo.vanke.ui.RepairValueActivity;

final class RepairValueClickListener implements View.OnClickListener {
	private final Context context;
	private final RepairOrderVO vo;


	/**
	 * context must be an Activity, because onClick casts it to start the screen for a result.
	 */
	RepairValueClickListener(Context context, RepairOrderVO vo) {
		this.context = context;
		this.vo = vo;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(context, RepairValueActivity.class);
		intent.putExtra("repairValueOrder", vo);
		((Activity) context).startActivityForResult(intent, 1);
	}
}
