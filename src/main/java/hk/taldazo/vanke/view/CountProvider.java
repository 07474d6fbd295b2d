/*
 * Supplies an item count to callers through a single getter.
 */
package hk.taldazo.vanke.view;

public interface CountProvider {
    int getCount();
}
