/*
 * Collects a new phone number with its area code and asks the presenter to send a code to it.
 * onLogicPresenter wires three taps: back goes to the navigator, the area label opens the area
 * picker, and the verify button sends both values to the presenter. The picked area returns
 * through onActivityResult into the label. The presenter answers with onCodeSent, which moves the
 * flow on, or with onLoadFail, which shows a snackbar. onAttach sets the navigator and
 * setPresenter sets the presenter; both must be set before any tap reaches them.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.SendCodeContract;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;

/**
 * Middle step of the phone change: takes the new number and sends a code to it. The host activity
 * must implement INavChangePhone, or attaching throws.
 */
public class EnterNewPhoneFragment extends BaseHttpFragment implements SendCodeContract.View {

    public static final String TAG = "EnterNewPhoneFragment";
    /**
     * Marks results from the area picker so that onActivityResult can tell them apart.
     */
    private static final int REQUEST_PHONE_AREA = 1;

    SendCodeContract.Presenter presenter;
    INavChangePhone navigator;
    private TextView tvPhoneArea;

    public static EnterNewPhoneFragment newInstance() {
        return new EnterNewPhoneFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_enter_new_phone;
    }

    @Override
    public void onLogicPresenter() {
        // getView() must already return the inflated layout here, or the lookups below fail on
        // null.
        View root = getView();
        tvPhoneArea = (TextView) root.findViewById(R.id.phone_area);
        EditText etPhone = (EditText) root.findViewById(R.id.phone_et);
        root.findViewById(R.id.verify_back).setOnClickListener(v -> navigator.onBack());
        // Starting from the fragment sends the result to this fragment's onActivityResult rather
        // than to the activity's.
        tvPhoneArea.setOnClickListener(v -> PhoneAreaCodeActivity.startFromFragment(this, REQUEST_PHONE_AREA));
        // The label's current text is sent as the area code, trimmed, and the number is sent
        // trimmed with no check here.
        root.findViewById(R.id.bt_verify).setOnClickListener(v -> presenter.sendCode(
                tvPhoneArea.getText().toString().trim(), etPhone.getText().toString().trim()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the label as it was.
        if (requestCode == REQUEST_PHONE_AREA && resultCode == Activity.RESULT_OK) {
            tvPhoneArea.setText(data.getStringExtra(PhoneAreaCodeActivity.EXTRA_PHONE_AREA_CODE));
        }
    }

    @Override
    public void onCodeSent(String areaCode, String phoneNumber) {
        // The navigator takes the phone number first and the area code second.
        navigator.onNewPhoneVerified(phoneNumber, areaCode);
    }

    @Override
    public void showProgress(String msg) {
        show(msg);
    }

    @Override
    public void hideProgress() {
        dismiss();
    }

    @Override
    public void setPresenter(@NonNull SendCodeContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        showSnackbarTip(errorBean.getErrMessage());
    }

    @Override
    public void onDetachView() {
        // Releases the presenter's pending requests.
        presenter.unBindPresent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof INavChangePhone) {
            navigator = (INavChangePhone) context;
        } else {
            throw new IllegalArgumentException("context is not INavChangePhone");
        }
    }
}
