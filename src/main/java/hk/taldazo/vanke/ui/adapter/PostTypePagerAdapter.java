/*
 * Gives a ViewPager one PostListFragment per post type. The type string goes in as a fragment
 * argument under the key chosen by the caller, and it is also used as the page title. Created
 * fragments are recorded by position so getFragment can reach them. setPostTypes swaps the list
 * and notifies the pager but keeps the recorded fragments.
 */
package hk.taldazo.vanke.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.util.SparseArray;

import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO.PostTypeVO;
import hk.taldazo.vanke.ui.PostListFragment;

import java.util.List;

public class PostTypePagerAdapter extends FragmentPagerAdapter {

    private final String LOG_TAG = PostTypePagerAdapter.class.getName();

    private List<QueryPostTypeRespVO.PostTypeVO> postTypes;

    private SparseArray<Fragment> fragments;

    private String argKey;

    public PostTypePagerAdapter(FragmentManager fm, String key,
            List<QueryPostTypeRespVO.PostTypeVO> postTypes) {
        super(fm);
        this.postTypes = postTypes;
        this.argKey = key;
        this.fragments = new SparseArray<Fragment>();
    }

    /**
     * Returns null for a pager position whose fragment is not created yet.
     */
    public final Fragment getFragment(int index) {

        return fragments.get(index);
    }

    public final void setPostTypes(
            List<QueryPostTypeRespVO.PostTypeVO> postTypes) {
        this.postTypes = postTypes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return postTypes != null ? postTypes.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        Log.v(LOG_TAG, "getItem");
        // The position must lie within the current list.
        PostTypeVO type = this.postTypes.get(position);
        Fragment postListFragment = new PostListFragment(type, null);

        Bundle b = new Bundle();
        // Stored under the key given to the constructor, for PostListFragment to read.
        b.putString(this.argKey, type.getType());
        postListFragment.setArguments(b);
        // The FragmentManager calls getItem only when it holds no fragment for the position, so
        // each position is recorded once.
        fragments.put(position, postListFragment);
        return postListFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Falls back to the default title when the list is null or empty.
        return postTypes != null && postTypes.size() > 0 ? postTypes
                .get(position).getType() : super.getPageTitle(position);
    }
}
