package hk.taldazo.vanke.network.vo;

import java.io.Serializable;

/**
 * One day of weather: temp1 and temp2 are the two ends of the range, img1 the icon file name
 * (e.g. "d1.gif").
 */
public class WeatherInfoVO implements Serializable {

	private static final long serialVersionUID = -5633246328879381547L;
	private String city;
	private String weather;
	private String temp1;
	private String temp2;
	private String img1;

	public WeatherInfoVO() {
	}

	public String getCity() {
		return city;
	}

	public String getImg1() {
		return img1;
	}

	public String getTemp1() {
		return temp1;
	}

	public String getTemp2() {
		return temp2;
	}

	public String getWeather() {
		return weather;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setImg1(String img1) {
		this.img1 = img1;
	}

	public void setTemp1(String temp1) {
		this.temp1 = temp1;
	}

	public void setTemp2(String temp2) {
		this.temp2 = temp2;
	}

	public void setWeather(String weather) {
		this.weather = weather;
	}

}
