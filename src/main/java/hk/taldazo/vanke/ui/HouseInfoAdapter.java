/*
 * Lists the houses returned at registration, one row per HouseInfo with its address and role icon.
 * Rows are recycled through a HouseInfoHolder kept in each view's tag.
 */
package hk.taldazo.vanke.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.HouseInfo;
import hk.taldazo.vanke.util.HouseUtils;

import java.util.List;

final class HouseInfoAdapter extends BaseAdapter {
	final RegisterActivity activity;
    List<HouseInfo> houses;
    public HouseInfoAdapter(RegisterActivity registeractivity, List<HouseInfo> list)
    {
		activity = registeractivity;
		houses = list;
    }

    public final int getCount()
    {
		// A null list shows as empty rather than failing.
		if(houses == null)
		    return 0;
		else
		    return houses.size();
    }

    public final Object getItem(int i)
    {
		// Items are not exposed here; the bound HouseInfo is reachable through the row's holder.
		return null;
    }

    public final long getItemId(int i)
    {
		return 0L;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
		HouseInfoHolder holder;
		if(view == null)
		{
			holder = new HouseInfoHolder(this);
		    view = View.inflate(activity, R.layout.my_houseinfo_list_item, null);
		    holder.addressText = (TextView)view.findViewById(R.id.myhouseinfo_list_item_address);
		    holder.roleIcon = (ImageView)view.findViewById(R.id.myhouseinfo_list_item_img);
		    view.setTag(holder);
		} else
		{
		    holder = (HouseInfoHolder)view.getTag();
		}
	
		HouseInfo houseInfo = houses.get(i);
		holder.houseInfo = houseInfo;
		// The address joins community name, building, a dash and the number with no spaces, so
		// Garden, A3 and 12 give GardenA3-12; a null community name prints as null.
		holder.addressText.setText((new StringBuilder(String.valueOf(houseInfo.getCommunityName()))).append(houseInfo.getBuilding()).append("-"+houseInfo.getNumber()).toString());
		HouseUtils.setRoleIcon(houseInfo.getHouse_role(), holder.roleIcon);
		return view;
    }
}
