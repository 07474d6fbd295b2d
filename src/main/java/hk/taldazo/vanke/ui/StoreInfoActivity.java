package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.store.GetShopInfoRespVO;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.ui.adapter.StoreDiscountAdapter;
import hk.taldazo.vanke.ui.adapter.StoreProductAdapter;
import hk.taldazo.vanke.ui.adapter.StoreProductViewHolder;
import hk.taldazo.vanke.ui.adapter.StoreReplyAdapter;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.TextUtil;

/**
 * 商家详情：基本信息、描述（收起为3行，可展开）、优惠、商品和点评的预览，以及各自的完整列表和相册的入口
 */
public class StoreInfoActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * onActivityResult reloads the store after a new review (this code) or a changed product
	 * (StoreProductInfoActivity.requestCode).
	 */
	private final int replyRequestCode = 10002;

	String storeId;
	GetShopInfoRespVO shopInfoResp;
	ProgressDialog progressDialog;
	Handler loadHandler = new StoreInfoHandler(this);

	/**
	 * The description's full line count, read by DescriptionPreDrawListener before the 3-line
	 * cap. needsReload stays false until that first measurement, so later draws keep the line
	 * limit the expand and collapse threads set.
	 */
	int unusedCounter;
	boolean needsReload = true;
	boolean expanded;
	TextView descriptionView;
	TextView descriptionTagView;
	Handler lineHandler = new LineLimitHandler(this);

	ListView discountListView;
	ListView productListView;
	ListView replyListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store_info);
		storeId = getIntent().getStringExtra("storeId");

		findViewById(R.id.back_but).setOnClickListener(this);
		findViewById(R.id.ll_store_photo_album).setOnClickListener(this);
		findViewById(R.id.tv_in_store_discount_list).setOnClickListener(this);
		findViewById(R.id.tv_in_store_product_list).setOnClickListener(this);
		findViewById(R.id.tv_in_store_reply_list).setOnClickListener(this);
		descriptionView = (TextView) findViewById(R.id.tv_store_description);
		descriptionTagView = (TextView) findViewById(R.id.tv_store_description_tag);
		descriptionTagView.setOnClickListener(this);
		descriptionView.getViewTreeObserver().addOnPreDrawListener(new DescriptionPreDrawListener(this));
		discountListView = (ListView) findViewById(R.id.lv_store_discount_list);
		productListView = (ListView) findViewById(R.id.lv_store_product_list);
		productListView.setOnItemClickListener(this);
		replyListView = (ListView) findViewById(R.id.lv_store_reply_list);

		progressDialog = VankeClubApplication.createProgressDialog(this, getString(R.string.loading));
		loadStoreInfo();
	}

	final void loadStoreInfo() {
		progressDialog.show();
		app.getTaskLoader().execute(new LoadShopInfoTask(this));
	}

	/**
	 * Fills the screen from shopInfoResp; called by StoreInfoHandler on the main thread.
	 */
	final void showStoreInfo() {
		StoreInfoVO store = shopInfoResp.getShopInfo();
		((TextView) findViewById(R.id.tv_title)).setText(store.getName());
		((TextView) findViewById(R.id.tv_store_name)).setText(store.getName());
		((TextView) findViewById(R.id.tv_store_address)).setText(store.getAddress());
		((RatingBar) findViewById(R.id.rb_store_rating)).setRating(store.getRating());
		((TextView) findViewById(R.id.tv_store_rating)).setText(String.valueOf(store.getRating()));
		ImageLoaderUtils.displayImage(store.getSmall_cover_img(),
				(ImageView) findViewById(R.id.img_store_logo_icon), R.drawable.chat_image_default);

		if (TextUtil.isEmpty(store.getDescription())) {
			findViewById(R.id.ll_store_description).setVisibility(View.GONE);
		} else {
			((TextView) findViewById(R.id.tv_tv_store_description_title)).setText(shopInfoResp.getDescrible_module_name());
			// The text is laid out in full once so that the pre-draw listener can count its lines.
			expanded = false;
			descriptionTagView.setVisibility(View.GONE);
			descriptionView.setMaxLines(Integer.MAX_VALUE);
			descriptionView.setText(store.getDescription());
			needsReload = false;
		}

		((TextView) findViewById(R.id.tv_store_discount_list)).setText(shopInfoResp.getShopBuy_module_name()
				+ "(" + shopInfoResp.getShopBuyCount() + ")");
		StoreDiscountAdapter discountAdapter = new StoreDiscountAdapter(this, shopInfoResp.getShopBuyList());
		discountAdapter.updateData(shopInfoResp.getShopBuyList(), store);
		discountListView.setAdapter(discountAdapter);
		fitListHeight(discountListView);
		findViewById(R.id.ll_store_discount).setVisibility(shopInfoResp.getShopBuyCount() > 0 ? View.VISIBLE : View.GONE);

		((TextView) findViewById(R.id.tv_store_product_list)).setText(shopInfoResp.getProduct_module_name()
				+ "(" + shopInfoResp.getProductCount() + ")");
		StoreProductAdapter productAdapter = new StoreProductAdapter(this, shopInfoResp.getProductList());
		productAdapter.updateData(shopInfoResp.getProductList(), store);
		productListView.setAdapter(productAdapter);
		fitListHeight(productListView);
		findViewById(R.id.ll_store_product).setVisibility(shopInfoResp.getProductCount() > 0 ? View.VISIBLE : View.GONE);

		((TextView) findViewById(R.id.tv_store_reply_list)).setText(shopInfoResp.getReply_module_name()
				+ "(" + shopInfoResp.getReplyCount() + ")");
		replyListView.setAdapter(new StoreReplyAdapter(this, shopInfoResp.getReplyList(), app.getUserToken()));
		fitListHeight(replyListView);
		findViewById(R.id.tv_no_store_repay).setVisibility(shopInfoResp.getReplyCount() > 0 ? View.GONE : View.VISIBLE);
	}

	/**
	 * A ListView inside the ScrollView would measure a single row, so it is given the height of
	 * all its rows.
	 */
	private void fitListHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		int widthSpec = View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels,
				View.MeasureSpec.AT_MOST);
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, listView);
			row.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			height += row.getMeasuredHeight() + listView.getDividerHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = height;
		listView.setLayoutParams(params);
	}

	/**
	 * The description has been measured and capped at 3 lines; later draws leave its line limit to
	 * the expand and collapse threads.
	 */
	final void refreshDescriptionLayout() {
		needsReload = true;
	}

	@Override
	public void onClick(View v) {
		StoreInfoVO store = shopInfoResp == null ? null : shopInfoResp.getShopInfo();
		if (v.getId() == R.id.back_but) {
			onBackPressed();
		} else if (store == null) {
			// Nothing to open before the store has loaded.
			return;
		} else if (v.getId() == R.id.tv_store_description_tag) {
			// The threads step the line limit between 3 and the full count through lineHandler.
			if (expanded) {
				new CollapseLinesThread(this, lineHandler).start();
				descriptionTagView.setText("展开");
			} else {
				new ExpandLinesThread(this, lineHandler).start();
				descriptionTagView.setText("收起");
			}
			expanded = !expanded;
		} else if (v.getId() == R.id.tv_in_store_discount_list) {
			Intent intent = new Intent(this, StoreDiscountListActivity.class);
			intent.putExtra("storeInfo", store);
			startActivity(intent);
		} else if (v.getId() == R.id.tv_in_store_product_list) {
			Intent intent = new Intent(this, StoreProductListActivity.class);
			intent.putExtra("storeInfo", store);
			startActivity(intent);
		} else if (v.getId() == R.id.tv_in_store_reply_list) {
			Intent intent = new Intent(this, StoreReplyListActivity.class);
			intent.putExtra("storeInfo", store);
			intent.putExtra("replyCount", shopInfoResp.getReplyCount());
			startActivityForResult(intent, replyRequestCode);
		} else if (v.getId() == R.id.ll_store_photo_album) {
			Intent intent = new Intent(this, StorePhotoAlbumActivity.class);
			intent.putExtra("storeInfo", store);
			startActivity(intent);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		StoreProductViewHolder holder = (StoreProductViewHolder) view.getTag();
		Intent intent = new Intent(this, StoreProductInfoActivity.class);
		intent.putExtra("product", holder.product);
		intent.putExtra("productIndex", position);
		intent.putExtra("shopInfo", holder.store);
		startActivityForResult(intent, StoreProductInfoActivity.requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A new review or a changed like shows in the previews after a reload.
		if (resultCode == RESULT_OK) {
			loadStoreInfo();
		}
	}
}
