/*
 * A screen for editing the user's real name, hosted by ChangeMessageActivity. onLogicPresenter
 * prefills the name and the remaining-changes notice from the arguments, then links the button's
 * enabled state to whether the field is empty. A click trims and validates the name, then hands it
 * to the activity. The activity uses showSubmittingState and showReadyState to lock and restore
 * the button while the request is in flight.
 */
package com.cyrotec.ftthemepark.idcheck;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.widget.CleanableEditText;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 修改真实姓名界面
 */
public class ChangeNameFragment extends BaseHttpFragment {

    public static final String TAG = ChangeNameFragment.class.getSimpleName();
    public static final String ARG_NAME = "name";
    public static final String ARG_COUNT = "count";

    /**
     * Set in onAttach; the cast fails unless the host activity is ChangeMessageActivity.
     */
    private ChangeMessageActivity activity;

    @BindView(R.id.name_edit)
    CleanableEditText name_edit;
    @BindView(R.id.changeName)
    Button changeName;
    @BindView(R.id.tips_text)
    TextView tips_text;

    /**
     * Baseline for the unchanged-name check; it stays null when the fragment has no arguments.
     */
    private String originalName;
    private int changeCount;

    private void observeNameInput(){
        RxTextView.textChanges(name_edit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                    String str = charSequence.toString();
                    // The untrimmed text decides whether the button is enabled, so spaces alone
                    // enable it; the click handler then rejects them.
                    boolean canChange = !TextUtils.isEmpty(str);
                    RxView.enabled(changeName).call(canChange);
                });
    }

    /**
     * 创建实例
     * @param name 默认的名字
     * @param count 姓名可修改次数
     */
    public static ChangeNameFragment newInstance(String name, int count) {

        ChangeNameFragment fragment = new ChangeNameFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        args.putInt(ARG_COUNT, count);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置按钮为 确认修改 状态
     */
    public void showReadyState(){
        changeName.setEnabled(true);
        changeName.setText("确认修改");
    }

    /**
     * 设置按钮为 正在修改 状态
     */
    public void showSubmittingState(){
        changeName.setEnabled(false);
        changeName.setText("正在修改...");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.activity = (ChangeMessageActivity)context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_change_name;
    }

    @Override
    public void onLogicPresenter() {
        Bundle bundle = getArguments();

        if(bundle != null){

            originalName = bundle.getString(ARG_NAME,"");
            changeCount = bundle.getInt(ARG_COUNT,0);

            name_edit.setText(originalName);
            // Places the cursor after the prefilled name.
            name_edit.setSelection(originalName.length());
        }

        tips_text.setText("温馨提示：真实姓名仅可修改"+ changeCount +"次，请仔细核对");

        // The first value emitted is the prefilled name, so the button starts enabled whenever a
        // name is already there.
        observeNameInput();
    }

    @Override
    public void onDetachView() {

    }


    @OnClick({R.id.changeName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.changeName:

                // Surrounding spaces are dropped before both checks, so " Ann " compared with
                // "Ann" counts as the same name.
                String newName = name_edit.getText().toString().trim();

                if(TextUtils.isEmpty(newName)){
                    showSnackbarTip(R.string.empty_name_err);
                    return;
                }
                // The comparison is exact and case-sensitive.
                if(newName.equals(originalName)){
                    showSnackbarTip(R.string.same_name_err);
                    return;
                }

                // The analytics event is recorded as soon as the request is handed off, whatever
                // its outcome.
                activity.submitNameChange(newName);

                AnalyticsUtils.trackEvent(getContext(),"perfectInfoNameAmend");
                break;
        }
    }
}
