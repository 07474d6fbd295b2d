/*
 * Shows community notices. The first page is filled at once from a file cache keyed by the
 * community id, then CommunityNotificationLoader fetches fresh pages and
 * CommunityNotificationHandler applies them on the fragment's handler. page and totalPage are
 * shared with the loader, the handler and the two list listeners: the loader updates totalPage,
 * and the listeners advance or reset page.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.InformMessagesVO;
import hk.taldazo.vanke.network.vo.notification.QueryPubNotificationRespVO;
import hk.taldazo.vanke.ui.adapter.InformAdapter;
import hk.taldazo.vanke.util.VankeFileCache;
import hk.taldazo.vanke.view.DataLoadRefreshListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommunityNotificationFragment extends BaseFragment implements View.OnClickListener{
	private final String TAG = CommunityNotificationFragment.class.getName();
	/**
	 * Built in the constructor, so it delivers on the looper of the thread that created the
	 * fragment.
	 */
	final Handler handler;
	private final int type ;
	DataLoadRefreshListView listView;
	List<InformMessagesVO> messages;
	InformAdapter adapter;
	int page;
	int totalPage ;
	View rootView;
	public CommunityNotificationFragment() {
		messages=new ArrayList<InformMessagesVO>();
		type=1;
		page=1;
		totalPage=1;
		handler=new CommunityNotificationHandler(this);
	}

	/**
	 * Queues a loader for pageNo on the app's task loader; the result arrives later as message 1.
	 */
	public final void loadMessages(int pageNo){
		app.getTaskLoader().execute(new CommunityNotificationLoader(this, pageNo));
	}
	@Override
	final void onMessageReceived(String userId, Object userObj) {
		// Resets to the first page and drops the current rows, so the reload starts from an empty
		// list.
		page = 1;
		messages.clear();
		loadMessages(1);
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.open_menu_but){
			//进入侧滑菜单
			((HomeActivity)getActivity()).toggle();
		}else if(v.getId()==R.id.back_but){
			getActivity().onBackPressed();
		}
	}
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		page=1;
		rootView=inflater.inflate(R.layout.fragment_inform_tab, null);
		rootView.findViewById(R.id.open_menu_but).setOnClickListener(this);
		rootView.findViewById(R.id.back_but).setOnClickListener(this);
		
		// Clears rows left from an earlier view so cached items are not added twice.
		messages.clear();
		QueryPubNotificationRespVO cacheVO=VankeFileCache.loadPubNotification(app.getCommunityId());
		if(cacheVO!=null&&cacheVO.getNotifications()!=null){
			totalPage=cacheVO.getTotalPage();
			messages.addAll(cacheVO.getNotifications());
		}
		if (messages.size()>0) {
			Collections.sort(messages);
		}
		listView=(DataLoadRefreshListView)rootView.findViewById(R.id.infrom_list_view);
		listView.setNoDataText("目前还没有收到小区公告");
		adapter=new InformAdapter(app,getActivity(), messages, 0);
		listView.setAdapter(adapter);
		// With no cache, the list shows its empty text until the network result arrives.
		if(messages.isEmpty()||messages.size()<=0){
			listView.showNoData();
		}
		listView.setOnLoadMoreListener(new CommunityLoadMoreListener(this));
		listView.setOnRefreshListener(new CommunityRefreshListener(this));
		// Page 1 is fetched even when the cache filled the list, so cached rows are replaced once
		// the server answers.
		loadMessages(page);
		return rootView;
	}

}
