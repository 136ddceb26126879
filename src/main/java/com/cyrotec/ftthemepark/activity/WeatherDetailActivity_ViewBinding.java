/*
 * Connects the nine view fields of WeatherDetailActivity to their layout views and clears them
 * again. The constructor looks up each id in the source view and casts the view to the field's
 * type. unbind nulls every field and refuses to run a second time.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class WeatherDetailActivity_ViewBinding implements Unbinder {
  private WeatherDetailActivity target;

  @UiThread
  public WeatherDetailActivity_ViewBinding(final WeatherDetailActivity target, View source) {
    this.target = target;

    View view;
    // Field and id names differ in two places: forecasttv binds R.id.forecast and Temperature
    // binds R.id.temp. The quoted field name appears in the exception text if a lookup or cast
    // fails.
    view = Utils.findRequiredView(source, R.id.city, "field 'city'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forecast, "field 'forecasttv'");
    target.forecasttv = Utils.castView(view, R.id.forecast, "field 'forecasttv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reporttime1, "field 'reporttime1'");
    target.reporttime1 = Utils.castView(view, R.id.reporttime1, "field 'reporttime1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reporttime2, "field 'reporttime2'");
    target.reporttime2 = Utils.castView(view, R.id.reporttime2, "field 'reporttime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.temp, "field 'Temperature'");
    target.Temperature = Utils.castView(view, R.id.temp, "field 'Temperature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wind, "field 'wind'");
    target.wind = Utils.castView(view, R.id.wind, "field 'wind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.humidity, "field 'humidity'");
    target.humidity = Utils.castView(view, R.id.humidity, "field 'humidity'", TextView.class);
    // Bound as an ImageView because the activity sets its background resource from the weather
    // text.
    view = Utils.findRequiredView(source, R.id.weather_img, "field 'weather_img'");
    target.weather_img = Utils.castView(view, R.id.weather_img, "field 'weather_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetailActivity target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw
    // IllegalStateException rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
