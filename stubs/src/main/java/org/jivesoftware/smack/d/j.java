/*
 * Stand-in for the customised Smack client's Message stanza (obfuscated name
 * org.jivesoftware.smack.d.j). The stand-in client builds it from the fields of a received
 * <message> stanza, keyed by the names the IM stand-in server writes (the JSON names that
 * MessageNetwork.sendMessage sends).
 */
package org.jivesoftware.smack.d;

import java.util.HashMap;
import java.util.Map;

public class j {

	private final Map<String, String> fields;

	public j(Map<String, String> fields) {
		this.fields = new HashMap<String, String>(fields);
	}

	/** server time, epoch ms */
	public String a() {
		return fields.get("serverDate");
	}

	/** text type (JSON messageType) */
	public String e() {
		return fields.get("messageType");
	}

	/** video thumbnail */
	public String f() {
		return fields.get("videoImageFile");
	}

	/** MessageCategory code */
	public int g() {
		String category = fields.get("category");
		return category == null || category.length() == 0 ? 0 : Integer.parseInt(category);
	}

	/** MessageType code */
	public String h() {
		return fields.get("fileType");
	}

	/** the server's message id */
	public String i() {
		return fields.get("id");
	}

	public String j() {
		return fields.get("receiver");
	}

	public String k() {
		return fields.get("receiverName");
	}

	public String l() {
		return fields.get("sender");
	}

	public String m() {
		return fields.get("senderName");
	}

	public String n() {
		return fields.get("title");
	}

	public String o() {
		return fields.get("content");
	}

	public String p() {
		return fields.get("filePath");
	}

	public String q() {
		return fields.get("duration");
	}

	public String r() {
		return fields.get("originalFilePath");
	}

	public String s() {
		return fields.get("groupId");
	}
}
