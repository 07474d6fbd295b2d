/*
 * Keeps the app's shared XMPP client going. If no client exists, it creates one and logs it in. A
 * disconnected client gets an async ping and a connected one a keepalive. A client that is not
 * logged in is disconnected and replaced by a fresh one, which is then logged in.
 */
package hk.taldazo.vanke;

import com.lormelix.http.DeviceUtil;
import com.lormelix.xmpp.XmppTool;

final class XmppConnectTask implements Runnable {
	final ConnectionCheckTask owner;
	XmppConnectTask(ConnectionCheckTask owner){
		this.owner=owner;
	}
	public final void run() {

		
			if(owner.service.app.xmppClient==null){
				owner.service.app.xmppClient = new XmppTool(owner.service.app,owner.service);
				try {
					// ConnectionCheckTask only queues this job when getLoginInfo is non-null, so
					// the account lookup relies on that check; the login passes an empty second
					// argument and the device id.
					owner.service.app.xmppClient.login(owner.service.app.getLoginInfo().getAccount(),
							"",DeviceUtil.getDeviceId(owner.service));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if(owner.service.app.xmppClient ==null)
				return;
			if (!owner.service.app.xmppClient.isConnected()) {
				owner.service.app.xmppClient.pingAsync();
			} else {
				owner.service.app.xmppClient.keepAlive();
			}
			if (!owner.service.app.xmppClient.isLoggedIn()) {
				try {
					owner.service.app.xmppClient.disconnect();
					owner.service.app.xmppClient = new XmppTool(
							owner.service.app,owner.service);
					owner.service.app.xmppClient.login(owner.service.app
							.getLoginInfo().getAccount(), "",DeviceUtil.getDeviceId(owner.service));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

	}
}
