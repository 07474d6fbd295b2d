/*
 * Runs the house search screen. Four spinners choose deal type, community, price range and house
 * type, and a pull-to-refresh list shows matching houses page by page. Selection data and the
 * first page of houses are each shown from the file cache first. They are then refreshed by a
 * runnable on the app's task loader, which stores results in this fragment's package-visible
 * fields and posts message 1 or 2 to HouseListHandler. FilterSelectListener, RefreshListener and
 * LoadMoreListener2 change the filter fields and currentPage, then call loadHouseList, and the
 * loader reads all of those fields when it runs.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.model.KeyValue;
import hk.taldazo.vanke.network.vo.QuerySellSelectionRespVO;
import hk.taldazo.vanke.network.vo.house.QueryHouseListRespVO;
import hk.taldazo.vanke.ui.adapter.HouseListAdapter2;
import hk.taldazo.vanke.ui.adapter.HouseSpinnerAdapter;
import hk.taldazo.vanke.util.VankeFileCache;
import hk.taldazo.vanke.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页 搜索房源列表
 * 
 * 
 */
public class HouseSearchFragment extends BaseFragment {
	private final String tag = HouseSearchFragment.class.getName();

	@Override
	final void onMessageReceived(String type, Object message) {
	}

	// 数据模型及列表适配器
	QuerySellSelectionRespVO sellSelection;
	QueryHouseListRespVO houseList;
	HouseListAdapter2 houseAdapter;
	HouseSpinnerAdapter dealTypeAdapter;
	HouseSpinnerAdapter communityAdapter;
	HouseSpinnerAdapter priceAdapter;
	HouseSpinnerAdapter houseTypeAdapter;
	
	/** Handler消息号 */
	private final int selectionMessage = 1;
	/**
	 * These codes must match the ones HouseListHandler checks and the literal 1 and 2 that the
	 * loader runnables send.
	 */
	private final int houseListMessage = 2;

	// 范围选择控件
	View rootView;
	Spinner dealTypeSpinner;
	Spinner communitySpinner;
	Spinner priceSpinner;
	Spinner houseTypeSpinner;

	// 范围选取参数
	int dealType = 0;
	/**
	 * Query filters written by FilterSelectListener. A null value leaves that filter unset in the
	 * query.
	 */
	String communityId;
	Integer maxPrice;
	Integer minPrice;
	Integer minArea;
	Integer maxArea;
	Integer hall;
	Integer room;
	/**
	 * currentPage is 1-based. At page 1 the next result replaces the list, and at higher pages it
	 * is appended.
	 */
	int currentPage = 1;
	int totalPages = 1;

	// 下拉刷新上拉加载的列表视图
	PullToRefreshListView listView;
	final Handler handler = new HouseListHandler(this);

	/**
	 * The cache is shown first so the spinners have content at once. The network result then posts
	 * message 1 again, so the handler can fill the spinners and load the list twice.
	 */
	public final void loadSellSelection() {
		// 从缓存中先加载一次数据
		QuerySellSelectionRespVO local = VankeFileCache.loadSellSelection();
		if (local != null) {
			sellSelection = local;
			handler.sendEmptyMessage(selectionMessage);
		}
		// 后台加载网络数据
		app.getTaskLoader().execute(new SellSelectionLoader(this));
	}

	/**
	 * For page 1, a cached list for the current deal type is shown after the same 2000 ms delay
	 * the loader uses. Other pages go straight to the network and are appended by HouseListLoader.
	 */
	public final void loadHouseList() {
		if (currentPage == 1) {
			QueryHouseListRespVO local = VankeFileCache.loadHouseList(dealType);
			if (local != null) {
				houseList = local;
				handler.sendEmptyMessageDelayed(houseListMessage, 2000);
			}
		}
		app.getTaskLoader().execute(new HouseListLoader(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<KeyValue> dealTypes = new ArrayList<KeyValue>();
		// Deal type items carry 0 and 1 as values, which FilterSelectListener casts to Integer and
		// stores in dealType.
		dealTypes.add(new KeyValue("", 0));
		dealTypes.add(new KeyValue("", 1));
		dealTypeAdapter = new HouseSpinnerAdapter(getActivity(), dealTypes);
		dealTypeAdapter.enlargeText();
		// The other spinners start without items until the handler's message 1 fills them.
		communityAdapter = new HouseSpinnerAdapter(getActivity(), null);
		priceAdapter = new HouseSpinnerAdapter(getActivity(), null);
		houseTypeAdapter = new HouseSpinnerAdapter(getActivity(), null);
		houseAdapter = new HouseListAdapter2(app, getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_hoseing, null);
		dealTypeSpinner = (Spinner) rootView.findViewById(R.id.deal_type_spiner);
		communitySpinner = (Spinner) rootView.findViewById(R.id.community_spiner);
		priceSpinner = (Spinner) rootView.findViewById(R.id.price_spiner);
		houseTypeSpinner = (Spinner) rootView.findViewById(R.id.house_type_spiner);

		listView = (PullToRefreshListView) rootView.findViewById(R.id.hoseing_list_view);
		listView.setAdapter(houseAdapter);
		// The load-more and refresh listeners both drive loadHouseList through currentPage.
		listView.setOnLoadMoreListener(new LoadMoreListener2(this));
		listView.setOnRefreshListener(new RefreshListener(this));

		dealTypeSpinner.setAdapter(dealTypeAdapter);
		communitySpinner.setAdapter(communityAdapter);
		priceSpinner.setAdapter(priceAdapter);
		houseTypeSpinner.setAdapter(houseTypeAdapter);

		// The string passed to each listener selects its branch in FilterSelectListener and must
		// match one of its four names exactly.
		dealTypeSpinner.setOnItemSelectedListener(new FilterSelectListener(this, "dealTypeAdapter"));
		communitySpinner.setOnItemSelectedListener(new FilterSelectListener(this, "communityAdapter"));
		priceSpinner.setOnItemSelectedListener(new FilterSelectListener(this, "priceAdapter"));
		houseTypeSpinner.setOnItemSelectedListener(new FilterSelectListener(this, "houseTypeAdapter"));

		// Selection data is requested only while none is held. Otherwise the adapters created in
		// onCreate keep their items.
		if (sellSelection == null) {
			loadSellSelection();
		}
		return rootView;
	}
}
