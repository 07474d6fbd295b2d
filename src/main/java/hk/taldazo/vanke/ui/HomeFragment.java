/*
 * Home screen fragment showing a flipping banner, the weather for the saved city, an unread-news
 * badge and a verification prompt for system-created accounts. Banner items are read from the
 * local DAO for the current community and shown at once through homeHandler, then AdLoader is
 * queued on the app task loader. Each onResume queues WeatherLoader and PubNotificationLoader.
 * WeatherUpdateHandler reads newsList and weather straight from this fragment, so those fields are
 * state shared with the handlers. The root view is inflated once and reused across onCreateView
 * calls.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Contact;
import hk.taldazo.vanke.network.vo.QueryWeatherRespVO;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.util.VankeFileCache;
import hk.taldazo.vanke.view.ConfirmDialog;

import java.util.HashMap;
import java.util.List;

public final class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Inflated on the first onCreateView and kept, so later calls return the same view tree.
     */
    View rootView;
    TextView newsCountText;

    // weather
    TextView weatherText;
    TextView tempText;
    TextView cityText;
    ImageView weatherIcon;
    /**
     * Filled lazily by getWeatherIconMap and null until the first icon lookup.
     */
    HashMap<String, Integer> weatherIconMap;
    /**
     * Seeded from the file cache in the constructor; WeatherUpdateHandler reads it when handling
     * message 2.
     */
    QueryWeatherRespVO weather;
    HomeActivity homeActivity;

    /**
     * showNewsFlipper iterates this list without a null check, so it must be set before message 1
     * reaches homeHandler.
     */
    List<Contact> newsList;
    // views of three messages
    RelativeLayout layoutNewOne;
    RelativeLayout layoutNewTwo;
    RelativeLayout layoutNewThree;

    TextView newsOneTitle;
    TextView newsOneTime;
    TextView newsTwoTitle;
    TextView newsTwoTime;
    TextView newsThreeTitle;
    TextView newsThreeTime;

    ViewFlipper newsFlipper;
    int flipperIndex = 0;
    private View.OnTouchListener flipperTouchListener;
    GestureDetector gestureDetector;
    private final int initialState;
    FragmentManager fragmentManager;

    /**
     * Handlers and the flipper touch listener are created here, before onCreateView wires them to
     * views; the cached weather is loaded synchronously on the constructing thread.
     */
    public HomeFragment() {
        super();
        initialState = 1;
        flipperTouchListener = new HomeFragmentTouchListener(this);
        weatherHandler = new WeatherHandler(this);
        weather = VankeFileCache.loadWeather();
    }

    @Override
    final void onMessageReceived(final String key, final Object value) {
        if (key != null && key.equals("broadcast"))
            loadHomeNews();
    }

    /**
     * Synchronized so concurrent calls on this fragment replace newsList one at a time; the local
     * result is displayed first and AdLoader is queued for the same community afterwards.
     */
    private synchronized void loadNews(String communityId) {
        newsList = DaoManager.getAdDao().queryByCommunity(communityId);
        // A null or empty local result skips the immediate display and leaves the banner as it
        // was.
        if (newsList != null && newsList.size() > 0) {
            homeHandler.sendEmptyMessage(1);
        }
        app.getTaskLoader().execute(new AdLoader(this, communityId));
    }

    /**
     * Logged in (state 1) with unread items, the badge shows unreadCount + newsCount, e.g. 2 + 3
     * shows "5"; with nothing unread, newsCount is reset to 0, the badge is hidden and the
     * preference keyed by the account is removed. Otherwise the badge always shows unreadCount
     * alone, even when it is 0.
     */
    final void refreshNewsCount() {
        if (app.getLoginState() == 1) {
            if (app.hasUnreadNews()) {
                newsCountText.setVisibility(View.VISIBLE);
                newsCountText.setText(String.valueOf(app.unreadCount + app.newsCount));
            } else {
                app.newsCount = 0;
                newsCountText.setVisibility(View.GONE);
                app.preferences.remove(app.getLoginInfo().getAccount());
            }
        } else {
            newsCountText.setVisibility(View.VISIBLE);
            newsCountText.setText(String.valueOf(app.unreadCount));
        }
    }

    /**
     * Empties and hides all three message rows; onCreateView calls it before any data arrives.
     */
    final void clearNewsViews() {
        newsOneTitle.setText("");
        newsTwoTitle.setText("");
        newsThreeTitle.setText("");
        newsOneTime.setText("");
        newsTwoTime.setText("");
        newsThreeTime.setText("");
        layoutNewOne.setVisibility(View.GONE);
        layoutNewTwo.setVisibility(View.GONE);
        layoutNewThree.setVisibility(View.GONE);
    }

    /**
     * Message 1 rebuilds the banner and message 2 shows the weather; see WeatherUpdateHandler.
     */
    final Handler homeHandler = new WeatherUpdateHandler(this);

    final Handler flipperHandler = new InformMessageHandler(this);

    /**
     * Rebuilds the flipper from scratch with one FIT_XY image per item, its source taken from
     * getName and ad_default as the placeholder. It touches views, so work on other threads
     * reaches it through homeHandler message 1.
     */
    public final void showNewsFlipper() {
        newsFlipper.removeAllViews();
        for (Contact contact : newsList) {
            final ImageView imageView = new ImageView(rootView.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // the tag holds the link opened on click
            imageView.setTag(contact.getPhone());
            newsFlipper.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            ImageLoaderUtils.displayImage(contact.getName(), imageView, R.drawable.ad_default);
        }
        // Flips every 5000 ms; startFlipping is skipped when the flipper is already running, so a
        // rebuild does not call it twice.
        newsFlipper.setAutoStart(true);
        newsFlipper.setFlipInterval(5000);
        if (newsFlipper.isAutoStart() && !newsFlipper.isFlipping())
            newsFlipper.startFlipping();
    }

    /**
     * Only queues a WeatherLoader for the city on the shared task loader and returns at once.
     */
    public final void loadWeather(String city) {
        app.getTaskLoader().execute(new WeatherLoader(this, city));
    }

    public final void loadHomeNews() {
        app.getTaskLoader().execute(new PubNotificationLoader(this));
    }

    Handler weatherHandler;

    /**
     * Maps the 33 icon codes "d0" to "d32" to drawables. WeatherUpdateHandler strips the extension
     * from the weather image name before the lookup, e.g. "d1.gif" becomes "d1"; a code outside
     * this set returns null and leaves the icon unchanged.
     */
    public final HashMap<String, Integer> getWeatherIconMap() {
        if (weatherIconMap == null) {
            weatherIconMap = new HashMap<String, Integer>();
            weatherIconMap = new HashMap<String, Integer>();
            weatherIconMap.put("d0", R.drawable.d0);
            weatherIconMap.put("d1", R.drawable.d1);
            weatherIconMap.put("d2", R.drawable.d2);
            weatherIconMap.put("d3", R.drawable.d3);
            weatherIconMap.put("d4", R.drawable.d4);
            weatherIconMap.put("d5", R.drawable.d5);
            weatherIconMap.put("d6", R.drawable.d6);
            weatherIconMap.put("d7", R.drawable.d7);
            weatherIconMap.put("d8", R.drawable.d8);
            weatherIconMap.put("d9", R.drawable.d9);
            weatherIconMap.put("d10", R.drawable.d10);
            weatherIconMap.put("d11", R.drawable.d11);
            weatherIconMap.put("d12", R.drawable.d12);
            weatherIconMap.put("d13", R.drawable.d13);
            weatherIconMap.put("d14", R.drawable.d14);
            weatherIconMap.put("d15", R.drawable.d15);
            weatherIconMap.put("d16", R.drawable.d16);
            weatherIconMap.put("d17", R.drawable.d17);
            weatherIconMap.put("d18", R.drawable.d18);
            weatherIconMap.put("d19", R.drawable.d19);
            weatherIconMap.put("d20", R.drawable.d20);
            weatherIconMap.put("d21", R.drawable.d21);
            weatherIconMap.put("d22", R.drawable.d22);
            weatherIconMap.put("d23", R.drawable.d23);
            weatherIconMap.put("d24", R.drawable.d24);
            weatherIconMap.put("d25", R.drawable.d25);
            weatherIconMap.put("d26", R.drawable.d26);
            weatherIconMap.put("d27", R.drawable.d27);
            weatherIconMap.put("d28", R.drawable.d28);
            weatherIconMap.put("d29", R.drawable.d29);
            weatherIconMap.put("d30", R.drawable.d30);
            weatherIconMap.put("d31", R.drawable.d31);
            weatherIconMap.put("d32", R.drawable.d32);
        }
        return weatherIconMap;
    }

    @Override
    public final View getView() {
        return rootView;
    }

    @Override
    public final void onClick(final View v) {
        if (v.getId() == R.id.home_view_flipper) {
            // A null tag or the literal string "null" means the item has no link, so the click
            // does nothing.
            final View notice = newsFlipper.getChildAt(newsFlipper.getDisplayedChild());
            if (notice != null) {
                if (notice.getTag() == null || notice.getTag().equals("null"))
                    return;
                final Intent intent = new Intent();
                intent.putExtra("url", notice.getTag().toString());
                intent.setClass(rootView.getContext(), BrowserActivity.class);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.image_news_logo) {
            // The news logo opens InformActivity regardless of login state.
            final Intent intent = new Intent();
            intent.setClass(rootView.getContext(), InformActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, null);

            // Assumes HomeActivity is the host; any other host throws ClassCastException.
            homeActivity = (HomeActivity) getActivity();
            fragmentManager = getFragmentManager();

            layoutNewOne = (RelativeLayout) rootView.findViewById(R.id.layout_new_one);
            layoutNewTwo = (RelativeLayout) rootView.findViewById(R.id.layout_new_two);
            layoutNewThree = (RelativeLayout) rootView.findViewById(R.id.layout_new_three);

            newsCountText = (TextView) rootView.findViewById(R.id.tv_news_count);

            newsOneTitle = (TextView) rootView.findViewById(R.id.tv_news_one);
            newsOneTime = (TextView) rootView.findViewById(R.id.tv_news_one_time);

            newsTwoTitle = (TextView) rootView.findViewById(R.id.tv_news_two);
            newsTwoTime = (TextView) rootView.findViewById(R.id.tv_news_two_time);

            newsThreeTitle = (TextView) rootView.findViewById(R.id.tv_news_three);
            newsThreeTime = (TextView) rootView.findViewById(R.id.tv_news_three_time);

            clearNewsViews();

            newsFlipper = (ViewFlipper) rootView.findViewById(R.id.home_view_flipper);
            gestureDetector = new GestureDetector(getActivity(), new FlingGestureListener(this));
            newsFlipper.setOnTouchListener(flipperTouchListener);
            newsFlipper.setOnClickListener(this);
            weatherText = (TextView) rootView.findViewById(R.id.tv_weather);
            tempText = (TextView) rootView.findViewById(R.id.tv_temp);
            cityText = (TextView) rootView.findViewById(R.id.tv_city);
            weatherIcon = (ImageView) rootView.findViewById(R.id.img_weather);

            rootView.findViewById(R.id.image_news_logo).setOnClickListener(this);

            // Must come after newsFlipper and newsCountText are assigned: loadNews may post
            // message 1, and refreshNewsCount writes to the badge right away.
            loadNews(app.getCommunityId());
            refreshNewsCount();
        } else {
            final ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeAllViewsInLayout();
        }
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Falls back to a fixed default city when no "location_city" is stored.
        loadWeather((String) app.preferences.get("location_city", (Object) "广州"));
        loadHomeNews();
        // The flag is cleared before the dialog opens, so the prompt is not repeated on the next
        // resume unless the flag is set again. It appears only for BY_SYSTEM accounts with no
        // phone number.
        if (app.isNeedVerify() && app.getLoginInfo() != null && "BY_SYSTEM".equals(app.getLoginInfo().getType()) && TextUtil.isEmpty(app.getLoginInfo().getTelnumber())) {
            app.setNeedVerify(false);
            new ConfirmDialog(getActivity(), "", "尊敬的用户,你的账号还没有验证,请使用手机号进行验证,以便我们为您提供更好的服务!", "先逛逛", "去验证", new VerificationCallback(this)).show();
        }
    }
}
