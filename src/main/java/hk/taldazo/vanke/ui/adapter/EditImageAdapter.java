/*
 * Backs a list or grid of image paths. Each new cell inflates the edit-box image layout and caches
 * its ImageView in an EditImageViewHolder stored as the view tag, and each bind loads the path's
 * image through ImageLoaderUtils with a default placeholder. setItems swaps the list and
 * refreshes, and a null list yields zero cells.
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
import hk.taldazo.vanke.util.ThreadPoolRunner;

import java.util.List;

public final class EditImageAdapter extends BaseAdapter {
	LayoutInflater inflater;
	List<String> items;
	ThreadPoolRunner taskLoader;

	/**
	 * taskLoader is stored but not read by this adapter.
	 */
	public EditImageAdapter(Context context, List<String> list, ThreadPoolRunner taskLoader) {
		inflater = LayoutInflater.from(context);
		items = list;
		this.taskLoader = taskLoader;
	}

	public final void setItems(List<String> list) {
		items = list;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		// A null list counts as empty, so the view asks for no cells and getView's items.get is
		// never reached.
		return items != null ? items.size() : 0;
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
		EditImageViewHolder imageviewholder;
		// A recycled view already carries its holder, so inflation and findViewById run once per
		// view, not once per bind.
		if (view == null) {
			imageviewholder = new EditImageViewHolder(this);
			view = inflater.inflate(R.layout.edite_box_img_item, null);
			imageviewholder.imageView = (ImageView) view.findViewById(R.id.edit_media_img);
			view.setTag(imageviewholder);
		}else
			imageviewholder = (EditImageViewHolder) view.getTag();
	
		String s = items.get(i);
		// The path is stored on the holder so code holding the cell view can tell which image it
		// shows.
		imageviewholder.path = items.get(i);
		ImageLoaderUtils.displayImage(s, imageviewholder.imageView, R.drawable.chat_image_default);
		
		return view;
	}

}
