/*
 * Final step of account cancellation: it shows the reasons loaded by the presenter as toggle rows,
 * lets the user pick one or more, and submits the picked reason types together with the verify
 * code handed over from the previous step. onLogicPresenter reads the code, wires the confirm
 * button and asks the presenter for reasons. The presenter answers through showReasons and, on
 * success, through onAccountDestroyed, which passes control to the hosting activity through
 * INavDestroyAccount. Checking the "其他" reason reveals a free-text field whose content replaces
 * that default reason text.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.ConfirmDestroyContract;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyReasonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @file ConfirmDestroyFragment.java
 * @details 确认注销页面
 */
public class ConfirmDestroyFragment extends BaseHttpFragment implements ConfirmDestroyContract.ConfirmDestroyView {
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.cl_content)
    ViewGroup vgContent;
    @BindView(R.id.ll_reasons)
    LinearLayout llReasons;


    public static final String TAG = "ConfirmDestroyFragment";
    /**
     * Bundle key for the verify code. newInstance writes it and onLogicPresenter reads it back, so
     * both must use this constant.
     */
    private static final String ARG_VERIFY_CODE = "verify_code";


    private String verifyCode ;
    ConfirmDestroyContract.ConfirmDestroyPresenterContract presenter;
    INavDestroyAccount navigator;

    /**
     * Number of reasons currently checked. It is kept in step with each bean's check flag so that
     * the confirm button is enabled only while the count is above zero.
     */
    int checkedCount = 0;

    /**
     * Filled by showReasons and scanned by the confirm handler to collect the checked beans.
     */
    List<DestroyReasonBean> reasons;

    Set<DestroyReasonBean> selectedReasons;


    public static int getStatusBarHeight(Context context){
        Resources resources = context.getResources();
        int resourcesId = resources.getIdentifier("status_bar_height","dimen","android");
        return resources.getDimensionPixelSize(resourcesId);
    }

    /**
     * Last visible window height seen by the layout listener; 0 means no baseline has been
     * recorded yet.
     */
    int lastWindowHeight = 0;

    public static ConfirmDestroyFragment newInstance(String verifyCode){
        Bundle args = new Bundle();
        args.putString(ARG_VERIFY_CODE,verifyCode);
        ConfirmDestroyFragment confirmDestroyFragment = new ConfirmDestroyFragment();
        confirmDestroyFragment.setArguments(args);

        return confirmDestroyFragment;
    }

    @Override
    public void onDetachView() {

    }

    @Override
    public void showReasons(List<DestroyReasonBean> reasonList) {
        this.reasons = reasonList;
        // Each reason gets its own inflated row appended to llReasons, so calling this twice
        // appends a second set of rows.
        for (DestroyReasonBean bean:reasonList) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_destroyaccount_reason,null,false);
            RadioButton rbCheck = view.findViewById(R.id.rb_check);
            TextView tvContent = view.findViewById(R.id.tv_reason);
            tvContent.setText(bean.getDescription());

            rbCheck.setOnClickListener(v -> {
                // The bean's check flag is the source of truth: it is flipped first and the
                // RadioButton is then forced to match. A RadioButton on its own would not uncheck
                // on a second tap.
                bean.setCheck(!bean.isCheck());
                rbCheck.setChecked(bean.isCheck());

                // Example: with two reasons checked, unchecking one brings the count from 2 to 1
                // and the button stays enabled. Unchecking the last one makes it 0 and disables
                // the button.
                checkedCount = bean.isCheck()?checkedCount+1:checkedCount-1;
                if ("其他".equals(bean.getDescription())){
                    if (bean.isCheck()){
                        etReason.setVisibility(View.VISIBLE);
                        focusAndShowKeyboard(getActivity(),etReason);
                    }else {
                        etReason.setVisibility(View.GONE);
                        hideSoftInput(etReason,0);
                    }
                }

                btConfirm.setEnabled(checkedCount>0);
            });

            // A height of 0 plus weight 1 lets a vertical llReasons split its height equally among
            // the rows.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
            params.weight = 1;

            llReasons.addView(view,params);
        }
    }

    @Override
    public void onAccountDestroyed() {
        navigator.navigateToHome();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_confirm_destroy;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    @Override
    public void closeView() {
        ConfirmDestroyFragment.this.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        show(msg);
    }

    public void registerKeyboardListener(){
        View decorView = getActivity().getWindow().getDecorView();
        // Each layout pass compares the visible frame height with the last recorded one. A shrink
        // of more than 200 px is treated as the keyboard opening and a growth of more than 200 px
        // as it closing. Smaller changes are ignored and do not move the baseline.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(()->{
            Rect rect = new Rect();
            // Skips layout passes that happen while the fragment is not added, since getContext is
            // used further down.
            if (!isAdded()){
                return;
            }
            decorView.getWindowVisibleDisplayFrame(rect);

            int height = rect.height();
            // The first pass only records the baseline height.
            if (0 == lastWindowHeight){
                lastWindowHeight = height;
                return;
            }


            if (lastWindowHeight == height){
                return;
            }


            if (lastWindowHeight - height > 200){

                // Example: on a 2000 px tall display whose visible frame drops to 1200 px,
                // keyboardHeight is 800 and the content is lifted by 800 px.
                int keyboardHeight = getContext().getResources().getDisplayMetrics().heightPixels - height;
                lastWindowHeight = height;
                vgContent.setTranslationY(0 - keyboardHeight);

                return;
            }

            if (height - lastWindowHeight > 200){

                // Keyboard closed: the content returns to its normal position.
                vgContent.setTranslationY(0);

                lastWindowHeight = height;

                return;
            }

        });
    }

    @Override
    public void setPresenter(@NonNull ConfirmDestroyContract.ConfirmDestroyPresenterContract presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * <p>
     * 接口用来获取启动类对象
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement INavDestroyAccount; otherwise attaching fails
        // immediately.
        if (context instanceof INavDestroyAccount){
            navigator = (INavDestroyAccount) context;
        }else {
            throw new IllegalArgumentException("context not implements INavDestroyAccount");
        }
    }

    @Override
    public void onLogicPresenter() {
        verifyCode = getArguments().getString(ARG_VERIFY_CODE);
        btConfirm.setOnClickListener(v->{

            List<Integer> ids = new ArrayList<>();
            String reason = null;
            // Only checked beans contribute their type. reason stays null unless the "其他" row is
            // checked; it then takes the typed text, or the literal "其他" when the field is blank.
            for (DestroyReasonBean bean : reasons) {

                if (bean.isCheck()) {
                    ids.add(bean.getCancelReasonType());
                    if ("其他".equals(bean.getDescription())){
                        String realReason = etReason.getText().toString();
                        reason = TextUtils.isEmpty(realReason)?"其他":realReason;
                    }
                }
            }
            presenter.submitCancellation(verifyCode,ids,reason);

        });

        // Reasons are requested only after the confirm handler is wired; they come back through
        // showReasons.
        presenter.loadReasons();
    }

    /**
     * Making the field focusable in touch mode first lets requestFocus succeed before the keyboard
     * is asked for. The window soft input mode then requests that the keyboard stay visible.
     */
    public void focusAndShowKeyboard(Activity activity, EditText etInput) {
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);

        etInput.requestFocus();
        showSoftInput(etInput,0);

        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
