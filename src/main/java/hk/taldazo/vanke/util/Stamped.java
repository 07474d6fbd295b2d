/*
 * Pairs any value with a long time field; both are public and mutable.
 */
package hk.taldazo.vanke.util;

public final class Stamped {
	public long time;
    public Object value;
}
