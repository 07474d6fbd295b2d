/*
 * A price range given by minprice and maxprice, with an id and a sell_type int; all four default
 * to 0.
 */
package hk.taldazo.vanke.network.vo.house;

import java.io.Serializable;

public class HoseingPriceVO implements Serializable {

	private static final long serialVersionUID = -1596649695444037056L;
	
	/**
	 * The setters accept any pair; nothing here enforces minprice <= maxprice.
	 */
	int maxprice;
	int minprice;
	int id;
	int sell_type;
	
	public int getId() {
		return id;
	}
	public int getMaxprice() {
		return maxprice;
	}
	public int getMinprice() {
		return minprice;
	}
	public int getSell_type() {
		return sell_type;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setMaxprice(int maxprice) {
		this.maxprice = maxprice;
	}
	public void setMinprice(int minprice) {
		this.minprice = minprice;
	}
	public void setSell_type(int sell_type) {
		this.sell_type = sell_type;
	}
	
	


}
