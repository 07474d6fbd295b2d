/*
 * Response extending ResultRespVO with several int counters for accepted and new statuses, an int
 * repaired_status, and a long present_time. Every value is stored exactly as set.
 */
package hk.taldazo.vanke.network.vo.repair;

import hk.taldazo.vanke.network.vo.ResultRespVO;

public class GetTaskCountRespVO extends ResultRespVO {

	private static final long serialVersionUID = -6528656776551250982L;	
	
    /**
     * Package-private, so classes in this package can assign the counters directly. Each counter
     * starts at 0 when not set.
     */
    int accepted_status_count;
    
    int accepted_status_newCount;
    
    int new_status_count;
    
    /**
     * The spelling "staus" is shared by the field, getter and setter. Renaming only some of them
     * splits them into different JavaBeans properties.
     */
    int new_staus_newCount;
    
    /**
     * A long, unlike the int counters around it. It defaults to 0 when not set.
     */
    long present_time;
    
    /**
     * An int, like the counters, and nothing here gives it a range.
     */
    int repaired_status;
	
	
	public int getAccepted_status_count() {
		return accepted_status_count;
	}
	public int getAccepted_status_newCount() {
		return accepted_status_newCount;
	}
	public int getNew_status_count() {
		return new_status_count;
	}
	public int getNew_staus_newCount() {
		return new_staus_newCount;
	}
	public long getPresent_time() {
		return present_time;
	}
	public int getRepaired_status() {
		return repaired_status;
	}
	public void setAccepted_status_count(int accepted_status_count) {
		this.accepted_status_count = accepted_status_count;
	}
	public void setAccepted_status_newCount(int accepted_status_newCount) {
		this.accepted_status_newCount = accepted_status_newCount;
	}
	public void setNew_status_count(int new_status_count) {
		this.new_status_count = new_status_count;
	}
	public void setNew_staus_newCount(int new_staus_newCount) {
		this.new_staus_newCount = new_staus_newCount;
	}
	public void setPresent_time(long present_time) {
		this.present_time = present_time;
	}
	public void setRepaired_status(int repaired_status) {
		this.repaired_status = repaired_status;
	}	
	

}
