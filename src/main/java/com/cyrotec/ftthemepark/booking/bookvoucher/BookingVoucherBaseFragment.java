/*
 * Shared base for the voucher fragments. In onCreate it reads the voucher from the fragment
 * arguments and caches its person list, and when the base fragment signals onLogicPresenter it
 * calls the subclass's bindData. Most View callbacks are empty here, so a subclass only has to
 * fill in bindData. Errors go to the inherited data-error delegate, and onDetachView cancels the
 * presenter's requests.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherBean;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherContract;

import java.util.List;

/**
 * @desc 预约凭证父类Fragment
 */

public abstract class BookingVoucherBaseFragment extends BaseHttpFragment implements BookingVoucherContract.View {

    public static final String EXTRA_BOOKING_ITEM = "booking_item";
    protected BookingVoucherBean voucher;
    protected Context context;
    protected List<BookingVoucherBean.BookingPersonEntity> personList;
    protected BookingVoucherContract.Presenter presenter;


    @Override
    public void setPresenter(@NonNull BookingVoucherContract.Presenter presenter) {
        // Rejects a null presenter; onDetachView relies on this field being set.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onVoucherUsed() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showVoucher(BookingVoucherBean voucher) {

    }

    @Override
    public void showError(ErrorBean error) {
        mDataErrDelegate.onError(error.getErrCode(), error.getErrMessage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        if(getArguments() != null){
            // bindData in the subclasses reads voucher and personList, so both are filled here
            // from the arguments.
            voucher = getArguments().getParcelable(EXTRA_BOOKING_ITEM);
            personList = voucher.getPersonList();
            return;
        }
        // A fragment created without arguments fails at once; BookingVoucherFragment.newInstance
        // always sets them.
        throw new NullPointerException("mBookingVoucherBean is null");
    }

    @Override
    public void onLogicPresenter() {
        // The subclass binds the voucher data to its views at this point.
        bindData();
    }

    @Override
    public void onLoadFail(ErrorBean error) {
        // Error code -2 also finishes the host activity before the message is passed on.
        if(error.getErrCode() == -2)
            getActivity().finish();
        mDataErrDelegate.onError(error.getErrCode(), error.getErrMessage());
    }

    protected abstract void bindData();

    @Override
    public void onDetachView() {
        // Assumes setPresenter was called earlier; the field is nulled after its requests are
        // cancelled.
        presenter.unBindPresent();
        presenter = null;
    }
}
