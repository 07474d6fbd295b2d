/*
 * Serves two codes for HomeFragment: what 1 rebuilds the banner flipper from fragment.newsList,
 * and what 2 copies fragment.weather into the weather, temperature, city and icon views, doing
 * nothing if no weather info is loaded.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class WeatherUpdateHandler extends Handler {

    WeatherUpdateHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    final HomeFragment fragment;
    @Override
    public final void handleMessage(final Message msg) {
        if (msg.what == 1) {
            fragment.showNewsFlipper();
        } else if (msg.what == 2) {
            if (fragment.weather != null && fragment.weather.getWeatherinfo() != null) {
                fragment.weatherText.setText(fragment.weather.getWeatherinfo().getWeather());
                // Shown as temp2~temp1, e.g. temp2 "18℃" and temp1 "25℃" give "18℃~25℃".
                fragment.tempText.setText(fragment.weather.getWeatherinfo().getTemp2() + "~" + fragment.weather.getWeatherinfo().getTemp1());
                fragment.cityText.setText(fragment.weather.getWeatherinfo().getCity());
                String pic = fragment.weather.getWeatherinfo().getImg1();
                // Requires a dot after the first character: "d3.gif" yields "d3" for the icon
                // lookup, while a name without a dot, or one that starts with a dot, keeps the
                // current icon.
                if (pic != null && pic.indexOf(".") > 0) {
                    pic = pic.substring(0, pic.indexOf("."));
                    final Integer resId = fragment.getWeatherIconMap().get(pic);
                    if (resId != null && resId > 0)
                        fragment.weatherIcon.setImageResource(resId);
                }
            }
        }
    }
}
