/*
 * Drives an alphabet index strip: the touch height picks a letter, the community list jumps to
 * that letter's first row, and a hint shows the letter until release.
 */
package hk.taldazo.vanke.ui;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

final class SelectCommunityTouchListener implements View.OnTouchListener {
	final SelectCommunityActivity activity;

	SelectCommunityTouchListener(SelectCommunityActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// 根据触摸位置计算对应的索引字母，并将列表滚动到该字母处
		int k = (int) (event.getY() / activity.letterHeight);
		if (k >= 0 && k < activity.indexLetters.length) {
			String key = activity.indexLetters[k];
			if (activity.communityAdapter.getLetterPositions().containsKey(key)) {
				int position = activity.communityAdapter.getLetterPositions()
						.get(key);
				if (activity.communityList.getHeaderViewsCount() > 0) {
					// Header views sit ahead of the adapter rows, so their count is added to the
					// adapter position.
					activity.communityList.setSelectionFromTop(
							position
									+ activity.communityList
											.getHeaderViewsCount(), 0);
				} else {
					activity.communityList.setSelectionFromTop(position, 0);
				}
				activity.letterHint.setVisibility(View.VISIBLE);
				activity.letterHint.setText(activity.indexLetters[k]);
			}
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Letters with no entry in the position map still get this press background, but no
			// scroll and no hint.
			activity.indexLayout.setBackgroundColor(Color.parseColor("#f0f0f0"));
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
			activity.indexLayout
					.setBackgroundColor(Color.parseColor("#00ffffff"));
			activity.letterHint.setVisibility(View.INVISIBLE);
			break;
		}
		return true;
	}
}
