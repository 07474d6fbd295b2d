/*
 * Lists media folders, each row showing a cover image, the folder name with its count, and the
 * folder path. Collections.sort orders the list in place by FolderInfo's natural order on
 * construction, in setFolders and after each addFolder. Row views are cached in a
 * CatalogueViewHolder stored as the row tag.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.model.FolderInfo;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.ThreadPoolRunner;

import java.util.Collections;
import java.util.List;

public final class MediaCatalogueAdapter extends BaseAdapter {
	LayoutInflater inflater;

	List<FolderInfo> folders;
	ThreadPoolRunner taskLoader;

	public MediaCatalogueAdapter(Context context, List<FolderInfo> folders, ThreadPoolRunner taskLoader) {
		inflater = LayoutInflater.from(context);
		this.folders = folders;
		this.taskLoader = taskLoader;
		if (folders != null) {
			Collections.sort(this.folders);
		}
	}

	/**
	 * Needs a non-null list; the new folder is sorted into place before the redraw.
	 */
	public void addFolder(FolderInfo folder) {
		folders.add(folder);
		Collections.sort(folders);
		notifyDataSetChanged();
	}

	/**
	 * A null list is accepted and shows zero rows.
	 */
	public void setFolders(List<FolderInfo> folders) {
		this.folders = folders;
		if (folders != null) {
			Collections.sort(this.folders);
		}
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.folders != null ? this.folders.size() : 0;
	}

	public Object getItem(final int arg0) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View v, ViewGroup parent) {
		CatalogueViewHolder holder = null;
		if (v == null) {
			holder = new CatalogueViewHolder(this);
			v = inflater.inflate(R.layout.media_catalogue_items, null);
			holder.cover = (ImageView) v.findViewById(R.id.catalog_cover);
			holder.info = (TextView) v.findViewById(R.id.catalog_info);
			holder.path = (TextView) v.findViewById(R.id.catalog_path);
			v.setTag(holder);
		} else {
			holder = (CatalogueViewHolder) v.getTag();
		}
		FolderInfo folder = this.folders.get(position);
		// Folder name followed by its file count
		holder.info.setText(folder.name + "(" + folder.count + ")");
		// The path is kept on the holder as well as shown, so code holding only the row view can
		// read which folder it displays.
		holder.filePath = folder.path;
		holder.path.setText(folder.path);
		ImageLoaderUtils.displayImage(folder.coverPath, holder.cover, R.drawable.chat_image_default_1_1);
		return v;
	}
}
