/*
 * Lists replies for one store and lets the user add one. The store comes from the 'storeInfo'
 * extra, and replyCount from 'replyCount', which is 0 when absent. Without a store only an error
 * toast shows and nothing is wired. loadReplies runs StoreReplyListFetchTask on the app's task
 * loader for a given page and shop id.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.network.vo.store.StoreReplyVO;
import hk.taldazo.vanke.ui.adapter.StoreReplyAdapter;
import hk.taldazo.vanke.view.DataLoadRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class StoreReplyListActivity extends BaseActivity {

	private final int replyRequestCode = 10001;

	int pageNo = 1;
	int pageCount = 1;
	int replyCount = 0;
	private final int modeRefresh = 3;
	private final int modeLoadMore = 4;

	StoreReplyAdapter adapter;
	DataLoadRefreshListView listView;
	List<StoreReplyVO> replies = new ArrayList<StoreReplyVO>();
	Handler handler = new StoreReplyListHandler(this);

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store_reply_list);

		findViewById(R.id.back_but).setOnClickListener(new StoreReplyListBackListener(this));
		StoreInfoVO store = (StoreInfoVO) getIntent().getSerializableExtra("storeInfo");
		replyCount = getIntent().getIntExtra("replyCount", 0);

		if (store == null) {
			app.showToast("参数错误");
		} else {
			findViewById(R.id.bt_add_reply).setOnClickListener(new StoreReplyAddClickListener(this, store));
			listView = (DataLoadRefreshListView) findViewById(R.id.store_reply_list_view);
			((TextView) findViewById(R.id.tv_title)).setText(store.getName());
			adapter = new StoreReplyAdapter(this, replies, app.getUserToken());
			listView.setAdapter(adapter);
			listView.setOnRefreshListener(new StoreReplyListRefreshListener(this, store));
			listView.setOnLoadMoreListener(new StoreReplyListLoadMoreListener(this, store));
			listView.startRefresh();
		}

	}

	public final void loadReplies(int pageNo, String shopId) {
		// The pageNo parameter shadows the field, so the task gets the page passed in, not
		// this.pageNo.
		app.getTaskLoader().execute(new StoreReplyListFetchTask(this, shopId, pageNo));
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// A reply added under this request code reloads the list via startRefresh. RESULT_OK is
		// passed on so the screen that opened this one also learns of the change.
		if (resultCode == RESULT_OK && requestCode == replyRequestCode) {
			listView.startRefresh();
			setResult(RESULT_OK);
		}
	}

}
