/*
 * Returns the list of top-level shop categories as StoreTypeVO entries, added to ResultRespVO's
 * result fields. The list stays null until setTypeList is called.
 */
package hk.taldazo.vanke.network.vo.store;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

/**
 * 
* @ClassName: GetShopTypeListRespVO 
* @Description: 商铺类别列表响应数据对象
*
 */
public class GetShopTypeListRespVO extends ResultRespVO {
	private static final long serialVersionUID = -5808251189646053151L;
	
	
	List<StoreTypeVO>		typeList;	//商铺大类列表

	public List<StoreTypeVO> getTypeList() {
		return typeList;
	}

	public void setTypeList(List<StoreTypeVO> typeList) {
		this.typeList = typeList;
	}
	
	
}
