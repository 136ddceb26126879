/*
 * Shows and edits one annual-card holder's details (name, phone area code, phone, ID type and
 * number, head photo), all kept in one CardActivateInfoBean, cardInfo. Text watchers and pickers
 * write into cardInfo, and most changes report completeness to mDataErrDelegate as
 * DATA_COMPLETE_ERROR_CODE with "true" or "false". The photo goes from a bottom dialog to the
 * camera or gallery, comes back as an EventBus event, goes through the crop screen, and the crop
 * result from onActivityResult is uploaded by the presenter, which answers through
 * showUploadResult. onCreate must run before onLogicPresenter, which registers for events, fills
 * the form and injects the presenter; onDetachView undoes the registration and drops the
 * presenter.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.BottomListDialogFragment;
import com.cyrotec.ftthemepark.dialog.PhotoReuploadDialogFragment;
import com.cyrotec.ftthemepark.dialog.SelectWheelDialogFragment;
import com.cyrotec.ftthemepark.facedetector.FaceDetectorActivity;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.FileUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.widget.CircularImage;
import com.cyrotec.ftthemepark.widget.ImageCropLib.CropHelper;
import com.cyrotec.ftthemepark.widget.selectpic.CropActivity;
import com.cyrotec.ftthemepark.widget.selectpic.SelectPhotoActivity;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.di.YearCardActivateModule;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CardActivateInfoBean;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.UploadPhotoContract;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.UploadPresenterImpl;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc 完善年卡信息界面
 */

public class YearCardActivateInfoFragment extends BaseHttpFragment implements UploadPhotoContract.UploadView {

    public static final String TAG = YearCardActivateInfoFragment.class.getSimpleName();

    /**
     * Argument keys written by the factory methods and read back in onCreate.
     */
    public static final String PARK_ID_KEY = "park_id";
    public static final String IS_SHOW_CONTACTS_KEY = "is_show_contacts";
    public static final String IS_MUST_USE_ORDER_KEY = "is_must_use_order";
    public static final String CARD_ACTIVATE_INFO_KEY = "card_activate_info";

    /**
     * Passed to PhoneAreaCodeActivity and matched in onActivityResult to route the chosen code to
     * handlePhoneAreaResult.
     */
    public static final int REQUEST_PHONE_AREA_CODE = 0x19;
    /**判断年卡信息是否已完善的请求码*/
    public static final int DATA_COMPLETE_ERROR_CODE = 0x99;

    /**拍照及裁剪图片的缓存目录名*/
    public static final String CACHE_YEARCARD_DIR = "cache_yearcard";

    @BindView(R.id.et_name)
    EditText editName;
    @BindView(R.id.tv_phoneArea)
    TextView tvPhoneArea;
    @BindView(R.id.tv_cardType)
    TextView tvCardType;
    @BindView(R.id.et_phone)
    EditText editPhone;
    @BindView(R.id.iv_contacts)
    ImageView ivContacts;
    @BindView(R.id.et_idNumber)
    EditText editIdNumber;
    @BindView(R.id.civ_head)
    CircularImage civHeadIcon;
    @BindView(R.id.tv_photoHint)
    TextView tvPhotoHint;
    @BindView(R.id.nsv_activate)
    NestedScrollView nsv_activate;

    /**
     * Taken from getContext() in onCreate and reused for Glide, the cache directory and dialogs,
     * so it is only valid while the fragment is attached.
     */
    private Context context;

    /**
     * Kept as a string ("0" when the argument is absent) and sent with every uploaded photo.
     */
    private String parkId;

    // 是否显示通讯录
    private boolean showContacts;

    /**
     * When true, onLogicPresenter disables the name, area code, phone and ID type inputs.
     */
    private boolean mustUseOrder;

    /**
     * Output file path handed to FaceDetectorActivity; a new timestamped name is built on every
     * camera request.
     */
    private String headImagePath;

    /**
     * The most recent upload result dialog, kept so the 2-second timer in showUploadResult can
     * dismiss it.
     */
    private PhotoReuploadDialogFragment photoReuploadDialog;

    /**
     * Injected at the end of onLogicPresenter and set to null in onDetachView, so isInfoValid and
     * the crop upload only work between those two calls.
     */
    @Inject
    UploadPresenterImpl presenter;

