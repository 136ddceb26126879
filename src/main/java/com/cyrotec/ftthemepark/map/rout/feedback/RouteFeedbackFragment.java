/*
 * Form for reporting a problem with a navigated route: a three-column grid of problem types, a
 * description with a live character count, and an area code plus phone number. Data flows in
 * through newInstance arguments and the cached phone, and out through presenter.submitFeedback.
 * onLogicPresenter fills the cached phone and asks the presenter for problem types, which return
 * through showProblemTypes and create problemAdapter. The submit handler depends on that adapter,
 * so submitting works only after the types have loaded. onDetachView unbinds and drops the
 * presenter.
 */
package com.cyrotec.ftthemepark.map.rout.feedback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.map.rout.feedback.adapter.RouteFeedbackAdapter;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackContract;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteProblemTypeBean;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteNavigationBean;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;

import java.util.List;

/**
 * @Description:反馈
 */

public class RouteFeedbackFragment extends BaseHttpFragment implements RouteFeedbackContract.View {
    public static final String TAG=RouteFeedbackFragment.class.getSimpleName();
    @BindView(R.id.rcv_problem)
    RecyclerView rcvProblem;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_descLength)
    TextView tvDescLength;
    @BindView(R.id.tv_phoneAreaCode)
    TextView tvPhoneAreaCode;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Request code for the area code picker, checked again in onActivityResult.
     */
    public static final int REQUEST_PHONE_AREA_CODE = 25;
    private Activity activity;
    private RouteFeedbackAdapter problemAdapter;
    private RouteFeedbackContract.Presenter presenter;
    private RouteNavigationBean navigationBean;
    private String mapPath;

    /**
     * The keys match RouteFeedbackActivity's extra names; onCreate reads them back.
     */
    public static RouteFeedbackFragment newInstance(RouteNavigationBean routeBean, String mapPath){
        RouteFeedbackFragment fragment=new RouteFeedbackFragment();
        Bundle args=new Bundle();
        args.putParcelable("route_navigation_data",routeBean);
        args.putString("route_navigation_map_path",mapPath);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onLogicPresenter() {
        restoreCachedPhone();
        presenter.loadProblemTypes();
    }

    /**
     * Defaults are "+86" for the area code and an empty phone. A cached phone of "0" is treated as
     * no phone.
     */
    private void restoreCachedPhone(){
        String code = (String) mApplication.getCacheData("phoneAreaCode", "+86");
        String phone = (String) mApplication.getCacheData("login_phone", "");
        if(phone.equals("0")){
            phone = "";
        }
        tvPhoneAreaCode.setText(code);
        etPhone.setText(phone);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_route_feedfack;
    }

    /**
     * Builds a new adapter on every call, and each call adds another spacing decoration to the
     * same RecyclerView.
     */
    @Override
    public void showProblemTypes(List<RouteProblemTypeBean> problemTypes) {
        problemAdapter=new RouteFeedbackAdapter(activity,problemTypes);
        rcvProblem.setLayoutManager(new GridLayoutManager(activity,3));
        rcvProblem.addItemDecoration(new GridSpacingItemDecoration(3,DensityUtils.dp2px(activity,12),false));
        rcvProblem.setAdapter(problemAdapter);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void setPresenter(@NonNull RouteFeedbackContract.Presenter presenter) {
        this.presenter= Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading(String desc) {
        show(desc);
    }

    @Override
    public void showSubmitSuccess() {
        activity.finish();
        showSnackbarTip(R.string.route_error_submit_success);
    }

    /**
     * Only a RESULT_OK reply to REQUEST_PHONE_AREA_CODE is handled. An empty code leaves the
     * current one in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == REQUEST_PHONE_AREA_CODE){
                String phoneAreaCode = data.getStringExtra("phone_area_code");
                if(!TextUtils.isEmpty(phoneAreaCode)){
                    tvPhoneAreaCode.setText(phoneAreaCode);
                }
            }
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    /**
     * Arguments are read here, before the view exists, so navigationBean and mapPath are ready
     * when submit runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=getActivity();
        if(getArguments()!=null){
            navigationBean=getArguments().getParcelable("route_navigation_data");
            mapPath=getArguments().getString("route_navigation_map_path");
        }
    }
    @OnClick({R.id.tv_phoneAreaCode, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phoneAreaCode: {
                PhoneAreaCodeActivity.startFromFragment(this, REQUEST_PHONE_AREA_CODE);
                break;
            }
            case R.id.tv_submit: {
                // Selected type 0 means no problem is chosen. The user sees a hint and nothing is
                // sent.
                if(problemAdapter==null||problemAdapter.getSelectedType()==0){
                    showSnackbarTip(R.string.route_error_problem_hint);
                    break;
                }
                String desc=etDesc.getText().toString();
                String phoneAreaCode = tvPhoneAreaCode.getText().toString();
                String phone = etPhone.getText().toString();
                // The area code is sent only together with a phone number. For example, an empty
                // phone with "+86" sends "" and "".
                String newPhoneCode=TextUtils.isEmpty(phone)? "":phoneAreaCode;
                presenter.submitFeedback(problemAdapter.getSelectedType(),desc,newPhoneCode,phone,navigationBean,mapPath);
                break;
            }
        }
    }

    /**
     * Lets the description box scroll inside a scrolling parent. While the text can scroll, the
     * parent may not steal the gesture; on ACTION_UP the parent gets it back.
     */
    @OnTouch(R.id.et_desc)
    public boolean onEditTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_desc) {
            if (canScrollText(etDesc)) {
                // 拦截父布局的点击事件，子布局的滑动事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 允许父布局的点击事件，子布局也可点击
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false leaves the event to the EditText, so cursor placement and scrolling
        // still work.
        return false;
    }

    @SuppressLint("SetTextI18n")
    @OnTextChanged(value = R.id.et_desc, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onDescTextChange(Editable s) {
        int length=s.length();
        tvDescLength.setText(String.valueOf(length));
        // The counter turns red at 480 characters or more, for example 479 is grey and 480 is red.
        if(length>=480){
            tvDescLength.setTextColor(ContextCompat.getColor(activity,R.color.ec0421));
        }else{
            tvDescLength.setTextColor(ContextCompat.getColor(activity,R.color.aaaaaa));
        }
    }
    private boolean canScrollText(EditText editText) {
        int scrollY = editText.getScrollY();
        // The range is the text layout height minus the visible content height. With layout 600,
        // view 300 and padding 20 + 20, the visible height is 260 and the range is 340.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() -
                editText.getCompoundPaddingBottom());
        if (scrollRange == 0)
            return false;

        // True unless the box is at the top with nothing below. With range 340, scrollY 0 gives
        // true (0 < 339). Short text, such as a layout of 100 with a range of -160, gives false.
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    /**
     * The presenter is null after this, so nothing may call it later.
     */
    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        presenter=null;
    }
}
