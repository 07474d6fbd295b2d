/*
 * Applies results posted to the home fragment: what 1 shows the news flipper, and what 2 copies
 * the weather stored on the fragment into its text views and icon.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class WeatherHandler extends Handler {
	
	/**
	 * 表示该Handler所处的Fragment
	 */
	final HomeFragment homeFragment;
	
	WeatherHandler(HomeFragment fragment) {
		homeFragment = fragment;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			homeFragment.showNewsFlipper();
		} else if (msg.what == 2) {
			if (homeFragment.weather != null && homeFragment.weather.getWeatherinfo() != null) {
				homeFragment.weatherText.setText(homeFragment.weather.getWeatherinfo().getWeather());
				// Shown as temp2, a tilde, then temp1, e.g. temp2 "18" and temp1 "25" give
				// "18~25".
				homeFragment.tempText.setText(homeFragment.weather.getWeatherinfo().getTemp2() + "~" + homeFragment.weather.getWeatherinfo().getTemp1());
				homeFragment.cityText.setText(homeFragment.weather.getWeatherinfo().getCity());
				String img = homeFragment.weather.getWeatherinfo().getImg1();
				// The icon key is the image name before its first dot, e.g. "sun.png" gives "sun";
				// no dot, a leading dot, or a missing or non-positive map entry leaves the icon
				// unchanged.
				if(img!=null && img.indexOf(".")>0){
					String i=img.substring(0,img.indexOf("."));
					Integer iid=homeFragment.getWeatherIconMap().get(i);
					if(iid!=null && iid.intValue()>0){
						homeFragment.weatherIcon.setImageResource(iid);
					}	
				}
			}
		}
	}
	
}
