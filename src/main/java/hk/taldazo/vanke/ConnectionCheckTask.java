/*
 * When login info exists, queues an XMPP connect job on the task loader, then reposts itself
 * either way to run again in 30 seconds.
 */
package hk.taldazo.vanke;

final class ConnectionCheckTask implements Runnable {
	final MessageService service;
	ConnectionCheckTask(MessageService service){
		this.service=service;
	}
	public final void run() {
		if(service.app.getLoginInfo()!=null)
			service.app.getTaskLoader().execute(new XmppConnectTask(this));
	

		// Check the XMPP connection again in 30 seconds
		service.handler.postDelayed(this, 30000);

	}
}
