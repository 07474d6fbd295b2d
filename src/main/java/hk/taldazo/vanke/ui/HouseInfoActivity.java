/*
 * Shows one trade-house listing, passed in as a serialized TradeHouseVO under the key "house". It
 * fills in the title, up to three labels, a price line laid out differently for sale and rent, the
 * property details, and a swipeable image gallery. The gallery's pages and indicator dots are
 * built here into pageViews and bulletViews, then a HouseInfoPagerAdapter and a
 * HouseInfoPageListener, both given this activity, are attached to the pager. When the listing has
 * no images, one placeholder page is used. Without the extra, only the back button is wired and
 * every view keeps its layout default.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.TradeHouseVO;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.util.ArrayList;

public class HouseInfoActivity extends BaseActivity implements OnClickListener{
	TextView titleText;
	TextView label1Text;
	TextView label2Text;
	TextView label3Text;
	TextView dealTypeText;
	TextView priceTypeText;
	TextView priceText;
	TextView priceUnitText;
	TextView priceLabelText;
	TextView modelText;
	TextView houseTypeText;
	TextView areaText;
	TextView directionText;
	TextView floorText;
	TextView introductionText;
	TradeHouseVO tradeHouse;
	/**
	 * Gallery pages, one ImageView per listing image or a single placeholder; never empty once
	 * onCreate has filled it.
	 */
	ArrayList<View> pageViews;
	
	/**
	 * One indicator dot per page, but the entries stay null when there is only one page because no
	 * dots are made then.
	 */
	ImageView[] bulletViews;
	private ViewGroup bulletContainer;
	private ViewPager pager;
	/**
	 * Holds only the most recently created dot.
	 */
	private ImageView bulletImage;
	
	public HouseInfoActivity(){}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_house_info);
        bulletContainer = (ViewGroup) findViewById(R.id.viewGroup);
        // 定义切换视图
        pager = (ViewPager) findViewById(R.id.guidePages);
        titleText = (TextView) findViewById(R.id.tv_house_title);
		label1Text = (TextView) findViewById(R.id.tv_house_label_1);
		label2Text = (TextView) findViewById(R.id.tv_house_label_2);
		label3Text = (TextView) findViewById(R.id.tv_house_label_3);
		dealTypeText = (TextView) findViewById(R.id.tv_house_deal_type);
		priceTypeText = (TextView) findViewById(R.id.tv_house_price_type);
		priceText = (TextView) findViewById(R.id.tv_house_price);
		priceUnitText = (TextView) findViewById(R.id.tv_house_price_unit);
		priceLabelText = (TextView) findViewById(R.id.tv_house_price_label);
		modelText = (TextView) findViewById(R.id.tv_house_model);
		houseTypeText = (TextView) findViewById(R.id.tv_house_type);
		areaText = (TextView) findViewById(R.id.tv_house_area);
		directionText = (TextView) findViewById(R.id.tv_house_direction);
		floorText = (TextView) findViewById(R.id.tv_house_floor);
		introductionText = (TextView) findViewById(R.id.tv_house_introduction);
		
		findViewById(R.id.back_but).setOnClickListener(this);
		// All labels start hidden, and each one is shown only if the label list has an entry at
		// its index. For example, two labels show the first two views and leave the third hidden.
		label1Text.setVisibility(View.GONE);
		label2Text.setVisibility(View.GONE);
		label3Text.setVisibility(View.GONE);
		tradeHouse = (TradeHouseVO) getIntent().getSerializableExtra("house");
		if(tradeHouse != null){
			titleText.setText(tradeHouse.getTitle());
			if(tradeHouse.getLabel() != null && tradeHouse.getLabel().size()>0){
				label1Text.setVisibility(View.VISIBLE);
				label1Text.setText(tradeHouse.getLabel().get(0));
			}
			if(tradeHouse.getLabel() != null && tradeHouse.getLabel().size()>1){
				label2Text.setVisibility(View.VISIBLE);
				label2Text.setText(tradeHouse.getLabel().get(1));
			}
			if(tradeHouse.getLabel() != null && tradeHouse.getLabel().size()>2){
				label3Text.setVisibility(View.VISIBLE);
				label3Text.setText(tradeHouse.getLabel().get(2));
			}
			
			// A sell_type of 0 gives the sale layout, "总价:" (total price) with unit 元 and an empty
			// label. Any other value gives the rent layout, "租金:" with "/月" (per month) and the
			// rent type as the label. For example, price 3000 with sell_type 1 reads 租金: 3000 /月
			// followed by the rent type.
			if(tradeHouse.getSell_type() == 0){
				priceTypeText.setText("总价:");
				priceText.setText(String.valueOf(tradeHouse.getPrice()));
				priceUnitText.setText("元");
				priceLabelText.setText("");
			}else{
				priceTypeText.setText("租金:");
				priceText.setText(String.valueOf(tradeHouse.getPrice()));
				priceUnitText.setText("/月");
				priceLabelText.setText(tradeHouse.getRent_type());
			}
			
			dealTypeText.setText(tradeHouse.getType());
			modelText.setText(tradeHouse.getHouseModel());
			houseTypeText.setText(tradeHouse.getHouse_type());
			// Area and floor arrive already formatted as strings and are shown as given.
			areaText.setText(tradeHouse.getStrArea());
			directionText.setText(tradeHouse.getDirection());
			floorText.setText(tradeHouse.getStrFloor());
			introductionText.setText(tradeHouse.getIntroduction());
			
			// 引导图片显示
	        pageViews = new ArrayList<View>();
	        if(tradeHouse.getImgs() != null && tradeHouse.getImgs().size()>0){
	        	for(int i=0;i<tradeHouse.getImgs().size();i++){
		        	ImageView imgGuidePage = new ImageView(this);
		            imgGuidePage.setScaleType(ImageView.ScaleType.FIT_XY);
		            imgGuidePage.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
		            // Each image is loaded from its original-image URL, with the 4:2 default
		            // drawable passed to the loader as its fallback image.
		            ImageLoaderUtils.displayImage(tradeHouse.getImgs().get(i).getOriginalimg_url(),
		            		imgGuidePage, R.drawable.chat_image_default_4_2);
		            pageViews.add(imgGuidePage);
		        }
	        }
	        
	        // A null or empty image list gets a single placeholder page, so the pager never has
	        // zero pages.
	        if(pageViews.size() == 0){
	        	ImageView imgGuidePage = new ImageView(this);
	            imgGuidePage.setScaleType(ImageView.ScaleType.FIT_XY);
	            imgGuidePage.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
	            imgGuidePage.setImageResource(R.drawable.chat_image_default_4_2);
	            pageViews.add(imgGuidePage);
	        }
	        
	        // 定义引导指示器视图（图片）
	        bulletViews = new ImageView[pageViews.size()];
	        // Dots are only made when there is more than one page. Three images give three
	        // 15-pixel dots, each with a 10-pixel left margin, and only the first is green.
	        if(bulletViews.length > 1){
	        	// 切换指示器用到的原点添加到视图中
		        for (int i = 0; i < pageViews.size(); i++) {
		            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
		            params.setMargins(10, 0, 0, 0);
		            bulletImage = new ImageView(this);
		            // addView below applies params, which replace these params and add the left
		            // margin.
		            bulletImage.setLayoutParams(new LayoutParams(15, 15));
		            bulletViews[i] = bulletImage;
		            if (i == 0) {
		                bulletViews[i].setBackgroundResource(R.drawable.bullet_green);
		            } else {
		                bulletViews[i].setBackgroundResource(R.drawable.bullet_gray);
		            }
		            bulletContainer.addView(bulletViews[i], params);
		        }
	        }
	        // The adapter and listener are attached only after pageViews and bulletViews are
	        // complete.
	        pager.setAdapter(new HouseInfoPagerAdapter(this));
	        pager.setOnPageChangeListener(new HouseInfoPageListener(this));
		}
		
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.back_but) {
			onBackPressed();
		}
	}
}
