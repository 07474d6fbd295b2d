/*
 * Shows the details of one discount passed in the "discount" extra. The title, shop, time,
 * content, rules, phone and remark rows are each shown only when their value is not empty. Tapping
 * the phone number first records a "store_phone_click" event with the store data from the optional
 * "shopInfo" extra, then hands off to a PhoneClickListener for the number.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.PictureVO;
import hk.taldazo.vanke.network.vo.store.StoreDiscountVO;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

//查看优惠详情界面
public class StoreDiscountInfoActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Most text views come paired with the row layout around them, and the row is what gets
	 * hidden, so its label goes with it; the title and image have no row.
	 */
	ImageView discountImage;
	TextView titleView;

	TextView shoperView;
	View shoperLayout;

	TextView timeView;
	View timeLayout;

	TextView contentView;
	View contentLayout;

	TextView rulesView;
	View rulesLayout;

	TextView phoneView;
	View phoneLayout;

	TextView remarkView;
	View remarkLayout;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_but) { //返回按钮
			this.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discount_info);

		//各种加载
		discountImage = (ImageView) this.findViewById(R.id.img_discount);
		this.titleView = (TextView) this
				.findViewById(R.id.tv_store_discount_title);
		this.shoperView = (TextView) this
				.findViewById(R.id.tv_store_discount_shoper);
		this.timeView = (TextView) this
				.findViewById(R.id.tv_store_discount_time);
		this.contentView = (TextView) this
				.findViewById(R.id.tv_store_discount_content);
		this.rulesView = (TextView) this
				.findViewById(R.id.tv_store_discount_rules);
		this.phoneView = (TextView) this
				.findViewById(R.id.tv_store_discount_phone);
		this.remarkView = (TextView) this
				.findViewById(R.id.tv_store_discount_remark);

		this.shoperLayout = this.findViewById(R.id.ll_store_discount_shoper);
		this.timeLayout = this.findViewById(R.id.ll_store_discount_time);
		this.contentLayout = this.findViewById(R.id.ll_store_discount_content);
		this.rulesLayout = this.findViewById(R.id.ll_store_discount_rules);
		this.phoneLayout = this.findViewById(R.id.ll_store_discount_phone);
		this.remarkLayout = this.findViewById(R.id.ll_store_discount_remark);

		this.findViewById(R.id.back_but).setOnClickListener(this);

		// Either extra may be missing. A null discount leaves the layout exactly as inflated,
		// while a null shopInfo only turns off the phone-click statistic.
		StoreDiscountVO discount = (StoreDiscountVO) this.getIntent()
				.getSerializableExtra("discount");
		StoreInfoVO shopInfo = (StoreInfoVO) this.getIntent().getSerializableExtra
				("shopInfo");
		if (discount != null) {
			//统计
			final Map<String, String> map = new HashMap<String, String>();
			if (shopInfo != null){
				map.put("communityId", this.app.getCommunityId());
				map.put("storeId", shopInfo.getId());
				map.put("storeName", shopInfo.getName());
			}

			// Only the first picture's large URL is used, with discount_default_img handed to the
			// loader; a null or empty list leaves the image view untouched.
			if (discount.getImgs() != null && discount.getImgs().size() > 0)
				ImageLoaderUtils.displayImage(discount.getImgs().get(0)
								.getLarge_url(), discountImage,
						R.drawable.discount_default_img);
			// The title view itself is hidden rather than a surrounding row.
			if (!TextUtil.isEmpty(discount.getName())) {
				this.titleView.setVisibility(View.VISIBLE);
				this.titleView.setText(discount.getName());
			} else {
				this.titleView.setVisibility(View.GONE);
			}
			if (!TextUtil.isEmpty(discount.getShoper())) {
				this.shoperLayout.setVisibility(View.VISIBLE);
				this.shoperView.setText(discount.getShoper());
			} else {
				this.shoperLayout.setVisibility(View.GONE);
			}
			if (!TextUtil.isEmpty(discount.getActivity_time())) {
				this.timeLayout.setVisibility(View.VISIBLE);
				this.timeView.setText(discount.getActivity_time());
			} else {
				this.timeLayout.setVisibility(View.GONE);
			}
			if (!TextUtil.isEmpty(discount.getContent())) {
				this.contentLayout.setVisibility(View.VISIBLE);
				this.contentView.setText(discount.getContent());
			} else {
				this.contentLayout.setVisibility(View.GONE);
			}
			if (!TextUtil.isEmpty(discount.getRules())) {
				this.rulesLayout.setVisibility(View.VISIBLE);
				this.rulesView.setText(discount.getRules());
			} else {
				this.rulesLayout.setVisibility(View.GONE);
			}
			if (!TextUtil.isEmpty(discount.getPhone())) {
				String phone = discount.getPhone();
				this.phoneLayout.setVisibility(View.VISIBLE);
				this.phoneView.setText(phone);
				//打电话监听
				final View.OnClickListener call = new PhoneClickListener
						(StoreDiscountInfoActivity.this, phone);
				this.phoneView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The event goes through com.e.a.f.a only when shopInfo filled the map;
						// call.onClick runs after it in both cases.
						if (!map.isEmpty())
							com.e.a.f.a(StoreDiscountInfoActivity.this, "store_phone_click", map);
						call.onClick(v);
					}
				});
			} else {
				this.phoneLayout.setVisibility(View.GONE);
			}
			if (!TextUtil.isEmpty(discount.getRemark())) {
				this.remarkLayout.setVisibility(View.VISIBLE);
				this.remarkView.setText(discount.getRemark());
			} else {
				this.remarkLayout.setVisibility(View.GONE);
			}
		}
	}

}
