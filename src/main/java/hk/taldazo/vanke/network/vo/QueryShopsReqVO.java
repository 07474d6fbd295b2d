/*
 * Serializable request for a shop listing that carries a name, a scope and a page number. It can
 * be built empty or in one constructor call.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class QueryShopsReqVO implements Serializable {
	private static final long serialVersionUID = -6221124879546151906L;
	private String name;
	private String scope;
	private int currentpage;
	public QueryShopsReqVO(){
		
	}
	/**
	 * The page number is a primitive int, so a request built empty sends 0 unless setCurrentpage
	 * is called.
	 */
	public QueryShopsReqVO(String name, String scope,int currentpage) {
		this.name = name;
		this.scope = scope;
		this.currentpage = currentpage;
	}
	public int getCurrentpage() {
		return currentpage;
	}
	public String getName() {
		return name;
	}
	public String getScope() {
		return scope;
	}
	public void setCurrentpage(int currentpage) {
		this.currentpage = currentpage;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setScope(String scope) {
		this.scope = scope;
	}

}
