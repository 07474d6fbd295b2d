/*
 * Adds to ResultRespVO a list of houses, each with its rent and tenant details, plus one role
 * string for the whole response.
 */
package hk.taldazo.vanke.network.vo.house;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.util.List;

public class HouseInfoListRespVO extends ResultRespVO {

	private static final long serialVersionUID = 1991626614818183644L;

	private List<HouseListVO> houseList;

	private String role;

	public List<HouseListVO> getHouseList() {
		return houseList;
	}

	public String getRole() {
		return role;
	}

	public void setHouseList(List<HouseListVO> houseList) {
		this.houseList = houseList;
	}

	public void setRole(String role) {
		this.role = role;
	}
	
	

}
