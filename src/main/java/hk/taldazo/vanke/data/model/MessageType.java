/*
 * Message kinds with numeric codes; fromCode maps 0, 1 and 2 to MESSAGE, VOICE and PHOTO and any
 * other code, 3 included, to UNKNOW.
 */
package hk.taldazo.vanke.data.model;

public enum MessageType {
	MESSAGE(0), 
	VOICE(1), 
	PHOTO(2),
	UNKNOW(3);
	
	private final int code;
	
	MessageType(int code) {
		this.code = code;
	}
	
	public static final MessageType fromCode(int code) {
		if (code == MESSAGE.code) {
			return MESSAGE;
		} else if (code == PHOTO.code) {
			return PHOTO;
		} else if (code == VOICE.code) {
			return VOICE;
		} else {
			return UNKNOW;
		}
	}
}
