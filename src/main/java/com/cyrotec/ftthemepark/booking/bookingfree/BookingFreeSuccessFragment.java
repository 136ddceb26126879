/*
 * Shows the success screen's two buttons and forwards their clicks to the host activity through
 * BookingFreeSuccessListener. The listener is captured in onAttach, which fails at once if the
 * host does not implement it. onClick then picks the callback by view id.
 */
package com.cyrotec.ftthemepark.booking.bookingfree;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;

public class BookingFreeSuccessFragment extends BaseNoHttpFragment{

    public static final String TAG = BookingFreeSuccessFragment.class.getSimpleName();
    @BindView(R.id.tv_booking)
    TextView tvBooking;
    @BindView(R.id.tv_main)
    TextView tvMain;

    private BookingFreeSuccessListener listener;

    /**
     * The arguments are an empty Bundle, since the fragment takes no parameters.
     */
    public static BookingFreeSuccessFragment newInstance(){
        BookingFreeSuccessFragment fragment = new BookingFreeSuccessFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_booking_free_success;
    }

    @Override
    public void onLogicPresenter() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host that lacks the interface throws RuntimeException here, so listener
        // is set before any click can reach onClick.
        if(!(context instanceof BookingFreeSuccessListener)){
            throw new RuntimeException(context.toString()+"must implement BookingFreeSuccessListener");
        }

        this.listener = (BookingFreeSuccessListener)context;
    }

    @OnClick({R.id.tv_booking, R.id.tv_main})
    public void onClick(View view){
        // Ids other than tv_booking and tv_main pass through with no action.
        switch (view.getId()) {
            case R.id.tv_booking:
                listener.onViewBookings();
                break;
            case R.id.tv_main:
                listener.onGoHome();
                break;
        }
    }

    /**
     * BookingFreeSuccessActivity implements this interface, and it navigates away and finishes in
     * both methods.
     */
    public interface BookingFreeSuccessListener{
        void onViewBookings();
        void onGoHome();
    }
}
