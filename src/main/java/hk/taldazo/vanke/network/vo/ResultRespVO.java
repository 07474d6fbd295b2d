/*
 * Base response holding a result code, a text and an optional object array. The query response
 * classes in this package extend it to add their own payloads.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class ResultRespVO implements Serializable {

	private static final long serialVersionUID = -5155966804567416062L;

	private Object[] obj;

	private String result;

	private String text;

	public ResultRespVO() {
	}

	public ResultRespVO(String result, String text) {
		this.result = result;
		this.text = text;
	}

	public Object[] getObj() {
		return obj;
	}

	public String getResult() {
		return result;
	}

	public String getText() {
		return text;
	}

	/**
	 * True only when result is exactly success, and the match is case-sensitive. A null result
	 * gives false rather than throwing.
	 */
	public boolean resultStatus() {
		return result != null && result.equals("success");
	}

	public void setObj(Object... obj) {
		this.obj = obj;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setText(String text) {
		this.text = text;
	}

}
