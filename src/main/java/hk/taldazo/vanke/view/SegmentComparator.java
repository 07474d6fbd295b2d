/*
 * Sorts TextSegment objects by ascending start offset, so segments starting at 10 and 3 are
 * ordered 3 then 10; any other type throws ClassCastException.
 */
package hk.taldazo.vanke.view;

import java.util.Comparator;

final class SegmentComparator implements Comparator {

	final MTextView owner;

	SegmentComparator(MTextView owner){
		this.owner = owner;
	}

	@Override
	public final int compare(Object arg0, Object arg1) {
		TextSegment seg1 = (TextSegment)arg0;
		TextSegment seg2 = (TextSegment)arg1;

		return seg1.start - seg2.start;
	}

}
