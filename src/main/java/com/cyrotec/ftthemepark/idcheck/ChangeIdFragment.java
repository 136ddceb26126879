/*
 * A screen for editing the user's ID card type and number, hosted by ChangeMessageActivity.
 * onLogicPresenter fills the number from the arguments and the card type from the application
 * cache and the card type list. It then ties the submit button's enabled state to the text field.
 * A click either opens a wheel picker for the card type or validates the input and hands it to the
 * activity. The activity drives showSubmittingState and showReadyState while the request runs.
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
import com.cyrotec.ftthemepark.dialog.SelectWheelDialogFragment;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.widget.CleanableEditText;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 修改身份证信息
 */
public class ChangeIdFragment extends BaseHttpFragment {

    public static final String TAG = ChangeIdFragment.class.getSimpleName();
    public static final String ARG_ID_NUM = "idNum";
    public static final String ARG_COUNT = "count";

    /**
     * Set in onAttach; the cast fails unless the host activity is ChangeMessageActivity.
     */
    private ChangeMessageActivity activity;

    /**
     * originalId and originalCardType form the baseline used to reject a submission that changes
     * nothing; without arguments, originalId stays null.
     */
    private String originalId;
    private int originalCardType;
    private int changeCount;
    private List<BaseInfoBean.CardTypeEntity> cardTypeList;

    @BindView(R.id.tv_cardType)
    TextView tv_cardType;
    @BindView(R.id.id_edit)
    CleanableEditText id_edit;
    @BindView(R.id.changeId)
    Button changeId;
    @BindView(R.id.tips_text)
    TextView tips_text;

    /**
     * Null when the cached card type is not found in the list; on submit the code then falls back
     * to the cached type.
     */
    private BaseInfoBean.CardTypeEntity selectedCardType;

    private void observeIdInput(){
        RxTextView.textChanges(id_edit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                    String str = charSequence.toString();
                    // The check is on the untrimmed text, so spaces alone enable the button; the
                    // click handler trims and rejects such input.
                    boolean canChange = !TextUtils.isEmpty(str);
                    RxView.enabled(changeId).call(canChange);
                });
    }

    /**
     * 创建实例
     * @param idNum 默认的身份证号码
     * @param count 证件信息可修改次数
     */
    public static ChangeIdFragment newInstance(String idNum, int count) {

        ChangeIdFragment fragment = new ChangeIdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID_NUM, idNum);
        args.putInt(ARG_COUNT, count);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置按钮为 确认修改 状态
     */
    public void showReadyState(){
        changeId.setEnabled(true);
        changeId.setText("确认修改");
    }

    /**
     * 设置按钮为 正在修改 状态
     */
    public void showSubmittingState(){
        changeId.setEnabled(false);
        changeId.setText("正在修改...");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast fails unless the host activity is ChangeMessageActivity.
        this.activity = (ChangeMessageActivity)context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_change_id;
    }

    @Override
    public void onLogicPresenter() {
        Bundle bundle = getArguments();

        if(bundle != null){

            originalId = bundle.getString(ARG_ID_NUM,"");
            changeCount = bundle.getInt(ARG_COUNT,0);

            id_edit.setText(originalId);
            // Places the cursor after the prefilled number.
            id_edit.setSelection(originalId.length());
        }

        // A cached type of 0 means no type has been chosen, and the submit check treats 0 as
        // invalid.
        originalCardType = (int) mApplication.getCacheData("idCardType",0);
        cardTypeList = BaseInfoCache.loadCardTypes(getContext());
        selectedCardType = BaseInfoCache.findCardType(originalCardType,cardTypeList);
        if(selectedCardType != null){
            tv_cardType.setText(selectedCardType.getCardTypeName());
        }
        tips_text.setText("*温馨提示：证件信息仅可修改"+changeCount+"次，请仔细核对");

        // Subscribing after the text is set means the first value emitted already sets the button
        // state for the prefilled number.
        observeIdInput();
    }

    @Override
    public void onDetachView() {

    }

    @OnClick({R.id.tv_cardType, R.id.changeId})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cardType:

                // The picker opens on the first entry unless a type is already selected.
                int itemIndex = 0;

                if(selectedCardType != null){
                    itemIndex = cardTypeList.indexOf(selectedCardType);
                }

                new SelectWheelDialogFragment.WheelDialogBuilder<BaseInfoBean.CardTypeEntity>()
                        .setData(cardTypeList, null, null)
                        .setInitialIndex1(itemIndex)
                        .setOnWheelSelectedListener((firstIndex, secondIndex, thirdIndex) -> {

                            // Only the first wheel column is used; it indexes straight into
                            // cardTypeList.
                            selectedCardType = cardTypeList.get(firstIndex);

                            tv_cardType.setText(selectedCardType.getCardTypeName());
                        })
                        .build()
                        .showDialog(mChildFragmentManager);

                break;
            case R.id.changeId:
                String newId = id_edit.getText().toString().trim();
                // Example: with no type selected and cached type 2, newCardType is 2; with no
                // cached type it is 0 and is rejected just below.
                int newCardType = selectedCardType != null ? selectedCardType.getCardType() : (int) mApplication.getCacheData("idCardType",0);

                if(newCardType == 0){
                    showSnackbarTip(R.string.person_idcard_type_error_tip);
                    return;
                }
                if(TextUtils.isEmpty(newId)){
                    showSnackbarTip(R.string.empty_id_err);
                    return;
                }
                // A lowercase x is changed to uppercase before the comparison, so typing the
                // stored number with x counts as unchanged.
                if(newId.contains("x")){
                    newId = newId.replace("x","X");
                }
                // The request goes ahead only if the number or the card type differs from the
                // original.
                if(newId.equals(originalId) && newCardType == originalCardType){
                    showSnackbarTip(R.string.same_id_err);
                    return;
                }

                // The analytics event is recorded right after the request is handed off, before
                // any result comes back.
                activity.submitIdChange(newId,newCardType);

                AnalyticsUtils.trackEvent(getContext(),"perfectInfoIDAmend");
                break;
        }
    }
}
