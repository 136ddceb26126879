/*
 * Form for entering or editing one peer's name, phone area code, phone number, ID card type and ID
 * number. bindPeer works on a copy of the given peer, or on a blank one with area code +86 and
 * card type 1. The text watchers, the card-type wheel dialog and the area-code result all write
 * straight into that copy, which getPeerInfo returns and validateInput checks. The host must
 * forward its activity results to onActivityResult, because both the area-code screen and the
 * contact picker report back through it.
 */
package com.cyrotec.ftthemepark.peer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.SelectWheelDialogFragment;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.CleanableEditText;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;

import java.util.List;

/**
 * @des 出行人信息编辑视图
 */
public class PeerEditView extends ConstraintLayout {
    /**
     * Request code for the area-code screen, matched again in onActivityResult.
     */
    public static final int REQUEST_PHONE_AREA_CODE = 0x2222;
    private final Context context;

    private TextView phoneAreaCodeText;
    private TextView cardTypeText;
    private CleanableEditText nameEdit;
    private CleanableEditText phoneEdit;
    private CleanableEditText idNumberEdit;
    private ImageView selectPhoneIcon;

    private Fragment fragment;
    private List<BaseInfoBean.CardTypeEntity> cardTypes;
    private BaseInfoBean.CardTypeEntity selectedCardType;
    private PeerInfoBean.PeerInfoEntity peerInfo;

    /**
     * Empty bodies let the watchers below override only afterTextChanged.
     */
    public static abstract class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    public PeerEditView(@NonNull Context context) {
        this(context, null);
    }

