/*
 * Lists recommended stores and opens a store's detail screen when its row is tapped. Each row
 * shows a logo, name, star rating, the rating as text, and address. setStores replaces the list
 * and refreshes it. getView recycles rows through StoreListViewHolder and attaches a
 * StoreItemClickListener for the row's store.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.util.List;

/**
 * @Description: 推荐店铺列表
 * @FileName: StoreListAdapter.java
 * @Encoding: UTF-8
 * 
 */
public final class StoreListAdapter extends BaseAdapter {

    Context context;
    List<StoreInfoVO> stores;

    public StoreListAdapter(Context context, List<StoreInfoVO> stores) {
        this.context = context;
        this.stores = stores;
    }

    /** 更新数据源 */
    public void setStores(List<StoreInfoVO> stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stores == null ? 0 : stores.size();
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
        StoreListViewHolder holder;
        if (convertView == null) {
            holder = new StoreListViewHolder(this);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.store_list_item, null);
            holder.logoImage = (ImageView) convertView.findViewById(R.id.img_store_logo_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_store_name);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb_store_rating);
            holder.addressText = (TextView) convertView.findViewById(R.id.tv_store_address);
            holder.ratingText = (TextView) convertView.findViewById(R.id.tv_store_rating);
            convertView.setTag(holder);
        } else {
            holder = (StoreListViewHolder) convertView.getTag();
        }

        StoreInfoVO storeInfoVO = this.stores.get(position);
        // A logo URL is loaded only if it is longer than one character. A null, empty or
        // one-character value shows the default picture, which also clears a recycled row's old
        // logo.
        if (storeInfoVO.getSmall_cover_img() != null && storeInfoVO.getSmall_cover_img().length() > 1) {
        	ImageLoaderUtils.displayImage(storeInfoVO.getSmall_cover_img(), holder.logoImage, R.drawable.chat_image_default);
        } else {
            holder.logoImage.setImageResource(R.drawable.chat_image_default);
        }
        holder.nameText.setText(storeInfoVO.getName());
        holder.ratingBar.setRating(storeInfoVO.getRating());
        // The same rating value drives both the stars and the text, so the two stay in step.
        holder.ratingText.setText(String.valueOf(storeInfoVO.getRating()));
        holder.addressText.setText(storeInfoVO.getAddress());
        // The whole row is the click target, and each bind replaces the listener left from the
        // row's previous store.
        convertView.setOnClickListener(new StoreItemClickListener(this, storeInfoVO));
        return convertView;
    }
}
