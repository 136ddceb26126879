/*
 * Shows the free-booking success screen by hosting BookingFreeSuccessFragment and acting as its
 * listener. The two button choices become navigation to the booking list or to the home screen,
 * and this activity finishes either way.
 */
package com.cyrotec.ftthemepark.booking.bookingfree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.booking.bookinglist.MyBookingActivity;
import com.cyrotec.ftthemepark.home.MainActivity;

public class BookingFreeSuccessActivity extends BaseToolBarActivity implements BookingFreeSuccessFragment.BookingFreeSuccessListener{

    public static void launch(Context context){
        Intent intent = new Intent(context, BookingFreeSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // BookingFreeH5Activity registers itself with ActivityUtils.addPayActs, and this screen
        // calls exitPayActs as soon as it is built.
        ActivityUtils.exitPayActs();
        setTitleCenter(R.string.booking_free_success_title);

        BookingFreeSuccessFragment fragment = BookingFreeSuccessFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                fragment, R.id.container, BookingFreeSuccessFragment.TAG);
    }

    @Override
    public void onViewBookings() {
        MyBookingActivity.launch(this);
        finish();
    }

    @Override
    public void onGoHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity receives the extra from_pay_success set to true; finish() then drops this
        // screen from the back stack.
        intent.putExtra("from_pay_success", true);
        startActivity(intent);
        finish();
    }
}
