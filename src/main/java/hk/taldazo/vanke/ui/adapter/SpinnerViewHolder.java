/*
 * Row holder for PostTypeSpinnerAdapter: the name label, the PostTypeVO last bound to the row, and
 * the adapter that created it.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.TextView;

import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO.PostTypeVO;

public final class SpinnerViewHolder {
    public TextView nameView;
    public PostTypeVO postType;
    final PostTypeSpinnerAdapter owner;

    public SpinnerViewHolder(PostTypeSpinnerAdapter owner) {
        super();
        this.owner = owner;
    }

}
