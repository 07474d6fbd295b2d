/*
 * Rebuilds PagerSlidingTabStrip.SavedState objects from a parcel and allocates arrays of that type
 * of a requested size when unparcelling.
 */
package hk.taldazo.vanke.view;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new PagerSlidingTabStrip.SavedState(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return new PagerSlidingTabStrip.SavedState[size];
	}
}