    // 年卡，提交信息，证件类型
    private List<BaseInfoBean.CardTypeEntity> cardTypes;

    /**
     * The entry of cardTypes matching cardInfo's ID type; null when no entry matches, in which
     * case the type picker opens at index 0.
     */
    private BaseInfoBean.CardTypeEntity selectedCardType;

    /**
     * The single model every input writes into; getCardActivateInfo hands out this same object, so
     * callers see later edits.
     */
    private CardActivateInfoBean cardInfo;

    /**
     * The int park id is turned into a string, e.g. 12 becomes "12"; the must-use-order flag is
     * not set, so the form stays editable.
     */
    public static YearCardActivateInfoFragment newInstance(int parkId, CardActivateInfoBean info, boolean needContact) {
        YearCardActivateInfoFragment fragment = new YearCardActivateInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARK_ID_KEY, parkId+"");
        bundle.putBoolean(IS_SHOW_CONTACTS_KEY, needContact);
        bundle.putParcelable(CARD_ACTIVATE_INFO_KEY, info);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No card info is passed, so onCreate builds a default bean with "+86" and ID type 1.
     */
    public static YearCardActivateInfoFragment newInstanceByParkId(String parkId) {
        YearCardActivateInfoFragment fragment = new YearCardActivateInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARK_ID_KEY, parkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * onCreate reads the boolean stored under IS_MUST_USE_ORDER_KEY into mustUseOrder;
     * IS_SHOW_CONTACTS_KEY is not set here, so showContacts defaults to false.
     */
    public static YearCardActivateInfoFragment newInstanceMustUseOrder(
            String parkId, boolean needContact, CardActivateInfoBean orderInfo) {
        YearCardActivateInfoFragment fragment = new YearCardActivateInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARK_ID_KEY, parkId);
        bundle.putBoolean(IS_MUST_USE_ORDER_KEY, needContact);
        bundle.putParcelable(CARD_ACTIVATE_INFO_KEY, orderInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = getContext();
        // Card types come from the cache before the arguments are read; fillFormFromInfo and the
        // type picker both index into this list.
        cardTypes = BaseInfoCache.loadCardTypes(context);
        if (getArguments() != null) {
            parkId = getArguments().getString(PARK_ID_KEY, "0");
            showContacts = getArguments().getBoolean(IS_SHOW_CONTACTS_KEY, false);
            mustUseOrder = getArguments().getBoolean(IS_MUST_USE_ORDER_KEY, false);

            cardInfo = getArguments().getParcelable(CARD_ACTIVATE_INFO_KEY);

            // Without passed info the form starts from defaults: area code "+86" and ID type 1.
            if (cardInfo == null) {
                cardInfo = new CardActivateInfoBean();
                cardInfo.setPhoneAreaCode("+86");
                cardInfo.setIdCardType(1);
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_activate_card_info;
    }

    @Override
    public void onDetachView() {
        // Matches the register call in onLogicPresenter; onUnSubscribe also cancels the dialog
        // timer that showUploadResult adds to the presenter.
        EventBus.getDefault().unregister(this);
        presenter.onUnSubscribe();
        presenter = null;
    }

    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);

        if (mustUseOrder) {
            editName.setEnabled(false);
            tvPhoneArea.setEnabled(false);
            editPhone.setEnabled(false);
            tvCardType.setEnabled(false);
            // In locked mode the ID number stays editable only when the passed info has no ID
            // number yet.
            editIdNumber.setEnabled(TextUtils.isEmpty(cardInfo.getPid()));
        }

        if (showContacts) {
            // 显示通讯录
            ivContacts.setVisibility(View.VISIBLE);
            tvPhotoHint.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
            nsv_activate.setNestedScrollingEnabled(false);
        } else {
            ivContacts.setVisibility(View.GONE);
            tvPhotoHint.setTextColor(ContextCompat.getColor(context, R.color.low_orange));
        }

        // Filling the form sets text on the bound inputs, and the watchers copy it back into
        // cardInfo (phone and ID number trimmed); the explicit report below gives the host the
        // initial state either way.
        fillFormFromInfo();
        mDataErrDelegate.onError(DATA_COMPLETE_ERROR_CODE, String.valueOf(cardInfo.isDataComplete()));

        // Injection comes last, so nothing earlier in this method may touch presenter.
        getApiServiceComponent().cardActivateInfoComponent(new YearCardActivateModule(this)).inject(this);
    }

    @Override
    public void setPresenter(@NonNull UploadPhotoContract.UploadPresenter presenter) {

    }

    /**
     * Result 0 shows msg as given, 1 treats msg as the uploaded photo URL, and any other value
     * falls back to the generic failure text; in every case the dialog is shown and closed after
     * two seconds.
     */
    @Override
    public void showUploadResult(int result, String msg) {

        String showMsg = getString(R.string.photo_upload_card_fail);

        boolean uploadSuccess = false;

        switch (result) {
            case UploadPresenterImpl.FAIL_CODE:
                // 直接显示传入的信息
                showMsg = msg;
                break;
            case UploadPresenterImpl.SUCCESS_CODE:
                uploadSuccess = true;
                showMsg = getString(R.string.photo_upload_card_success);
                // Storing the URL lets isDataComplete count the photo in the completeness report
                // below.
                cardInfo.setPhotoWebUrl(msg);

                // Disk and memory caching are both skipped, so Glide always fetches the image
                // again from the URL instead of showing an earlier cached copy.
                Glide.with(context)
                        .load(msg)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .error(R.mipmap.card_default_head)
                        .placeholder(R.mipmap.card_default_head)
                        .into(civHeadIcon);

                mDataErrDelegate.onError(DATA_COMPLETE_ERROR_CODE, String.valueOf(cardInfo.isDataComplete()));
                tvPhotoHint.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_333333));
                tvPhotoHint.setText(R.string.card_upload_head_success);
                break;
        }

