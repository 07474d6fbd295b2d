/*
 * Bean for one repair order. It nests a CommentVO, a ReasonStatusVO and a ServiceUserVO, and holds
 * a list of PostAccessoryVO entries plus many scalar fields such as the ids, status, times and
 * newReplyCount. Because the class is Serializable, Java serialization also writes every
 * non-transient object it references. Each nested object and the list object actually stored must
 * be serializable at write time, or writeObject throws NotSerializableException.
 */
package hk.taldazo.vanke.network.vo.repair;

import hk.taldazo.vanke.network.vo.PostAccessoryVO;

import java.io.Serializable;
import java.util.List;

public class RepairOrderVO implements Serializable{

	private static final long serialVersionUID = 3444062345608737223L;

	public String getBuilding() {
		return building;
	}

	public CommentVO getComment() {
		return comment;
	}

	/**
	 * The accessor pair keeps the field's spelling, so its JavaBeans property name is
	 * "communtiyName".
	 */
	public String getCommuntiyName() {
		return communtiyName;
	}

	public String getContent() {
		return content;
	}

	public long getCreatetime() {
		return createtime;
	}

	public List<PostAccessoryVO> getFile() {
		return file;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getNewReplyCount() {
		return newReplyCount;
	}

	public String getNumber() {
		return number;
	}

	public ReasonStatusVO getRepairOrderReason() {
		return repairOrderReason;
	}

	public String getRepair_no() {
		return repair_no;
	}

	public ServiceUserVO getServiceUser() {
		return serviceUser;
	}
	
	public String getService_order_reason_desc() {
		return service_order_reason_desc;
	}

	public String getStatus() {
		return status;
	}

	public String getTelnumber() {
		return telnumber;
	}

	public long getUpdate_time() {
		return update_time;
	}

	public String getUserId() {
		return userId;
	}

	public void setBuilding(String building) {
		this.building = building;
	}
	
	public void setComment(CommentVO comment) {
		this.comment = comment;
	}

	public void setCommuntiyName(String communtiyName) {
		this.communtiyName = communtiyName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}

	public void setFile(List<PostAccessoryVO> file) {
		this.file = file;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNewReplyCount(int newReplyCount) {
		this.newReplyCount = newReplyCount;
	}

	public void setNumber(String number) {
		this.number = number;
	}
	
	public void setRepairOrderReason(ReasonStatusVO repairOrderReason) {
		this.repairOrderReason = repairOrderReason;
	}

	public void setRepair_no(String repair_no) {
		this.repair_no = repair_no;
	}

	public void setServiceUser(ServiceUserVO serviceUser) {
		this.serviceUser = serviceUser;
	}

	public void setService_order_reason_desc(String service_order_reason_desc) {
		this.service_order_reason_desc = service_order_reason_desc;
	}


	public void setStatus(String status) {
		this.status = status;
	}

	public void setTelnumber(String telnumber) {
		this.telnumber = telnumber;
	}

	public void setUpdate_time(long update_time) {
		this.update_time = update_time;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	
	/**
	 * All fields are package-private, so classes in this package can assign them directly. The
	 * long and int fields start at 0 and all other fields start as null.
	 */
	CommentVO comment;
	
	String communtiyName;
	
	String content;
	
	long createtime;
	
	/**
	 * Whatever List implementation gets stored is serialized with the order, so it must be
	 * serializable at write time.
	 */
	List<PostAccessoryVO> file;
	
	String id;
	
	String name;
	
	int newReplyCount;
	
	String number;
	
	/**
	 * Typed as ReasonStatusVO, not the RepairOrderReasonVO that RepairOrderReasonsRespVO lists.
	 */
	ReasonStatusVO repairOrderReason;
	
	/**
	 * Kept separately from repairOrderReason's reason_desc, and neither value is copied into the
	 * other.
	 */
	String service_order_reason_desc;	
	
	String repair_no;
	
	ServiceUserVO serviceUser;
	
	String status;
	
	String telnumber;
	
	long update_time;
	
	String userId;
	
	/**
	 * Declared last, but Java serialization matches fields by name, so moving it does not affect
	 * stored data. Renaming it would leave it at null when reading older data.
	 */
	String building;
}
