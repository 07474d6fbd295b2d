package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;

import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.VankeApi;

/**
 * A common base class for fragments.
 */
public class BaseFragment extends Fragment {

    /**
     * Network client.
     */
    VankeApi networkClient;

    /**
     * Application.
     */
    VankeClubApplication app;

    /**
     * Name the hosting activity finds the fragment by.
     */
    private String fragmentName;

    /* (non-Javadoc)
     * @see android.support.v4.app.Fragment#onAttach(android.app.Activity)
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        networkClient = VankeApi.getInstance();
        app = (VankeClubApplication) activity.getApplication();
    }

    public final void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public final String getFragmentName() {
        return fragmentName;
    }

    /**
     * Data handed to the fragment by its activity (new messages from the broadcast receiver).
     */
    void onMessageReceived(String key, Object value) {
    }
}
