/*
 * Feeds a spinner with post types after the constructor filters the given list in place by user
 * type. For shop_user, entries flagged FLAG_SHOP are removed; for house_user, entries flagged
 * FLAG_HOUSE are removed; every other type keeps all entries. The caller's list is modified. Each
 * row shows the type name and keeps the bound PostTypeVO in a SpinnerViewHolder.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO.PostTypeVO;

import java.util.List;

public class PostTypeSpinnerAdapter extends BaseAdapter {
    private final String TAG = PostTypeSpinnerAdapter.class.getName();
    Context context;
    List<PostTypeVO> postTypes;
    String userType;
    final String USER_TYPE_SHOP = "shop_user";
    final String USER_TYPE_HOUSE = "house_user";
    final String USER_TYPE_HOUSE_SHOP = "house_shop_user";
    final int FLAG_HOUSE = 1;
    final int FLAG_SHOP = 0;
    LayoutInflater inflater;

    public PostTypeSpinnerAdapter(Context context, List<PostTypeVO> postTypes,
            String userType) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.postTypes = postTypes;
        this.userType = userType;
        // postTypes and userType must be non-null here. count shrinks with the list. Example for
        // shop_user with flags [0,1,0]: index 0 is removed and gives [1,0]; index 0 is kept and i
        // becomes 1; index 1 is removed and gives [1].
        int count = this.postTypes.size();
        int i = 0;
        // removed items shift the rest down, so the index only advances for kept items
        while (i < count) {
            PostTypeVO raw = this.postTypes.get(i);
            if (userType.equals(USER_TYPE_SHOP) && raw.getFlag() == FLAG_SHOP) {
                this.postTypes.remove(raw);
                count--;
            } else if (userType.equals(USER_TYPE_HOUSE)
                    && raw.getFlag() == FLAG_HOUSE) {
                this.postTypes.remove(raw);
                count--;
            } else {
                userType.equals(USER_TYPE_HOUSE_SHOP);
                i++;
            }
        }
    }

    @Override
    public int getCount() {

        return postTypes != null ? postTypes.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        return this.postTypes.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        // The row layout is inflated only without a recycled view; the holder from the tag is
        // reused otherwise.
        if (convertView == null) {
            holder = new SpinnerViewHolder(this);
            convertView = inflater.inflate(R.layout.forum_tab_spinner_item,
                    null);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.shaftNameText);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }
        holder.nameView.setText(this.postTypes.get(position).getType());
        holder.postType = this.postTypes.get(position);
        return convertView;
    }
}
