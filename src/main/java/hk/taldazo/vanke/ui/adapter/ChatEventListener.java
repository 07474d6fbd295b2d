/*
 * Declares no methods; the chat adapter's callback field has this type, and the chat click
 * listeners read that field.
 */
package hk.taldazo.vanke.ui.adapter;

public interface ChatEventListener {
}
