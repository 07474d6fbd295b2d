/*
 * Holds one laid-out line for MTextView: items and widths are parallel lists read by the same
 * index, and height is the line's height.
 */
package hk.taldazo.vanke.view;

import java.util.ArrayList;

/**
 * A line of items with their widths and the line height.
 */
final class LineInfo {
	public ArrayList<Object> items;
	public ArrayList<Integer> widths;

	public int height;

	final MTextView owner;

	LineInfo(MTextView owner) {
		this.owner = owner;
		items = new ArrayList<>();
		widths = new ArrayList<>();
	}

	@Override
	public final String toString() {
		// Prints the height, then each item:width pair, so widths needs at least as many entries
		// as items.
		StringBuilder sb = new StringBuilder("height:" + height+"   ");

		for (int i = 0; i < items.size(); i++) {
			sb.append(items.get(i)+":"+widths.get(i));
		}

		return sb.toString();
	}

}
