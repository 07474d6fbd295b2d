/*
 * Handles a tap on a repair order's third thumbnail by passing the row's thumbnail and original
 * URL lists to RepairOrderAdapter.openImages with start index 2, so the viewer opens on the third
 * picture.
 */
package hk.taldazo.vanke.ui.adapter;

import android.view.View;

import java.util.ArrayList;

final class ThirdImageClickListener implements View.OnClickListener {
    private final ArrayList fileUrls;
    private final ArrayList originalFileUrls;
    final RepairOrderAdapter adapter;

    ThirdImageClickListener(RepairOrderAdapter adapter, ArrayList fileUrls, ArrayList originalFileUrls) {
        super();
        this.adapter = adapter;
        this.fileUrls = fileUrls;
        this.originalFileUrls = originalFileUrls;
    }

    public void onClick(View v) {
        this.adapter.openImages(2, this.fileUrls, this.originalFileUrls);
    }
}
