/*
 * Serializable listing record for a house: community, area, floor and top floor, room and hall
 * counts, price, sell type, images, labels and dates. Besides plain accessors it offers three
 * display getters, getHouseModel, getStrArea and getStrFloor. These build text from the numeric
 * fields on each call and store nothing, so they always reflect the current values, and unset
 * numbers appear as zero.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;
import java.util.List;

public class TradeHouseVO implements Serializable {
	private static final long serialVersionUID = 4241203847854317358L;
	float area;
	String community_id;
	String communityname;
	long completion_date;
	String direction;
	int floor;
	int hall;
	String house_id;
	String house_type;
	List<ImgFileVO> imgs;
	String introduction;
	List<String> label;
	int maxfloor;
	String name;
	int price;
	long publish_time;
	String rent_type;
	int room;
	int sell_type;
	String title;
	String type;

	public float getArea() {
		return area;
	}

	public String getCommunity_id() {
		return community_id;
	}

	public String getCommunityname() {
		return communityname;
	}

	public long getCompletion_date() {
		return completion_date;
	}

	public String getDirection() {
		return direction;
	}

	public int getFloor() {
		return floor;
	}

	public int getHall() {
		return hall;
	}

	/**
	 * Joins the room and hall counts with Chinese unit words. Room 3 and hall 2 give 3房2厅, and a
	 * freshly built object gives 0房0厅.
	 */
	public String getHouseModel() {
		return room + "房" + hall + "厅";
	}

	public String getHouse_id() {
		return house_id;
	}

	public String getHouse_type() {
		return house_type;
	}

	/**
	 * getImgs and getLabel return the stored lists themselves, so edits made by the caller change
	 * this record.
	 */
	public List<ImgFileVO> getImgs() {
		return imgs;
	}

	public String getIntroduction() {
		return introduction;
	}

	public List<String> getLabel() {
		return label;
	}

	public int getMaxfloor() {
		return maxfloor;
	}

	public String getName() {
		return name;
	}

	public int getPrice() {
		return price;
	}

	public long getPublish_time() {
		return publish_time;
	}

	public String getRent_type() {
		return rent_type;
	}

	public int getRoom() {
		return room;
	}

	public int getSell_type() {
		return sell_type;
	}

	/**
	 * Uses Java's float-to-text form, so an area of 89.5 gives 89.5 平米 and a whole area of 90
	 * gives 90.0 平米.
	 */
	public String getStrArea() {
		return area + " 平米";
	}

	/**
	 * Joins the floor and the top floor as stored, with no check between them; for example, floor
	 * 5 of 18 gives 5/18层.
	 */
	public String getStrFloor() {
		return floor + "/" + maxfloor + "层";
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public void setArea(float area) {
		this.area = area;
	}

	public void setCommunity_id(String community_id) {
		this.community_id = community_id;
	}

	public void setCommunityname(String communityname) {
		this.communityname = communityname;
	}

	public void setCompletion_date(long completion_date) {
		this.completion_date = completion_date;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setFloor(int floor) {
		this.floor = floor;
	}

	public void setHall(int hall) {
		this.hall = hall;
	}

	public void setHouse_id(String house_id) {
		this.house_id = house_id;
	}

	public void setHouse_type(String house_type) {
		this.house_type = house_type;
	}

	public void setImgs(List<ImgFileVO> imgs) {
		this.imgs = imgs;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setLabel(List<String> label) {
		this.label = label;
	}

	public void setMaxfloor(int maxfloor) {
		this.maxfloor = maxfloor;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setPublish_time(long publish_time) {
		this.publish_time = publish_time;
	}

	public void setRent_type(String rent_type) {
		this.rent_type = rent_type;
	}

	public void setRoom(int room) {
		this.room = room;
	}

	public void setSell_type(int sell_type) {
		this.sell_type = sell_type;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

}
