/*
 * Message direction with a numeric code; fromCode maps 0 to IN and every other code to OUT.
 */
package hk.taldazo.vanke.data.model;

public enum Direction {
	IN(0), 
	OUT(1);
	
	private final int code;
	
	Direction(int code) {
		this.code = code;
	}
	
	public static final Direction fromCode(int code) {
		return code == IN.code ? IN : OUT;
	}
}
