package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class CommunityFragmentHandler extends Handler {

	final CommunityFragment fragment;

	CommunityFragmentHandler(final CommunityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(final Message msg) {
		// what 1 is sent by PostTypeLoader. A null or empty list is ignored, and so is a tab left
		// meanwhile (its next view takes the list). The adapter is updated before the tab strip is redrawn.
		if (msg.what == 1) {
			if (fragment.isAdded() && fragment.postTypes != null && fragment.postTypes.size() > 0) {
				fragment.pagerAdapter.setPostTypes(fragment.postTypes);
				fragment.tabStrip.notifyDataSetChanged();
			}
		}
	}
}
