/*
 * Edits or deletes one saved companion record. newInstance puts the record into the arguments,
 * onCreate reads it back along with the login id, and onLogicPresenter fills the form from it and
 * the cached card types. The user changes the area code through PhoneAreaCodeActivity, which
 * answers in onActivityResult, and the card type through a wheel dialog; editPeer then checks the
 * input and calls the presenter. The presenter reports back through the IView callbacks, which
 * post an EventBus event carrying peerId and finish the host activity. The cardType field is
 * shared: the wheel listener writes it, and editPeer and editSucceeded read it.
 */
package com.cyrotec.ftthemepark.peer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.SelectWheelDialogFragment;
import com.cyrotec.ftthemepark.peer.eventbus.PeerDeleteEventBean;
import com.cyrotec.ftthemepark.peer.eventbus.PeerEditEventBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerDetailBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 同行人编辑界面
 */

public class PeerEditFragment extends BaseHttpFragment
        implements PeerEditContract.View {

    public static final String TAG = PeerEditFragment.class.getSimpleName();

    /**
     * Request code that switchPhoneArea passes when it starts the picker, and that
     * onActivityResult matches to read the chosen code.
     */
    public static final int REQUEST_PHONE_AREA_CODE = 25;

    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_idcard)
    EditText edit_idcard;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.tv_area)
    TextView tv_area;//区号
    @BindView(R.id.tv_cardType)
    TextView tv_cardType;

    private PeerEditContract.Presenter presenter;

    /**
     * The record being edited. It supplies the form's starting values and peerId.
     */
    private PeerInfoBean.PeerInfoEntity peerInfo;
    private List<BaseInfoBean.CardTypeEntity> cardTypes;
    /**
     * Null when the record's card type has no match in cardTypes. The field then shows empty text,
     * and editPeer sends type id 0.
     */
    private BaseInfoBean.CardTypeEntity cardType;//选择的证件类型
    /**
     * Built on first use in showDeleteDialog and reused after that; onDetachView clears it.
     */
    private HintDialogFragment deleteDialog;

    /**
     * Copied from peerInfo in onCreate. It is sent with both the edit and the delete request, and
     * carried in both events so listeners can tell which record changed.
     */
    private int peerId;
    private String loginId;

    private Activity hostActivity;

    public static PeerEditFragment newInstance(PeerInfoBean.PeerInfoEntity peerInfoEntity)
    {
        PeerEditFragment detailFragment = new PeerEditFragment();

        Bundle bundle = new Bundle();
        // The key "peer_info" must match the one onCreate reads.
        bundle.putParcelable("peer_info",peerInfoEntity);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_edit_peer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hostActivity = getActivity();

        // Falls back to "0" when no login id is cached.
        loginId = (String)mApplication.getCacheData("login_id","0");

        Bundle bundle = getArguments();

        if (bundle != null)
        {
            peerInfo = bundle.getParcelable("peer_info");
            // Set only when arguments exist; otherwise it keeps its default of 0.
            peerId = peerInfo.getId();
        }
    }

    @Override
    public void setPresenter(@NonNull PeerEditContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onDetachView() {
        // The presenter is unbound from this view before the reference is dropped.
        presenter.unBindPresent();
        presenter = null;
        deleteDialog = null;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        // Loaded first, because findCardType below and the wheel dialog both use this list.
        cardTypes = BaseInfoCache.loadCardTypes(hostActivity);

        tv_area.setText(peerInfo.getPhoneAreaCode());

        // Matches the record's card type id against the cached list.
        cardType = BaseInfoCache.findCardType(peerInfo.getIdCardType(),cardTypes);
        tv_cardType.setText(cardType != null ? cardType.getCardTypeName() : "");

        edit_name.setText(peerInfo.getName());
        edit_phone.setText(peerInfo.getPhone());
        edit_idcard.setText(peerInfo.getIdCard());

        // 点击姓名输入框后才显示光标
        edit_name.setCursorVisible(false);
        // The cursor appears only after the first tap, as set up on the line above.
        edit_name.setOnClickListener(view -> edit_name.setCursorVisible(true));
    }

    @Override
    public void showPeerDetail(PeerDetailBean peerDetailBean) {
        // Replaces only name, ID number and phone; the area code and card type are left as they
        // are.
        edit_name.setText(peerDetailBean.getName());
        edit_idcard.setText(peerDetailBean.getIdCard());
        edit_phone.setText(peerDetailBean.getPhone());
    }

    @Override
    public void deleteSucceeded() {
        showToastCenter(R.string.peer_delete_success);

        PeerDeleteEventBean eventBean = new PeerDeleteEventBean();
        eventBean.contactsId = peerId;
        // Listening screens receive the deleted peerId before this screen closes.
        EventBus.getDefault().post(eventBean);

        hostActivity.finish();
    }

    @Override
    public void editSucceeded() {
        showToastCenter(R.string.save_success);

        // The event is built from the trimmed field values as they are when the save succeeds.
        PeerEditEventBean eventBean = new PeerEditEventBean();
        eventBean.contactsId = peerId;
        eventBean.name = edit_name.getText().toString().trim();
        eventBean.phoneAreaCode = tv_area.getText().toString().trim();
        eventBean.phone = edit_phone.getText().toString().trim();
        eventBean.idCardType = cardType.getCardType();
        eventBean.idCard = edit_idcard.getText().toString().trim();
        EventBus.getDefault().post(eventBean);

        hostActivity.finish();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the old area code stays.
        if(Activity.RESULT_OK==resultCode)
        {
            switch (requestCode)
            {
                case REQUEST_PHONE_AREA_CODE:

                    String areaCode = data.getStringExtra("phone_area_code");
                    // A missing or empty extra also keeps the old code.
                    if(!TextUtils.isEmpty(areaCode))
                    {
                        tv_area.setText(areaCode);
                    }

                    break;
            }
        }
    }

    @OnClick(R.id.btn_editPeer)
    public void editPeer()
    {
        try {
            if (hostActivity.getCurrentFocus() != null)
            {
                imm.hideSoftInputFromWindow(hostActivity.getCurrentFocus().getWindowToken(),0);
            }

            String name = edit_name.getText().toString().trim();
            // The empty check below uses the shown card type name, which is blank when no type was
            // ever matched or picked.
            String cardTypeName = tv_cardType.getText().toString();
            int cardTypeId = 0;
            String idCard = edit_idcard.getText().toString().trim();
            String phoneAreaCode = tv_area.getText().toString().trim();
            String phoneStr = edit_phone.getText().toString().trim();

            if(cardType != null)
            {
                cardTypeId = cardType.getCardType();
            }

            // Turns a lowercase x into an uppercase one, e.g. "1234x" becomes "1234X", so the
            // format check and the request both see the uppercase form.
            if(idCard.contains("x"))
            {
                idCard = idCard.replace("x","X");
            }

            // The checks run in order, and the first one that fails shows its tip and stops. An
            // empty area code is not checked here.
            if(TextUtils.isEmpty(name) || TextUtils.isEmpty(cardTypeName) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(phoneStr))
            {
                showSnackbarTip(R.string.peer_info_empty_tip);
            }
            else if(phoneAreaCode.equals("+86") && !DensityUtils.isPhoneNumber(phoneStr))
            {
                showSnackbarTip(R.string.person_phone_error_tip);
            }
            else if(cardTypeId == 1 && !DensityUtils.isIdCard(idCard))
            {
                showSnackbarTip(R.string.person_idcard_error_tip);
            }
            else {

                // All checks passed; the result comes back through the IView callbacks in this
                // class.
                presenter.editPeer(loginId,peerId,name,cardTypeId,idCard,phoneAreaCode,phoneStr);
            }
        }catch (Exception e)
        {
            // Any exception is only printed, so no request is sent for that click.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_area)
    public void switchPhoneArea()
    {
        PhoneAreaCodeActivity.startFromFragment(this,REQUEST_PHONE_AREA_CODE);
    }

    @OnClick(R.id.tv_cardType)
    public void switchCardType()
    {
        // The wheel opens on the first entry when no type has been chosen.
        int selectIndex = 0;

        if(cardType != null)
        {
            // Opens the wheel on the currently chosen type.
            selectIndex = cardTypes.indexOf(cardType);
        }

        new SelectWheelDialogFragment.WheelDialogBuilder<BaseInfoBean.CardTypeEntity>()
                .setData(cardTypes, null, null)
                .setInitialIndex1(selectIndex)
                .setOnWheelSelectedListener((mainSelected, subSelected, thirdSelected) -> {

                    // Updates the shared selection that editPeer and editSucceeded read.
                    cardType = cardTypes.get(mainSelected);

                    tv_cardType.setText(cardType.getCardTypeName());
                })
                .build()
                .showDialog(mChildFragmentManager);
    }

    /**
     * 删除成员
     */
    public void onDeleteClick()
    {
        // Nothing in this class calls this method or binds it to a click.
        showDeleteDialog();
    }

    private void showDeleteDialog() {

        if (deleteDialog == null) {
            deleteDialog = new HintDialogFragment.Builder(hostActivity)
                    .setMessage(R.string.peer_delete_dialog)
                    .setCancelButton(R.string.app_base_cancel, null)
                    .setConfirmButton(R.string.app_base_delete, (dialog, which) -> presenter.deletePeer(loginId,peerId))
                    .build();
        }
        deleteDialog.show(mChildFragmentManager);
    }
}
