package hk.taldazo.vanke.view;

/**
 * A marker interface without members.
 */
public interface Marker {}
