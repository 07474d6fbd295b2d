/*
 * Receives a message the user has confirmed for resending.
 */
package hk.taldazo.vanke.ui.adapter;

import hk.taldazo.vanke.data.model.Message2;

public interface MessageUpdateListener {
	void onMessageUpdate(Message2 message2);
}
