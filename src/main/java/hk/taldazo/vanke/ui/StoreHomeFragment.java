/*
 * Store home screen: a header with a pager of store types and its page dots, a block of promoted
 * activities, and a paged list of recommended shops. onCreate fills the header once from the
 * per-user file cache and saved title, so content appears before any network reply. onCreateView
 * builds the list and queues three background tasks. Those tasks write typeList, activityList,
 * shopList and the page counters directly into this fragment, then post codes to HomeHandler2,
 * which calls updateTypeDots, populateActivities or refreshes the adapter on the handler's thread.
 * LoadMoreListener7 and LoadShopListTask share currentPage and totalPage to drive paging.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.GetShopActivitiesRespVO;
import hk.taldazo.vanke.network.vo.store.GetShopListRespVO;
import hk.taldazo.vanke.network.vo.store.GetShopTypeListRespVO;
import hk.taldazo.vanke.network.vo.store.StoreActivityVO;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.network.vo.store.StoreTypeVO;
import hk.taldazo.vanke.prefs.SystemPreferences;
import hk.taldazo.vanke.ui.adapter.StoreListAdapter;
import hk.taldazo.vanke.ui.adapter.StoreTypePagerAdapter;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.VankeFileCache;
import hk.taldazo.vanke.view.DataLoadRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class StoreHomeFragment extends BaseFragment { private final String className = StoreHomeFragment.class.getName();
	View rootView;
	View headerView;
	ViewPager viewPager;
	ViewGroup dotContainer;
	ImageView[] pageDots;
	DataLoadRefreshListView recommendListView;
	StoreTypePagerAdapter typeAdapter;
	StoreListAdapter shopAdapter;
	TextView recommendTitle;
	
	List<StoreTypeVO> typeList = new ArrayList<StoreTypeVO>();
	List<StoreActivityVO> activityList = new ArrayList<StoreActivityVO>();
	/**
	 * The same list object is handed to StoreListAdapter in onCreateView. LoadShopListTask
	 * replaces it on page 1 and then pushes it to the adapter through setStores.
	 */
	List<StoreInfoVO> shopList = new ArrayList<StoreInfoVO>();
	
	/**
	 * These values match the literal codes used by the tasks and HomeHandler2. Those classes do
	 * not read these constants, so changing a value here changes nothing there.
	 */
	private final int MSG_UPDATE_DOTS = 1;
	private final int MSG_POPULATE_ACTIVITIES = 2;
	private final int MSG_SHOPS_LOADED = 3;
	private final int MSG_NO_MORE_SHOPS = 4;
	
	/**
	 * Pages are counted from 1. More pages exist while totalPage is greater than currentPage.
	 */
	int currentPage = 1;
	int totalPage = 1;
	String moduleTitle = "";
	
	/**
	 * Created when the fragment is constructed, so its messages run on the constructing thread's
	 * looper.
	 */
	Handler handler = new HomeHandler2(this);
	
	public final void updateTypeDots() {
		// Returns early before onCreate has built the header, or once the fragment is detached
		// from its activity, because posted messages can arrive at either point.
		if (headerView == null || getActivity() == null) {
			return;
		}
		
		typeAdapter.setStoreTypes(typeList);
		dotContainer.removeAllViews();
		// The array is sized to the adapter's page count even when no dots are shown.
		// TypePageChangeListener indexes it by page position.
		pageDots = new ImageView[typeAdapter.getCount()];
		
		// Dots appear only for two or more pages. For 3 pages with page 1 current, the dots read
		// off, on, off.
		if (pageDots.length > 1) {
			dotContainer.setVisibility(View.VISIBLE);
			int currentIndex = viewPager.getCurrentItem();
			
			for (int i = 0; i < typeAdapter.getCount(); i++) {
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.setMargins(10,0,0,0);
				ImageView pageDot = new ImageView(getActivity());
				pageDot.setLayoutParams(new ViewGroup.LayoutParams(15,15));
				pageDots[i] = pageDot;
				if (i == currentIndex ) {
					pageDots[i].setBackgroundResource(R.drawable.store_type_page_on);
				} else {
					pageDots[i].setBackgroundResource(R.drawable.store_type_page_off);
				}
				dotContainer.addView(pageDots[i], layoutParams);
			}
		} else {
			dotContainer.setVisibility(View.GONE);
		}
		
		// The listener is set again on every rebuild, so the dots follow page changes after new
		// types arrive.
		viewPager.setOnPageChangeListener(new TypePageChangeListener(this));
	}
	
	public final void populateActivities() {
		// Uses the same guard as updateTypeDots, for messages that arrive before the header exists
		// or after detaching.
		if (headerView == null || getActivity() == null) {
			return;
		}
		
		LinearLayout activityLayout = (LinearLayout)headerView.findViewById(R.id.ll_activity_list_layout);
		ImageView firstActivity = (ImageView)headerView.findViewById(R.id.img_first_activity);
		// Old rows are cleared first, so repeated calls do not stack duplicate rows.
		activityLayout.removeAllViews();
		
		if (activityList == null || activityList.size() <= 0) {
			activityLayout.setVisibility(View.GONE);
		} else {
			activityLayout.setVisibility(View.VISIBLE);
			
			// With an odd count the first activity is shown on its own, the rest in pairs
			if (activityList.size() % 2 != 0) {
				firstActivity.setVisibility(View.VISIBLE);
				StoreActivityVO firstActivityVO = activityList.get(0);
				ImageLoaderUtils.displayImage(firstActivityVO.getImg_url(), firstActivity, R.drawable.chat_image_default);
				firstActivity.setOnClickListener(new FirstActivityClickListener(this, firstActivityVO));
				
				// Removing the shown activity from activityList leaves an even count for the pair
				// loop. Because the shared list itself shrinks, calling this again on the same
				// list sees an even count and hides the single image. For example, 5 activities
				// give 1 single image plus 2 rows, and a second call gives 2 rows with no single
				// image.
				activityList.remove(0);
			} else {
				firstActivity.setVisibility(View.GONE);
			}
			
			if (activityList.size() > 0) {
				// Each row takes two consecutive entries: index i goes to the right image and i +
				// 1 to the left. The count is even at this point, so i + 1 stays in range.
				for (int i = 0; i < activityList.size(); i += 2) {
					View activityView = getActivity().getLayoutInflater().inflate(R.layout.layout_store_activity_list, null);
					ImageView rightImage = (ImageView) activityView.findViewById(R.id.img_right_activity); 
					StoreActivityVO rightActivity = activityList.get(i);
					// A null entry leaves its image slot empty, with no click handler.
					if (rightActivity != null) {
						ImageLoaderUtils.displayImage(rightActivity.getImg_url(), rightImage, R.drawable.chat_image_default);
						rightImage.setOnClickListener(new RightActivityClickListener(this, rightActivity));
					}
					
					ImageView leftImage = (ImageView) activityView.findViewById(R.id.img_left_activity);
					
					StoreActivityVO leftActivity = activityList.get(i + 1);
					if (leftActivity != null) {
						ImageLoaderUtils.displayImage(leftActivity.getImg_url(), leftImage, R.drawable.chat_image_default);
						leftImage.setOnClickListener(new LeftActivityClickListener(this, leftActivity));
					}
					activityLayout.addView(activityView);
				}
			}
		}
	}
	
	@Override
	final void onMessageReceived(String tag, Object obj) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Only the first creation builds the header. If the fragment instance is kept and created
		// again, the existing header and its data are reused.
		if (headerView == null) {
			SystemPreferences systemPrefs = app.preferences;
			String userId = app.getUserToken();
			// Falls back to the built-in default title when no module name has been saved for this
			// user yet.
			moduleTitle = (String) systemPrefs.get(userId + "_store_module_name", (Object) "每日推荐");
			GetShopTypeListRespVO shopTypeResp = VankeFileCache.loadShopTypes(app.getUserToken());
			if (shopTypeResp != null) {
				typeList = shopTypeResp.getTypeList();
			}
			
			GetShopActivitiesRespVO activityResp = VankeFileCache.loadShopActivities(app.getUserToken());
			if (activityResp != null) {
				activityList = activityResp.getActivityList();
			}
			
			GetShopListRespVO shopListResp = VankeFileCache.loadShopList(app.getUserToken(), null, "RECOMMEND");
			if (shopListResp != null) {
				shopList = shopListResp.getShopList();
			}
			
			headerView = getActivity().getLayoutInflater().inflate(R.layout.layout_store_head, null);
			viewPager = (ViewPager)headerView.findViewById(R.id.vp_store_type);
			dotContainer = (ViewGroup)headerView.findViewById(R.id.viewGroup);
			typeAdapter = new StoreTypePagerAdapter(typeList);
			viewPager.setAdapter(typeAdapter);
			recommendTitle = (TextView)headerView.findViewById(R.id.tv_recommend);
			// Both builders run here with cached data, so the header is populated before any task
			// reports back.
			updateTypeDots();
			populateActivities();
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.fragment_store, null);
		recommendListView = (DataLoadRefreshListView) rootView.findViewById(R.id.recommend_list_view);
		
		// The header is added before the adapter is set, the order ListView needs to show header
		// views. When onCreate built no header, the list gets no adapter or load-more listener.
		if (headerView != null) {
			recommendListView.addHeaderView(headerView);
			shopAdapter = new StoreListAdapter(getActivity(), shopList);
			recommendListView.setAdapter(shopAdapter);
			recommendListView.setOnLoadMoreListener(new LoadMoreListener7(this));
		}
		
		Button myStore = (Button) rootView.findViewById(R.id.bt_in_my_reply);
		// 添加监听事件
		myStore.setOnClickListener(new MyReplyButtonListener(this));
		
		// Each new view starts paging from page 1, matching the replace-on-page-1 rule in
		// LoadShopListTask.
		currentPage = 1;
		app.getTaskLoader().execute(new LoadStoreTypesTask(this));
		app.getTaskLoader().execute(new LoadStoreActivitiesTask(this));
		// Together with the two tasks above, this sends three separate requests. Their results can
		// arrive in any order, and each one triggers its own handler code.
		loadShops(currentPage);
		
		return rootView;
	}
	
	public final void loadShops(int loadPage) {
		// Queues the request on the application's task loader. The result reaches the screen
		// through handler code 3, or code 4 on failure.
		app.getTaskLoader().execute(new LoadShopListTask(this, loadPage));
	}
}
