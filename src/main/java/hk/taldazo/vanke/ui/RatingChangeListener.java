/*
 * Maps the star rating to a satisfaction label in the activity's level text. Fractional ratings
 * are cut to whole stars, and a zero rating is pushed back up to one.
 */
package hk.taldazo.vanke.ui;

import android.widget.RatingBar;

final class RatingChangeListener implements
		android.widget.RatingBar.OnRatingBarChangeListener {

	final RepairValueActivity activity;

	RatingChangeListener(RepairValueActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
		// Example: 3.5 becomes 3 and shows "基本满意". Values outside 0 to 5 leave the text unchanged.
		switch ((int) rating) {
		case 0:
			// This keeps the bar from resting at zero stars; the label matches the one shown for
			// 1.
			activity.ratingBar.setRating(1);
			activity.levelText.setText("很不满意");
			break;
		case 1:
			activity.levelText.setText("很不满意");
			break;
		case 2:
			activity.levelText.setText("不满意");
			break;
		case 3:
			activity.levelText.setText("基本满意");
			break;
		case 4:
			activity.levelText.setText("满意");
			break;
		case 5:
			activity.levelText.setText("很满意");
			break;
		}
	}
}
