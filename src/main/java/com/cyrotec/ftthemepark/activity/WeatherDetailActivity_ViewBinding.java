package com.cyrotec.ftthemepark.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.cyrotec.ftthemepark.R;

/**
 * Binds the nine views shown by WeatherDetailActivity. Some ids differ from their field names:
 * R.id.forecast goes to forecasttv and R.id.temp goes to Temperature.
 */
public class WeatherDetailActivity$$ViewBinder<T extends com.cyrotec.ftthemepark.activity.WeatherDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so activity_weather_detail must define all nine ids. The quoted
    // string names the field in the failure message.
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.forecast, "field 'forecasttv'");
    target.forecasttv = finder.castView(view, R.id.forecast, "field 'forecasttv'");
    view = finder.findRequiredView(source, R.id.reporttime1, "field 'reporttime1'");
    target.reporttime1 = finder.castView(view, R.id.reporttime1, "field 'reporttime1'");
    view = finder.findRequiredView(source, R.id.reporttime2, "field 'reporttime2'");
    target.reporttime2 = finder.castView(view, R.id.reporttime2, "field 'reporttime2'");
    view = finder.findRequiredView(source, R.id.weather, "field 'weather'");
    target.weather = finder.castView(view, R.id.weather, "field 'weather'");
    view = finder.findRequiredView(source, R.id.temp, "field 'Temperature'");
    target.Temperature = finder.castView(view, R.id.temp, "field 'Temperature'");
    view = finder.findRequiredView(source, R.id.wind, "field 'wind'");
    target.wind = finder.castView(view, R.id.wind, "field 'wind'");
    view = finder.findRequiredView(source, R.id.humidity, "field 'humidity'");
    target.humidity = finder.castView(view, R.id.humidity, "field 'humidity'");
    view = finder.findRequiredView(source, R.id.weather_img, "field 'weather_img'");
    target.weather_img = finder.castView(view, R.id.weather_img, "field 'weather_img'");
  }

  /**
   * Nulls the same nine fields that bind sets, in the same order.
   */
  @Override public void unbind(T target) {
    target.city = null;
    target.forecasttv = null;
    target.reporttime1 = null;
    target.reporttime2 = null;
    target.weather = null;
    target.Temperature = null;
    target.wind = null;
    target.humidity = null;
    target.weather_img = null;
  }
}
