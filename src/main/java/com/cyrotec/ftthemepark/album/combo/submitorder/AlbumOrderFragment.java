/*
 * Drives the combo order form. onCreate reads the arguments, and onLogicPresenter fills the
 * header, runs setupPackageView and asks for discounts. setupPackageView branches on package type:
 * 2 loads activation dates, 1 builds a photo grid and loads the album. The presenter answers
 * through the show methods, which fill photoCounts, selectedPhotos and discounts. User choices
 * then set selectedPhotoCount, the adapter's photos or selectedDiscount, and updateTotalPrice
 * recomputes the shown total. Submitting checks the agreement box and may warn about unfilled
 * slots. submitOrder then hands the presenter the date or photo ids, the coupon and the cached
 * phone, and showPayOrder opens payment.
 */
package com.cyrotec.ftthemepark.album.combo.submitorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.PhotoCountBean;
import com.cyrotec.ftthemepark.album.combo.adapter.AlbumOrderPhotoAdapter;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboBean;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.album.combo.selectphoto.AlbumSelectActivity;
import com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderContract;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.SelectActivationDateDialogFragment;
import com.cyrotec.ftthemepark.dialog.SelectDisAccountDialog;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description: 提交订单(套餐)Fragment
 */

public class AlbumOrderFragment extends BaseHttpFragment implements SubmitOrderContract.SubmitOrderView,
        BaseEvent.OnItemClickListener<AlbumPhotoBean>{

    /**
     * onActivityResult tells the photo-select and preview results apart by these codes, though
     * both replace the adapter's list the same way.
     */
    public static final int REQUEST_SELECT_PHOTO = 25;
    public static final int REQUEST_PREVIEW_PHOTO = 50;

    public static final String TAG = AlbumOrderFragment.class.getSimpleName();

    private SubmitOrderContract.SubmitOrderPresenter presenter;
    private Context context;

    @BindView(R.id.rcv_album)
    RecyclerView rcvSelectAlbum;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.ll_dayCombo)
    LinearLayout llOneDayCombo;
    @BindView(R.id.ll_commonCombo)
    LinearLayout llCommonCombo;
    @BindView(R.id.iv_combo)
    ImageView ivCombo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_combo)
    TextView tvCombo;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_activateDate)
    TextView tvActivateDate;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.rb_agree)
    AppCompatRadioButton rbAgree;
    @BindView(R.id.btn_submitOrder)
    Button btnSubmitOrder;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.tv_select)
    TextView tv_select;

    private AlbumComboBean combo;
    private int parkId;
    private String parkName;
    private int photoSelectId;
    private int source;

    /**
     * Created only in setupPackageView for package type 1, so type 2 orders leave it null.
     */
    private AlbumOrderPhotoAdapter photoAdapter;

    //最初提供的照片
    private ArrayList<AlbumPhotoBean> selectedPhotos;

    //激活日期
    private List<PhotoCountBean> photoCounts;
    /**
     * Starts as the entry returned by getTodayPhotoCount and changes when the date dialog is
     * confirmed; submitOrder for type 2 reads it.
     */
    private PhotoCountBean selectedPhotoCount;
    private SelectActivationDateDialogFragment activationDateDialog;

    //折扣
    private ArrayList<PayOrderDiscountBean> discounts;
    private PayOrderDiscountBean selectedDiscount;
    /**
     * -1 means no discount. The value is also passed to the discount dialog to preselect the
     * current row.
     */
    private int selectedDiscountIndex = -1;

    /**
     * Mirrors rbAgree, because onClick toggles the button by hand.
     */
    private boolean agreeChecked = true;

    /**
     * 选择折扣
     *
     * @param position 指定折扣索引，无折扣(-1)
     */
    private void selectDiscount(int position){
        // Both branches end in updateTotalPrice, so the total always follows the discount choice.
        selectedDiscountIndex = position;
        if (position >= 0){
            selectedDiscount = discounts.get(selectedDiscountIndex);

            String discountStr = DensityUtils.formatPrice(selectedDiscount.getDiscountAmount())+getString(R.string.app_base_yuan);
            SpannableString ss = new SpannableString(getString(R.string.app_base_economize)+discountStr+": "+selectedDiscount.getCouponName());
            // Colors from index 1 to 1 + discountStr length, which highlights the amount right
            // after a one-character economize prefix. For example, a 6-character discountStr
            // colors characters 1 through 6.
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.ef9603)),
                    1,1+discountStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDiscount.setText(ss);

            updateTotalPrice();
        }else {
            // Clearing the selection makes updateTotalPrice fall back to the full combo amount.
            selectedDiscount = null;
            tvDiscount.setText(R.string.account_style);

            updateTotalPrice();
        }
    }

    private void submitOrder(){
        // Falls back to "0" for the phone and an empty area code when nothing is cached.
        String phone = (String) mApplication.getCacheData("login_phone", "0");
        String areaCode = (String) mApplication.getCacheData("phoneAreaCode", "");
        String activateDate = "";
        StringBuilder photoId = new StringBuilder();

        // Requires selectedPhotoCount to be set. When the chosen entry is the "activate now" item,
        // activateDate stays empty; otherwise it carries that entry's date.
        if(combo.getPackageType() == AlbumComboBean.TYPE_ONEDAY_COMBO){//一天套餐
            if(!selectedPhotoCount.getDate().equals(getString(R.string.not_activities_date_now)))
                activateDate = selectedPhotoCount.getDate();
        }else if(combo.getPackageType() == AlbumComboBean.TYPE_COMMON_COMBO){//普通套餐
            // Joins the ids of the first getRealItemCount items with commas, for example ids 11,
            // 12 and 13 give "11,12,13". Only that count is read, not the whole data list.
            for (int i=0;i<photoAdapter.getRealItemCount();i++) {
                photoId.append(photoAdapter.getDatas().get(i).getId());
                if(i < photoAdapter.getRealItemCount()-1)
                    photoId.append(",");
            }
        }

        // A type 1 order sends an empty activation date, a type 2 order sends empty photo ids, and
        // no discount means an empty coupon guid.
        presenter.submitOrder(parkId,combo.getPackageId(),activateDate,photoId.toString(),
                selectedDiscount != null ? selectedDiscount.getCouponGuid() : "",
                phone,
                areaCode);
    }

    @SuppressLint("SimpleDateFormat")
    private String getCurrentDateTime(){
        // Gives the date as year-month-day, then two spaces, then the weekday name from DateUtils.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        String weekDay = DateUtils.getChineseWeekday(curDate);

        return dateFormat.format(curDate)+"  "+weekDay;
    }

    private void setupPackageView(){
        // Any package type other than 1 or 2 shows neither section and loads nothing.
        if(combo.getPackageType() == AlbumComboBean.TYPE_ONEDAY_COMBO){ //一天套餐
            llOneDayCombo.setVisibility(View.VISIBLE);

            presenter.loadPhotoCounts(String.valueOf(parkId));

        }else if(combo.getPackageType() == AlbumComboBean.TYPE_COMMON_COMBO){//普通套餐
            llCommonCombo.setVisibility(View.VISIBLE);

            rcvSelectAlbum.setLayoutManager(new GridLayoutManager(context,3));

            int space = DensityUtils.dp2px(context,8.0F);
            rcvSelectAlbum.addItemDecoration(new GridSpacingItemDecoration(3,space,false));

            // The adapter starts with no data and is capped by the combo's photo and video counts.
            // Its contents arrive later through showAlbumPhotos and onActivityResult.
            photoAdapter = new AlbumOrderPhotoAdapter(context, null,combo.getContainsPhotoCount(),combo.getContainsVideoCount(),R.layout.item_album_order_photo);
            photoAdapter.setOnItemClickListener(this);
            rcvSelectAlbum.setAdapter(photoAdapter);
            rcvSelectAlbum.setNestedScrollingEnabled(false);
            presenter.loadAlbumPhotos(parkId);
        }
    }

    private void showActivateDate(PhotoCountBean bean){
        String date = bean.getDate();
        // An empty date leaves both the label and the button text unchanged.
        if(!TextUtils.isEmpty(date)){
            if(!TextUtils.isEmpty(bean.getChooseTips())){
                tvActivateDate.setText(date + bean.getChooseTips());
            }else{
                tvActivateDate.setText(date);
            }
            //如果是立即使用
            if(date.equals(getString(R.string.not_activities_date_now))){
                btnSubmitOrder.setText(R.string.order_buy_now);
            }else{
                btnSubmitOrder.setText(R.string.order_buy_active);
            }
        }
    }

    /**
     * 显示折扣选择弹框
     */
    private void showDiscountDialog(){
        // Does nothing until showDiscounts has delivered a non-empty list.
        if(null != discounts && !discounts.isEmpty()){

            SelectDisAccountDialog dialog = SelectDisAccountDialog.newInstance(discounts,selectedDiscountIndex);
            // A row picked in the dialog goes to selectDiscount, which also updates the total.
            dialog.setListener(this::selectDiscount);
            dialog.show(mChildFragmentManager);
        }
    }

    private void showEmptyPhotoHint() {
        new HintDialogFragment.Builder(context)
                .setMessage(R.string.album_empty_photo_hint)
                .setConfirmButton(R.string.app_base_know, null)
                .build()
                .show(mChildFragmentManager);
    }

    private void showSubmitHint() {
        int photoNum = photoAdapter.getRemainingPhotoCount();
        int videoNum = photoAdapter.getRemainingVideoCount();

        StringBuilder noticeBuilder = new StringBuilder();

        // Any kind with no remaining slots is left out. If both counts are 0, an empty string goes
        // into the hint.
        if (photoNum > 0) {
            String photoTitle = getString(R.string.album_photo_num, photoNum);
            noticeBuilder.append(photoTitle);
        }

        if (videoNum > 0) {
            String videoTitle = getString(R.string.album_video_num, videoNum);
            noticeBuilder.append(videoTitle);
        }

        String result = getString(R.string.album_order_submit_hint, noticeBuilder.toString());
        new HintDialogFragment.Builder(context)
                .setMessage(result)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_buy, (dialog, view) -> {
                    // Confirming submits directly, so the analytics events in onClick are not
                    // tracked on this path.
                    submitOrder();
                })
                .build()
                .show(mChildFragmentManager);
    }

    public static AlbumOrderFragment newInstance(int parkId, int photoId, String parkName, AlbumComboBean comboBean, int source){
        AlbumOrderFragment fragment = new AlbumOrderFragment();
        Bundle args = new Bundle();
        // Uses the activity's keys so that onCreate can read the same names back.
        args.putInt(AlbumOrderActivity.PARK_ID_KEY,parkId);
        args.putString(AlbumOrderActivity.PARK_NAME_KEY,parkName);
        args.putParcelable(AlbumOrderActivity.SELECT_COMBO_KEY,comboBean);
        args.putInt(AlbumOrderActivity.PHOTO_SELECT_ID_KEY, photoId);
        args.putInt(AlbumOrderActivity.SOURCE_KEY, source);

        fragment.setArguments(args);

        return fragment;
    }

    private void showActivationDateDialog(){
        // Does nothing before showPhotoCounts has run.
        if(null == photoCounts) return;

        String[] dates = PhotoCountBean.getSelectItems(photoCounts);

        // Preselects the current choice, or the first row when there is none.
        int lastIndex = selectedPhotoCount == null ? 0 : photoCounts.indexOf(selectedPhotoCount);

        activationDateDialog = new SelectActivationDateDialogFragment.Builder()
                .setCancelButton(getString(R.string.app_base_cancel),null)
                .setConfirmButton(getString(R.string.app_base_confirm),(dialogFragment,view, position) -> {
                    // The dialog position indexes photoCounts directly, so the dialog's dates must
                    // stay in the same order as that list.
                    selectedPhotoCount = photoCounts.get(position);
                    showActivateDate(selectedPhotoCount);

                    btnSubmitOrder.setEnabled(true);
                }).setLastSelectIndex(lastIndex).setDates(dates).build();

        activationDateDialog.show(mChildFragmentManager,SelectActivationDateDialogFragment.TAG);
    }

    private void updateTotalPrice(){
        // The discount is subtracted with no lower bound. For example, an amount of 30 with a
        // discount of 5 shows 25.
        double total = combo.getAmount();
        if(null != selectedDiscount)
            total -= selectedDiscount.getDiscountAmount();

        tvTotalPrice.setText(DensityUtils.formatPrice(total));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_album_submit_order;
    }

    @Override
    public void setPresenter(@NonNull SubmitOrderContract.SubmitOrderPresenter presenter) {
        // Rejects a null presenter at once through Preconditions.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.app_wait_moment));
    }

    @Override
    public void showRuleTip(RuleTipBean bean) {
        NoticeWebActivity.start(context,getString(R.string.buy_combo_tips),bean.getUrl());
    }

    @Override
    public void showPayOrder(PayOrderBean bean) {
        // Opens the payment page for the new order with the original source. It then calls
        // exitPayActs and finishes the host activity.
        ActivityUtils.goPayOrderPage(context, bean.getOrderCategory(), bean.getOrderId(),source,true);
        ActivityUtils.exitPayActs();
        getActivity().finish();
    }

    @Override
    public void showPhotoCounts(List<PhotoCountBean> photoCounts) {
        this.photoCounts = photoCounts;
        // The list returned by resetPhotoCountBeans replaces the received one and must accept add,
        // because the "activate now" entry is appended next.
        this.photoCounts = PhotoCountBean.resetPhotoCountBeans(this.photoCounts);

        PhotoCountBean bean = new PhotoCountBean();
        bean.setDate(getString(R.string.not_activities_date_now));
        this.photoCounts.add(bean);

        // Chooses the default date before the user opens the dialog, and submitOrder depends on
        // it.
        selectedPhotoCount = PhotoCountBean.getTodayPhotoCount(this.photoCounts);
    }

    @Override
    public void showAlbumPhotos(List<AlbumPhotoBean> beans) {
        // The cast assumes the presenter delivers an ArrayList.
        selectedPhotos = (ArrayList<AlbumPhotoBean>) beans;

        for (AlbumPhotoBean albumPhotoBean : selectedPhotos) {

            // Only the photo matching photoSelectId is added up front. It is added when it is a
            // photo (type 1) and the combo includes photos, or a video (type 2) and the combo
            // includes videos. The loop stops at the first id match.
            if (albumPhotoBean.getId() == photoSelectId) {
                if(albumPhotoBean.getFileType() == 1 && combo.getContainsPhotoCount() > 0){
                    photoAdapter.addPhoto(albumPhotoBean);
                    btnSubmitOrder.setEnabled(true);
                }

                if (albumPhotoBean.getFileType() == 2 && combo.getContainsVideoCount() > 0) {
                    photoAdapter.addPhoto(albumPhotoBean);
                    btnSubmitOrder.setEnabled(true);
                }
                break;
            }
        }
    }

    @Override
    public void showDiscounts(List<PayOrderDiscountBean> beans) {
        // The cast assumes an ArrayList. The first discount is applied automatically, so the total
        // drops as soon as discounts arrive.
        this.discounts = (ArrayList<PayOrderDiscountBean>) beans;
        if(null != discounts && !discounts.isEmpty()){
            selectDiscount(0);
        }else{//无可使用折扣
            tvDiscount.setText(R.string.not_discount_use);
        }
    }

    @OnClick({R.id.tv_rule,R.id.ll_dayCombo,R.id.tv_discount,R.id.rb_agree,R.id.btn_submitOrder})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_rule:
                presenter.loadRuleTip(parkId,"SnapshotBuyTips");
                break;
            case R.id.ll_dayCombo:
                showActivationDateDialog();
                break;
            case R.id.tv_discount:
                showDiscountDialog();
                break;
            case R.id.rb_agree:
                // Flips the button from the tracked state instead of reading isChecked, and
                // agreeChecked is kept in step after each flip.
                if(agreeChecked){
                    rbAgree.setChecked(false);
                }else{
                    rbAgree.setChecked(true);
                }
                agreeChecked = !agreeChecked;
                break;
            case R.id.btn_submitOrder:
                if(!rbAgree.isChecked()){
                    showToastCenter(getString(R.string.please_agree_agreement));
                    return;
                }
                // A type 1 order whose adapter still shows the add tile asks for confirmation
                // before submitting.
                if(combo.getPackageType() == AlbumComboBean.TYPE_COMMON_COMBO && photoAdapter.isShowAddButton()){
                    showSubmitHint();
                    return;
                }
                submitOrder();

                // Sources 1, 2 and 3 each log a different event, and any other source logs
                // nothing.
                switch (source) {
                    case 1:
                        AnalyticsUtils.trackEvent(getContext(), "photoHomeBuySelectPackages");
                        break;
                    case 2:
                        AnalyticsUtils.trackEvent(getContext(), "photoPersonBuySelectPackages");
                        break;
                    case 3:
                        AnalyticsUtils.trackEvent(getContext(), "photoPreviewBuySelectPackages");
                        break;
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is kept for later view and dialog work. combo must arrive in the arguments,
        // because the later steps dereference it.
        context = getContext();

        if(null != getArguments()){
            parkId = getArguments().getInt(AlbumOrderActivity.PARK_ID_KEY);
            parkName = getArguments().getString(AlbumOrderActivity.PARK_NAME_KEY);
            combo = getArguments().getParcelable(AlbumOrderActivity.SELECT_COMBO_KEY);
            photoSelectId = getArguments().getInt(AlbumOrderActivity.PHOTO_SELECT_ID_KEY);
            source = getArguments().getInt(AlbumOrderActivity.SOURCE_KEY);
        }
    }

    @Override
    public void onDetachView() {
        // Releases the presenter so no callbacks reach a detached view, and closes any open date
        // dialog.
        if(null != presenter){
            presenter.unBindPresent();
            presenter = null;
        }

        if(null != activationDateDialog){
            activationDateDialog.dismiss();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Forwards the failure to mDataErrDelegate.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        tvPark.setText(parkName);

        // The purchase date shown is the device's current date, not one from the server.
        tvDate.setText(getString(R.string.payorder_buy_date,getCurrentDateTime()));//购买日期

        tvCombo.setText(combo.getPackageName());
        tvTip.setText(combo.getDescription());
        tvPrice.setText(getString(R.string.order_goods_price, DensityUtils.formatAmount(combo.getAmount())));
        tv_select.setText(combo.getChooseTips());

        ImageLoader.loadImage(context, DensityUtils.getImageUrl(combo.getThumbnailUrl()),ivCombo);

        // Builds the package section before the total is first shown. Until discounts load, the
        // total is the full combo amount.
        setupPackageView();

        updateTotalPrice();

        //加载折扣
        presenter.loadDiscounts(parkId, 10, combo.getAmount());
    }

    @Override
    public void showDiscountError(ErrorBean errorBean) {
        // Any error reported here resets the discount line to its "no discount" text and leaves
        // selectedDiscount as it was.
        tvDiscount.setText(R.string.not_discount_use);
    }

    @Override
    public void onItemClick(View view, AlbumPhotoBean albumPhotoBean, int position) {
        // Takes the current selection before branching, so both target screens start from what the
        // grid already holds.
        ArrayList<AlbumPhotoBean> selectPhotos = photoAdapter.getSelectedPhotos();

        // fileType -999 marks the add tile. With an empty album a hint appears; otherwise the
        // select screen opens with the full album, the current picks and the combo limits.
        if (albumPhotoBean.getFileType() == -999) {
            if (null == selectedPhotos || selectedPhotos.isEmpty()) {
                showEmptyPhotoHint();

                return;
            }

            AlbumSelectActivity.start(this, REQUEST_SELECT_PHOTO, selectedPhotos, selectPhotos,
                    combo.getContainsPhotoCount(), combo.getContainsVideoCount(), combo.getChooseTips());
        } else {
            AlbumOrderPreviewActivity.start(this, REQUEST_PREVIEW_PHOTO, selectPhotos, albumPhotoBean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_PHOTO && resultCode == Activity.RESULT_OK) {
            // Both request codes replace the adapter list from the "result_select_album" extra.
            photoAdapter.setPhotoList(data.getParcelableArrayListExtra("result_select_album"));
        } else if (requestCode == REQUEST_PREVIEW_PHOTO && resultCode == Activity.RESULT_OK) {
            photoAdapter.setPhotoList(data.getParcelableArrayListExtra("result_select_album"));
        }

        // Runs after every result, even a cancelled one, so the submit button stays enabled only
        // while the grid holds at least one item.
        if (combo.getPackageType() == 1) {
            btnSubmitOrder.setEnabled(photoAdapter.getRealItemCount() > 0);
        }
    }
}
