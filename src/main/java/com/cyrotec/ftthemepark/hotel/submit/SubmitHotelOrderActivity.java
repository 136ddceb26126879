/*
 * Opens the hotel order submission screen. start packs the hotel, room, stay dates, price code and
 * check-in/out tip times into an Intent. initFragment unpacks them into a SubmitHotelOrderFragment
 * placed in the container of a shared immersion layout. Once that fragment exists, the hotel
 * component injects the presenter into this activity. Errors reported through DataErrDelegate
 * appear as a snackbar.
 */
package com.cyrotec.ftthemepark.hotel.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.hotel.di.HotelModule;
import com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderPresenterImpl;
import com.cyrotec.ftthemepark.ticket.submit.SubmitOrderFragment;

import javax.inject.Inject;

/**
 * @desrc 提交住房订单
 */

public class SubmitHotelOrderActivity extends StatusImmersionBaseActivity implements DataErrDelegate {

	/**
	 * These keys are shared by start and initFragment, so renaming a key on one side only leaves
	 * the fragment with default values.
	 */
	public static final String EXTRA_HOTEL_TITLE = "hotel_title", EXTRA_HOTEL_ID = "hotel_id", EXTRA_ROOM_INFO_ID = "room_info_id",
			EXTRA_START_DATE = "start_date", EXTRA_END_DATE = "end_date", EXTRA_ROOM_PRICE_CODE = "room_price_code",
			EXTRA_TIP_IN_TIME = "tip_in_time", EXTRA_TIP_OUT_TIME = "tip_out_time";

	public static void start(Context context, String hotelTitle, int hotelId, int roomInfoId, DateBean startDate, DateBean endDate, String roomPriceCode, String inTime, String outTime){
		Intent intent = new Intent(context, SubmitHotelOrderActivity.class);
		intent.putExtra(EXTRA_HOTEL_TITLE, hotelTitle);
		intent.putExtra(EXTRA_HOTEL_ID, hotelId);
		intent.putExtra(EXTRA_ROOM_INFO_ID, roomInfoId);
		// The DateBean values are read back with getParcelableExtra, so they travel in the Intent
		// as Parcelables.
		intent.putExtra(EXTRA_START_DATE, startDate);
		intent.putExtra(EXTRA_END_DATE, endDate);
		intent.putExtra(EXTRA_ROOM_PRICE_CODE, roomPriceCode);
		intent.putExtra(EXTRA_TIP_IN_TIME, inTime);
		intent.putExtra(EXTRA_TIP_OUT_TIME, outTime);

		context.startActivity(intent);
	}


	/**
	 * This field is set only by the inject call at the end of initFragment, so it stays null until
	 * that call has run.
	 */
	@Inject
	HotelOrderPresenterImpl presenter;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_base_immersion_shadow;
	}

	@Override
	public void initFragment(Bundle savedInstanceState) {
		setTitleCenter(getIntent().getStringExtra(EXTRA_HOTEL_TITLE));
		// This activity is registered through ActivityUtils.addPayActs before the fragment is
		// added.
		ActivityUtils.addPayActs(this);

		// A missing int extra becomes 0, and a missing date or string becomes null.
		SubmitHotelOrderFragment submitTicketOrderFragment = SubmitHotelOrderFragment.newInstance(
				getIntent().getIntExtra(EXTRA_HOTEL_ID, 0),
				getIntent().getIntExtra(EXTRA_ROOM_INFO_ID, 0),
				getIntent().getParcelableExtra(EXTRA_START_DATE),
				getIntent().getParcelableExtra(EXTRA_END_DATE),
				getIntent().getStringExtra(EXTRA_ROOM_PRICE_CODE),
				getIntent().getStringExtra(EXTRA_TIP_IN_TIME),
				getIntent().getStringExtra(EXTRA_TIP_OUT_TIME));
		ActivityUtils.addFragmentToActivity(mFragmentManager,
				submitTicketOrderFragment, R.id.container, SubmitOrderFragment.TAG);

		// HotelModule is built from the fragment, so injection can only run after the
		// fragment has been created.
		getApiServiceComponent().hotelComponent(new HotelModule(submitTicketOrderFragment)).inject(this);
	}


	@Override
	public void onError(int errCode, String errMsg) {
		// The error code and message are passed unchanged to the base class snackbar.
		showSnackBarTip(errCode, errMsg);
	}
}
