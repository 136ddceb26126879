/*
 * Displays the user's reminder list on the park map in a pull-to-refresh view. A pull asks
 * ParkMapNewActivity to reload, and the result arrives through showPromptList, which stores it and
 * calls updateView. A long press on an item opens a delete confirmation, and confirming hands the
 * item to activity.submitPrompt. removePrompt takes an item out of the stored list and redraws. An
 * empty list shows a tip with an extra second line of text.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.collection.mvp.PromptInfoBean;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.PromptListAdapter;

import java.util.List;

/**
 * 提醒列表
 */

public class PromptListFragment extends BaseRefreshFragment<PromptInfoBean> {
    public static final String TAG = PromptListFragment.class.getSimpleName();

    private ParkMapNewActivity activity;

    /**
     * Last list passed to showPromptList. removePrompt edits this same list in place.
     */
    private List<PromptInfoBean> promptList;
    private PromptListAdapter adapter;

    public static PromptListFragment newInstance() {
        PromptListFragment fragment = new PromptListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (ParkMapNewActivity) context;
    }

    @Override
    public void onLogicPresenter() {

    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRootView().setBackgroundResource(R.color.white);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(manager);
    }

    @Override
    public void onRefreshView() {
        activity.loadMyPrompt();
    }

    @Override
    public void onLoadView(int pullDownPage) {

    }

    @Override
    public void onDetachView() {

    }

    private void updateView() {
        if (getView() == null) {
            return;
        }

        if (adapter == null) {
            adapter = new PromptListAdapter(activity, promptList,
                    R.layout.item_list_prompt);
            // Wait-time visibility is refreshed from activity.isInArea on every update, not only
            // at creation.
            adapter.setWaitTimeVisible(activity.isInArea());
            // The long-press handler is attached only once, when the adapter is created. Cancel
            // has no listener and just closes the dialog. Confirm passes the pressed bean to
            // activity.submitPrompt.
            adapter.setOnLongItemClickListener((view, item, position) -> {
                PromptInfoBean bean = (PromptInfoBean) item;
                new HintDialogFragment.Builder(getContext())
                        .setMessage(R.string.prompt_delete_str)
                        .setCancelButton(R.string.app_base_cancel, null)
                        .setConfirmButton(R.string.app_base_delete, (dialog, v) ->
                                activity.submitPrompt(bean))
                        .build().show(getFragmentManager());
            });
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        } else {
            adapter.setDataList(promptList);
            adapter.setWaitTimeVisible(activity.isInArea());
            adapter.notifyDatas();
        }
        // A null list and an empty list both show the no-reminder text with NO_DATA status.
        if (promptList == null || promptList.isEmpty()) {
            setTipInfo(getString(R.string.no_prompt_str), "", TipBean.DataStatus.NO_DATA);
        }

        onEnd();
    }

    public void removePrompt(PromptInfoBean removeBean) {
        // List.remove uses equals and drops only the first match. If the bean is absent, the list
        // is unchanged but still redrawn. Removing the last item leads to the empty tip.
        promptList.remove(removeBean);

        updateView();
    }

    /**
     * Replaces the stored list; the adapter receives it on the next updateView with a view.
     */
    public void showPromptList(List<PromptInfoBean> promptList) {
        this.promptList = promptList;

        updateView();
    }

    @Override
    public void onTipContent(TipBean tipContent) {
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.ft_img_empty_tip);
        // Adds a second line under the main empty text, used only by this list.
        setSecondText(getString(R.string.no_prompt_tip_str));
        adapter.setTipContent(tipContent);
        adapter.notifyDatas();
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public String refreshAnimPath() {
        return "data_walk_refresh.json";
    }

    @Override
    public String pullDownRefreshStr() {
        return getString(R.string.project_down_default_text);
    }

    @Override
    public String releaseRefreshStr() {
        return getString(R.string.project_down_release_text);
    }

    @Override
    public String refreshCompleteStr() {
        return getString(R.string.project_down_complete_text);
    }

    @Override
    public String loadingStr() {
        return getString(R.string.project_down_loading_text);
    }
}
