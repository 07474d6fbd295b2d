/*
 * Listens for groups opening in the fragment's expandable bill list and collapses every other
 * group that is still open.
 */
package hk.taldazo.vanke.ui;

import android.widget.ExpandableListView;

final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final HouseBillFragment fragment;

    GroupExpandListener(HouseBillFragment houseBillFragment) {
        this.fragment = houseBillFragment;
    }

    // Keeps only one group expanded at a time.
    @Override
    public final void onGroupExpand(int groupPosition) {
        int index = 0;
        // The loop runs over the adapter's group count and skips the group that was just expanded.
        while (index < this.fragment.adapter.getGroupCount()) {
            if (groupPosition != index && this.fragment.houseBillListView.isGroupExpanded(index)) {
                this.fragment.houseBillListView.collapseGroup(index);
            }
            index++;
        }
    }
}
