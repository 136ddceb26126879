/*
 * Collects a new companion's name, card type, card number, phone area code and phone, checks them
 * and passes them to the presenter to save. onLogicPresenter loads the cached card types and
 * preselects code 1. The type picker and the area-code activity update selectedCardType and
 * tv_area. The add button is enabled only while all three text fields are non-empty, and addPeer
 * checks them again before sending. On success, addSucceeded reads the form back into a
 * PeerAddEventBean, posts it on the default EventBus and finishes the activity.
 */
package com.cyrotec.ftthemepark.peer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.SelectWheelDialogFragment;
import com.cyrotec.ftthemepark.peer.eventbus.PeerAddEventBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddContract;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PeerAddFragment extends BaseHttpFragment implements PeerAddContract.View{

    public static final String TAG = PeerAddFragment.class.getSimpleName();

    @BindView(R.id.edit_name)
    EditText edit_name;

    @BindView(R.id.tv_cardType)
    TextView tv_cardType;

    @BindView(R.id.edit_idcard)
    EditText edit_idcard;

    @BindView(R.id.edit_phone)
    EditText edit_phone;

    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.btn_addPeer)
    Button btn_addPeer;

    /**
     * 登录人id
     */
    private String loginId;

    /**
     * Set by setPresenter and nulled in onDetachView. addPeer calls it without a null check.
     */
    private PeerAddContract.Presenter presenter;

    private Activity activity;

    /**
     * Filled from BaseInfoCache. selectedCardType is taken from it, either by findCardType or by
     * the picker's index.
     */
    private List<BaseInfoBean.CardTypeEntity> cardTypes;
    private BaseInfoBean.CardTypeEntity selectedCardType;

    /**
     * The same code is passed to startFromFragment and matched in onActivityResult to recognise
     * the area-code reply.
     */
    public static final int REQUEST_PHONE_AREA = 0x19;

    public PeerAddFragment() {
    }

    public static PeerAddFragment newInstance() {
        Bundle args = new Bundle();
        PeerAddFragment fragment = new PeerAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean errorCode) {
        mDataErrDelegate.onError(errorCode.getErrCode(),errorCode.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        cardTypes = BaseInfoCache.loadCardTypes(activity);
        // If no type with code 1 is found, the label keeps its layout text and selectedCardType
        // stays null, so addPeer then sends card type 0.
        selectedCardType = BaseInfoCache.findCardType(1, cardTypes);

        if(selectedCardType != null) {
            tv_cardType.setText(selectedCardType.getCardTypeName());
        }
    }

    @Override
    public void setPresenter(@NonNull PeerAddContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void addSucceeded(int contactId) {
        //添加成功后，通过EventBus发送新成功时添加联系人的数据
        PeerAddEventBean eventBean = new PeerAddEventBean();
        // Form values are read again from the views and trimmed as in addPeer, so listeners get
        // the new contact id together with what the user entered.
        eventBean.contactsId = contactId;
        eventBean.name = edit_name.getText().toString().trim();
        eventBean.phoneAreaCode = tv_area.getText().toString().trim();
        eventBean.phone = edit_phone.getText().toString().trim();
        eventBean.idCardType = selectedCardType != null ? selectedCardType.getCardType() : 0;
        eventBean.idCard = edit_idcard.getText().toString().trim().replace("x", "X");

        EventBus.getDefault().post(eventBean);
        AnalyticsUtils.trackEvent(activity, "peerSave");
        activity.finish();
    }

    @OnTextChanged(value = {
            R.id.edit_name,
            R.id.edit_phone,
            R.id.edit_idcard,
    }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Any edit to name, phone or id card re-checks all three. For example, clearing the phone
        // disables the button even when the name and id card are filled. Card type and area code
        // are not part of this check.
        boolean isEnable = !TextUtils.isEmpty(edit_name.getText())
                && !TextUtils.isEmpty(edit_phone.getText())
                && !TextUtils.isEmpty(edit_idcard.getText());
        btn_addPeer.setEnabled(isEnable);
    }

    /**
     * 添加同行人
     */
    @OnClick(R.id.btn_addPeer)
    public void addPeer() {
        try {
            // Any exception here or below is caught and only printed, so the tap then has no
            // further effect.
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }

            String name = edit_name.getText().toString().trim();
            String cardTypeStr = tv_cardType.getText().toString();
            String idcard = edit_idcard.getText().toString().trim();
            String phoneAreaCode = tv_area.getText().toString().trim();
            String phone = edit_phone.getText().toString().trim();
            int cardType = selectedCardType != null ? selectedCardType.getCardType() : 0;

            // Lower-case x is upper-cased before the check and the send, e.g. "12345x" becomes
            // "12345X".
            if(idcard.contains("x")){
                idcard = idcard.replace("x", "X");
            }
            if(!TextUtils.isEmpty(name)
                    && !TextUtils.isEmpty(phone)
                    && !TextUtils.isEmpty(cardTypeStr)
                    && !TextUtils.isEmpty(idcard)) {
                // The phone format is checked only for the "+86" area code, and the card number
                // only for card type 1. Other codes and types pass with any non-empty value.
                if (phoneAreaCode.equals("+86") && !DensityUtils.isValidPhone(phone)) {
                    showSnackbarTip(R.string.person_phone_error_tip);
                } else if (cardType == 1 && !DensityUtils.isValidIdCard(idcard)) {
                    showSnackbarTip(R.string.person_idcard_error_tip);
                } else {
                    presenter.addPeer(loginId, name, cardType, idcard, phoneAreaCode, phone);
                }
            }
            else {
                showSnackbarTip(R.string.peer_info_empty_tip);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_cardType)
    public void switchCardType() {
        // The wheel opens at the current selection, or at index 0 when nothing is selected yet.
        int prePosition = selectedCardType == null ? 0 : cardTypes.indexOf(selectedCardType);
        new SelectWheelDialogFragment.WheelDialogBuilder<BaseInfoBean.CardTypeEntity>()
                .setData(cardTypes, null, null)
                .setInitialIndex1(prePosition)
                .setOnWheelSelectedListener((selectedIndex, selectItem, dialog) -> {
                    selectedCardType = cardTypes.get(selectedIndex);
                    tv_cardType.setText(selectedCardType.getCardTypeName());
                })
                .build()
                .showDialog(mChildFragmentManager);
    }

    @OnClick(R.id.tv_area)
    public void switchPhoneArea() {
        PhoneAreaCodeActivity.startFromFragment(this, REQUEST_PHONE_AREA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is read only for an OK result to this request. An empty area code leaves the
        // previous one shown.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PHONE_AREA) {
            String areaCode = data.getStringExtra("phone_area_code");

            if (!TextUtils.isEmpty(areaCode)) {
                tv_area.setText(areaCode);
            }
        }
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is kept for finish() and analytics. loginId falls back to "0" when none is
        // cached and is sent to presenter.addPeer unchanged.
        activity = getActivity();
        //登录人员Id
        loginId = (String) mApplication.getCacheData("login_id","0");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_peer;
    }

}
