/*
 * Binds the fragment's tv_booking and tv_main views to its fields and routes clicks on either view
 * to its onClick method. unbind undoes all of this. The constructor runs on the UI thread once the
 * fragment's view exists, and unbind may be called only once.
 */
package com.cyrotec.ftthemepark.booking.bookingfree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class BookingFreeSuccessFragment_ViewBinding implements Unbinder {
  private BookingFreeSuccessFragment target;

  private View bookingView;

  private View mainView;

  @UiThread
  public BookingFreeSuccessFragment_ViewBinding(final BookingFreeSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if source has no view with this id; the string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_booking, "field 'tvBooking' and method 'onClick'");
    target.tvBooking = Utils.castView(view, R.id.tv_booking, "field 'tvBooking'", TextView.class);
    // The view is kept so that unbind can remove its listener.
    bookingView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main, "field 'tvMain' and method 'onClick'");
    target.tvMain = Utils.castView(view, R.id.tv_main, "field 'tvMain'", TextView.class);
    mainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // fields that are already cleared.
    BookingFreeSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBooking = null;
    target.tvMain = null;

    bookingView.setOnClickListener(null);
    bookingView = null;
    mainView.setOnClickListener(null);
    mainView = null;
  }
}
