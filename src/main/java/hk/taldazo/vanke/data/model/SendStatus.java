/*
 * Send states with numeric codes; fromCode maps 1, 2 and 3 to SENDED, FAILED and SENDING, and any
 * other code, 0 included, to NONE.
 */
package hk.taldazo.vanke.data.model;

public enum SendStatus {
	NONE(0), 
	SENDED(1), 
	FAILED(2),
	SENDING(3);
	
	private final int code;
	
	SendStatus(int code) {
		this.code = code;
	}
	
	public static final SendStatus fromCode(int code) {
		if (code == SENDED.code) {
			return SENDED;
		} else if (code == FAILED.code) {
			return FAILED;
		} else if (code == SENDING.code) {
			return SENDING;
		} else {
			return NONE;
		}
	}
}
