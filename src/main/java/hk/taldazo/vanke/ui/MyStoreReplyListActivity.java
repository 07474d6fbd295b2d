/*
 * Lists the current user's store reviews in a pull-to-refresh list that can load more pages. When
 * ensureLoggedIn returns false, onCreate stops once the back button is wired. loadReplies queues a
 * FetchStoreRepliesTask for a given page and token on the app task loader.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.StoreReplyVO;
import hk.taldazo.vanke.ui.adapter.StoreReplyAdapter;
import hk.taldazo.vanke.view.DataLoadRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyStoreReplyListActivity extends BaseActivity {

	List<StoreReplyVO> replies = new ArrayList<StoreReplyVO>();
	StoreReplyAdapter replyAdapter;
	DataLoadRefreshListView replyListView;
	int currentPage = 1;
	int loadedPages = 1;

	private final int refreshWhat = 3;
	private final int loadMoreWhat = 4;

	Handler handler = new StoreReplyHandler(this);

	public final void loadReplies(int page, String token) {
		FetchStoreRepliesTask task = new FetchStoreRepliesTask(this, token,
				page);
		app.getTaskLoader().execute(task);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_store_reply_list);

		findViewById(R.id.back_but).setOnClickListener(
				new BackClickListener(this));
		// The back button is wired before this check, so it still works after the early return.
		if (!this.app.ensureLoggedIn(this)) {
			return;
		}

		replyListView = (DataLoadRefreshListView) findViewById(R.id.store_reply_list_view);
		TextView titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText("我的点评");
		replyAdapter = new StoreReplyAdapter(this, replies, app.getUserToken(),
				(byte) 0);
		replyListView.setAdapter(replyAdapter);
		replyListView.setOnRefreshListener(new ReplyRefreshListener(this));
		replyListView.setOnLoadMoreListener(new LoadMoreListener3(this));
		// The first refresh starts as soon as the list and its listeners are set up.
		replyListView.startRefresh();
	}
}
