/*
 * Binds and releases the fragment's RecyclerView field. The constructor looks up
 * R.id.rcv_calendarView in the given root and fails if the view is absent or of another type.
 * unbind nulls the field and may run only once; a second call throws IllegalStateException.
 */
package com.cyrotec.ftthemepark.calendar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  @UiThread
  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    this.target = target;

    target.rcvCalendarView = Utils.findRequiredViewAsType(source, R.id.rcv_calendarView, "field 'rcvCalendarView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCalendarView = null;
  }
}
