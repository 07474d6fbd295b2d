/*
 * Backs an expandable list of the user's houses, where each group is a house header. The children
 * depend on the role: tenant rows for an OWNER, a rent period for a TENANT and an empty row for
 * FAMILY. Row buttons get fresh listeners on each bind, and those listeners and DeleteTenantTask
 * read context, app and houseList directly from this adapter. Delete results come back through the
 * handler field, which edits houseList in place and calls notifyDataSetChanged, while setHouseList
 * swaps in a whole new list.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.house.HouseListVO;
import hk.taldazo.vanke.network.vo.house.HouseTenantListVO;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.HouseUtils;

import java.sql.Timestamp;
import java.util.List;

public final class HouseListAdapter extends BaseExpandableListAdapter {

	/**
	 * The listeners use this to start activities and inflate dialogs.
	 */
	Context context;
	
	VankeClubApplication app;

	/**
	 * Shared with HouseDeleteHandler, which removes entries from this same list, and with
	 * AddTenantClickListener, which passes it to the add-tenant screen.
	 */
	List<HouseListVO> houseList;
	
	private final int viewTypeOne = 1;
	private final int viewTypeTwo = 2;
	public HouseListAdapter(Context context, List<HouseListVO> houseList, VankeClubApplication app) {
		this.context = context;
		this.houseList = houseList;
		this.app = app;
	}
	
	/**
	 * Replaces the reference, not the contents, so later deletes act on the new list.
	 */
	public void setHouseList(List<HouseListVO> houseList) {
		this.houseList = houseList;
		this.notifyDataSetChanged();
	}
	
	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}


	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupViewHolder groupHolder = null;
		if(convertView == null) {
			groupHolder = new GroupViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.houseinfo_list_title_item, null);
			groupHolder.roleIcon = (ImageView) convertView.findViewById(R.id.iv_houseinfolist_title_role);
			groupHolder.buildingText = (TextView) convertView.findViewById(R.id.houseinfolist_title_building);
			groupHolder.addressText = (TextView) convertView.findViewById(R.id.houseinfolist_title_address);
			groupHolder.addButton = (Button) convertView.findViewById(R.id.houseinfolist_title_addbtn);
			groupHolder.deleteButton = (Button) convertView.findViewById(R.id.houseinfolist_title_delbtn);
			groupHolder.tenantListLayout = (LinearLayout) convertView.findViewById(R.id.houseinfo_tenantlist_ll);
			convertView.setTag(groupHolder);
		} else {
			groupHolder = (GroupViewHolder) convertView.getTag();
		}
		// Hides the tenant list area of the header on every bind, including reused rows.
		groupHolder.tenantListLayout.setVisibility(View.GONE);
		
		HouseListVO houseListVO = houseList.get(groupPosition);
		if(houseListVO!=null) {
			HouseUtils.setRoleIcon(houseListVO.getHouse_role(), groupHolder.roleIcon);
			// Building 3 and number 1201 give the community name followed by "3-1201".
			groupHolder.buildingText.setText(houseListVO.getCommunityName()+" "+houseListVO.getBuilding()+"-"+houseListVO.getNumber());
			//如果是业主
			if(houseListVO.getHouse_role().equals("OWNER")) {
				groupHolder.addButton.setVisibility(View.VISIBLE);
				groupHolder.addButton.setOnClickListener(new AddTenantClickListener(this, houseListVO));
				groupHolder.deleteButton.setVisibility(View.GONE);
			}
			else if(houseListVO.getHouse_role().equals("TENANT")) {
				groupHolder.addButton.setVisibility(View.GONE);
				groupHolder.deleteButton.setVisibility(View.VISIBLE);
				// Both user ids are the current user's token, so the delete unbinds the user from
				// this house.
				groupHolder.deleteButton.setOnClickListener(new DeleteTenantClickListener(this, app.getUserToken(), houseListVO.getHouseId(), app.getUserToken(), houseListVO.getHouse_role()));
			}
			else if(houseListVO.getHouse_role().equals("FAMILY")){
				groupHolder.addButton.setVisibility(View.GONE);
				groupHolder.deleteButton.setVisibility(View.VISIBLE);
				groupHolder.deleteButton.setOnClickListener(new DeleteTenantClickListener(this, app.getUserToken(), houseListVO.getHouseId(), app.getUserToken(), houseListVO.getHouse_role()));
			}
			
			//编辑/添加按钮不获取焦点，不影响列表的点击响应
			groupHolder.addButton.setFocusable(false);
			groupHolder.deleteButton.setFocusable(false);
		}
		return convertView;
	}

	/**
	 * Picks one of three layouts inside the child row by role and shows only that one, because a
	 * recycled row may still show another.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder childHolder = null;
		if (convertView == null) {
			childHolder = new ChildViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.houseinfo_tenant_item, null);
			childHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_houseinfo_each_tenant_item);
			childHolder.nameText = (TextView) convertView.findViewById(R.id.houseinfo_eachtenant_name);
			childHolder.timeText = (TextView) convertView.findViewById(R.id.houseinfo_eachtenant_time);
			childHolder.deleteButton = (Button) convertView.findViewById(R.id.houseinfo_eachtenant_delbtn);
			childHolder.noTenantLayout = (LinearLayout) convertView.findViewById(R.id.ll_houseinfo_no_tenant_item);
			childHolder.tenantLayout = (RelativeLayout) convertView.findViewById(R.id.rl_houseinfo_tenant_list_item);
			childHolder.rentTimeText = (TextView) convertView.findViewById(R.id.houseinfo_tenantlist_renttime_content);
			childHolder.tenantNameText = (TextView) convertView.findViewById(R.id.houseinfo_tenantlist_name_content);
			convertView.setTag(childHolder);
		} else {
			childHolder = (ChildViewHolder) convertView.getTag();
		}
		
		HouseListVO houseListVO = houseList.get(groupPosition);
		if(houseListVO != null) {
			if(houseListVO.getHouse_role().equals("OWNER")) {
				// An owner with no tenants still gets one child (see getChildrenCount), and that
				// child shows the no-tenant placeholder.
				if(houseListVO.getTenantList() != null && houseListVO.getTenantList().size() > 0 && houseListVO.getTenantList().get(childPosition)!=null) {
					childHolder.itemLayout.setVisibility(View.VISIBLE);
					childHolder.noTenantLayout.setVisibility(View.GONE);
					childHolder.tenantLayout.setVisibility(View.GONE);
					HouseTenantListVO tenantInfo = houseListVO.getTenantList().get(childPosition);
					// The target is this tenant's user id, so confirming removes that tenant from
					// the owner's house.
					childHolder.deleteButton.setOnClickListener(new DeleteTenantClickListener(this, app.getUserToken(), houseListVO.getHouseId(), tenantInfo.getUserId(), houseListVO.getHouse_role()));
					childHolder.nameText.setText(tenantInfo.getOwner_called());
					if("TENANT".equals(tenantInfo.getHouse_role())) {
						// A tenant's end time, read as epoch milliseconds, shows as
						// year-month-day; a family member shows the long-term label instead.
						childHolder.timeText.setText(DateUtil.format(new Timestamp(tenantInfo.getEnd_time()), "yyyy-MM-dd"));
					} else if("FAMILY".equals(tenantInfo.getHouse_role())) {
						childHolder.timeText.setText("长期");
					}
					childHolder.itemLayout.setOnClickListener(new TenantInfoClickListener(this, houseListVO.getHouseId(), tenantInfo));
				} else {
					childHolder.itemLayout.setVisibility(View.GONE);
					childHolder.noTenantLayout.setVisibility(View.VISIBLE);
					childHolder.tenantLayout.setVisibility(View.GONE);
				}
			} else if(houseListVO.getHouse_role().equals("TENANT")) {
				childHolder.itemLayout.setVisibility(View.GONE);
				childHolder.noTenantLayout.setVisibility(View.GONE);
				childHolder.tenantLayout.setVisibility(View.VISIBLE);
				
				if(houseListVO.getRentInfo() != null) {
					// Shows the lease as begin and end dates joined by the "至" separator; without
					// rent info the row keeps its previous text.
					childHolder.rentTimeText.setText(DateUtil.format(new Timestamp(houseListVO.getRentInfo().getBegin_time()), "yyyy-MM-dd")+"至"+DateUtil.format(new Timestamp(houseListVO.getRentInfo().getEnd_time()), "yyyy-MM-dd"));
				}
				
			} else if(houseListVO.getHouse_role().equals("FAMILY")) {
				childHolder.itemLayout.setVisibility(View.GONE);
				childHolder.noTenantLayout.setVisibility(View.GONE);
				childHolder.tenantLayout.setVisibility(View.GONE);
			}
		} else {
			// A null house yields a null view.
			convertView = null;
		}

		
		return convertView;
	}



	/**
	 * One child per tenant, or one placeholder child when the list is null or empty: 3 tenants
	 * give 3 children, none give 1. Tenant and family houses therefore also get one child.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		return houseList.get(groupPosition).getTenantList()!=null && houseList.get(groupPosition).getTenantList().size()>0 ? houseList.get(groupPosition).getTenantList().size() : 1;
	}



	/**
	 * Returns an empty HouseTenantListVO for the placeholder child.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		HouseTenantListVO htlv = new HouseTenantListVO();
		if(houseList.get(groupPosition).getTenantList()!=null && houseList.get(groupPosition).getTenantList().size()>0) {
			return houseList.get(groupPosition).getTenantList().get(childPosition);
		}
		return htlv;
	}



	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}



	@Override
	public Object getGroup(int groupPosition) {
		// A null or empty list yields no group object here and zero groups in getGroupCount.
		return houseList!=null && houseList.size()>0 ? houseList.get(groupPosition) : null;
	}



	@Override
	public int getGroupCount() {
		return houseList!=null && houseList.size()>0 ? houseList.size() : 0;
	}



	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	
	/**
	 * Created with the adapter. A no-argument Handler attaches to the looper of the thread that
	 * constructs the adapter, and its handleMessage runs there.
	 */
	Handler handler = new HouseDeleteHandler(this);

}
