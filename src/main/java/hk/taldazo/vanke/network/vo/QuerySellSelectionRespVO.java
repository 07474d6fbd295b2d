/*
 * Turns a response map of raw JSON lists into label/value choices. The selection map is keyed by
 * list name. getCommunityids, getPricelist and getTypelist each read one key, convert every
 * JSONObject into its house VO with fastjson, and wrap that VO in a KeyValue with a label built
 * from it. Every call builds a fresh list, and each getter returns null when the map or its key is
 * absent.
 */
package hk.taldazo.vanke.network.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import hk.taldazo.vanke.data.model.KeyValue;
import hk.taldazo.vanke.network.vo.house.HoseingCommunityVO;
import hk.taldazo.vanke.network.vo.house.HoseingPriceVO;
import hk.taldazo.vanke.network.vo.house.HoseingTypeVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuerySellSelectionRespVO implements Serializable {
	private static final long serialVersionUID = -5069457848918138765L;

	/**
	 * The map is public as well as exposed through accessors, so code may assign it directly
	 * instead of calling setSelection.
	 */
	public Map<String, List<JSONObject>> selection;

	public List<KeyValue> getCommunityids() {
		if (selection != null) {
			List<JSONObject> list = selection.get("communityids");
			if (list != null) {
				List<KeyValue> result = new ArrayList<KeyValue>();
				// Every result starts with a 全部 (all) entry whose value is null, so index 0 never
				// holds a VO. An empty JSON list yields only that one entry.
				result.add(new KeyValue("全部", null));
				for (JSONObject e : list) {
					HoseingCommunityVO vo = JSON.toJavaObject(e, HoseingCommunityVO.class);
					result.add(new KeyValue(vo.getCommunityname(),vo));
				}
				return result;
			}
		}
		return null;
	}

	public List<KeyValue> getPricelist(int sellType) {
		if (selection != null) {
			List<JSONObject> list = selection.get("pricelist");
			if (list != null) {
				List<KeyValue> result = new ArrayList<KeyValue>();
				result.add(new KeyValue("全部", null));
				for (JSONObject e : list) {
					HoseingPriceVO vo = JSON.toJavaObject(e, HoseingPriceVO.class);
					// Only price entries whose sell type equals the argument are kept. For
					// example, with sellType 1, an entry of sell type 2 is skipped, while a
					// matching entry whose min and max print as 100 and 200 gets the label
					// 100~200.
					if (vo.getSell_type() == sellType) {
						result.add(new KeyValue(vo.getMinprice() + "~" + vo.getMaxprice(),vo));
					}
				}
				return result;
			}
		}
		return null;
	}

	public Map<String, List<JSONObject>> getSelection() {
		return selection;
	}

	public List<KeyValue> getTypelist() {
		if (selection != null) {
			List<JSONObject> list = selection.get("typelist");
			if (list != null) {
				List<KeyValue> result = new ArrayList<KeyValue>();
				result.add(new KeyValue("全部", null));
				for (JSONObject e : list) {
					HoseingTypeVO vo = JSON.toJavaObject(e, HoseingTypeVO.class);
					// The label joins the room and hall counts; for example, room 3 and hall 2
					// give 3房2厅.
					result.add(new KeyValue(vo.getRoom() + "房" + vo.getHall() + "厅",vo));
				}
				return result;
			}
		}
		return null;
	}

	public void setSelection(Map<String, List<JSONObject>> selection) {
		this.selection = selection;
	}
}