        photoReuploadDialog = PhotoReuploadDialogFragment.newInstance(showMsg, uploadSuccess);
        photoReuploadDialog.show(mChildFragmentManager);

        // The timer runs on the io scheduler and delivers on the main thread, where the dialog can
        // be dismissed; registering it with the presenter lets onUnSubscribe cancel it if the view
        // goes away first.
        Subscription subscription = Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Long>() {
                    @Override
                    public void onData(Long aLong) {
                        if (photoReuploadDialog != null) {
                            photoReuploadDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });

        presenter.addSubscription(subscription);
    }

    @Override
    public void showLoading() {
        show(getString(R.string.app_wait_moment));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Server errors use the same delegate channel as completeness reports, but with the
        // server's own error code.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    /**
     * 拍照回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoMessageEvent(ImageItem item) {

        // Every registered subscriber receives this event, so a hidden instance returns early and
        // does not start a second crop.
        if (isHidden()) return;

        if (item == null) return;

        File headIcon = new File(item.getPath());
        startPhotoCrop(Uri.fromFile(headIcon), headIcon.getName());
    }

    /**
     * 选择头像回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(SelectConfig selectConfig) {

        if (isHidden()) return;

        // Only selections with mode 16 are handled, and only their first item is cropped.
        if (selectConfig.mode != 16) return;

        ImageItem item = selectConfig.items.get(0);

        if (item == null) return;

        File headIcon = new File(item.getPath());
        startPhotoCrop(Uri.fromFile(headIcon), headIcon.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored for every request code; a failed crop shows its error.
        if (requestCode == CropHelper.REQUEST_CROP && resultCode == CropHelper.RESULT_ERROR) {
            handleCropError(data);
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PHONE_AREA_CODE:

                handlePhoneAreaResult(data);

                break;
            // 选择联系人
            case PermissionDialogs.REQUEST_CODE_PICK_CONTACT:

                handleContactsResult(data);

                break;
            // 裁剪完成
            case CropHelper.REQUEST_CROP:

                handleCropResult(data);

                break;
        }
    }

    private void handlePhoneAreaResult(Intent data) {
        // An empty or missing extra leaves the previous area code in place; this change does not
        // send a completeness report.
        String phoneAreaCode = data.getStringExtra("phone_area_code");

        if (!TextUtils.isEmpty(phoneAreaCode)) {
            cardInfo.setPhoneAreaCode(phoneAreaCode);
            tvPhoneArea.setText(phoneAreaCode);
        }
    }

    private void handleContactsResult(Intent data) {
        Uri contactData = data.getData();
        // Setting the text fires onPhoneTextChange, which trims, stores and reports the number.
        final String phoneNumber = DensityUtils.getContactPhone(getActivity(), contactData);
        editPhone.setText(phoneNumber);
    }


    private void handleCropError(Intent result) {
        // Shows the crop library's error message when it has one, otherwise a fixed message.
        Throwable cropError = CropHelper.getError(result);
        if (cropError != null) {
            showSnackbarTip(cropError.getMessage());
        } else {
            showSnackbarTip("无法剪切选择图片");
        }
    }

    private void handleCropResult(Intent result) {
        // A missing output URI means nothing to upload; otherwise the URI is turned into a file
        // path and uploaded with parkId, and the result comes back through showUploadResult or
        // onLoadFail.
        final Uri resultUri = CropHelper.getOutput(result);

        if (resultUri != null) {
            File headIcon = new File(FileUtils.getPathFromUri(resultUri.toString(), context));
            LogUtils.debug("人脸识别parkId：" + parkId);
            presenter.uploadPhoto(headIcon, parkId);
        } else {
            showSnackbarTip("无法剪切选择图片");
        }
    }

    /**
     * Copies cardInfo into the inputs; each setText fires the matching watcher, which writes the
     * text back into cardInfo and reports completeness.
     */
    private void fillFormFromInfo() {

        editName.setText(cardInfo.getCustomName());
        tvPhoneArea.setText(cardInfo.getPhoneAreaCode());
        editPhone.setText(cardInfo.getPhoneNumber());
        editIdNumber.setText(cardInfo.getPid());

        // When no cached type matches, the type label keeps whatever text it already shows.
        selectedCardType = BaseInfoCache.findCardType(cardInfo.getIdCardType(), cardTypes);

        if (selectedCardType != null) {
            tvCardType.setText(selectedCardType.getCardTypeName());
        }

        // With no photo URL the head image is left as it is, so an earlier image stays visible
        // after setCardActivateInfo.
        if (!TextUtils.isEmpty(cardInfo.getPhotoWebUrl())) {
            Glide.with(context).load(cardInfo.getPhotoWebUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.mipmap.card_default_head)
                    .placeholder(R.mipmap.card_default_head)
                    .into(civHeadIcon);
        }
    }

    @OnTextChanged(value = R.id.et_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onNameTextChange(Editable editable) {
        // The name is stored untrimmed, unlike phone and ID number.
        cardInfo.setCustomName(editable.toString());

        mDataErrDelegate.onError(DATA_COMPLETE_ERROR_CODE, String.valueOf(cardInfo.isDataComplete()));
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPhoneTextChange(Editable editable) {
        cardInfo.setPhoneNumber(editable.toString().trim());

        mDataErrDelegate.onError(DATA_COMPLETE_ERROR_CODE, String.valueOf(cardInfo.isDataComplete()));
    }

    @OnTextChanged(value = R.id.et_idNumber, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onIdCardTextChange(Editable editable) {
        cardInfo.setPid(editable.toString().trim());

        mDataErrDelegate.onError(DATA_COMPLETE_ERROR_CODE, String.valueOf(cardInfo.isDataComplete()));
    }

    @OnClick(R.id.ll_head)
    public void switchHeadIcon() {

        // Item 0 (tinted blue) starts the camera flow and any other item starts the gallery; each
        // path asks for its permissions first and runs its lambda only after that.
        BottomListDialogFragment dialogFragment = new BottomListDialogFragment.Builder()
                .setItems(getResources().getStringArray(R.array.take_photo))
                .setItemColor(0, ContextCompat.getColor(context, R.color.blue_color))
                .setItemClickListener((parent, view, position, id) -> {
                    if (position == 0) {
                        //拍照
                        PermissionDialogs.requestCameraAndStorage(this, () -> {
                            // The cache directory is created on demand; the face detector writes
                            // to headImagePath, e.g. cache_yearcard/face<timestamp>.jpg, and the
                            // image comes back through photoMessageEvent.
                            File container = new File(context.getCacheDir() + File.separator + CACHE_YEARCARD_DIR);
                            if (!container.exists()) {
                                container.mkdirs();
                            }

                            headImagePath = container.getAbsolutePath() + File.separator +
                                    "face" + DateUtils.formatCompactNow() + ".jpg";

                            FaceDetectorActivity.start(context, headImagePath);
                        });
                    } else {
                        //选择照片
                        PermissionDialogs.requestStorageFromFragment(this
                                , getString(R.string.allow_storage_permissions_can_select_image)
                                , () -> SelectPhotoActivity.start(context, 1, true));
                    }
                })
                .build();
        dialogFragment.showIfNotAdded(mChildFragmentManager);
    }

    /**
     * 手动调整抠图区域
     */
    public void startPhotoCrop(Uri imageFile, String name) {
        // Crops go into the same cache directory as camera shots.
        File extraFile = new File(context.getCacheDir() + File.separator + CACHE_YEARCARD_DIR);
        if (!extraFile.exists()) {
            extraFile.mkdirs();
        }

        // The output is named "crop" plus the source name, e.g. "a.jpg" becomes "cropa.jpg", so
        // the source file is not overwritten.
        Uri destinationUri = Uri.fromFile(new File(extraFile, "crop" + name));

        // A square crop capped at 512 by 512 pixels; the crop screen returns to this fragment's
        // onActivityResult, on the REQUEST_CROP branch when done or the RESULT_ERROR branch on error.
        CropHelper.of(imageFile, destinationUri)
                .withAspectRatio(1.0f, 1.0f)
                .withMaxResultSize(512, 512)
                .withTargetActivity(CropActivity.class)
                .start(context, this);
    }

    /**
     * 切换证件类型 操作
     */
    @OnClick(R.id.tv_cardType)
    public void switchIdCardType() {

        // The wheel opens on the current type's position in cardTypes, or on 0 when no type is
        // selected.
        int selectedIndex = selectedCardType == null ? 0 : cardTypes.indexOf(selectedCardType);

        SelectWheelDialogFragment<BaseInfoBean.CardTypeEntity> fragment = new SelectWheelDialogFragment.WheelDialogBuilder<BaseInfoBean.CardTypeEntity>()
                .setData(cardTypes, null, null)
                .setInitialIndex1(selectedIndex)
                .setOnWheelSelectedListener((firstIndex, secondIndex, thirdIndex) -> {
                    // firstIndex is the chosen wheel index into cardTypes; changing the type does not send
                    // a completeness report.
                    selectedCardType = cardTypes.get(firstIndex);
                    cardInfo.setIdCardType(selectedCardType.getCardType());
                    tvCardType.setText(selectedCardType.getCardTypeName());
                }).build();

        fragment.showDialog(mChildFragmentManager);

    }

    /**
     * 切换电话区域 操作
     */
    @OnClick(R.id.tv_phoneArea)
    public void switchPhoneArea() {
        // The chosen code returns through onActivityResult under REQUEST_PHONE_AREA_CODE.
        PhoneAreaCodeActivity.startFromFragment(YearCardActivateInfoFragment.this, REQUEST_PHONE_AREA_CODE);
    }

    /**
     * 切换电话联系人 操作
     */
    @OnClick(R.id.iv_contacts)
    public void switchPhoneContacts() {
        PermissionDialogs.requestContacts(this);
    }

    /**
     * 当前缓存的年卡信息
     */
    public CardActivateInfoBean getCardActivateInfo() {
        return cardInfo;
    }

    /**
     * 设置年卡信息并刷新表单
     */
    public void setCardActivateInfo(CardActivateInfoBean cardInfo) {
        // The inputs are refilled from the new bean, and their watchers then write into it; the
        // previous bean is no longer updated.
        this.cardInfo = cardInfo;
        fillFormFromInfo();
    }

    public boolean isInfoValid() {
        // Validation is done by the presenter, so this must not be called before onLogicPresenter
        // or after onDetachView.
        return presenter.validateInput(context, cardInfo);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The host gets this form's completeness again each time it becomes visible.
        if (!hidden) {
            // 做信息是否完整的错误回调
            mDataErrDelegate.onError(DATA_COMPLETE_ERROR_CODE, String.valueOf(cardInfo.isDataComplete()));
        }
    }
}
