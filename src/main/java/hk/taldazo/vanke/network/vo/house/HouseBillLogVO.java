/*
 * Describes one payment log entry as a mutable Serializable bean: its trade identifiers, payer and
 * seller details, fee, result and the bill entries it covered. Accessor names copy the field names
 * exactly, underscores included.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;
import java.util.List;

public class HouseBillLogVO implements Serializable{

	/**
	 * Default Java serialization matches fields by name under this id, so renaming a field such as
	 * out_trade_no while keeping the id silently drops that value when older instances are read
	 * back.
	 */
	private static final long serialVersionUID = 1623613813426746130L;
	
	private String buyer_email;
	private long createDate;
	/**
	 * Serializing this object writes the list and each BillLogVO in it, so both must be
	 * serializable or writing throws NotSerializableException.
	 */
	private List<BillLogVO> houseBills;
	private String out_trade_no;
	private String payment_method;
	private String seller_name;
	private String subject;
	private float total_fee;	
	private String tradeResult;	
	private String trade_no;	
	private String trade_type;
	
	public String getBuyer_email() {
		return buyer_email;
	}
	public long getCreateDate() {
		return createDate;
	}
	public List<BillLogVO> getHouseBills() {
		return houseBills;
	}
	public String getOut_trade_no() {
		return out_trade_no;
	}
	public String getPayment_method() {
		return payment_method;
	}
	public String getSeller_name() {
		return seller_name;
	}
	public String getSubject() {
		return subject;
	}
	public float getTotal_fee() {
		return total_fee;
	}
	public String getTradeResult() {
		return tradeResult;
	}
	public String getTrade_no() {
		return trade_no;
	}
	public String getTrade_type() {
		return trade_type;
	}
	public void setBuyer_email(String buyer_email) {
		this.buyer_email = buyer_email;
	}
	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
	public void setHouseBills(List<BillLogVO> houseBills) {
		this.houseBills = houseBills;
	}
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
	public void setPayment_method(String payment_method) {
		this.payment_method = payment_method;
	}
	public void setSeller_name(String seller_name) {
		this.seller_name = seller_name;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public void setTotal_fee(float total_fee) {
		this.total_fee = total_fee;
	}
	public void setTradeResult(String tradeResult) {
		this.tradeResult = tradeResult;
	}
	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}
	public void setTrade_type(String trade_type) {
		this.trade_type = trade_type;
	}
	
	
}
