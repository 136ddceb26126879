/*
 * Loads the park's show schedule from the server and shows it as a single-column list.
 * onLogicPresenter sets up the list and then posts the park id, taken from the hosting
 * BusinessTimeActivity, to the schedule endpoint. A successful reply is parsed into one string map
 * per show using the keys array, and bindData puts a new adapter on that list. Each reply path,
 * including network errors and unreadable JSON, ends by calling onEnd.
 */
package com.cyrotec.ftthemepark.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.activity.BusinessTimeActivity;
import com.cyrotec.ftthemepark.adapter.ShowTimeAdapter;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.utils.JsonListParser;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowTimeFragment extends BaseRefreshFragment {

    ShowTimeAdapter adapter;

    /**
     * The field names that JsonListParser is asked to read from each serviceTimeList entry.
     */
    String[] keys = new String[]{"performName", "weekday", "weekend", "holiday", "address", "id","startTime","endTime","picUrl"};

    public static ShowTimeFragment newInstance(String param1, String param2) {
        ShowTimeFragment fragment = new ShowTimeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public ShowTimeFragment() {

    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void onLoadView(int id) {

    }

    /**
     * Runs before loadData, so the layout manager is in place before any adapter arrives.
     */
    private void setRecycleView(){
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * A new adapter is built on each call, so a later response replaces the list instead of
     * appending to it.
     */
    public void bindData(List<HashMap<String, String>> data){

        adapter = new ShowTimeAdapter(getActivity(), data, R.layout.item_showtime);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {

            @Override
            public void onItemClick(View v, Object value, int position) {
                LogUtils.debug(position+"--->"+value.toString());

            }
        });
        onEnd();
    }

    @Override
    public void onLogicPresenter() {
        setRecycleView();
        loadData();
    }

    @Override
    public void onTipContent(TipBean mTipBean) {

    }

    private void loadData(){
        HashMap<String, String> params = new HashMap<>();
        // The cast requires the host to be a BusinessTimeActivity; any other host throws
        // ClassCastException here.
        params.put("parkId",((BusinessTimeActivity)getActivity()).getParkId());
        HttpManager.getInstance().post("http://themepark.example/api/services/Assistant/performTime/QueryPerformTime", params, new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                LogUtils.debug(e.toString());
                Snackbar.make(rootView,R.string.net_fail,Snackbar.LENGTH_SHORT).show();
                onEnd();
            }

            @Override
            public void onResponse(String data) {
                LogUtils.debug(data);
                try {
                    JSONObject jsonObject = new JSONObject(data);

                    // The reply is checked at two levels: first the outer success flag, then
                    // result.result, where only 0 leads to the list being parsed.
                    if(jsonObject.getBoolean("success")){
                        JSONObject result = jsonObject.getJSONObject("result");
                        if(result.getInt("result") == 0){
                            ArrayList<HashMap<String, String>> hashMaps = JsonListParser.parseList(result.getJSONArray("serviceTimeList"), keys);
                            bindData(hashMaps);
                        }else{
                            // A non-zero result code shows the message text sent by the server.
                            Snackbar.make(rootView,result.getString("message"),Snackbar.LENGTH_SHORT).show();
                        }
                    }else{
                        // A false success flag shows a fixed string resource, not server text.
                        Snackbar.make(rootView,R.string.net_success_false,Snackbar.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // Malformed JSON is printed and reported to the user. The finally block still
                    // ends the loading state.
                    e.printStackTrace();
                    Snackbar.make(rootView,R.string.net_success_false,Snackbar.LENGTH_SHORT).show();
                }finally {
                    // Runs after any branch, so loading ends even when bindData was not reached.
                    onEnd();
                }
            }

        });
    }
}
