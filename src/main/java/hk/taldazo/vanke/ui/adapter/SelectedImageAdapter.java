/*
 * Grid or list adapter that shows one image per path through ImageLoaderUtils, with the default
 * image resource passed alongside. A row is inflated once and its holder is kept in the tag; each
 * getView call rebinds the image and records the path on the holder. setPaths replaces the list
 * and refreshes.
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

public final class SelectedImageAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<String> paths;
    ThreadPoolRunner taskLoader;

    public SelectedImageAdapter(Context context, List<String> paths, ThreadPoolRunner taskLoader) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.paths = paths;
        this.taskLoader = taskLoader;
    }

    public final void setPaths(List<String> paths) {
        this.paths = paths;
        this.notifyDataSetChanged();
    }

    /**
     * A null list counts as empty, so no image rows are built.
     */
    public final int getCount() {
        return this.paths != null?this.paths.size():0;
    }

    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return 0L;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        SelectedImageViewHolder holder = null;
        if (view == null) {
            holder = new SelectedImageViewHolder(this);
            view = this.inflater.inflate(R.layout.selected_img_item, null);
            holder.imageView = (ImageView) view.findViewById(R.id.selected_media_img);
            view.setTag(holder);
        }
        else {
            holder = (SelectedImageViewHolder) view.getTag();
        }
        String path = this.paths.get(position);
        // The path is stored on the holder so code holding the row view can tell which image it
        // shows.
        holder.path = this.paths.get(position);
        ImageLoaderUtils.displayImage(path, holder.imageView, R.drawable.chat_image_default_1_1);
        return view;
    }

}
