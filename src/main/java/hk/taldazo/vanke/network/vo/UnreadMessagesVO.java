/*
 * Serializable type with no fields or methods. It is used as the element type of the notification
 * lists in this package.
 */
package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

public class UnreadMessagesVO implements Serializable {
	private static final long serialVersionUID = -3642365024059539049L;
}
