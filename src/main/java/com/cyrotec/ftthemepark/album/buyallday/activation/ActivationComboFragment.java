/*
 * Shows the pass-activation screen for one order: a package picture, the chosen activation date,
 * and buttons to pick a date and to activate. onLogicPresenter sizes the picture and asks the
 * presenter for the package detail by order id. showPackageDetail loads the picture and then asks
 * for photo counts by the package's park id; showPhotoCounts stores those counts and preselects a
 * date. Picking a date in the dialog replaces selectedPhotoCount, and the activate button sends
 * the order id with that date. On success the fragment posts album refresh events, calls
 * ActivityUtils.exitPayActs and opens MyPhotoAlbumActivity.
 */
package com.cyrotec.ftthemepark.album.buyallday.activation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationContract;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.PackageDetailBean;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.PhotoCountBean;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.myphotoalbum.eventbus.AlbumBuyRefreshEventBean;
import com.cyrotec.ftthemepark.album.myphotoalbum.eventbus.AlbumNotBuyRefreshEventBean;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.SelectActivationDateDialogFragment;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;

import java.text.ParseException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivationComboFragment extends BaseHttpFragment implements ActivationContract.ActivationView {

    public static String TAG = ActivationComboFragment.class.getSimpleName();
    @BindView(R.id.iv_activation_photo)
    ImageView ivActivationPhoto;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_remain)
    TextView tvRemain;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.tv_activation)
    TextView tvActivation;

    ActivationContract.ActivationPresenterContract presenter;
    private String orderId;
    /**
     * Null until showPhotoCounts runs; while it is null, the date dialog does not open.
     */
    private List<PhotoCountBean> photoCounts;

    private SelectActivationDateDialogFragment dateDialog;
    /**
     * The entry whose date is shown and sent on activation. It stays null until the counts arrive,
     * and until then the activate button does nothing.
     */
    private PhotoCountBean selectedPhotoCount;

    public static ActivationComboFragment newInstance(String orderId){
        ActivationComboFragment fragment = new ActivationComboFragment();
        Bundle arg = new Bundle();
        arg.putString(ActivationComboActivity.EXTRA_ORDER_ID,orderId);
        fragment.setArguments(arg);
        return fragment;
    }

    private void showDate(String date){
        // A null or empty date leaves the current label unchanged.
        if (TextUtils.isEmpty(date)) return;
        tvDate.setText(date);

        try {
            if (DateUtils.isTodayStrict(date)){
                tvRemain.setText("");
            }else if (DateUtils.isTomorrow(date)){
                tvRemain.setText("");
            }else{
                tvRemain.setText("");
            }
        } catch (ParseException e) {
            // If the date cannot be parsed, the date text is already set, but the remaining label
            // keeps its previous text.
            e.printStackTrace();
        }
    }

    private void showDateDialog() {
        if (photoCounts == null) return;

        String[] dates = PhotoCountBean.getSelectItems(photoCounts);
        // Uses index 0 when nothing is selected yet; otherwise it uses the position of the current
        // entry, found through PhotoCountBean's equals.
        int lastSelectIndex = selectedPhotoCount ==null ? 0 : photoCounts.indexOf(selectedPhotoCount);

        dateDialog = new SelectActivationDateDialogFragment.Builder()
                .setCancelButton(getString(R.string.app_base_cancel),null)
                .setConfirmButton(getString(R.string.app_base_confirm), (dialog, which, index) -> {
                    // The dialog reports a position in dates; a position at or past the end of
                    // photoCounts is ignored.
                    if (index >= photoCounts.size()) return;
                    selectedPhotoCount = photoCounts.get(index);
                    showDate(selectedPhotoCount.getDate());
                }).setLastSelectIndex(lastSelectIndex)
                .setDates(dates)
                .build();
        dateDialog.show(mChildFragmentManager, SelectActivationDateDialogFragment.TAG);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_activation_combo;
    }

    @Override
    public void setPresenter(@NonNull ActivationContract.ActivationPresenterContract presenter) {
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
    public void showEmptyView() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showPhotoCounts(List<PhotoCountBean> photoCounts) {
        // The dialog and the selection work from the reset list, not from the list passed in.
        this.photoCounts = PhotoCountBean.resetPhotoCountBeans(photoCounts);
        // Preselects the entry that getTodayPhotoCount picks and shows its date at once.
        selectedPhotoCount = PhotoCountBean.getTodayPhotoCount(this.photoCounts);
        showDate(selectedPhotoCount.getDate());
    }

    @Override
    public void showPackageDetail(PackageDetailBean bean) {
        String picUrl = bean.getPackageUrl();

        // Both caches are off, so the picture is fetched again on each load; it is center-cropped
        // and then given 4 dp rounded corners.
        Glide.with(getContext()).load(picUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)

                .skipMemoryCache(true)
                .bitmapTransform(new CenterCrop(getContext()),new ImageCorners(getContext(), DensityUtils.dpToPx(getContext(),4.0F), ImageCorners.Corner.ALL))
                .into(ivActivationPhoto);

        int parkId = bean.getParkId();

        // Photo counts are requested only after the package detail arrives, because they need its
        // park id.
        presenter.loadPhotoCounts(String.valueOf(parkId));
    }

    @Override
    public void onDetachView() {
        // Dismisses any open date dialog, then unbinds and drops the presenter so it no longer
        // holds this view.
        if (dateDialog!=null){

            dateDialog.dismiss();
        }
        if (presenter != null){

            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLoadFail(ErrorBean msg) {

        showSnackbarTip(msg.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        ThemeParkApplication application = ThemeParkApplication.getInstance();
        // The picture spans the app width less 32 dp and keeps a 340:170 ratio, so a width of 984
        // px gives a height of 492 px.
        float imgWidth = application.getWidth() - DensityUtils.dpToPx(application,32.0F);
        float imgHeight = imgWidth * 170.0F/340.0F;
        ViewGroup.LayoutParams layoutParams = ivActivationPhoto.getLayoutParams();
        layoutParams.height  = (int) imgHeight;
        ivActivationPhoto.setLayoutParams(layoutParams);

        // The order id comes from the arguments set in newInstance and is kept for the later
        // activation request.
        orderId = getArguments().getString(ActivationComboActivity.EXTRA_ORDER_ID);

        presenter.loadPackageDetail(orderId);
    }

    @OnClick({R.id.ll_select_date, R.id.tv_activation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_date:
                showDateDialog();
                break;
            case R.id.tv_activation:
                // Activation is ignored until a date entry exists.
                if (selectedPhotoCount == null) break;
                presenter.activatePass(orderId,selectedPhotoCount.getDate());
                break;
        }
    }

    @Override
    public void onActivateFailed() {

    }

    @Override
    public void showActivateSuccess() {
        ToastUtils.showToast(getContext(),"");

        // Both event types are posted, so subscribers to either one can refresh.
        EventBus.getDefault().post(new AlbumBuyRefreshEventBean());
        EventBus.getDefault().post(new AlbumNotBuyRefreshEventBean());

        // Pairs with the ActivityUtils.addPayActs call made in ActivationComboActivity.
        ActivityUtils.exitPayActs();

        MyPhotoAlbumActivity.startByIndex(getContext());
    }
}
