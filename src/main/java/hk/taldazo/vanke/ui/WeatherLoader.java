/*
 * Fetches weather for one city into the home fragment's shared weather field, caches it when the
 * reply succeeds, and then posts what 2 to homeHandler.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.util.VankeFileCache;

final class WeatherLoader implements Runnable {
	
	/**
	 * 所要查询天气的城市
	 */
	private final String city;
	
	/**
	 * 表示所处的Fragment
	 */
	final HomeFragment homeFragment;
	
	WeatherLoader(HomeFragment fragment, String city) {
		this.homeFragment = fragment;
		this.city = city;
	}
	
	@Override
	public final void run() {
		try {
			// The field is overwritten even with a null or failed reply.
			homeFragment.weather = homeFragment.networkClient.queryWeather(city);
			if (homeFragment.weather != null) {
				if (homeFragment.weather.resultStatus()) {
					VankeFileCache.saveWeather(homeFragment.weather);
				}else{
					// Asked once more only when the answer names another city than the one asked for.
					if (homeFragment.weather.getWeatherinfo() != null && !city.equals(homeFragment.weather.getWeatherinfo().getCity())) {
						homeFragment.loadWeather(homeFragment.weather.getWeatherinfo().getCity());
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Posted in every case, including after an exception, so the handler always runs with
		// whatever the field then holds.
		homeFragment.homeHandler.sendEmptyMessage(2);
	}
	
}
