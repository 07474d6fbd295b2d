/*
 * Shows a list of image paths as gallery cells, with an optional ScaleType. Each new cell caches
 * its ImageView in a GalleryViewHolder kept as the view tag. Every bind loads the path through
 * ImageLoaderUtils with the chat placeholder. A null path list gives zero cells.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.util.List;

public final class GalleryAdapter extends BaseAdapter {
	LayoutInflater inflater;
	List<String> paths;
	ImageView.ScaleType scaleType;

	/**
	 * Leaves scaleType null, so cells keep whatever ScaleType the gallery_item layout gives the
	 * ImageView.
	 */
	public GalleryAdapter(Context context, List<String> list) {
		inflater = LayoutInflater.from(context);
		paths = list;
	}

	/**
	 * The scale type applies to every cell this adapter builds.
	 */
	public GalleryAdapter(Context context, List<String> list, ImageView.ScaleType scaletype) {
		inflater = LayoutInflater.from(context);
		paths = list;
		scaleType = scaletype;
	}

	public final void setPaths(List<String> list) {
		paths = list;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return paths != null ? paths.size() : 0;
	}

	@Override
	public final Object getItem(int i) {
		return null;
	}

	@Override
	public final long getItemId(int i) {
		return 0L;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		GalleryViewHolder imageviewholder;
		if (view == null) {
			imageviewholder = new GalleryViewHolder(this);
			view = inflater.inflate(R.layout.gallery_item, null);
			imageviewholder.image = (ImageView) view
					.findViewById(R.id.gallery_img);
			// Applied only when a cell is first built; a recycled cell already has it because the
			// value is the same for the whole adapter.
			if (scaleType != null)
				imageviewholder.image.setScaleType(scaleType);
			view.setTag(imageviewholder);
		} else {
			imageviewholder = (GalleryViewHolder) view.getTag();
		}
		
		String s = paths.get(i);
		// Keeping the path on the holder lets code holding the cell view find the image it shows,
		// since getItem returns null.
		imageviewholder.path = paths.get(i);
		ImageLoaderUtils.displayImage(s, imageviewholder.image, R.drawable.chat_image_default);
		
		return view;
	}
}
