package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.ProductVO;
import hk.taldazo.vanke.ui.adapter.PhotoAlbumAdapter;
import hk.taldazo.vanke.view.HorizontalListView;

/**
 * 商品详情：图片、名称、价格、描述，点赞/取消点赞
 */
public class StoreProductInfoActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * The request code its openers use; a like or unlike returns RESULT_OK with "product" and
	 * "productIndex" (StoreProductPraiseTask).
	 */
	public static final int requestCode = 10003;

	ProductVO product;
	int productIndex;
	ImageView praiseImage;
	TextView praiseCountText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_info);
		findViewById(R.id.back_but).setOnClickListener(this);
		product = (ProductVO) getIntent().getSerializableExtra("product");
		productIndex = getIntent().getIntExtra("productIndex", -1);

		((TextView) findViewById(R.id.tv_title)).setText(product.getName());
		((TextView) findViewById(R.id.tv_product_title)).setText(product.getName());
		((TextView) findViewById(R.id.tv_store_price)).setText("￥" + String.valueOf(product.getPrice()));
		((TextView) findViewById(R.id.tv_store_product_description)).setText(product.getDescription());

		HorizontalListView galleryView = (HorizontalListView) findViewById(R.id.store_product_gallery_view);
		galleryView.setAdapter(new PhotoAlbumAdapter(this, product.getImgs()));
		galleryView.setOnItemClickListener(new StoreProductImageClickListener(this));

		praiseImage = (ImageView) findViewById(R.id.iv_praise_img);
		praiseCountText = (TextView) findViewById(R.id.tv_store_praise_count);
		praiseImage.setImageResource(product.isPraised() ? R.drawable.praise_down_icon : R.drawable.praise_up_icon);
		praiseCountText.setText(String.valueOf(product.getPraise_count()));
		praiseImage.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_but) {
			onBackPressed();
		} else if (v.getId() == R.id.iv_praise_img) {
			// Liking needs a user; the task takes (productId, userId) as one String array.
			if (app.ensureLoggedIn(this)) {
				new StoreProductPraiseTask(this, praiseImage, praiseCountText, product)
						.execute((Object[]) new String[] { product.getId(), app.getUserToken() });
			}
		}
	}
}
