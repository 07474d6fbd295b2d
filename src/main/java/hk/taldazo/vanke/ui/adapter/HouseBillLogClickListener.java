/*
 * Opens HouseBillLogInfoActivity for one payment record when its row is tapped. It passes the
 * record under the extra key HouseBillLogVO and starts the activity from the adapter's context.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.house.HouseBillLogVO;
import hk.taldazo.vanke.ui.HouseBillLogInfoActivity;

/**
 * 缴费记录点击处理listener
 *
 */
final class HouseBillLogClickListener implements View.OnClickListener {

	final HouseBillLogAdapter adapter;
	private final HouseBillLogVO log;

	HouseBillLogClickListener(HouseBillLogAdapter houseBillLogAdapter, HouseBillLogVO log) {
		this.adapter = houseBillLogAdapter;
		this.log = log;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(adapter.context, HouseBillLogInfoActivity.class);
		// The receiving activity has to read the record back under this exact key string.
		intent.putExtra("HouseBillLogVO", log);
		adapter.context.startActivity(intent);
	}
}
