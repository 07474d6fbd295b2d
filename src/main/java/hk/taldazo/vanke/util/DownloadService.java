/*
 * Android started service that, on each start with a non-null intent, records the download URL
 * from the "url" extra and an APK target path in the data directory, then posts its download
 * runnable to its handler.
 */
package hk.taldazo.vanke.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;

public class DownloadService extends Service {

	VankeClubApplication app;

	String url;
	String apkPath;

	static int notifyId;
	NotificationManager notificationManager = null;
	Notification notification = null;
    
    /**
     * Both helpers receive this service at field initialisation, before onStartCommand has filled
     * url and apkPath.
     */
    Handler handler = new DownloadHandler(this);
    Runnable downloadTask = new DownloadStarter(this);
    
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and runs only when started.
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
    	
        if (intent != null && getApplication() != null) {
        	this.app = (VankeClubApplication) getApplication();
			this.url = intent.getStringExtra("url");
			this.apkPath = VankeFileCache.getDataDir() + "/"
					+ getString(R.string.app_name) + ".apk";
			this.handler.post(this.downloadTask);
		}
        return super.onStartCommand(intent, flags, startId);
    }
}
