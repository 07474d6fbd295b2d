/*
 * Declares no methods or constants; implementing it adds only the type.
 */
package hk.taldazo.vanke.util;

public interface Marker {
}
