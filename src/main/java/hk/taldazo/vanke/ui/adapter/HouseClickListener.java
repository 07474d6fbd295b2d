/*
 * Opens the detail screen for one listing. Each row gets a fresh listener holding its house, and a
 * click starts HouseInfoActivity from the adapter's context with that house under the "house"
 * extra key.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.TradeHouseVO;
import hk.taldazo.vanke.ui.HouseInfoActivity;

final class HouseClickListener implements View.OnClickListener {
    private final TradeHouseVO house;
    final HouseListAdapter2 adapter;

    HouseClickListener(HouseListAdapter2 adapter, TradeHouseVO house) {
        this.adapter = adapter;
        this.house = house;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(adapter.context,
                HouseInfoActivity.class);
        intent.putExtra("house", house);
        adapter.context.startActivity(intent);
    }
}
