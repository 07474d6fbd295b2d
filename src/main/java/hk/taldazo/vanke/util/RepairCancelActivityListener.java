/*
 * Click handler that opens RepairCancelActivity for one repair order. It passes the order as the
 * "repairCancelOrder" extra and asks for a result with request code 2.
 */
package hk.taldazo.vanke.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.repair.RepairOrderVO;
import hk.taldazo.vanke.ui.RepairCancelActivity;

final class RepairCancelActivityListener implements View.OnClickListener {
	private final Context context;
	private final RepairOrderVO vo;


	/**
	 * context must be an Activity, because onClick casts it to start the screen for a result.
	 */
	RepairCancelActivityListener(Context context, RepairOrderVO vo) {
		this.context = context;
		this.vo = vo;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(context, RepairCancelActivity.class);
		intent.putExtra("repairCancelOrder", vo);
		((Activity) context).startActivityForResult(intent, 2);
	}
}
