/*
 * Lists a store's discounts and opens a discount's detail screen when its row is tapped; each row
 * shows a picture, title, activity time and text. updateData replaces the list and sets the owning
 * store, which StoreDiscountClickListener reads from this adapter at click time. Rows are recycled
 * through StoreDiscountViewHolder.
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
import hk.taldazo.vanke.network.vo.store.StoreDiscountVO;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.util.List;

/**
 * 优惠列表
 * 
 *
 */
public final class StoreDiscountAdapter extends BaseAdapter {

    Context context;
    List<StoreDiscountVO> discounts;
    /**
     * Stays null until updateData runs, because the constructor does not set it.
     */
    StoreInfoVO shopInfo;

    public StoreDiscountAdapter(Context context, List<StoreDiscountVO> discounts) {
        this.context = context;
        this.discounts = discounts;
    }

    /** 更新数据源 */
    public void updateData(List<StoreDiscountVO> discounts, StoreInfoVO shopInfo) {
        this.discounts = discounts;
        this.shopInfo = shopInfo;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.discounts != null ? this.discounts.size() : 0;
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
        StoreDiscountViewHolder holder;
        if (convertView == null) {
            holder = new StoreDiscountViewHolder(this);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.store_discount_list_item, null);
            holder.picImage = (ImageView) convertView.findViewById(R.id.img_diccount_pic);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_discount_title);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_discount_time);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_discount_content);
            convertView.setTag(holder);
        } else {
            holder = (StoreDiscountViewHolder) convertView.getTag();
        }
        StoreDiscountVO storeDiscountVO = discounts.get(position);
        // Resetting to the default picture first keeps a recycled row from showing the previous
        // discount's image when this discount has no pictures.
        holder.picImage.setImageResource(R.drawable.discount_default_img);
        if (storeDiscountVO.getImgs() != null && storeDiscountVO.getImgs().size() > 0) {
        	// Only the small URL of the first picture is shown; any other pictures are ignored
        	// here.
        	ImageLoaderUtils.displayImage(storeDiscountVO.getImgs().get(0).getSmall_url(), holder.picImage, R.drawable.discount_default_img);
        }
        holder.titleText.setText(storeDiscountVO.getName());
        holder.timeText.setText(storeDiscountVO.getActivity_time());
        holder.contentText.setText(storeDiscountVO.getContent());
        // A new listener bound to this discount replaces the one the recycled row carried, so a
        // tap opens the discount the row now shows.
        convertView.setOnClickListener(new StoreDiscountClickListener(this, storeDiscountVO));
        return convertView;
    }

}
