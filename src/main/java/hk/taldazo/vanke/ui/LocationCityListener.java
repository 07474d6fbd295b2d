/*
 * Location callback that trims the location's f() value into a city name and stores it in
 * preferences as "location_city". It then calls c() on the activity's location client.
 */
package hk.taldazo.vanke.ui;

import com.baidu.location.BDLocation;

final class LocationCityListener implements com.baidu.location.d {

	final LauncherActivity activity;
	
	LocationCityListener(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(BDLocation location) {
		if (location.f() != null && !location.f().equals("")) {
			String city = location.f().trim();
			int cityIndex = city.lastIndexOf("\u5e02");
			// Each of the two escaped suffix characters is removed only when it is the final
			// character, checked in turn.
			if (cityIndex == city.length() - 1) city = city.substring(0, city.length() - 1);
			int countyIndex = city.lastIndexOf("\u53bf");
			if (countyIndex == city.length() - 1) city = city.substring(0, city.length() - 1);
			activity.app.preferences.put("location_city", (Object) city);
			activity.locationClient.c();
		}
	}

}
