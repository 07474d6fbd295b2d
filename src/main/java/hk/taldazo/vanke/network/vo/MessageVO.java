/*
 * Groups five package-private strings with no accessors, so only code in the same package can use
 * them.
 */
package hk.taldazo.vanke.network.vo;

public class MessageVO {
	String account;
	String communityid;
	String content;
	String houseid;
	String type;
}
