/*
 * Collects a visitor's name, ID document type and ID number for one ticket and submits them to the
 * supplement presenter. Card types are loaded from BaseInfoCache when the presenter logic starts,
 * with type 1 preselected if the cache has it. Tapping the type label opens a wheel dialog that
 * replaces the selection. Tapping submit hides the keyboard, validates the inputs in order and
 * calls submitSupplement with the bar code stored by newInstance. On success the fragment shows a
 * toast, sets RESULT_OK, posts a MyTicketListRefreshBean on the default EventBus and finishes the
 * activity.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.SelectWheelDialogFragment;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.MyTicketDetailActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementContract;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementCustomerBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.mvp.MyTicketListRefreshBean;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 补录游客信息界面
 */

public class SupplementCustomerFragment extends BaseHttpFragment
        implements View.OnClickListener, SupplementContract.SupplementView{

    public static final String TAG = "SupplementCustomerFragm";

    /**
     * Assigned through setPresenter. onDetachView and onClick both dereference it, so it must be
     * attached before either runs.
     */
    private SupplementContract.SupplementPresenter presenter;

    /*****姓名****/
    @BindView(R.id.edit_name)
    EditText edit_name;

    /*****身份证****/
    @BindView(R.id.edit_idcard)
    EditText edit_idcard;

    /**
     * Loaded in onLogicPresenter. switchCardType reads it, so it must be loaded first.
     */
    private List<BaseInfoBean.CardTypeEntity> cardTypes;

    private BaseInfoBean.CardTypeEntity selectedCardType;

    /*****证件类型****/
    @BindView(R.id.tv_cardType)
    TextView tv_cardType;

    /*****上传按钮****/
    @BindView(R.id.tv_supplement)
    TextView tv_supplement;

    //向服务器传递的身份证号
    private String idCardNumber = "";

    /**
     * Stores the bar code under EXTRA_BAR_CODE in the arguments Bundle, which survives fragment
     * re-creation. onClick reads the bar code back from there at submit time.
     */
    public static SupplementCustomerFragment newInstance(String barCode){
        Bundle args = new Bundle();
        args.putString(MyTicketDetailActivity.EXTRA_BAR_CODE, barCode);
        SupplementCustomerFragment fragment = new SupplementCustomerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_supplement_customer;
    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
    }

    @Override
    public void onLoadFail(ErrorBean error) {
        showToast(error.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {

        cardTypes = BaseInfoCache.loadCardTypes(getActivity());

        // Type 1 is the default choice. If the cache has no such entry, selectedCardType stays
        // null and the label is left unchanged.
        selectedCardType = BaseInfoCache.findCardType(1, cardTypes);
        if(selectedCardType != null)
            tv_cardType.setText(selectedCardType.getCardTypeName());

        // The submit label uses this listener set by hand, while the card-type label is wired by
        // the view binding through @OnClick.
        tv_supplement.setOnClickListener(this);
    }

    @OnClick(R.id.tv_cardType)
    public void switchCardType(){
        // The index starts at 0 when nothing is selected. If the selected entry is not in the
        // list, indexOf returns -1 and that value is passed to the dialog unchanged.
        int currentIndex = 0;
        if(selectedCardType != null)
            currentIndex = cardTypes.indexOf(selectedCardType);
        new SelectWheelDialogFragment.WheelDialogBuilder<BaseInfoBean.CardTypeEntity>()
                .setData(cardTypes,
                        null,
                        null)
                .setInitialIndex1(currentIndex)
                .setOnWheelSelectedListener((index, cardType, adapter) -> {

                    // The selection is re-read from cardTypes by index rather than taken from the
                    // callback's item, so it always comes from the list.
                    selectedCardType = cardTypes.get(index);

                    tv_cardType.setText(selectedCardType.getCardTypeName());
                })
                .build()
                .showDialog(mChildFragmentManager);
    }

    @Override
    public void setPresenter(@NonNull SupplementContract.SupplementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void dismissLoading() {
        dismiss();
    }

    @Override
    public void showLoading(String message) {
        show(message);
    }

    @Override
    public void showSupplementSuccess(SupplementCustomerBean supplementCustomerBean) {

        showToast(getString(R.string.save_success));

        // The result is set before finish() so that the launching activity receives RESULT_OK, and
        // the refresh event is posted while the activity is still alive.
        getActivity().setResult(Activity.RESULT_OK);

        EventBus.getDefault().post(new MyTicketListRefreshBean());

        getActivity().finish();
    }

    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.tv_supplement){

            // Any exception raised while reading or validating is only printed, so such a failure
            // leaves the screen as it was and shows the user no message.
            try {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                String name = edit_name.getText().toString().trim();
                String cardTypeName = tv_cardType.getText().toString();
                // With no selected type, the code falls back to the cached "idCardType" value with
                // a default of 0. The cast assumes the cache holds an Integer.
                int idCardType;
                if(selectedCardType != null)
                    idCardType = selectedCardType.getCardType();
                else
                    idCardType = (Integer) mApplication.getCacheData("idCardType", 0);
                idCardNumber = edit_idcard.getText().toString().trim();

                // Checks run in a fixed order and stop at the first failure: empty name, name
                // shorter than two characters, empty type label, empty ID number, then the ID
                // format for type 1. A one-letter name such as "A" fails the second check.
                if(TextUtils.isEmpty(name)){
                    showSnackbarTip(R.string.empty_name_err);
                    return;
                }

                if(name.length() < 2){
                    showSnackbarTip(R.string.name_err);
                    return;
                }

                if(TextUtils.isEmpty(cardTypeName)){
                    showSnackbarTip(R.string.person_idcard_type_error_tip);
                    return;
                }

                if(TextUtils.isEmpty(idCardNumber)){
                    showSnackbarTip(R.string.empty_id_err);
                    return;
                }

                // A lower-case x is upper-cased before validation and submission, so an input
                // ending in "x" is both checked and sent ending in "X".
                if(idCardNumber.contains("x"))
                    idCardNumber = idCardNumber.replace("x","X");

                // Only type 1 gets a format check through DensityUtils.isValidIdCard; every other
                // type accepts any non-empty string.
                if (idCardType == 1 && !DensityUtils.isValidIdCard(idCardNumber)) {
                    showSnackbarTip(R.string.error_idnum);
                    return;
                }

                // The card type is sent as a decimal string, so type 1 becomes "1".
                presenter.submitSupplement(getArguments().getString(MyTicketDetailActivity.EXTRA_BAR_CODE),
                        name,
                        idCardNumber, String.valueOf(idCardType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
