/*
 * Lists what still blocks account cancellation. The result of the presenter's loadConditions
 * arrives in showConditions, which fills the considerations text and a RecyclerView of check
 * items. Each item's button opens the matching wallet, card, order or red-packet screen and flags
 * a refresh, so conditions reload in onResume when the user returns. The confirm button appears
 * only when every item may be ignored. An empty check list moves straight on to the verify-code
 * step without user confirmation.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.ConditionContract;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyConditionBean;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;
import com.cyrotec.ftthemepark.widget.selectpic.utils.DrawableItemDecoration;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;

/**
 * @file DestroyConditionFragment.java
 * @details 注销确认条件
 */
public class DestroyConditionFragment extends BaseHttpFragment implements ConditionContract.ConditionView {

    public static final String TAG = "DestroyConditionFragment";

    @BindView(R.id.tv_conditions)
    TextView tvConditions;
    @BindView(R.id.conditions)
    RecyclerView conditions;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    ConditionContract.ConditionPresenterContract presenter;

    INavDestroyAccount navigator;

    ConditionAdapter adapter;

    DestroyConditionBean conditionBean;

    /**
     * Set when an item opens another screen. onResume consumes it so the conditions reload once
     * per return.
     */
    boolean needsRefresh = false;

    public static DestroyConditionFragment newInstance(){
        return new DestroyConditionFragment();
    }

    @Override
    public void onDetachView() {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_destroy_condition;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    @Override
    public void setPresenter(@NonNull ConditionContract.ConditionPresenterContract presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showConditions(DestroyConditionBean conditionBean) {
        this.conditionBean = conditionBean;
        tvConditions.setText(conditionBean.getConsiderations());
        if (null == conditionBean.getCheckList()){
            navigator.navigateToDestroyAccount(false,conditionBean);
            return;
        }
        // ANDs together each item's canIgnore flag: flags true, false give false and hide the
        // confirm button. An empty list keeps the value true, so the button stays visible.
        boolean canContinue = true;
        for (DestroyConditionBean.CheckListEntity bean : conditionBean.getCheckList()) {
            canContinue&=bean.isCanIgnore();
        }

        btConfirm.setVisibility(canContinue? View.VISIBLE:View.GONE);

        // A new adapter is built on every load, so a refresh replaces the whole list.
        adapter = new ConditionAdapter(conditionBean.getCheckList(),clickListener);
        conditions.setAdapter(adapter);

        // With no items left to check, the flow moves on by itself and passes false, so the
        // activity treats it as not confirmed by the user.
        if (null == conditionBean || null == conditionBean.getCheckList() || conditionBean.getCheckList().size() == 0){
            navigator.navigateToDestroyAccount(false,conditionBean);
        }

    }

    @Override
    public void closeView() {
        DestroyConditionFragment.this.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        show(msg);
    }

    @OnClick(R.id.bt_confirm) public void click(View v){
         // Moving on with true keeps the condition page on the back stack, so back returns to it.
         if (v.getId() == R.id.bt_confirm){

             navigator.navigateToDestroyAccount(true,conditionBean);
         }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof INavDestroyAccount){
            navigator = (INavDestroyAccount) context;
        }else {
            throw new IllegalArgumentException("context not implements INavDestroyAccount");
        }
    }

    @Override
    public void onLogicPresenter() {

         LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
         // The adapter itself is set in showConditions; here only the layout manager, scrolling
         // and dividers are configured.
         presenter.loadConditions();

         conditions.setLayoutManager(manager);
         conditions.setNestedScrollingEnabled(false);
         // The divider drawable is spaced 20 dp, converted to pixels for the current screen
         // density.
         DrawableItemDecoration itemDecoration = new DrawableItemDecoration(DividerItemDecoration.VERTICAL,LinearLayoutManager.VERTICAL,DensityUtils.dp2px(getContext(),20.0F),getResources().getDrawable(R.drawable.divider_item_common));

         conditions.addItemDecoration(itemDecoration);
    }

    /**
     * 按钮点击处理
     */
    ConditionAdapter.ConditionClickListener clickListener = new ConditionAdapter.ConditionClickListener() {
        @Override
        public void onConditionClick(DestroyConditionBean.CheckListEntity bean) {

            // Check types 1 to 4 open the wallet index, card activation list, order list and red
            // packet page. Any other type does nothing and does not schedule a reload.
            switch (bean.getCheckType()){
                case DestroyConditionBean.CheckListEntity.TYPE_BALANCE:{

                     WalletH5Activity.startWalletIndex(getContext());
                     needsRefresh = true;

                     break;
                }
                case DestroyConditionBean.CheckListEntity.TYPE_YEARDCARD:{
                    CardActivateListActivity.launch(getActivity());
                    needsRefresh = true;
                    break;
                }
                case DestroyConditionBean.CheckListEntity.TYPE_ORDER:{
                    MyOrderListActivity.startOrderList(getActivity(),0);
                    needsRefresh = true;
                    break;
                }
                case DestroyConditionBean.CheckListEntity.TYPE_REDBAG:{
                    WalletH5Activity.startRedPacket(getActivity());
                    needsRefresh = true;
                    break;
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after returning from a screen opened by an item, then clears the flag so
        // later resumes don't reload again.
        if (needsRefresh){
            presenter.loadConditions();
            needsRefresh = false;
        }
    }
}
