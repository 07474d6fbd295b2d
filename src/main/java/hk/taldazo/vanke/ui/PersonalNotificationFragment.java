/*
 * Shows personal notices for the logged-in user. The first page comes at once from a file cache
 * keyed by the user token, then PersonalNotificationLoader fetches fresh pages and
 * PersonalNotificationHandler applies them. page and totalPage are shared with the loader, the
 * handler and both list listeners.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.InformMessagesVO;
import hk.taldazo.vanke.network.vo.notification.QueryPriNotificationRespVO;
import hk.taldazo.vanke.ui.adapter.InformAdapter;
import hk.taldazo.vanke.util.VankeFileCache;
import hk.taldazo.vanke.view.DataLoadRefreshListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PersonalNotificationFragment extends BaseFragment implements View.OnClickListener{
	private final String TAG = PersonalNotificationFragment.class.getName();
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
	public PersonalNotificationFragment() {
		messages=new ArrayList<InformMessagesVO>();
		// Passed to InformAdapter as its last argument; the community fragment passes 0 there.
		type=1;
		page=1;
		totalPage=1;
		handler=new PersonalNotificationHandler(this);
	}

	public final void loadMessages(int pageNo){
		app.getTaskLoader().execute(new PersonalNotificationLoader(this, pageNo));
	}
	@Override
	final void onMessageReceived(String userId, Object userObj) {
		// Resets to page 1 and reloads without clearing rows, so they stay visible until the
		// handler swaps in the new first page.
		page = 1;
		loadMessages(page);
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
		// Clears rows from an earlier view before the cache is added.
		messages.clear();
		QueryPriNotificationRespVO cacheVO=VankeFileCache.loadPriNotification(app.getUserToken());
		if(cacheVO!=null&&cacheVO.getNotifications()!=null){
			totalPage=cacheVO.getTotalPage();
			messages.addAll(cacheVO.getNotifications());
		}
		if (messages.size()>0) {
			Collections.sort(messages);
		}
		listView=(DataLoadRefreshListView)rootView.findViewById(R.id.infrom_list_view);
		listView.setNoDataText("目前您没有收到个人消息");
		adapter=new InformAdapter(app,getActivity(), messages, type);
		listView.setAdapter(adapter);
		// The empty text stays until network data arrives.
		if(messages.isEmpty()||messages.size()<=0){
			listView.showNoData();
		}
		listView.setOnLoadMoreListener(new PersonalLoadMoreListener(this));
		listView.setOnRefreshListener(new PersonalRefreshListener(this));
		// Always fetches page 1, replacing the cached rows once the server answers.
		loadMessages(page);

		return rootView;
	}

}
