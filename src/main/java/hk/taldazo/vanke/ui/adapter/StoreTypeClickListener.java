/*
 * Opens StoreListActivity for one store type, passing the StoreTypeVO under the storeType extra.
 * StoreTypePagerAdapter builds one instance for each filled icon.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.store.StoreTypeVO;
import hk.taldazo.vanke.ui.StoreListActivity;

final class StoreTypeClickListener implements View.OnClickListener {
    final StoreTypePagerAdapter owner;
    Context context;
    StoreTypeVO storeType;

    public StoreTypeClickListener(StoreTypePagerAdapter owner, Context context,
            StoreTypeVO storeType) {
        this.owner = owner;
        this.context = context;
        this.storeType = storeType;
    }

    @Override
    public final void onClick(View v) {
        Intent it = new Intent();
        it.setClass(context, StoreListActivity.class);
        it.putExtra("storeType", storeType);
        context.startActivity(it);
    }

}
