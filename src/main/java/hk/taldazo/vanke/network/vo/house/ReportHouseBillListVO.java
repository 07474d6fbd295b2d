/*
 * Groups a report for one type string: a list of amount-and-degree points with an average, a level
 * and a rank.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;
import java.util.List;

public class ReportHouseBillListVO implements Serializable{

	private static final long serialVersionUID = -2506635835098547794L;
	/**
	 * Stored as supplied; nothing here derives it from degreeList, so the two can disagree.
	 */
	private float average;
	private List<ReportHouseBillDegreeVO> degreeList;
	private int level;
	private float rank;
	private String type;
	public float getAverage() {
		return average;
	}
	public List<ReportHouseBillDegreeVO> getDegreeList() {
		return degreeList;
	}
	public int getLevel() {
		return level;
	}
	public float getRank() {
		return rank;
	}
	public String getType() {
		return type;
	}
	public void setAverage(float average) {
		this.average = average;
	}
	public void setDegreeList(List<ReportHouseBillDegreeVO> degreeList) {
		this.degreeList = degreeList;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public void setRank(float rank) {
		this.rank = rank;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
}
