package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

/**
 * A house type of the sell selection: room rooms and hall halls.
 */
public class HoseingTypeVO implements Serializable {

	private static final long serialVersionUID = -7907536301328085154L;
	private Integer room;
	private Integer hall;

	public HoseingTypeVO() {
	}

	public Integer getHall() {
		return hall;
	}

	public Integer getRoom() {
		return room;
	}

	public void setHall(Integer hall) {
		this.hall = hall;
	}

	public void setRoom(Integer room) {
		this.room = room;
	}

}
