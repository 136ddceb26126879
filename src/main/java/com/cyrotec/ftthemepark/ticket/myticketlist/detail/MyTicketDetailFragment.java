/*
 * Shows one ticket's details, loaded by barcode through the presenter. onLogicPresenter reads the
 * cached location and starts the load. showTicketDetail fills the views and sets click handlers
 * for adding an owner and for revealing or masking the owner's ID after a dialog check. onLoadFail
 * either shows a toast or switches to a no-network view. An OK result from the add-owner screen
 * reloads the detail, and onDetachView stops the presenter, any countdown and the dialog.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.dialog.CertificateValidationDialog;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailContract;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.SupplementCustomerActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.yearupgrade.YearGradeH5Activity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class MyTicketDetailFragment extends BaseHttpFragment implements MyTicketDetailContract.View{

    public static String TAG = MyTicketDetailFragment.class.getSimpleName();

    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_hot_time)
    LinearLayout llHotTime;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.tv_effective_date)
    TextView tvEffectiveDate;
    @BindView(R.id.tv_entrance_time)
    TextView tvEntranceTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_source)
    LinearLayout ll_source;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_ticket_number)
    TextView tv_ticket_number;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_certificate_type)
    TextView tvCertificateType;
    @BindView(R.id.tv_certificate_number)
    TextView tvCertificateNumber;
    @BindView(R.id.nsv_all)
    NestedScrollView nsvAll;
    @BindView(R.id.no_net_id)
    View no_net_id;
    @BindView(R.id.ll_booking_info)
    LinearLayout ll_booking_info;
    @BindView(R.id.ll_entrance_time)
    LinearLayout ll_entrance_time;
    @BindView(R.id.ll_ticket_owner)
    LinearLayout ll_ticket_owner;
    @BindView(R.id.tv_add_ticket_owner)
    TextView tv_add_ticket_owner;
    @BindView(R.id.iv_check_owner_id)
    ImageView iv_check_owner_id;


    /**
     * Set by setPresenter during injection; every load and the unbind assume it is non-null.
     */
    private MyTicketDetailContract.Presenter presenter;

    /**
     * Filled in onLogicPresenter so the reload after adding an owner sends the same coordinates as
     * the first load.
     */
    private double latitude;
    private double longitude;

    /**
     * Taken from the latest detail for the ll_hot_time click; null until a detail has been shown.
     */
    private String upgradeUrl;
    private CertificateValidationDialog certificateDialog;

    /**
     * 0 means no successful validation yet; after one, an odd count means the full name and ID are
     * showing and an even count means they are masked.
     */
    private int validationCount = 0;//验证证件的次数

    private int requestCode = 5443;


    private Subscription countdownSubscription;

    /**
     * 开始倒计时
     * @param countdownTime 单位秒
     */
    private void startCountdown(int countdownTime) {
        // interval emits 0, 1, 2… once a second on RxJava's computation scheduler, starting at
        // once. take(countdownTime + 1) stops after the zero value, and map turns tick n into
        // countdownTime - n, so 3 gives 3, 2, 1, 0. observeOn brings each value to the main thread
        // for the TextViews.
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownTime + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return countdownTime - aLong;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // A value of 3725 gives 1 hour, 125 / 60 = 2 minutes and 5 seconds, shown
                        // as 01 02 05; hours are not wrapped, so 100 hours shows as 100.
                        long hour = aLong / 3600;
                        long minutes = (aLong % 3600) / 60;
                        long seconds = aLong % 60;

                        tvHours.setText((hour < 10 ? "0" : "") + hour);
                        tvMinute.setText((minutes < 10 ? "0" : "") + minutes);
                        tvSecond.setText((seconds < 10 ? "0" : "") + seconds);
                    }
                });
    }

    /**
     * The barcode lives in the arguments bundle, which Android restores with the fragment; every
     * later barcode lookup reads it from there.
     */
    public static MyTicketDetailFragment newInstance(String barCode) {
        MyTicketDetailFragment fragment = new MyTicketDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putString(MyTicketDetailActivity.EXTRA_BAR_CODE, barCode);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setPresenter(@NonNull MyTicketDetailContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_ticket_detail;
    }

    @Override
    public void showTicketDetail(MyTicketDetailBean bean) {
        // A successful load brings the content back and hides the no-network view that onLoadFail
        // may have shown.
        nsvAll.setVisibility(View.VISIBLE);
        no_net_id.setVisibility(View.GONE);
        upgradeUrl = bean.getUpgradeYearcardUrl();

        llHotTime.setVisibility(View.GONE);

        tvName.setText(bean.getTicketName());
        tvUseType.setText(bean.getStatusStr());
        tvParkName.setText(bean.getParkName());
        tvEffectiveDate.setText(bean.getValidDate());
        // An empty or null value hides the whole row instead of leaving it blank; the source row
        // below follows the same rule.
        if (!TextUtils.isEmpty(bean.getInParkTime())){
            tvEntranceTime.setText(bean.getInParkTime());
        }else {
            ll_entrance_time.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getOnlineTicketChanel())){
            tvSource.setText(bean.getOnlineTicketChanel());
        }else {
            ll_source.setVisibility(View.GONE);
        }
        tv_ticket_number.setText(bean.getBarcode());
        tvCertificateType.setText(bean.getIdCardTypeStr());

        // Set again on each load. It sends the barcode from the arguments rather than from the
        // bean, and its result comes back in onActivityResult.
        tv_add_ticket_owner.setOnClickListener(v -> {
            //添加持票人的点击，跳转到补充信息界面
            Intent intent = new Intent(getActivity(),SupplementCustomerActivity.class);
            String barcode = getArguments().getString(MyTicketDetailActivity.EXTRA_BAR_CODE);
            intent.putExtra(MyTicketDetailActivity.EXTRA_BAR_CODE,barcode);
            startActivityForResult(intent, requestCode);
            AnalyticsUtils.trackEvent(getContext(), "paperTicketAddOwnerInfo");
        });

        iv_check_owner_id.setOnClickListener(v -> {
            // With no ID number the first tap does nothing. Otherwise it opens the dialog, and
            // only the success callback raises the count to 1, so closing the dialog without
            // success leaves 0 and the next tap opens it again.
            if (validationCount == 0){
                if (TextUtils.isEmpty(bean.getPid()))
                    return;

                //校验证件号
                certificateDialog = CertificateValidationDialog.newInstance()
                        .setIdCardNumber(bean.getPid())
                        .setOnConfirmListener((dialog, dialogView) -> {
                            //验证成功
                            validationCount++;
                            iv_check_owner_id.setImageResource(R.mipmap.check_customer_id);
                            tvCertificateNumber.setText(bean.getPid());
                            tvUserName.setText(bean.getCustomerName());
                            showToast(getString(R.string.certificate_pass));
                            AnalyticsUtils.trackEvent(getContext(), "paperTicketCheckInfoSuccess");
                        })
                        .show(mChildFragmentManager);
                AnalyticsUtils.trackEvent(getContext(), "paperTicketCheckHideInfo");

            }else{
                // Later taps alternate: from 1 the next tap masks (2), then reveals (3), then
                // masks (4).
                if(validationCount%2==1){
                    validationCount++;
                    iv_check_owner_id.setImageResource(R.mipmap.check_customer_id_close);
                    tvCertificateNumber.setText(DensityUtils.maskIdNumber(bean.getPid()));
                    tvUserName.setText(DensityUtils.maskName(bean.getCustomerName()));
                }else{
                    //查看已校验过的证件号
                    validationCount++;
                    iv_check_owner_id.setImageResource(R.mipmap.check_customer_id);
                    tvCertificateNumber.setText(bean.getPid());
                    tvUserName.setText(bean.getCustomerName());
                }

            }
        });

        // Category "1" gets the personal icon with the status shown, "2" the group icon with the
        // status hidden; any other value leaves these views and the owner sections unchanged.
        if (bean.getTicketCategory().equals("1")){
            ivLogo.setImageResource(R.mipmap.my_ticket_type_personal);
            tvUseType.setVisibility(View.VISIBLE);

            // With registered owner info, the booking block shows a masked name and ID and the
            // add-owner link is hidden; without it, the link is shown and the block is hidden.
            if (bean.isCustomerInfoRegistered()){
                ll_booking_info.setVisibility(View.VISIBLE);
                tv_add_ticket_owner.setVisibility(View.GONE);
                tvUserName.setText(DensityUtils.maskName(bean.getCustomerName()));
                tvCertificateType.setText(bean.getIdCardTypeStr());
                tvCertificateNumber.setText(DensityUtils.maskIdNumber(bean.getPid()));
            }else {
                ll_booking_info.setVisibility(View.GONE);
                tv_add_ticket_owner.setVisibility(View.VISIBLE);
            }
        }else if (bean.getTicketCategory().equals("2")){
            ivLogo.setImageResource(R.mipmap.my_ticket_type_group);
            tvUseType.setVisibility(View.GONE);

            // For group tickets the booking block is always hidden; registration only decides
            // between the owner row and the add-owner link.
            if (bean.isCustomerInfoRegistered()){
                ll_ticket_owner.setVisibility(View.VISIBLE);
                tv_add_ticket_owner.setVisibility(View.GONE);
                ll_booking_info.setVisibility(View.GONE);
            }else {
                ll_ticket_owner.setVisibility(View.GONE);
                tv_add_ticket_owner.setVisibility(View.VISIBLE);
                ll_booking_info.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading(String message) {
        show(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only for this fragment's request code with RESULT_OK, reusing the stored
        // coordinates.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK){
            //刷新数据
            presenter.loadTicketDetail(latitude, longitude, getArguments().getString(MyTicketDetailActivity.EXTRA_BAR_CODE));
        }
    }

    @Override
    public void onDetachView() {
        // Stops the presenter's pending requests first, then any running countdown and any
        // validation dialog that was created.
        presenter.unBindPresent();

        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }

        if (certificateDialog != null) {
            certificateDialog.dismiss();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        dismiss();
        // Error code -1999999 swaps the content for the no_net_id view without a toast; any other
        // code shows its message and leaves the content as it is.
        if (errorBean.getErrCode() != -1999999){
            showToastCenter(errorBean.getErrMessage());
        }else {
            nsvAll.setVisibility(View.GONE);
            no_net_id.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLogicPresenter() {
        //上次定位的自己位置
        latitude = Double.parseDouble(mApplication.getCacheData("last_lat", "0") + "");
        // With no cached location both values are 0.0; they are stored for the reload in
        // onActivityResult.
        longitude = Double.parseDouble(mApplication.getCacheData("last_lng", "0") + "");

        presenter.loadTicketDetail(latitude, longitude, getArguments().getString(MyTicketDetailActivity.EXTRA_BAR_CODE));
    }

    @OnClick(R.id.ll_hot_time)
    public void onViewClicked(View view) {
        // Only ll_hot_time is handled: it passes upgradeUrl as the "url" extra, which is null if
        // no detail has loaded yet.
        switch (view.getId()) {
            case R.id.ll_hot_time:


                Intent intent = new Intent(getActivity(), YearGradeH5Activity.class);
                intent.putExtra("url", upgradeUrl);
                 startActivity(intent);
                break;
        }
    }
}
