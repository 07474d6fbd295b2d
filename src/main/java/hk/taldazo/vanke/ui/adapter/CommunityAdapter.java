/*
 * Supplies a list of community names sorted and grouped by the first character of their pinyin
 * spelling, with a letter header on the first row of each group. The constructor stamps each
 * community with that character, sorts the list in place and records the first row for each index
 * letter; getLetterPositions exposes that map so a caller can jump to a letter's first row.
 * getView compares the stamped character of a row with the one before it to decide whether the
 * header shows, so headers and recorded positions both depend on the list keeping its sorted order
 * after construction.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.CommunityVO;
import hk.taldazo.vanke.util.PinyinUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小区列表
 * 
 * 
 */
public final class CommunityAdapter extends BaseAdapter {

	/** 上下文 */
	private Context context;
	/** 小区列表 */
	List<CommunityVO> communities;
	/** 字母索引列表 */
	String[] indexes;
	/** 首字母 位置映射*/
	Map<String,Integer> letterPositions;
	/** 视图持有者 */
	private CommunityViewHolder holder;

	/**
	 * 构造方法
	 * <p>
	 * </p>
	 * 
	 * @param context
	 * @param communities
	 * @param indexes
	 */
	public CommunityAdapter(Context context, List<CommunityVO> communities,String[] indexes) {
		this.context = context;
		this.communities = communities;
		this.indexes  = indexes;
		letterPositions = new HashMap<String, Integer>();
		if(this.communities !=null){
			//给list设置所对应的索引
			for(CommunityVO communityVO : this.communities){
				// The index character is the first character of the joined pinyin of the name.
				// This changes the caller's objects, and the sort below reorders the caller's own
				// list, because Collections.sort works in place.
				communityVO.setCoummunityNameIndex(PinyinUtil.join(PinyinUtil.toPinyinCombinations(communityVO.getCommunityName())).charAt(0));
			}
			//排序
			Collections.sort(this.communities);
			
			//通过adpter做筛选,记录关键字索引
			for (int i = 0; i < indexes.length; i++) {
				// Index letters are lower-cased before the comparison. Each letter maps to the first
				// sorted position with that index, the row that shows the letter's header.
				for (int j = 0; j < this.communities.size(); j++) {
					if (String.valueOf(this.communities.get(j).getCoummunityNameIndex()).equals(indexes[i].toLowerCase())) {
						// Letters that no community matches get no entry, so callers must handle a
						// missing key; keys keep the case they had in indexes. Example: indexes
						// {"A","B","C"} with sorted characters a,a,b give {A=0, B=2}.
						letterPositions.put(indexes[i], j);
						break;
					}
				}
			}
		}
	}
	
	/** 得到首字母所在位置 */
	public Map<String,Integer> getLetterPositions(){
		return letterPositions;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return this.communities == null ? 0 : this.communities.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return communities.get(position);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			if (convertView == null) { // 初始化视图和赋值
				// The holder field is overwritten on every call, so it only ever refers to the row
				// being bound.
				this.holder = new CommunityViewHolder(this);
				convertView = LayoutInflater.from(context).inflate(R.layout.community_list_item, null);
				this.holder.nameView = (TextView) convertView.findViewById(R.id.tv_community_name);
				this.holder.moneyView = (TextView) convertView.findViewById(R.id.tv_index);
				convertView.setTag(this.holder);
			} else { // 绑定数据
				this.holder = (CommunityViewHolder) convertView.getTag();
			}

			CommunityVO communityVO = communities.get(position);
			this.holder.nameView.setText(communityVO.getCommunityName());
			this.holder.community = communityVO;
			
			String currentIndex = String.valueOf(communityVO.getCoummunityNameIndex());
			// Row 0 compares against a space, so it shows its header unless its own character is a
			// space. Example: characters a,a,b show headers on rows 0 and 2 and hide it on row 1.
			String previewIndex = " ";
			if(position-1>=0){
				previewIndex = String.valueOf(communities.get(position-1).getCoummunityNameIndex());
			}
			if(!previewIndex.equals(currentIndex)){
				this.holder.moneyView.setVisibility(View.VISIBLE);
				this.holder.moneyView.setText(currentIndex);
			}else{
				this.holder.moneyView.setVisibility(View.GONE);
			}
		} catch (OutOfMemoryError e) {
			Runtime.getRuntime().gc();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}
	
}
