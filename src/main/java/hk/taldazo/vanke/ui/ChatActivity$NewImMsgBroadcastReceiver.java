/*
 * Receives new chat-message broadcasts for an open ChatActivity and forwards only those sent by
 * the activity's current partner to the logged-in account. A matching message is wrapped in a
 * MessageRecord and posted to the activity's handler as message code 1.
 */
package hk.taldazo.vanke.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.lormelix.xmpp.XmppMessage;

import hk.taldazo.vanke.data.model.MessageRecord;

/** 聊天消息广播接收器 */
public class ChatActivity$NewImMsgBroadcastReceiver extends BroadcastReceiver {
    
	final ChatActivity activity;
	
    public ChatActivity$NewImMsgBroadcastReceiver(final ChatActivity activity) {
    	this.activity = activity;
    }
	
    @Override
    public void onReceive(Context context, Intent intent) {
        
    	XmppMessage xmppMessage = (XmppMessage) intent.getExtras().getSerializable("xmppMessage");
        if (xmppMessage != null && xmppMessage.getSender().equals(activity.receiver) && xmppMessage.getReceiver().equals(activity.app.getLoginInfo().getAccount())) {
            Message msg = activity.handler.obtainMessage(1);
            msg.obj = new MessageRecord(xmppMessage);
            msg.sendToTarget();
        }
        
    }
    
}
