/*
 * Shows and submits the user's real-name details: name, ID document type and number, the read-only
 * login phone and an eight-cell plate entry. onLogicPresenter fills the form from the application
 * cache. When IdCardCheckStatus is true it also locks name and ID and asks the presenter for the
 * remaining change counts. onClick validates the form, then calls either updateEmailAndCarNum or
 * updateAllInfo. The presenter answers through showIdCheckResult, onEmailAndCarNumUpdated and
 * showRemainNumber, which write back to the cache, post RefreshMemberEventBusBean and close the
 * activity. Changes made in ChangeMessageActivity arrive as UpdateMessageBusBean events, so the
 * fragment stays registered on EventBus from onLogicPresenter until onDetachView.
 */
package com.cyrotec.ftthemepark.idcheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.SelectWheelDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.idcheck.mvp.CheckIdResultBean;
import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckContract;
import com.cyrotec.ftthemepark.idcheck.mvp.MemeberRemainNumberBean;
import com.cyrotec.ftthemepark.idcheck.mvp.UpdateMessageBusBean;
import com.cyrotec.ftthemepark.keyboard.KeyboardManager;
import com.cyrotec.ftthemepark.keyboard.PlateInputController;
import com.cyrotec.ftthemepark.keyboard.ProvinceKeyboard;
import com.cyrotec.ftthemepark.keyboard.StopCarKeyboard;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdCheckFragment extends BaseHttpFragment implements View.OnClickListener, IdCheckContract.View {

    public static final String TAG = IdCheckFragment.class.getSimpleName();
    /**
     * Request code for PhoneAreaCodeActivity. onActivityResult reads the area code only when this
     * code and RESULT_OK both match.
     */
    public static final int REQUEST_CODE_PHONE_AREA = 25;

    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.edit_idcard)
    EditText edit_idcard;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_cardType)
    TextView tv_cardType;
    @BindView(R.id.tv_jump_cardType)
    TextView tv_jump_cardType;
    @BindView(R.id.btn_check)
    protected Button btn_check;
    @BindView(R.id.iv_show_number)
    ImageView iv_show_number;

    @BindView(R.id.cl_car_stop)
    LinearLayout cl_car_stop;
    @BindView(R.id.edit4)
    EditText edit4;
    /**
     * Found through the activity in onLogicPresenter rather than bound, and used only there to set
     * a capitalised input type.
     */
    EditText edit4Input;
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
    @BindView(R.id.tv8)
    TextView tv8;

    private ProvinceKeyboard keyboardSwitcher;
    private KeyboardManager keyboardManager;
    private StopCarKeyboard keyboardCallback;

    /**
     * Joins the texts of cells tv1 to tv8 in order into the value submitted as carNum. Empty cells
     * add nothing, so seven filled cells give a seven-character string and a blank form gives an
     * empty one.
     */
    private String getInputIdCard() {
        return tv1.getText().toString()
                + tv2.getText().toString()
                + tv3.getText().toString()
                + tv4.getText().toString()
                + tv5.getText().toString()
                + tv6.getText().toString()
                + tv7.getText().toString()
                + tv8.getText().toString();
    }


    /**
     * True when tv1 to tv7 are either all filled or all empty; tv8 is never checked, so it stays
     * optional. Example: cells holding A and B with the other five empty give false, and submit
     * stops with plate_number_err.
     */
    private boolean isCarNumberFilledOrEmpty() {
        return (!(TextUtils.isEmpty(tv1.getText().toString())
                || TextUtils.isEmpty(tv2.getText().toString())
                || TextUtils.isEmpty(tv3.getText().toString())
                || TextUtils.isEmpty(tv4.getText().toString())
                || TextUtils.isEmpty(tv5.getText().toString())
                || TextUtils.isEmpty(tv6.getText().toString())
                || TextUtils.isEmpty(tv7.getText().toString())
        )
        ) || (
                TextUtils.isEmpty(tv1.getText().toString())
                        && TextUtils.isEmpty(tv2.getText().toString())
                        && TextUtils.isEmpty(tv3.getText().toString())
                        && TextUtils.isEmpty(tv4.getText().toString())
                        && TextUtils.isEmpty(tv5.getText().toString())
                        && TextUtils.isEmpty(tv6.getText().toString())
                        && TextUtils.isEmpty(tv7.getText().toString())
        );
    }

    /**
     * 将车牌号逐位填入输入框，8位车牌时填入第8位
     */
    private void setIdCardDigits(String carNumber) {
        // An empty cached value fills nothing. A non-empty value must hold at least seven
        // characters, since the next seven substring calls read indexes 0 to 6.
        if (TextUtils.isEmpty(carNumber)) {
            return;
        }

        tv1.setText(carNumber.substring(0, 1));
        tv2.setText(carNumber.substring(1, 2));
        tv3.setText(carNumber.substring(2, 3));
        tv4.setText(carNumber.substring(3, 4));
        tv5.setText(carNumber.substring(4, 5));
        tv6.setText(carNumber.substring(5, 6));
        tv7.setText(carNumber.substring(6, 7));

        // Only an eight-character value fills tv8 and gives it the white keyboard background; a
        // seven-character value leaves tv8 as it was.
        if (carNumber.length() == 8) {
            tv8.setText(carNumber.substring(7, 8));
            tv8.setBackgroundResource(R.drawable.bg_white_keyboard_5dp);
        }

    }

    /**
     * Set by setPresenter and cleared in onDetachView; every presenter call in this class assumes
     * it runs between those two points.
     */
    private IdCheckContract.Presenter presenter;
    private InputMethodManager inputMethodManager;
    /**
     * Copied from the arguments in onCreate. When true, the success paths set result 1 on the
     * activity, and the button text and analytics events differ.
     */
    private boolean fromMember;

    /**
     * Stores the flag in the arguments bundle rather than a constructor, so it is read back from
     * there if the fragment is recreated.
     */
    public static IdCheckFragment newInstance(boolean fromMember) {
        IdCheckFragment idCheckFragment = new IdCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IdCheckActivity.EXTRA_FROM_MEMBER, fromMember);
        idCheckFragment.setArguments(bundle);

        return idCheckFragment;
    }


    @Override
    public void showIdCheckResult(CheckIdResultBean checkIdResultBean, String name, int cardType, String areaCode, String phone, String email, String carNum) {
        // These cache keys are the ones onLogicPresenter reads, so reopening the screen shows the
        // saved state. personId comes from the field set during submit, and the phone argument is
        // not stored.
        mApplication.saveCacheData("currentLevel", checkIdResultBean.getCurrentLevel());
        mApplication.saveCacheData("currentLevelName", checkIdResultBean.getCurrentLevelName());
        mApplication.saveCacheData("currentLevelSmallPic", checkIdResultBean.getSmallPic());
        mApplication.saveCacheData("personId", personId);
        mApplication.saveCacheData("personName", name);
        mApplication.saveCacheData("email", email);
        mApplication.saveCacheData("carNum", carNum);
        mApplication.saveCacheData("IdCardCheckStatus", checkIdResultBean.isIdCardCheckStatus());
        mApplication.saveCacheData("idCardType", cardType);
        mApplication.saveCacheData("phoneAreaCode", areaCode);
        showSnackbarTip(R.string.app_base_submit_success);

        //刷新会员中心
        EventBus.getDefault().post(new RefreshMemberEventBusBean());

        // getActivity returns null once the fragment is detached, and then result and finish are
        // skipped. Result 1 is set only when the screen was opened from the member flow.
        Activity activity = getActivity();
        if (activity != null) {
            if (fromMember) {
                activity.setResult(1);
            }
            activity.finish();
        }
    }

    @Override
    public void onEmailAndCarNumUpdated(String email, String carNum) {
        // Reached after a verified user submits: only email and car number are refreshed in the
        // cache, and level and ID entries stay as they were.
        mApplication.saveCacheData("email", email);
        mApplication.saveCacheData("carNum", carNum);
        showSnackbarTip(R.string.app_base_submit_success);

        //刷新会员中心
        EventBus.getDefault().post(new RefreshMemberEventBusBean());

        Activity activity = getActivity();
        if (activity != null) {
            if (fromMember) {
                activity.setResult(1);
            }
            activity.finish();
        }
    }

    private int trueNameRemainNumber;//真实姓名剩余修改次数
    private int idCardNoRemainNumber;//身份证号剩余修改次数

    @Override
    public void showRemainNumber(MemeberRemainNumberBean memeberRemainNumberBean) {
        // The counts are kept because the tv_name and tv_idcard clicks pass them on to
        // ChangeMessageActivity.
        trueNameRemainNumber = memeberRemainNumberBean.getTrueNameRemainNumber();
        idCardNoRemainNumber = memeberRemainNumberBean.getIdCardNoRemainNumber();

        // A positive count shows the name as a read-only TextView whose click opens the change
        // screen. Zero shows the EditText instead and disables the TextView.
        if (trueNameRemainNumber > 0) {
            edit_name.setVisibility(View.GONE);
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setEnabled(true);
        } else {
            edit_name.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.GONE);
            tv_name.setEnabled(false);
        }

        // The ID row follows the same rule, and the type label switches with it: clickable
        // tv_jump_cardType while changes remain, tv_cardType otherwise.
        if (idCardNoRemainNumber > 0) {
            tv_jump_cardType.setVisibility(View.VISIBLE);
            tv_cardType.setVisibility(View.GONE);

            edit_idcard.setVisibility(View.GONE);
            tv_idcard.setVisibility(View.VISIBLE);
            tv_idcard.setEnabled(true);

        } else {
            tv_jump_cardType.setVisibility(View.GONE);
            tv_cardType.setVisibility(View.VISIBLE);

            edit_idcard.setVisibility(View.VISIBLE);
            tv_idcard.setVisibility(View.GONE);
            tv_idcard.setEnabled(false);
        }

    }

    @Override
    public void showProgress() {
        showProgressDialog(getString(R.string.binding_id_str));
    }

    @Override
    public void hideProgress() {
        dismiss();
    }


    @Override
    public void setPresenter(@NonNull IdCheckContract.Presenter presenter) {
        // checkNotNull rejects a null presenter here instead of letting it fail later in onClick
        // or onLogicPresenter.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Read from IdCardCheckStatus in onLogicPresenter. It decides whether fields are locked,
     * whether the show-number toggle also unmasks the ID, and which presenter method submit calls.
     */
    private boolean idCardChecked = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_id_check;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and an empty area code leaves the
        // current text unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PHONE_AREA) {
                String phoneAreaCode = data.getStringExtra("phone_area_code");
                if (!TextUtils.isEmpty(phoneAreaCode)) {
                    tv_area.setText(phoneAreaCode);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_area:
                // Started from this fragment so the result comes back to this fragment's
                // onActivityResult.
                PhoneAreaCodeActivity.startFromFragment(this, REQUEST_CODE_PHONE_AREA);
                break;
            case R.id.btn_check:
                try {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    String name = edit_name.getText().toString().trim();
                    String areaCode = tv_area.getText().toString().trim();
                    // Always the cached login phone, never the masked edit_phone text; a missing
                    // entry becomes the string 0.
                    String phone = "" + mApplication.getCacheData("login_phone", "0");
                    String carNum = "";
                    carNum = getInputIdCard();
                    String cardTypeName = tv_cardType.getText().toString();
                    // A type chosen in the picker wins; otherwise the cached idCardType is used,
                    // defaulting to 0.
                    int cardType = 0;
                    if (selectedCardType != null) {
                        cardType = selectedCardType.getCardType();
                    } else {
                        cardType = (int) mApplication.getCacheData("idCardType", 0);
                    }
                    // A cached ID number takes priority over the field, because for a verified
                    // user edit_idcard holds a masked copy. edit_idcard is read for an unverified
                    // user or when no cached value exists.
                    if (!idCardChecked || savedPersonId == null || savedPersonId.length() == 0) {
                        personId = edit_idcard.getText().toString().trim();
                    } else {
                        personId = savedPersonId;
                    }

                    // Checks run in this order: name, card type, ID, plate, ID format. Each
                    // failure shows its own tip and returns, which also skips the analytics call
                    // after the try block.
                    if (TextUtils.isEmpty(name)) {
                        showSnackbarTip(R.string.empty_name_err);
                        return;
                    }
                    if (name.length() < 2) {
                        showSnackbarTip(R.string.name_err);
                        return;
                    }

                    if (TextUtils.isEmpty(cardTypeName)) {
                        showSnackbarTip(R.string.person_idcard_type_error_tip);
                        return;
                    }

                    if (TextUtils.isEmpty(personId)) {
                        showSnackbarTip(R.string.empty_id_err);
                        return;
                    }
                    // Every lower-case x is upper-cased before the format check and the submit.
                    if (personId.contains("x")) {
                        personId = personId.replace("x", "X");
                    }
                    if (!isCarNumberFilledOrEmpty()) {
                        showSnackbarTip(R.string.plate_number_err);
                        return;
                    }
                    //只验证大陆身份证号码
                    if (cardType == 1) {
                        // Any other card type is accepted with any non-empty number.
                        if (!DensityUtils.isIdCardNumber(personId)) {
                            showSnackbarTip(R.string.error_idnum);
                            return;
                        }
                    }

                    // A verified user updates only the car number, with an empty email; otherwise
                    // every field goes to updateAllInfo. Success comes back through
                    // onEmailAndCarNumUpdated or showIdCheckResult.
                    if (idCardChecked) {
                        presenter.updateEmailAndCarNum("", carNum);
                    } else {
                        presenter.updateAllInfo(name, cardType, personId, areaCode, phone, "", carNum);
                    }


                } catch (Exception e) {
                    // Any exception while reading or validating is only printed, and execution
                    // continues to the analytics call.
                    e.printStackTrace();
                }
                // Reached only after a presenter call or a caught exception, since every failed
                // check returns earlier.
                if (fromMember) {
                    AnalyticsUtils.trackEvent(getContext(), "levelPerfectInfoClick");
                } else {
                    AnalyticsUtils.trackEvent(getContext(), "perfectCommit");
                }
                break;
            case R.id.iv_show_number:
                // The parity of count drives the toggle. count starts at 0, so the first tap
                // (even) shows full values and sets count to 1, and the next tap (odd) masks them
                // again. A verified user gets the ID toggled too; otherwise only the phone
                // changes.
                if (idCardChecked) {
                    if (count % 2 == 1) {
                        ++count;
                        iv_show_number.setImageResource(R.mipmap.check_customer_id_close);
                        // The masked text is always rebuilt from the real personId, so toggling
                        // never loses digits.
                        String strId = DensityUtils.hideMiddleNumber(personId);
                        edit_idcard.setText(strId);
                        tv_idcard.setText(strId);
                        edit_phone.setText(DensityUtils.hidePhoneNumber(loginPhone));
                    } else {
                        ++count;
                        iv_show_number.setImageResource(R.mipmap.check_customer_id);
                        edit_idcard.setText(personId);
                        tv_idcard.setText(personId);
                        edit_phone.setText(loginPhone);
                    }
                } else {
                    if (count % 2 == 1) {
                        ++count;
                        iv_show_number.setImageResource(R.mipmap.check_customer_id_close);
                        edit_phone.setText(DensityUtils.hidePhoneNumber(loginPhone));
                    } else {
                        ++count;
                        iv_show_number.setImageResource(R.mipmap.check_customer_id);
                        edit_phone.setText(loginPhone);
                    }

                }

                break;

            // Both views open the ID change screen with the ID remaining count; tv_name below
            // passes 1 with the name count instead.
            case R.id.tv_jump_cardType:
            case R.id.tv_idcard:
                ChangeMessageActivity.start(getActivity(), ChangeMessageActivity.TYPE_ID, personId, idCardNoRemainNumber);
                AnalyticsUtils.trackEvent(getContext(), "perfectInfoID");
                break;
            case R.id.tv_name:
                // The name is read from edit_name, which onLogicPresenter and updateMessage keep
                // equal to tv_name.
                String name = edit_name.getText().toString().trim();
                ChangeMessageActivity.start(getActivity(), ChangeMessageActivity.TYPE_NAME, name, trueNameRemainNumber);
                AnalyticsUtils.trackEvent(getContext(), "perfectInfoName");
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only newInstance sets arguments; without them fromMember stays false.
        if (getArguments() != null) {
            fromMember = getArguments().getBoolean(IdCheckActivity.EXTRA_FROM_MEMBER, false);
        }
    }

    @Override
    public void onDetachView() {
        // Unregistering before clearing the presenter means no updateMessage event can reach a
        // null presenter.
        EventBus.getDefault().unregister(this);
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Passes the error code and message unchanged to mDataErrDelegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    /**
     * personId holds the real ID number in use, masked only on screen. savedPersonId keeps the
     * cached value read at start, and submit sends it for a verified user whenever it is non-empty.
     */
    private String personId = "";
    private String savedPersonId = "";
    /**
     * The cached login phone in clear; edit_phone shows it masked, or in full through the toggle.
     */
    private String loginPhone;
    /**
     * Counts show-number taps; only its parity is used.
     */
    private int count = 0;
    private int currentIndex = 0;

    private boolean pending = false;

    @Override
    public void onLogicPresenter() {
        // Pairs with the unregister in onDetachView.
        EventBus.getDefault().register(this);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        //初始化真实姓名、身份证号、手机号
        //初始化是否实名认证状态【true已认证，false未认证】，默认false
        idCardChecked = (Boolean) mApplication.getCacheData("IdCardCheckStatus", false);
        // Both fields start from the same cached ID; updateMessage later changes only personId.
        savedPersonId = personId = (String) mApplication.getCacheData("personId", "");
        String carNum = "" + mApplication.getCacheData("carNum", "");
        String name = "" + mApplication.getCacheData("personName", "");
        String email = "" + mApplication.getCacheData("email", "");
        // Prefixing with an empty string turns whatever the cache returns into a String.
        loginPhone = "" + mApplication.getCacheData("login_phone", "0");
        String phoneAreaCode = "" + mApplication.getCacheData("phoneAreaCode", "");
        cardTypes = BaseInfoCache.loadCardTypes(getContext());
        // The cached type defaults to 1 here, unlike the 0 used in onClick. findCardType may
        // return null, which leaves both type labels unset.
        selectedCardType = BaseInfoCache.findCardType((Integer) mApplication.getCacheData("idCardType", 1), cardTypes);
        tv_idcard.setOnClickListener(this);
        tv_jump_cardType.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        // For a verified user, ID and name are shown masked and read-only, and the card type
        // picker loses its drawable and is disabled. The remaining change counts are then fetched,
        // and they decide whether the TextView copies are shown.
        if (idCardChecked) {
            //替换身份证号中间加星号
            String strId = DensityUtils.hideMiddleNumber(personId);
            edit_idcard.setText(strId);
            tv_idcard.setText(strId);
            edit_idcard.setSelection(personId.length());
            edit_idcard.setEnabled(false);
            edit_idcard.setFocusable(false);
            tv_cardType.setEnabled(false);
            tv_cardType.setCompoundDrawables(null, null, null, null);
            edit_name.setText(name);
            tv_name.setText(name);
            edit_name.setSelection(name.length());
            edit_name.setEnabled(false);
            edit_name.setFocusable(false);
            presenter.loadRemainNumber();
        }

        if (selectedCardType != null) {
            tv_cardType.setText(selectedCardType.getCardTypeName());
            tv_jump_cardType.setText(selectedCardType.getCardTypeName());
        }
        // The phone is shown masked and locked: +86 numbers use hidePhoneNumber and every other
        // area code uses hideMiddleNumber. The area code picker is also disabled.
        if (!TextUtils.isEmpty(loginPhone)) {
            if (phoneAreaCode.equals("+86")) {
                edit_phone.setText(DensityUtils.hidePhoneNumber(loginPhone));
            } else {
                edit_phone.setText(DensityUtils.hideMiddleNumber(loginPhone));
            }
            edit_phone.setSelection(loginPhone.length());
            edit_phone.setEnabled(false);
            edit_phone.setFocusable(false);
            tv_area.setText(phoneAreaCode);
            tv_area.setEnabled(false);
        }


        if (fromMember) {
            btn_check.setText(R.string.person_green_level);
        } else {
            btn_check.setText(R.string.app_base_submit);
        }

        tv_area.setOnClickListener(this);
        btn_check.setOnClickListener(this);
        iv_show_number.setOnClickListener(this);

        // Enables the submit button through RxBinding's enabled action.
        RxView.enabled(btn_check).call(true);

        // Looked up through the activity's view tree, so the activity must contain a view with
        // this id.
        edit4Input = (EditText) getActivity().findViewById(R.id.edit4);
        edit4Input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        // The cells are filled from the cached car number before PlateInputController takes them
        // over; its completion callback does nothing.
        setIdCardDigits(carNum);
        new PlateInputController(getActivity(), cl_car_stop, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, edit4, () -> {
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden only when keyboardManager is set; otherwise pausing does nothing
        // extra.
        if (keyboardManager != null) {
            keyboardManager.hideKeyboard();
        }
    }

    /**
     * Loaded once in onLogicPresenter; switchCardType and updateMessage rely on it being set.
     */
    private List<BaseInfoBean.CardTypeEntity> cardTypes;
    private BaseInfoBean.CardTypeEntity selectedCardType;


    @OnClick(R.id.tv_cardType)
    public void switchCardType() {
        // Opens the wheel at the current type's position, or 0 when none is selected. The chosen
        // entry then replaces selectedCardType and both labels.
        int index = selectedCardType == null ? 0 : cardTypes.indexOf(selectedCardType);
        new SelectWheelDialogFragment.WheelDialogBuilder<BaseInfoBean.CardTypeEntity>()
                .setData(cardTypes, null, null)
                .setInitialIndex1(index)
                .setOnWheelSelectedListener((firstIndex, secondIndex, thirdIndex) -> {
                    selectedCardType = cardTypes.get(firstIndex);
                    tv_cardType.setText(selectedCardType.getCardTypeName());
                    tv_jump_cardType.setText(selectedCardType.getCardTypeName());
                }).build().showDialog(mChildFragmentManager);
    }

    /**
     * Runs on the main thread because it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMessage(UpdateMessageBusBean updateMessageBusBean) {
        // Only personId changes, not savedPersonId, and the ID is shown masked in both views.
        // Reloading the counts re-applies the visibility rules of showRemainNumber.
        personId = updateMessageBusBean.idCardNum;
        edit_idcard.setText(DensityUtils.hideMiddleNumber(personId));
        tv_idcard.setText(DensityUtils.hideMiddleNumber(personId));
        selectedCardType = BaseInfoCache.findCardType(updateMessageBusBean.idCardType, cardTypes);
        if (selectedCardType != null) {
            tv_cardType.setText(selectedCardType.getCardTypeName());
            tv_jump_cardType.setText(selectedCardType.getCardTypeName());
        }
        edit_name.setText(updateMessageBusBean.trueName);
        tv_name.setText(updateMessageBusBean.trueName);
        presenter.loadRemainNumber();
    }
}