    public PeerEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_edit_peer, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        phoneAreaCodeText = findViewById(R.id.tv_phoneAreaCode);
        cardTypeText = findViewById(R.id.tv_cardType);
        nameEdit = findViewById(R.id.et_userName);
        phoneEdit = findViewById(R.id.et_phone);
        idNumberEdit = findViewById(R.id.et_idNumber);
        selectPhoneIcon = findViewById(R.id.iv_selectPhone);
    }

    private void showKeyboard(View target) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(target, 0);
    }

    /**
     * Type 1 is also the only card type whose number format validateInput checks.
     */
    public PeerInfoBean.PeerInfoEntity createEmptyPeer() {
        PeerInfoBean.PeerInfoEntity peerInfoEntity = new PeerInfoBean.PeerInfoEntity();
        peerInfoEntity.setPhoneAreaCode("+86");
        peerInfoEntity.setIdCardType(1);
        return peerInfoEntity;
    }

    /**
     * Only these six fields are copied, so typing changes the copy and leaves the caller's object
     * untouched.
     */
    public PeerInfoBean.PeerInfoEntity copyPeerInfo(PeerInfoBean.PeerInfoEntity peerInfo) {
        PeerInfoBean.PeerInfoEntity result = new PeerInfoBean.PeerInfoEntity();
        result.setId(peerInfo.getId());
        result.setName(peerInfo.getName());
        result.setPhoneAreaCode(peerInfo.getPhoneAreaCode());
        result.setPhone(peerInfo.getPhone());
        result.setIdCardType(peerInfo.getIdCardType());
        result.setIdCard(peerInfo.getIdCard());
        return result;
    }

    public void initForNewPeer(Fragment fragment) {
        PeerInfoBean.PeerInfoEntity peerInfo = createEmptyPeer();
        // Prefills the phone with the cached login phone, or an empty string if none is cached.
        String loginPhone = (String) ThemeParkApplication.getInstance()
                .getCacheData("login_phone", "");
        peerInfo.setPhone(loginPhone);
        bindPeer(fragment, peerInfo);
    }

    public void bindPeer(Fragment fragment, PeerInfoBean.PeerInfoEntity peerInfoEntity) {
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
        this.cardTypes = BaseInfoCache.loadCardTypes(context);

        // With no peer given, the edit fields are not cleared and keep whatever text they already
        // hold.
        if (null == peerInfoEntity) {
            peerInfo = createEmptyPeer();
        } else {
            peerInfo = copyPeerInfo(peerInfoEntity);
            nameEdit.setText(peerInfo.getName());
            phoneEdit.setText(peerInfo.getPhone());
            idNumberEdit.setText(peerInfo.getIdCard());
        }

        // An empty area code leaves the label with the layout's own text.
        if (!TextUtils.isEmpty(peerInfo.getPhoneAreaCode())) {
            phoneAreaCodeText.setText(peerInfo.getPhoneAreaCode());
        }
        // If the cached list has no entry for this type, selectedCardType stays null and the label
        // keeps its layout text.
        selectedCardType = BaseInfoCache.findCardType(peerInfo.getIdCardType(), cardTypes);
        if (selectedCardType != null) {
            cardTypeText.setText(selectedCardType.getCardTypeName());
        }

        OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.tv_phoneAreaCode:
                    PhoneAreaCodeActivity.startFromFragment(fragment, REQUEST_PHONE_AREA_CODE);
                    break;
                case R.id.tv_cardType:
                    // The wheel opens on the current type's position in cardTypes, or on the first
                    // entry when none is selected.
                    int cardTypeIndex = selectedCardType == null ? 0 : cardTypes.indexOf(selectedCardType);
                    new SelectWheelDialogFragment.WheelDialogBuilder<BaseInfoBean.CardTypeEntity>()
                            .setData(cardTypes,
                                    null,
                                    null)
                            .setInitialIndex1(cardTypeIndex)
                            .setOnWheelSelectedListener((position, name, item) -> {
                                // The wheel position indexes the same cardTypes list, so the
                                // peer's type and the label change together.
                                selectedCardType = cardTypes.get(position);
                                peerInfo.setIdCardType(selectedCardType.getCardType());
                                cardTypeText.setText(selectedCardType.getCardTypeName());
                            })
                            .build()
                            .showDialog(fragment.getChildFragmentManager());
                    break;
            }
        };

        phoneAreaCodeText.setOnClickListener(onClickListener);
        cardTypeText.setOnClickListener(onClickListener);

        // Each call to bindPeer adds another set of watchers to the same fields.
        nameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                peerInfo.setName(s.toString());
            }
        });

        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                peerInfo.setPhone(s.toString());
            }
        });

        idNumberEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                peerInfo.setIdCard(s.toString());
            }
        });
    }

    /**
     * Emptiness is checked first (name, phone, card type 0, ID number), then format. The phone
     * format is checked only for +86 and the ID number format only for card type 1, so +852 with
     * "12345" passes. The first failure shows its toast and returns false.
     */
    public boolean validateInput() {
        if (peerInfo == null) {
            return false;
        }

        String userName = peerInfo.getName();
        String areaCode = peerInfo.getPhoneAreaCode();
        String userPhone = peerInfo.getPhone();
        int idType = peerInfo.getIdCardType();
        String idNum = peerInfo.getIdCard();

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.show(context, context.getString(R.string.person_real_name_hint));
            return false;
        } else if (TextUtils.isEmpty(userPhone)) {
            ToastUtils.show(context, context.getString(R.string.please_hint_phone));
            return false;
        } else if (idType == 0) {
            ToastUtils.show(context, context.getString(R.string.person_idcard_type_error_tip));
            return false;
        } else if (TextUtils.isEmpty(idNum)) {
            ToastUtils.show(context, context.getString(R.string.person_idcard_number_hint));
            return false;
        } else if ("+86".equals(areaCode) && !DensityUtils.isMobilePhone(userPhone)) {
            ToastUtils.show(context, context.getString(R.string.person_phone_error_tip));
            return false;
        } else if (idType == 1 && !DensityUtils.isIdCard(idNum)) {
            ToastUtils.show(context, context.getString(R.string.person_idcard_error_tip));
            return false;
        }

        return true;
    }

    public PeerInfoBean.PeerInfoEntity getPeerInfo() {
        return peerInfo;
    }
    // ==================== 对外API ====================

    /**
     * 处理ActivityResult
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_PHONE_AREA_CODE) {
            // The area-code screen returns its choice in the "phone_area_code" extra; an empty
            // value keeps the current code.
            String code = data.getStringExtra("phone_area_code");
            if (!TextUtils.isEmpty(code)) {
                peerInfo.setPhoneAreaCode(code);
                phoneAreaCodeText.setText(code);
            }
        } else if (requestCode == PermissionDialogs.REQUEST_CODE_PICK_CONTACT) {
            // result of the contact picker: name and phone of the chosen contact
            Uri contactUri = data.getData();
            // getContactInfo gives the name at index 0 and the phone at index 1. Setting the edit
            // text fires the watchers, which copy both values into peerInfo.
            String[] info = DensityUtils.getContactInfo(context, contactUri);
            String userName = info[0];
            String phone = info[1];
            nameEdit.setText(userName);
            // Puts the cursor after the filled-in name.
            nameEdit.setSelection(userName.length());
            phoneEdit.setText(phone);
        }
    }

    /**
     * 启用手机号选择功能
     */
    public void enablePhonePicker() {
        // The contacts icon shows only after this call. It uses the fragment stored by bindPeer,
        // so bindPeer must run first.
        selectPhoneIcon.setVisibility(View.VISIBLE);
        selectPhoneIcon.setOnClickListener(v -> PermissionDialogs.requestContacts(fragment));
    }

}
