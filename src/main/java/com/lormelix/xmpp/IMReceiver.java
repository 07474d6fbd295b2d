package com.lormelix.xmpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IMReceiver extends BroadcastReceiver {
	 private NotificationManager nm;
	    private final int notificationId = 1;
	    private Context context;
	@Override
	public void onReceive(Context context, Intent intent) {
		 this.context = context;
		 nm = (NotificationManager) context
	                .getSystemService(Context.NOTIFICATION_SERVICE);
		 intent.getStringExtra("ID");
	     intent.getStringExtra("KEY");
	     intent.getStringExtra("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	     String tickerText = intent.getStringExtra("\ufffd\ufffd\u3126\ufffd\ufffd\ufffd\ufffd\u9881\u4fca\ufffd\ufffd\ufffd,\u7487\u950b\ufffd\u30e7\ufffd\ufffd!");
	     intent.getStringExtra("URI");

	        Notification n = new Notification();
	        n.defaults = Notification.DEFAULT_SOUND;
	        n.defaults |= Notification.DEFAULT_VIBRATE;
	        n.defaults |= Notification.DEFAULT_LIGHTS;
	        n.flags |= Notification.FLAG_AUTO_CANCEL;
	        n.when = System.currentTimeMillis();
	        n.tickerText = tickerText;

	        Intent i = new Intent();
	        // 先用 setFlags 设置第一个标志，其余标志用 addFlags 依次累加
	        //设置FLAG_ACTIVITY_CLEAR_TOP后，要创建的Activity是标准的类型，并且我们创建这个Activity的intent也已设置FLAG_ACTIVITY_NEW_TASK，
	        //那么目标Activity和它之上的Activity都会清除，而目标Activity则接收这个intent
	        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        //不在最近任务列表中显示
	        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
	        //该Activity不保留在历史栈中
	        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
	        //当设置为FLAG_ACTIVITY_SINGLE_TOP时，如果前面的Activity的实例在栈顶，则不会重新创建它的实例
	        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	        //清变目标Activity自身和它之上的那些Activity在当前Task，并且这个被清除的它的重建
	        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
	        n.setLatestEventInfo(this.context, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
	                "\ufffd\ufffd\u3126\ufffd\ufffd\ufffd\ufffd\u9881\u4fca\ufffd\ufffd\ufffd,\u7487\u950b\ufffd\u30e7\ufffd\ufffd!",
	                contentIntent);
	        nm.notify(notificationId, n);
		
	}

}
