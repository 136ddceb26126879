/*
 * Shows the one-day pass order detail with a payment countdown. The presenter arrives through
 * setPresenter; onLogicPresenter hides the progress bar and asks for the order, showOrderDetail
 * starts a CountDownTimer over the order's remaining pay seconds that rewrites tvCountDown every
 * second, onStop cancels that timer, and onDetachView unbinds and drops the presenter. Loading
 * calls map to the base class's show and dismiss.
 */
package com.cyrotec.ftthemepark.album.buyallday.detail;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailBean;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailContract;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;

public class OneDayPassDetailFragment extends BaseLoadDataHttpFragment implements
        OrderDetailContract.OrderDetailView{

    @BindView(R.id.tv_countdown)
    protected TextView tvCountDown;

    @BindView(R.id.tv_order_state_des)
    protected TextView tvOrdereStateDes;


    private OrderDetailContract.OrderDetailPresenter presenter;

    CountDownTimer countDownTimer;

    /**
     * Ticks every 1000 ms from millisInFuture down to zero; each call replaces the field, so only
     * the latest timer can be cancelled.
     */
    private void startCountDown(long millisInFuture){
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Example: 3,725,000 ms left gives hours 1, minutes (3725 - 3600) / 60 = 2 and
                // seconds 3725 % 60 = 5; the hours part is left out of the text when it is zero.
                int hours = (int)(millisUntilFinished/(1000*60*60));
                int minutes = (int)((millisUntilFinished/1000 - hours*60*60)/60);
                int seconds = (int)(millisUntilFinished/1000%60);

                String time;
                if(hours > 0) {
                    time = String.format("付款剩余时间：%d小时%d分%d秒", hours, minutes, seconds);
                }else{
                    time = String.format("付款剩余时间：%d分%d秒", minutes, seconds);
                }
                tvCountDown.setText(time);
            }

            @Override
            public void onFinish() {
                // The final text always uses the hours form with every field zero, whatever form
                // the last tick showed.
                String time = String.format("付款剩余时间：%d小时%d分%d秒",0,0,0);
                tvCountDown.setText(time);
            }
        };

        countDownTimer.start();
    }

    /**
     * The order id is kept in the fragment arguments under the activity's EXTRA_ORDER_ID key.
     */
    public static OneDayPassDetailFragment newInstance(String orderId){
        Bundle bundle = new Bundle();
        bundle.putString(OneDayPassDetailActivity.EXTRA_ORDER_ID, orderId);
        OneDayPassDetailFragment fragment = new OneDayPassDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_onedaypass_detail;
    }

    @Override
    public void setPresenter(@NonNull OrderDetailContract.OrderDetailPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading(String msg) {
        show(msg);
    }

    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {
        // The countdown runs over what is left of the order's pay time, not a fixed span.
        startCountDown(orderDetailBean.getRemainingPaySecond() * 1000L);
    }

    @Override
    public void onLogicPresenter() {
        mLoadingProgressBar.hide();
        presenter.loadOrderDetail(getArguments().getString(OneDayPassDetailActivity.EXTRA_ORDER_ID));
    }

    @Override
    public void onDetachView() {
        if(presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLoadFail(ErrorBean bean) {

    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancelling here stops ticks from writing to tvCountDown while the fragment is stopped.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
