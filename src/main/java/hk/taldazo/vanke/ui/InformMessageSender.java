/*
 * A Runnable that, when run, passes the message's id and the given content string to the API's
 * readPriNo call.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.InformMessagesVO;

final class InformMessageSender implements Runnable {
	private final InformMessagesVO message;
	private final String content;

	InformMessageSender(InformInfoActivity informInfoActivity,
			InformMessagesVO message, String content) {
		this.activity=informInfoActivity;
		this.message = message;
		this.content = content;
	}

	@Override
	public void run() {
		VankeApi.getInstance().readPriNo(message.getId(), content);
	}
	
	final InformInfoActivity activity;
}
