/*
 * Holds a temperature text, with its unit as in the sample "17℃", and a weather icon URL, both as
 * plain strings with getters and setters.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

public class WeatherBean {

    /**
     * temp : 17℃
     * weatherUrl : http://api.heweather.com/v5/weatherimg/100.png
     */

    private String temp;
    private String weatherUrl;

    public String getTemp() {
        return temp;
    }

    public String getWeatherUrl() {
        return weatherUrl;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setWeatherUrl(String weatherUrl) {
        this.weatherUrl = weatherUrl;
    }
}
