/*
 * Gives screens built on the support FragmentActivity the same setup as BaseActivity. onCreate
 * drops the title bar and stores the VankeApi instance and the application, and onPause and
 * onResume hand this activity and its class name to com.e.a.f.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.VankeApi;

/**
 * A common base class for Fragment Activities.
 */
public class BaseFragmentActivity extends FragmentActivity {

    /**
     * Network client.
     */
    VankeApi networkClient;

    /**
     * Application.
     */
    protected VankeClubApplication app;

    /* (non-Javadoc)
     * @see android.support.v4.app.FragmentActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before any setContentView, so subclasses set their
        // layout only after calling super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        networkClient = VankeApi.getInstance();
        app = (VankeClubApplication) getApplication();
    }

    /* (non-Javadoc)
     * @see android.support.v4.app.FragmentActivity#onPause()
     */
    @Override
    protected void onPause() {
        super.onPause();
        com.e.a.f.a(this);
        com.e.a.f.b(getClass().getName());
    }

    /* (non-Javadoc)
     * @see android.support.v4.app.FragmentActivity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
        com.e.a.f.b(this);
        com.e.a.f.a(getClass().getName());
    }
}
