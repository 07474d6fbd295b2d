/*
 * Base for the app's plain activities. onCreate removes the title bar and stores the VankeApi
 * instance and the application object in networkClient and app, so subclasses must call
 * super.onCreate before using either or calling setContentView. onPause and onResume each pass
 * this activity and its class name to com.e.a.f.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.VankeApi;

/**
 * A common activity base class.
 */
public class BaseActivity extends Activity {

    VankeApi networkClient;

    VankeClubApplication app;

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        networkClient = VankeApi.getInstance();
        app = (VankeClubApplication) getApplication();
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause() {
        super.onPause();
        com.e.a.f.a(this);
        com.e.a.f.b(getClass().getName());
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
        com.e.a.f.b(this);
        com.e.a.f.a(getClass().getName());
    }
}
