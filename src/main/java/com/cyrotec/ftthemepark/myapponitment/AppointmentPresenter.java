/*
 * Turns each appointment action into a string map plus endpoint URL and hands it to the inherited
 * onUpdateDataToGetServer. Each request reads login_id and login_token from the application cache,
 * with "0" given as the default. Replies are not told apart here: onSuccess passes the raw string
 * to the view, which must route it by itself, and both hooks skip the view once isActive is false.
 * The constructor registers this presenter on the view.
 */
package com.cyrotec.ftthemepark.myapponitment;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpTaskDelegate;
import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AppointmentPresenter extends HttpTaskDelegate implements AppointmentContract.ContractPresenter {

    private AppointmentContract.ContractView view;

    public AppointmentPresenter(@NonNull AppointmentContract.ContractView view) {
        this.view = Preconditions.requireNonNull(view);
        this.view.setPresenter(this);
    }

    @Override
    protected void onSuccess(String string) {
        if (view.isActive()){
            view.loadSuccess(string);
        }
    }

    @Override
    protected void onFail(Call call, Exception e) {
        if (view.isActive()){
            view.loadFail(call, e);
        }
    }

    @Override
    public void loadBookings() {
        Map<String, String> parKV = new HashMap<>();
        // Cached values are cast to String, so login_id and login_token must be stored as strings
        // or the cast throws.
        parKV.put(AppointmentContract.CUST_ID_KEY, (String) ThemeParkApplication.getInstance().getCacheData("login_id", "0"));
        // The first load always asks for page 1; the fragment starts its own pageNumber at 2 for
        // load-more.
        parKV.put(AppointmentContract.PAGE_KEY, "1");
        parKV.put(AppointmentContract.TOKEN_KEY, (String) ThemeParkApplication.getInstance().getCacheData("login_token", "0"));

        onUpdateDataToGetServer("https://park.example/api/services/Assistant/custItemBooking/QueryItemBookingList", parKV);
    }

    @Override
    public void loadBookingPage(int lastId,int page) {
        Map parKV = new HashMap<>();
        parKV.put(AppointmentContract.CUST_ID_KEY, (String) ThemeParkApplication.getInstance().getCacheData("login_id", "0"));
        // page is sent as its decimal string, e.g. 3 becomes "3".
        parKV.put(AppointmentContract.PAGE_KEY, "" + page);
        parKV.put(AppointmentContract.TOKEN_KEY, (String) ThemeParkApplication.getInstance().getCacheData("login_token", "0"));

        onUpdateDataToGetServer("https://park.example/api/services/Assistant/custItemBooking/QueryItemBookingList", parKV);
    }

    @Override
    public void cancelBooking(String bookingId) {
        Map<String, String> parKV = new HashMap<>();
        parKV.put(AppointmentContract.CUST_ID_KEY, (String) ThemeParkApplication.getInstance().getCacheData("login_id", "0"));
        parKV.put(AppointmentContract.ITEM_BOOKING_ID_KEY, bookingId);
        parKV.put(AppointmentContract.TOKEN_KEY, (String) ThemeParkApplication.getInstance().getCacheData("login_token", "0"));

        onUpdateDataToGetServer("https://park.example/api/services/Assistant/custItemBooking/CancelItemBooking", parKV);
    }

    @Override
    public void useBooking(String custId, String itemId) {
        Map<String, String> parKV = new HashMap<>();
        parKV.put(AppointmentContract.CUST_ID_KEY, (String) ThemeParkApplication.getInstance().getCacheData("login_id", "0"));
        // The first argument goes out under itemBookingId; the fragment passes its
        // selectedBookingId here.
        parKV.put(AppointmentContract.ITEM_BOOKING_ID_KEY, custId);
        parKV.put(AppointmentContract.ITEM_ID_KEY, itemId);
        parKV.put(AppointmentContract.TOKEN_KEY, (String) ThemeParkApplication.getInstance().getCacheData("login_token", "0"));

        onUpdateDataToGetServer("https://park.example/api/services/Assistant/custItemBooking/UseItemBooking", parKV);
    }
}
