/*
 * Feeds a list of photo thumbnails from a list of pictures. setPictures swaps the backing list and
 * refreshes the view. getView reuses recycled rows through PhotoAlbumViewHolder and passes each
 * picture's small URL to ImageLoaderUtils together with a default drawable.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.PictureVO;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.util.List;

/**
 * 照片墙图片列表
 * <p>
 * </p>
 * 
 * 
 */
public final class PhotoAlbumAdapter extends BaseAdapter {
    /** 当前上下文的界面填充器 */
    LayoutInflater inflater;
    List<PictureVO> pictures;
    /**
     * 构造方法
     * <p>
     * </p>
     * 
     * @param context
     * @param pictures
     */
    public PhotoAlbumAdapter(Context context, List<PictureVO> pictures) {
        this.inflater = LayoutInflater.from(context);
        this.pictures = pictures;
    }

    /** 更新数据源 */
    public void setPictures(List<PictureVO> pictures) {
        // Without notifyDataSetChanged the list view would keep showing the old rows and count.
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.pictures != null ? this.pictures.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoAlbumViewHolder holder;
        if (convertView == null) { // 初始化视图和赋值
            holder = new PhotoAlbumViewHolder(this);
            convertView = this.inflater.inflate(R.layout.store_photo_album_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.media_img);
            convertView.setTag(holder);
        } else { // 绑定数据
            holder = (PhotoAlbumViewHolder) convertView.getTag();
        }
        // A null list never reaches this line, because getCount then returns 0. Passing the
        // default drawable to the loader is the only reset a recycled image gets here.
        ImageLoaderUtils.displayImage(this.pictures.get(position).getSmall_url(), holder.image, R.drawable.chat_image_default_1_1);
        return convertView;
    }
}
