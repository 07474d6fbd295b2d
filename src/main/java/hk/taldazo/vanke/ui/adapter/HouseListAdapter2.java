/*
 * Feeds a list view with housing listings supplied through setHouses, one inflated row per
 * listing. getView reuses a row's cached HouseViewHolder2 views, fills title, model, area, price,
 * up to three labels and a cover, then attaches a HouseClickListener bound to that listing. Until
 * setHouses runs the list is null and the count is zero, so getView is not reached.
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
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.ImgFileVO;
import hk.taldazo.vanke.network.vo.TradeHouseVO;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.util.List;

public final class HouseListAdapter2 extends BaseAdapter {

	Context context;
	List<TradeHouseVO> houses;
	VankeClubApplication app;

	public HouseListAdapter2(final VankeClubApplication app, final Context context) {
		super();
		this.context = context;
		this.houses = null;
		this.app = app;
	}

	/**
	 * Keeps the caller's list by reference and redraws; null empties the view.
	 */
	public void setHouses(final List<TradeHouseVO> houses) {
		this.houses = houses;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.houses != null ? this.houses.size() : 0;
	}

	public Object getItem(final int arg0) {
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View v, ViewGroup parent) {
		HouseViewHolder2 holder = null;
		// A null view means no row to recycle, so inflate one and cache its child views in a
		// holder stored as the tag; later binds skip findViewById.
		if (v == null) {
			holder = new HouseViewHolder2(this);
			v = LayoutInflater.from(this.context).inflate(R.layout.houseing_list_item, null);
			holder.cover = (ImageView) v.findViewById(R.id.img_house_cover);
			holder.title = (TextView) v.findViewById(R.id.tv_house_title);
			holder.model = (TextView) v.findViewById(R.id.tv_house_model);
			holder.area = (TextView) v.findViewById(R.id.tv_house_area);
			holder.price = (TextView) v.findViewById(R.id.tv_house_price);
			holder.label1 = (TextView) v.findViewById(R.id.tv_house_label_1);
			holder.label2 = (TextView) v.findViewById(R.id.tv_house_label_2);
			holder.label3 = (TextView) v.findViewById(R.id.tv_house_label_3);
			v.setTag(holder);
		} else {
			holder = (HouseViewHolder2) v.getTag();
		}
		TradeHouseVO house = this.houses.get(position);
		holder.title.setText(house.getTitle());
		holder.model.setText(house.getHouseModel());
		holder.area.setText(house.getStrArea());
		// Rent is shown per month; a sale price (sell type 0) in units of ten thousand
		String priceLable = house.getPrice() + "元/月";
		// For example, price 300 with sell type 0 gives "300万", while price 5000 with any other
		// sell type gives "5000元/月".
		if (house.getSell_type() == 0) {
			priceLable = house.getPrice() + "万";
		}
		holder.price.setText(priceLable);
		// All three are hidden first because a recycled row keeps the labels of the listing it
		// showed before. A list of two labels then reveals label1 and label2, and entries past the
		// third are dropped.
		holder.label1.setVisibility(View.GONE);
		holder.label2.setVisibility(View.GONE);
		holder.label3.setVisibility(View.GONE);
		if (house.getLabel() != null && house.getLabel().size() > 0) {
			if (house.getLabel().size() > 0) {
				holder.label1.setVisibility(View.VISIBLE);
				holder.label1.setText((CharSequence) house.getLabel().get(0));
			}
			if (house.getLabel().size() > 1) {
				holder.label2.setVisibility(View.VISIBLE);
				holder.label2.setText((CharSequence) house.getLabel().get(1));
			}
			if (house.getLabel().size() > 2) {
				holder.label3.setVisibility(View.VISIBLE);
				holder.label3.setText((CharSequence) house.getLabel().get(2));
			}
		}

		// Only the first image is the cover; with none, the default is set directly so a recycled
		// row loses its old picture.
		if (house.getImgs() != null && house.getImgs().size() > 0) {
			ImageLoaderUtils.displayImage(house.getImgs().get(0).getImg_url(), holder.cover, R.drawable.chat_image_default);
		} else {
			holder.cover.setImageResource(R.drawable.chat_image_default);
		}
		// A new listener on each bind keeps the click tied to the listing now shown in this row.
		v.setOnClickListener(new HouseClickListener(this, house));
		return v;
	}
}
