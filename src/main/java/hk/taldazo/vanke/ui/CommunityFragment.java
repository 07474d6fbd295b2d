/*
 * Community tab that pages forum posts by post type in a ViewPager under a sliding tab strip, with
 * buttons to write a post and to manage notes. onCreate takes the types from VankeFileCache and
 * prepends a '全部' entry. When no real types are known, onCreateView starts PostTypeLoader, which
 * stores fresh types on this fragment and signals the handler to refresh the adapter and tabs.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO.PostTypeVO;
import hk.taldazo.vanke.ui.adapter.PostTypePagerAdapter;
import hk.taldazo.vanke.util.VankeFileCache;
import hk.taldazo.vanke.view.PagerSlidingTabStrip;

import java.io.Serializable;
import java.util.List;

public class CommunityFragment extends BaseFragment implements OnClickListener {
	@SuppressWarnings("hiding")
	private final String className = CommunityFragment.class.getName();

	/**
	 * Request code for PlusPostActivity; onActivityResult matches it as case 1, so the two values
	 * must stay equal.
	 */
	private final int requestCodePost = 1;

	// view
	private ViewPager viewPager;
	PostTypePagerAdapter pagerAdapter;
	PagerSlidingTabStrip tabStrip;
	View rootView;
	private Button postNoteButton;


	// data
	public List<QueryPostTypeRespVO.PostTypeVO> postTypes;

	/**
	 * Posting through this handler lets PostTypeLoader hand new types back on the thread that
	 * created the fragment.
	 */
	final Handler handler = new CommunityFragmentHandler(this);

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		if (resultCode == Activity.RESULT_OK && data != null) {
			switch (requestCode) {
			case 1:
				QueryPostTypeRespVO.PostTypeVO vo = (PostTypeVO) data.getSerializableExtra("posttype");
				// indexOf matches by PostTypeVO equality against the same list the adapter was
				// given, with '全部' at 0, so the index found is the pager page.
				int index = postTypes.indexOf(vo);
				viewPager.setCurrentItem(index);
				if (pagerAdapter.getFragment(index) != null) {
					((PostListFragment) pagerAdapter.getFragment(index)).loadPosts(vo.getId(), 1);
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	final void onMessageReceived(final String action, final Object data) {

	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.bt_plus) {
			Intent intent = new Intent(getActivity(), PlusPostActivity.class);
			// The post screen receives the whole list, '全部' included, cast to Serializable;
			// postTypes is still null if neither the cache nor the loader supplied types.
			intent.putExtra("tabTitleList", (Serializable) postTypes);
			startActivityForResult(intent, requestCodePost);
		} else if (v.getId() == R.id.bt_postnote_manage) {
			// Reachable only when logged in, because onResume attaches the click listener to this
			// button only for login state 1.
			Intent intent = new Intent(getActivity(), NotesManageActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		QueryPostTypeRespVO vo = VankeFileCache.loadPostTypes();
		if (vo != null) {
			postTypes = vo.getTypelist();
			// Page 0 is this '全部' entry with a null id and -1, the same entry PostTypeLoader
			// prepends.
			postTypes.add(0, new PostTypeVO(null, "全部", -1));
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_community, null);
		rootView.findViewById(R.id.bt_plus).setOnClickListener(this);

		postNoteButton = (Button) rootView.findViewById(R.id.bt_postnote_manage);

		viewPager = (ViewPager) rootView.findViewById(R.id.forumViewPager);
		// Each view gets its own adapter with the types known now, even when there is no cache and postTypes is null.
		pagerAdapter = new PostTypePagerAdapter(getFragmentManager(), "community_forum_tab_fpa", postTypes);
		// Not restored: support library r7 would add the pages inside the tab's own transaction.
		viewPager.setSaveEnabled(false);
		viewPager.setAdapter(pagerAdapter);
		tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.tabs_navigation);
		tabStrip.initTabs();
		tabStrip.setViewPager(viewPager);
		// A size of 1 means the cache held an empty list and only '全部' was added, so it counts as
		// having no types and a fetch starts.
		if (postTypes == null || postTypes.size() == 1) {
			app.getTaskLoader().execute(new PostTypeLoader(this));
		}

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// r7 has no child fragment manager: the pages sit in the activity's and leave with the tab.
		if (isRemoving()) {
			// Runs only while the fragment itself is being removed, so a plain view teardown keeps
			// the pages alive.
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			for (int i = 0; i < pagerAdapter.getCount(); i++) {
				if (pagerAdapter.getFragment(i) != null)
					transaction.remove(pagerAdapter.getFragment(i));
			}
			transaction.commitAllowingStateLoss();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Checked on every resume so the notes button follows the current login state: state 1
		// shows it and wires its click, and any other state hides it.
		if (app.getLoginState() == 1) {
			postNoteButton.setVisibility(View.VISIBLE);
			postNoteButton.setOnClickListener(this);
		} else {
			postNoteButton.setVisibility(View.GONE);
		}
	}
}
