/*
 * Pages emoji resource IDs for a grid. Category 0 reads EmojiUtils.smallEmojiResIds and any other
 * category reads largeEmojiResIds. Each page spans 21 slots, so a cell's array index is page * 21
 * + position; page 2, position 5 gives index 47. getCount decides how many cells a page shows, and
 * getView inflates the single-expression layout and sets that resource.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.EmojiUtils;

public final class ExpressionAdapter extends BaseAdapter {
	
	private final Context context;
	private int page;
	private int category;

	/**
	 * Takes the category before the page: new ExpressionAdapter(ctx, 1, 0) shows page 0 of the
	 * large set.
	 */
	public ExpressionAdapter(Context context1, int i, int j) {
		context = context1;
		page = j;
		category = i;
	}

	/**
	 * Only stores the page; no notifyDataSetChanged happens here, so a shown grid keeps its cells
	 * until the caller refreshes it.
	 */
	public final void setPage(int i) {
		page = i;
	}

	public final void setCategory(int i) {
		category = i;
	}

	// each page holds 21 expressions
	@Override
	public final int getCount() {
		int count = 0;
			// Small set: a page below smallPageCount shows a full 21 cells; a page at or past it
			// shows 17 when it is page 3 and 0 otherwise.
			if (category == 0) {
				if (page >= EmojiUtils.smallPageCount) {
					if (page == 3)
						count = 17;
					return count;
				} else if (page < EmojiUtils.smallPageCount) {
					return 21;
				} else {
					int j = EmojiUtils.smallEmojiResIds.length % page
							* 21;
					int pageCount = 21;
					if (j != 0)
						pageCount = j;
					return pageCount;
				}
			} else {
				int k;
				int pageCount;
				// Large set: a page below largePageCount shows 21 cells; a page at or past it
				// shows 4 when it is page 1 and 0 otherwise.
				if (page >= EmojiUtils.largePageCount) {
					if (page == 1)
						count = 4;
					k = count;
				} else {
					k = count;
					if (page < EmojiUtils.largePageCount)
						k = 21;
					else {
						pageCount = EmojiUtils.largeEmojiResIds.length % page
								* 21;
						if (pageCount == 0)
							pageCount = 21;
						k = pageCount;
					}
				}
				return k;
			}
	}

	@Override
	public final Object getItem(int i) {
		
		if (category == 0)
			return Integer
					.valueOf(EmojiUtils.smallEmojiResIds[page * 21
							+ i]);
		else
			return Integer
					.valueOf(EmojiUtils.largeEmojiResIds[page * 21
							+ i]);
	}

	@Override
	public final long getItemId(int i) {
		return (long) (page * 21 + i);
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		// The image resource is set on every call, so a recycled view shows this slot's emoji, not
		// its previous one.
		if (view == null)
			view = View.inflate(context, R.layout.chat_singleexpression, null);
		int j = page * 21 + i;
		int k;
		if (category == 0)
			k = EmojiUtils.smallEmojiResIds[j];
		else
			k = EmojiUtils.largeEmojiResIds[j];
		((ImageView) view.findViewById(R.id.image))
				.setImageResource(k);
		return view;
	}
}
