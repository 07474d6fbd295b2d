/*
 * Opens ImageSelectActivity for one picture of a post, passing its index as position and both URL
 * lists under file_url and originalfile_url. The lists must hold Strings for the receiver to read
 * them back as string lists.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

final class ImageClickListener implements View.OnClickListener{
	final PostInfoActivity activity;
	private final ArrayList fileUrls;
	private final ArrayList originalFileUrls;
	private final int position;
	ImageClickListener(PostInfoActivity postInfoActivity, int i, ArrayList arraylist, ArrayList arraylist1)
	{
		activity=postInfoActivity;
		position=i;
		fileUrls=arraylist;
		originalFileUrls=arraylist1;
	}

	public final void onClick(View view)
	{
		Intent intent = new Intent(activity, ImageSelectActivity.class);
		intent.putExtra("position", position);
		intent.putStringArrayListExtra("file_url", fileUrls);
		intent.putStringArrayListExtra("originalfile_url", originalFileUrls);
		activity.startActivity(intent);
	}
}
