/*
 * Shows media files as thumbnails and marks those whose path is in the static selectedPaths list.
 * Files are sorted in place by MediaFile's natural order when set, and each row caches its image
 * and mark views in a MediaViewHolder tag. Because selectedPaths is static, every instance shares
 * one selection, which outlives any single adapter.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.model.MediaFile;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaSelectAdapter extends BaseAdapter {

	// Paths of the media files currently selected
	public static ArrayList<String> selectedPaths = new ArrayList<String>();
	/**
	 * Thumbnails decode as RGB_565 at two bytes per pixel, scale exactly to the view and cache in
	 * memory only; placeholders cover loading, an empty URI and failure.
	 */
	DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY).cacheInMemory(true)
			.cacheOnDisk(false)
			.showImageOnFail(R.drawable.img_load_failure)
			.showImageOnLoading(R.drawable.chat_image_default_1_1)
			.showImageForEmptyUri(R.drawable.chat_image_default_1_1);
	DisplayImageOptions displayOptions = optionsBuilder.build();

	LayoutInflater inflater;

	List<MediaFile> items;

	public MediaSelectAdapter(Context context, List<MediaFile> items) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		if (items != null) {
			Collections.sort(items);
		}
	}

	/**
	 * Assigns a new empty list instead of clearing the old one, so a list the caller passed in is
	 * left as it was.
	 */
	public void clear() {
		items = new ArrayList<MediaFile>();
		notifyDataSetChanged();
	}

	/**
	 * A null argument keeps the current items but still triggers a redraw.
	 */
	public void setItems(List<MediaFile> items) {
		if (items != null) {
			this.items = items;
			Collections.sort(this.items);
		}
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.items != null ? this.items.size() : 0;
	}

	public Object getItem(final int arg0) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View v, ViewGroup parent) {
		MediaViewHolder holder = null;
		if (v == null) {
			holder = new MediaViewHolder(this);
			v = inflater.inflate(R.layout.media_select_item, null);
			holder.imageView = (ImageView) v.findViewById(R.id.media_img);
			holder.selectedView = (ImageView) v.findViewById(R.id.select_media_sign_img);
			v.setTag(holder);
		} else {
			holder = (MediaViewHolder) v.getTag();
		}
		MediaFile mf = items.get(position);
		// Visibility is set both ways because a recycled row may still carry the mark of another
		// file.
		if (selectedPaths.contains(mf.path)) {
			holder.selectedView.setVisibility(View.VISIBLE);
		} else {
			holder.selectedView.setVisibility(View.GONE);
		} 
		holder.path = mf.path;
		ImageLoaderUtils.displayImage(mf.path, holder.imageView, displayOptions);
		return v;
	}

}
