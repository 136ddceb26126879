/*
 * Drives the parking-fee screen: it restores the cached city, park id and plate number, asks the
 * presenter for the park list and banners, and fills the view callbacks that the presenter's
 * results are passed to. The selected park comes from onParkListLoaded or the park picker.
 * initView then re-queries that park's parking info, and showParkingInfo, when online payment is
 * enabled, triggers queryCarInfo for the fee and the entry picture. showCarFee stores the fee in
 * feeBean, which the confirm button needs before it opens order submission. EventBus registration
 * in onLogicPresenter is paired with unregistration in onDetachView.
 */
package com.cyrotec.ftthemepark.stopcar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.articledetail.extra.Params;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.keyboard.PlateInputController;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.stopcar.adapter.StopCarBannerAdapter;
import com.cyrotec.ftthemepark.stopcar.popup.ChangeParkPopup;
import com.cyrotec.ftthemepark.stopcar.mvp.CarFeeBean;
import com.cyrotec.ftthemepark.stopcar.mvp.CarInPicBean;
import com.cyrotec.ftthemepark.stopcar.mvp.CarParkingInfoListBean;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarBannerBean;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarContract;
import com.cyrotec.ftthemepark.stopcar.submit.CarSubmitOrderActivity;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.RefreshStopCarBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.TextStyleUtils;
import com.cyrotec.ftthemepark.widget.convenientbanner.ConvenientAbstractBanner;
import com.cyrotec.ftthemepark.widget.convenientbanner.PointConvenientBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarStopFragment extends BaseHttpFragment implements StopCarContract.StopCarView{

    public static String TAG = CarStopFragment.class.getSimpleName();

    @BindView(R.id.car_num_img)
    ImageView car_num_img;
    @BindView(R.id.car_num_layout)
    RelativeLayout car_num_layout;
    @BindView(R.id.nsv_car_stop)
    NestedScrollView nsv_car_stop;
    @BindView(R.id.cl_car_stop)
    LinearLayout cl_car_stop;
    @BindView(R.id.bannerStopCar)
    PointConvenientBanner<StopCarBannerBean> bannerStopCar;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.refresh_img)
    ImageView refresh_img;
    @BindView(R.id.loading_text)
    TextView loading_text;
    @BindView(R.id.no_data_layout)
    RelativeLayout no_data_layout;
    @BindView(R.id.rl_stop_car_number)
    RelativeLayout rlStopCarNumber;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.ll_stop_time)
    LinearLayout ll_stop_time;
    @BindView(R.id.edit4)
    EditText edit4;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv_stop_time)
    TextView tvStopTime;
    @BindView(R.id.tv_stop_money)
    TextView tvStopMoney;
    @BindView(R.id.tv_remain)
    TextView tvRemain;
    @BindView(R.id.ll_parking_name)
    LinearLayout ll_parking_name;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.iv_down_up)
    ImageView ivDownUp;
    @BindView(R.id.tv_pay_content)
    TextView tvPayContent;
    @BindView(R.id.tv_not_support)
    TextView tvNotSupport;
    @BindView(R.id.ll_pay_standard)
    LinearLayout ll_pay_standard;
    @BindView(R.id.ll_confirm)
    LinearLayout ll_confirm;

    /**
     * Cached last park id held as a string, "0" when nothing is cached. It is matched against each
     * park's getParkIds, sent with every fee query and parsed with Integer.parseInt when a banner
     * is clicked.
     */
    private String parkId;
    private String cityCode;
    private String shortName;
    /**
     * Full park list from the last onParkListLoaded or setParkList; initView and the park picker
     * both read it, so it must be set before either runs.
     */
    private List<CarParkingInfoListBean> parkList;
    private ScrollListener scrollListener;
    private ChangeParkPopup parkPicker;
    // 当前选定的停车场
    private CarParkingInfoListBean selectedPark;
    private StopCarContract.StopCarPresenter presenter;
    /**
     * Set only when Glide fails to load the entry picture URL. While it is true, tapping
     * no_data_layout reloads the picture; a loaded URL or a decoded bitmap clears it.
     */
    private boolean retryNeeded = false;

    /**
     * Last fee result; stays null until the first showCarFee, and while it is null the confirm tap
     * does nothing.
     */
    private CarFeeBean feeBean;
    private int cityId;
    /**
     * Pay tip of the selected park, set by showParkingInfo; when it is empty, confirm goes
     * straight to order submission without the tip dialog.
     */
    private String payTip = "";


    public static CarStopFragment newInstance()
    {
        return new CarStopFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_car_stop;
    }

    @Override
    public void setPresenter(@NonNull StopCarContract.StopCarPresenter presenter) {
        // Stored once; every query on this screen goes through this presenter, so it must be set
        // before onLogicPresenter runs.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoadFailure() {
        // Only the picture area is hidden, while the plate and fee sections stay as they were.
        car_num_layout.setVisibility(View.GONE);
    }

    /**
     * Spreads the plate over the boxes, one character each, and stops at the string's end, so
     * boxes past the length keep their old text. For "AB12345", tv1 to tv7 get A, B, 1, 2, 3, 4, 5
     * and tv8 is untouched. The string must be non-empty, because substring(0, 1) runs first; both
     * callers check isEmpty. Only an eighth character also gives tv8 its filled background.
     */
    private void fillCarNumber(String carNumber) {
        tv1.setText(carNumber.substring(0, 1));
        if (carNumber.length() < 2) {
            return;
        }
        tv2.setText(carNumber.substring(1, 2));
        if (carNumber.length() < 3) {
            return;
        }
        tv3.setText(carNumber.substring(2, 3));
        if (carNumber.length() < 4) {
            return;
        }
        tv4.setText(carNumber.substring(3, 4));
        if (carNumber.length() < 5) {
            return;
        }
        tv5.setText(carNumber.substring(4, 5));
        if (carNumber.length() < 6) {
            return;
        }
        tv6.setText(carNumber.substring(5, 6));
        if (carNumber.length() < 7) {
            return;
        }
        tv7.setText(carNumber.substring(6, 7));
        if (carNumber.length() < 8) {
            return;
        }
        tv8.setBackgroundResource(R.drawable.bg_white_keyboard_5dp);
        tv8.setText(carNumber.substring(7, 8));
    }

    public List<CarParkingInfoListBean> getParkList() {
        return parkList;
    }

    public String getCityCode() {
        return cityCode;
    }

    public CarParkingInfoListBean getSelectedPark() {
        return selectedPark;
    }

    /**
     * Replaces the selection without refreshing any view; initView has to be called for the name,
     * pay info and fee to follow.
     */
    public void setSelectedPark(CarParkingInfoListBean selectedPark) {
        this.selectedPark = selectedPark;
    }
    @Override

    public void onAttach(Context context) {
        super.onAttach(context);
        // Scroll offsets go to the host activity only if it implements ScrollListener.
        if (context instanceof ScrollListener) {
            scrollListener = (ScrollListener) context;
        }
    }

    @Override
    public void onParkListLoaded(List<CarParkingInfoListBean> parkList) {
        // A null or empty list shows the not-found state and leaves parkList and selectedPark
        // unchanged.
        if (parkList == null || parkList.size() <= 0) {
            showParkNotFound();
            return;
        }
        boolean found = false;
        // Picks the first park whose getParkIds() contains the cached parkId, for example parkId
        // "12" selects the park listing it even if it is third. If none matches, the first park is
        // used.
        for (int i = 0; i < parkList.size(); i++) {
            if (parkList.get(i).getParkIds() != null) {
                if (parkList.get(i).getParkIds().contains(parkId)) {
                    selectedPark = parkList.get(i);
                    found = true;
                    break;
                }
            }
        }
        if (!found) {
            selectedPark = parkList.get(0);
        }
        // Assigned before initView, which reads parkList.size().
        this.parkList = parkList;
        initView();
    }

    /**
     * Shows the park sections again, which showParkNotFound or showParkingInfo may have hidden,
     * then re-queries pay info for the current selection.
     */
    public void initView() {
        ll_parking_name.setVisibility(View.VISIBLE);
        ll_pay_standard.setVisibility(View.VISIBLE);
        ll_confirm.setVisibility(View.VISIBLE);
        tvParkName.setText(selectedPark.getName());
        // The name opens the picker only when there is another park to switch to.
        if (parkList.size() > 1) {
            tvParkName.setClickable(true);
        } else {
            tvParkName.setClickable(false);
        }
        queryParkingInfo();
    }

    @Override
    public void onLogicPresenter()
    {
        // Registers for RefreshStopCarBean events; onDetachView unregisters.
        EventBus.getDefault().register(this);
        nsv_car_stop.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollListener.onScrolled(scrollY);
            }
        });
        // The scroll view takes focus before its descendants, so opening the screen does not focus
        // a child such as edit4.
        nsv_car_stop.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        nsv_car_stop.setFocusable(true);
        nsv_car_stop.setFocusableInTouchMode(true);
        // A plate stored under "carNum" wins; "LastCarNum" is the plate saved at the last fee
        // query.
        String carNum = (String) mApplication.getCacheData("carNum", "");
        String lastCarNum=(String) mApplication.getCacheData("LastCarNum","");
        parkPicker = new ChangeParkPopup();
        // Concatenating with "" turns the cached value into a string, so no cached id gives "0".
        parkId = mApplication.getCacheData("last_parkid", 0) + "";
        cityCode=(String) mApplication.getCacheData("LAST_NEWCITYGDCODE","0");
        cityId = (Integer) mApplication.getCacheData("LAST_NEWCITY_ID", 0);
        shortName = mApplication.getCacheData("last_shortName", "") + "";
        // The city short name goes into the first box and is overwritten when a cached plate is
        // filled.
        tv1.setText(shortName);
        if (!TextUtils.isEmpty(carNum)) {
            fillCarNumber(carNum);
        } else if (!TextUtils.isEmpty(lastCarNum)) {
            fillCarNumber(lastCarNum);
        }
        // When the plate input is completed, the fee and picture queries are run for the current
        // park.
        new PlateInputController(getActivity(), cl_car_stop, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, edit4, new PlateInputController.CompletionListener() {
            @Override
            public void onCompleted() {
                queryCarInfo();
            }
        });
        // Starts the chain onParkListLoaded, initView, queryParkingInfo, showParkingInfo,
        // refreshCarInfo, which ends in the fee query.
        presenter.queryParkingList(cityId);
        presenter.loadBanners();
    }

    private void queryParkingInfo() {
        // The result comes back as showParkingInfo or onParkInfoError.
        presenter.queryParkingInfo(selectedPark.getId());
    }

    private void refreshCarInfo() {
        queryCarInfo();
    }

    /**
     * Seven filled boxes are required, and the whole plate is cached as "LastCarNum" before the
     * fee and picture are requested. The fee call sends both the selected park's id and the cached
     * parkId.
     */
    private void queryCarInfo() {
        // No park is selected before the park list has loaded.
        if (selectedPark != null && !isCarNumberIncomplete()) {
            mApplication.saveCacheData("LastCarNum",getCarNumber());
            presenter.loadCarFee(selectedPark.getId(), parkId, getCarNumber());
            presenter.loadPicture(selectedPark.getId(), getCarNumber());
        }
    }

    private boolean isCarNumberIncomplete()
    {
        // Only tv1 to tv7 are checked; tv8 may stay empty, so both 7 and 8 character plates count
        // as complete.
        return TextUtils.isEmpty(tv1.getText().toString()) || TextUtils.isEmpty(tv2.getText().toString())
                || TextUtils.isEmpty(tv3.getText().toString()) || TextUtils.isEmpty(tv4.getText().toString())
                || TextUtils.isEmpty(tv5.getText().toString()) || TextUtils.isEmpty(tv6.getText().toString())
                || TextUtils.isEmpty(tv7.getText().toString());
    }

    private String getCarNumber() {
        // An empty tv8 adds nothing, giving a 7 character plate.
        return tv1.getText().toString() + tv2.getText().toString() + tv3.getText().toString() + tv4.getText().toString() + tv5.getText().toString() + tv6.getText().toString() + tv7.getText().toString() + tv8.getText().toString();
    }

    @OnClick({R.id.tv_confirm, R.id.no_data_layout, R.id.iv_down_up, R.id.tv_park_name})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_park_name:
            case R.id.iv_down_up:
                if (selectedPark == null) {
                    break;
                }
                // The picker lists every park except the selected one, compared by id, so its
                // index refers to otherParks. For example, with parks [A, B, C] and B selected,
                // the list is [A, C] and index 1 selects C.
                List<CarParkingInfoListBean> otherParks = new ArrayList<>();
                for (int i = 0; i < parkList.size(); i++) {
                    if (parkList.get(i).getId() != selectedPark.getId()) {
                        otherParks.add(parkList.get(i));
                    }
                }
                parkPicker.show(getActivity(), otherParks, tvParkName, new ChangeParkPopup.ParkSelectListener() {
                    @Override
                    public void onParkSelected(int selectedIndex) {
                        selectedPark = otherParks.get(selectedIndex);
                        initView();
                    }
                });
                break;
            case R.id.no_data_layout:
                // Taps count only after a failed URL load; while the picture is loading or shown,
                // nothing happens.
                if (retryNeeded) {
                    presenter.loadPicture(selectedPark.getId(), getCarNumber());
                }
                break;
            case R.id.tv_confirm:
                // Confirm requires a fee result and a login. Pay type "1" or an empty tip goes
                // straight to the order screen; otherwise the tip dialog is shown first.
                if (feeBean == null) {
                    return;
                }
                if (!isLogin()) {
                    LoginActivity.launch(getActivity());
                    return;
                }
                if (TextUtils.isEmpty(payTip) || "1".equals(feeBean.getPayType())) {
                    goToOrderSubmit();
                } else {
                    showPayTipDialog();
                }
                break;
            default:
                break;
        }
    }
    private void showPayTipDialog() {
        // The dialog cannot be cancelled, and its single button continues to order submission, so
        // the tip has to be acknowledged.
        new HintDialogFragment.Builder(getContext()).setMessage(payTip).setGravity(Gravity.LEFT)
                .setConfirmButton(R.string.app_base_know, new HintDialogFragment.ConfirmListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View view) {
                        goToOrderSubmit();
                    }
                }).setCancelable(false).build().show(mChildFragmentManager);
    }
    private void goToOrderSubmit() {
        // The selected park id is written into the fee bean before it is parcelled, so the order
        // screen receives it both inside the bean and as a separate extra.
        feeBean.setParkIngId(selectedPark.getId());
        Intent submitOrder = new Intent(getActivity(), CarSubmitOrderActivity.class);
        Bundle data = new Bundle();
        data.putParcelable(CarSubmitOrderActivity.carFeeBeanExtra, feeBean);
        data.putString(CarSubmitOrderActivity.parkNameExtra, selectedPark.getName());
        data.putLong(CarSubmitOrderActivity.parkingIdExtra, selectedPark.getId());
        submitOrder.putExtras(data);
        startActivity(submitOrder);
        AnalyticsUtils.onEvent(getContext(),"parkingBuildOrder");
    }

    /**
     * Any RefreshStopCarBean posted on the bus re-runs the fee and picture queries on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshStopCarBean refreshStopCarBean)
    {
        // 刷新自己
        queryCarInfo();
    }



    /**
     * Only the field changes; nothing is reloaded.
     */
    public void setCityCode(String cityCode) {
        this.cityCode=cityCode;
    }

    public void setParkList(List<CarParkingInfoListBean> parkList) {
        this.parkList=parkList;
    }

    @Override
    public void showLoading(String message) {
        show(message);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Dismisses the loading dialog, then passes the error code and message to the shared error
        // handler.
        dismiss();
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onParkInfoError(ErrorBean errorBean) {
        // Any parking-info error hides the park sections as if no park were found.
        showParkNotFound();
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showCarFee(CarFeeBean feeBean) {
        // Shows the plate row and hides the not-supported text, then lays out by pay type. "-1"
        // shows the message with confirm disabled. "0" with zero cost does the same; with a cost
        // it shows time and price and enables confirm. "1" shows the message and the expected-cost
        // label, enabled only with a nonzero cost. "2" shows the message with confirm enabled. Any
        // other value leaves the previous fee layout in place.
        this.feeBean = feeBean;
        rlStopCarNumber.setVisibility(View.VISIBLE);
        tvNotSupport.setVisibility(View.GONE);
        switch (feeBean.getPayType()) {
            case "-1":
                ll_stop_time.setVisibility(View.GONE);
                tvRemain.setVisibility(View.VISIBLE);
                tvRemain.setText(feeBean.getMessage());
                tvConfirm.setEnabled(false);
                tvConfirm.setText(getString(R.string.right_now_pay_cost));
                break;
            case "0":
                if (feeBean.getCost() == 0) {
                    ll_stop_time.setVisibility(View.GONE);
                    tvRemain.setVisibility(View.VISIBLE);
                    tvRemain.setText(feeBean.getMessage());
                    tvConfirm.setEnabled(false);
                } else {
                    ll_stop_time.setVisibility(View.VISIBLE);
                    tvRemain.setVisibility(View.GONE);
                    // With no total time, tvStopTime keeps its previous text.
                    if (!TextUtils.isEmpty(feeBean.getTotalTime())) {
                        String parkingTime = getString(R.string.car_parking_time_two, feeBean.getTotalTime());
                        tvStopTime.setText(parkingTime);
                    }
                    tvStopMoney.setText(TextStyleUtils.formatPrice(getContext(), feeBean.getCost()));
                    tvConfirm.setEnabled(true);
                }
                tvConfirm.setText(getString(R.string.right_now_pay_cost));
                break;
            case "1":
                ll_stop_time.setVisibility(View.GONE);
                tvRemain.setVisibility(View.VISIBLE);
                tvRemain.setText(feeBean.getMessage());
                tvConfirm.setText(getString(R.string.expected_pay_cost));
                if (feeBean.getCost() == 0) {
                    tvConfirm.setEnabled(false);
                } else {
                    tvConfirm.setEnabled(true);
                }
                break;
            case "2":
                ll_stop_time.setVisibility(View.GONE);
                tvRemain.setVisibility(View.VISIBLE);
                tvRemain.setText(feeBean.getMessage());
                tvConfirm.setText(getString(R.string.right_now_pay_cost));
                tvConfirm.setEnabled(true);
                break;
        }
    }



    @Override
    public void showCarInPic(CarInPicBean carInPicBean) {
        // A base64 image is decoded by the presenter and comes back through showBitmap. Without
        // one, a picture URL is loaded with Glide, and with neither the picture area is hidden.
        if (!TextUtils.isEmpty(carInPicBean.getBase64Image())) {
            car_num_layout.setVisibility(View.VISIBLE);
            presenter.decodeImage(carInPicBean.getBase64Image());
        } else {// 没有返回图片
            if (TextUtils.isEmpty(carInPicBean.getPictureUrl())) {
                car_num_layout.setVisibility(View.GONE);
            } else {
                car_num_layout.setVisibility(View.VISIBLE);
                no_data_layout.setVisibility(View.VISIBLE);
                refresh_img.setVisibility(View.GONE);
                loading_text.setText("图片加载中...");
                Glide.with(this).load(carInPicBean.getPictureUrl()).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        retryNeeded = true;
                        no_data_layout.setVisibility(View.VISIBLE);
                        refresh_img.setVisibility(View.VISIBLE);
                        loading_text.setVisibility(View.VISIBLE);
                        loading_text.setText("加载失败，请点击重试");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false lets Glide set the drawable on car_num_img itself.
                        retryNeeded = false;
                        no_data_layout.setVisibility(View.GONE);
                        return false;
                    }
                }).into(car_num_img);
            }
        }
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        // A decoded picture also ends any pending retry state.
        retryNeeded = false;
        no_data_layout.setVisibility(View.GONE);
        car_num_img.setImageBitmap(bitmap);
    }

    @Override
    public void showParkingInfo(CarParkingInfoListBean parkingInfoListBean) {
        // An empty fee scale clears the text, so the previous park's scale never stays visible.
        if (!TextUtils.isEmpty(parkingInfoListBean.getFeeScale())) {
            tvPayContent.setText(parkingInfoListBean.getFeeScale());
        } else {
            tvPayContent.setText("");
        }
        payTip = parkingInfoListBean.getPayTip();
        // With online payment enabled, the fee areas stay hidden until showCarFee fills them, and
        // the car query runs only if the plate is complete. Without it, the plate row and confirm
        // are hidden, and the not-supported text is shown with zero top margin.
        if (parkingInfoListBean.isEnableOnlinePay()) {
            rlStopCarNumber.setVisibility(View.VISIBLE);
            ll_stop_time.setVisibility(View.GONE);
            tvRemain.setVisibility(View.GONE);
            tvNotSupport.setVisibility(View.GONE);
            refreshCarInfo();
        } else {
            rlStopCarNumber.setVisibility(View.GONE);
            ll_stop_time.setVisibility(View.GONE);
            tvRemain.setVisibility(View.GONE);
            ll_confirm.setVisibility(View.GONE);
            tvNotSupport.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvNotSupport.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            tvNotSupport.setLayoutParams(params);
            tvNotSupport.setText(R.string.sorry_not_support_parking);
        }
    }

    @Override
    public void showBanners(final List<StopCarBannerBean> bannerBeanList) {
        // Clicking a banner with jump mode 1 opens its page in the article screen, with the cached
        // park id and the selected park's name, or an empty name before any park is selected.
        bannerStopCar.show();
        bannerStopCar.setBottomMargin(66);
        bannerStopCar.setIndicatorAlignment(ConvenientAbstractBanner.Alignment.CENTER_HORIZONTAL).setIndicatorColors(
                new int[]{getResources().getColor(R.color.text_white_60), getResources().getColor(R.color.white)})
                //设置指示器的方向居中

                .setPages(new CBViewHolderCreator() {
                    @Override
                    public StopCarBannerAdapter createHolder(View itemView) {
                        return new StopCarBannerAdapter(getActivity(), itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.img_banner;
                    }
                }, bannerBeanList)
                .setOnItemClickListener(position -> {
                    StopCarBannerBean bannerBean = bannerBeanList.get(position);
                    if (bannerBean.getJumpMode() == 1) {
                        ArticleNewDetailActivity.startWithBundle(getActivity(),
                                bannerBean.getH5Url(),
                                bannerBean.getAdvertiseName(),
                                Params.generateParkInfo(Integer.parseInt(parkId), selectedPark != null ? selectedPark.getName() : ""));
                    }
                });

        // Looping and auto-turning are set 100 ms later on the main thread. Looping is enabled
        // only when there is more than one banner. The null check covers the view being unbound by
        // then.
        Observable.timer(100L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (bannerStopCar!=null)
                {
                    bannerStopCar.setCanLoop( bannerBeanList.size() > 1 );
                    bannerStopCar.setAutoTurningTime( 6000L );
                }
            }
        });
    }

    /**
     * Hides every park section and shows the not-found text; initView makes the park-name,
     * pay-standard and confirm rows visible again.
     */
    private void showParkNotFound() {
        ll_parking_name.setVisibility(View.GONE);
        rlStopCarNumber.setVisibility(View.GONE);
        ll_stop_time.setVisibility(View.GONE);
        tvRemain.setVisibility(View.GONE);
        ll_pay_standard.setVisibility(View.GONE);
        ll_confirm.setVisibility(View.GONE);
        tvNotSupport.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvNotSupport.getLayoutParams();
        // The same TextView as in showParkingInfo, here pushed down by 40dp because the park
        // row above it is hidden.
        params.setMargins(0, DensityUtils.dp2px(getActivity(), 40.0F), 0, 0);
        tvNotSupport.setLayoutParams(params);
        tvNotSupport.setText(getString(R.string.sorry_not_search_parking));
    }

    @Override
    public void showPicLoading() {
        // Shows the loading text in place of the picture, with the retry icon hidden.
        no_data_layout.setVisibility(View.VISIBLE);
        refresh_img.setVisibility(View.GONE);
        loading_text.setText("图片加载中...");
    }


    @Override
    public void onDetachView() {
        // Unbinds the presenter and closes the picker. A partial plate is cleared from
        // "LastCarNum", so only a complete plate is restored next time.
        presenter.unBindPresent();
        parkPicker.dismiss();
        if(isCarNumberIncomplete())
        {
            mApplication.saveCacheData("LastCarNum","");
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Implemented by the host activity; it receives the scroll view's current scrollY on every
     * scroll change.
     */
    public interface ScrollListener{
        void onScrolled(int dy);
    }
}
