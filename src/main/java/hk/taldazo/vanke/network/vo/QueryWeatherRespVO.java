/*
 * Response that adds one WeatherInfoVO to the inherited result code and text. That value is null
 * until setWeatherinfo is called.
 */
package hk.taldazo.vanke.network.vo;

public class QueryWeatherRespVO extends ResultRespVO {
	private static final long serialVersionUID = -2023940629019239421L;
	WeatherInfoVO weatherinfo;

	public WeatherInfoVO getWeatherinfo() {
		return weatherinfo;
	}

	public void setWeatherinfo(WeatherInfoVO weatherinfo) {
		this.weatherinfo = weatherinfo;
	}
}
