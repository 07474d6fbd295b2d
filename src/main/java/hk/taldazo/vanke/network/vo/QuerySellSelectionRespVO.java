package hk.taldazo.vanke.network.vo;

import com.a.a.a_2;
import com.a.a.e;

import hk.taldazo.vanke.data.model.KeyValue;
import hk.taldazo.vanke.network.vo.house.HoseingCommunityVO;
import hk.taldazo.vanke.network.vo.house.HoseingPriceVO;
import hk.taldazo.vanke.network.vo.house.HoseingTypeVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds choice lists under the keys "communityids", "pricelist" and "typelist". Each getter
 * returns null when selection or its key is missing.
 */
public class QuerySellSelectionRespVO implements Serializable {
	private static final long serialVersionUID = -5069457848918138765L;

	public Map<String, List<e>> selection;

	public List<KeyValue> getCommunityids() {
		if (selection != null) {
			List<e> list = selection.get("communityids");
			if (list != null) {
				List<KeyValue> result = new ArrayList<KeyValue>();
				// The "全部" entry with a null payload always comes first, so an empty list still
				// yields one item.
				result.add(new KeyValue("全部", null));
				for (e e : list) {
					HoseingCommunityVO vo = a_2.a(e, HoseingCommunityVO.class);
					result.add(new KeyValue(vo.getCommunityname(),vo));
				}
				return result;
			}
		}
		return null;
	}

	/**
	 * Only entries whose sell_type equals sellType are listed after the leading "全部" entry.
	 */
	public List<KeyValue> getPricelist(int sellType) {
		if (selection != null) {
			List<e> list = selection.get("pricelist");
			if (list != null) {
				List<KeyValue> result = new ArrayList<KeyValue>();
				result.add(new KeyValue("全部", null));
				for (e e : list) {
					HoseingPriceVO vo = a_2.a(e, HoseingPriceVO.class);
					if (vo.getSell_type() == sellType) {
						// Label example: minprice 100 and maxprice 300 give "100~300".
						result.add(new KeyValue(vo.getMinprice() + "~" + vo.getMaxprice(),vo));
					}
				}
				return result;
			}
		}
		return null;
	}

	public Map<String, List<e>> getSelection() {
		return selection;
	}

	public List<KeyValue> getTypelist() {
		if (selection != null) {
			List<e> list = selection.get("typelist");
			if (list != null) {
				List<KeyValue> result = new ArrayList<KeyValue>();
				result.add(new KeyValue("全部", null));
				for (e e : list) {
					HoseingTypeVO vo = a_2.a(e, HoseingTypeVO.class);
					// Label example: room 3 and hall 2 give "3房2厅".
					result.add(new KeyValue(vo.getRoom() + "房" + vo.getHall() + "厅",vo));
				}
				return result;
			}
		}
		return null;
	}

	public void setSelection(Map<String, List<e>> selection) {
		this.selection = selection;
	}
}
