/*
 * Paged list of forum posts for one post type, optionally filtered by a search key. onCreate fills
 * postList from the file cache so that cached posts are in the adapter before the network answers.
 * onCreateView wires the list view and requests a page through LoadPostsTask, and PostListHandler
 * merges each answer. The counters page and totalPage are shared with PostLoadMoreListener,
 * PostRefreshListener and the task.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.PostVO;
import hk.taldazo.vanke.network.vo.community.QueryPostListRespVO;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO.PostTypeVO;
import hk.taldazo.vanke.ui.adapter.PostListAdapter;
import hk.taldazo.vanke.util.VankeFileCache;
import hk.taldazo.vanke.view.DataLoadRefreshListView;

import java.util.LinkedList;
import java.util.List;

public class PostListFragment extends BaseFragment implements View.OnClickListener{
	
	private final String TAG = PostListFragment.class.getName();
	private final String myNotesTab = "mynotes";
	private final String myReplyNotesTab = "myreplynotes";
	View rootView;
	PostTypeVO postType;
	PostListAdapter postListAdapter;
	
	/**
	 * The no-argument constructor leaves postType null; in that case every load is skipped and no
	 * adapter is created.
	 */
	public PostListFragment(PostTypeVO postType,String searchKey){
		super();
		this.postType = postType;
		this.searchKey = searchKey;
	}
	
	public PostListFragment(){
		super();
	}

	String searchKey;
	/**
	 * PostListHandler replaces this list, not just its contents, when page 1 arrives, so do not
	 * keep another reference to the old list.
	 */
	List<PostVO> postList = new LinkedList<PostVO>();
	DataLoadRefreshListView postListView;
	final Handler handler = new PostListHandler(this);

	/**
	 * One-based. Load-more advances it, while refresh or a received message resets it to 1.
	 */
	int page = 1;
	/**
	 * Starts at 1 and is updated from the cache and from each successful response; page <
	 * totalPage decides whether more can load.
	 */
	int totalPage = 1;
	private final int firstPage = 1;
	private final int pageSize = 2;
	/**
	 * The page is passed explicitly, so callers must update the page field themselves before
	 * calling.
	 */
	public final void loadPosts(final Integer postTypeId, final int page) {
		Log.v("VankeClubApplication", "Cummunity Load: " + app.getTaskLoader().toString());
		app.getTaskLoader().execute(new LoadPostsTask(this, postTypeId, page));
	}

	/**
	 * A received message reloads the list from page 1.
	 */
	@Override
	final void onMessageReceived(final String key, final Object value) {
		if (postType != null) {
			page = firstPage;
			loadPosts(postType.getId(), page);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_but) {
			getActivity().onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 if (postType != null) {
			 Integer typeId = postType.getId();
			 QueryPostListRespVO localPostList = null;
			 if (searchKey != null && !searchKey.isEmpty())
				 localPostList = VankeFileCache.loadPostListFor(searchKey, app.getUserAccount());
			 else
				 localPostList = VankeFileCache.loadPostList(typeId, app.getCommunityId());
			 // A cached first page restores totalPage and its posts; with nothing cached, the list
			 // starts empty.
			 if (localPostList != null){
				 totalPage = localPostList.getTotalPage();
				 postList.addAll(localPostList.getNotelist());
			 }
			 postListAdapter = new PostListAdapter(app, getActivity(), postList, searchKey);
		 }
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_forum_tab, null);
		postListView = (DataLoadRefreshListView) rootView.findViewById(R.id.post_list_view);
		postListView.setAdapter(postListAdapter);
		postListView.setOnLoadMoreListener(new PostLoadMoreListener(this));
		postListView.setOnRefreshListener(new PostRefreshListener(this));
		// With an empty list the current page is loaded; otherwise cached posts are already shown
		// and page 1 is fetched again to replace them.
		if (postList == null || postList.size() <= 0) {
			if (postType != null)
				loadPosts(postType.getId(), page);
		} else if (postType != null) {
			page = firstPage;
			loadPosts(postType.getId(), page);
		}
		return rootView;
	}
}
