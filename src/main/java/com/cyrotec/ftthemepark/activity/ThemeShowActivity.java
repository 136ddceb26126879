/*
 * Lists a park's performances. initFragment reads the park id and sets the title, and through
 * initToolBar starts the load, then installs ThemeShowFragment. The reply's performList is parsed
 * with keys, replaces the contents of mList and is bound to the fragment. Both callbacks end the
 * fragment's loading state through onEnd. The request goes through the inherited mProControlData
 * rather than the HttpManager singleton.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.fragment.ThemeShowFragment;
import com.cyrotec.ftthemepark.utils.JsonListParser;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ThemeShowActivity extends BaseToolAppCompatActivity implements OnErrorListener{
    private  String parkId;
    /**
     * Field names pulled from each performance object by JsonListParser.parse.
     */
    String[] keys = {"parkId","assignedParkParkName","address","performName","performIntro","performTime","picUrl","id"}; //本园区唯一标识 园区名称 地点 表演名称 表演简介 表演时间 演出图片地址 本园区唯一标识

    /**
     * Replaced wholesale on each accepted load rather than appended to.
     */
    List<HashMap<String,String>> mList;
    ThemeShowFragment mFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        parkId = getIntent().getStringExtra("parkId");
        initToolBar();
        // Created with no arguments; the fragment gets its rows only through bindData.
        mFragment = ThemeShowFragment.newInstance(null,null);
        FragmentTransaction transaction =getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container,mFragment);
        transaction.commitAllowingStateLoss();
    }

    private void initToolBar() {
        titleCenter.setText(getIntent().getStringExtra("title"));
        // mList is created before loadData starts, because the reply writes into it.
        mList = new ArrayList<>();
        loadData();
    }

    /**
     * 加载演出数据
     */
    private void loadData()
    {
        HashMap<String,String> params = new HashMap<>();
        params.put("parkId",parkId);
        mProControlData.post("http://api.themepark.example/api/services/Assistant/excitingPerformance/QueryPerformanceList", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.debug(e.toString());
                showSnackbarTip(R.string.net_fail);
                //结束RecycleView
                mFragment.onEnd();
            }

            @Override
            public void onResponse(String response) {
                LogUtils.debug(response);
                try {
                    JSONObject json= new JSONObject(response);
                    //判断状态是否为true
                    boolean parseBoolean = json.getBoolean("success");
                    if (parseBoolean){
                        JSONObject jsonResult = json.getJSONObject("result");
                        // A nonzero inner result shows the server's message and leaves mList
                        // unchanged; finally still ends the loading state.
                        if(jsonResult.getInt("result")!=0)
                        {
                            showSnackbarTip(jsonResult.getString("message"));
                            return;
                        }
                        ArrayList<HashMap<String,String>> arrayList = JsonListParser.parse(jsonResult.getJSONArray("performList"),keys);
                        // Clearing before adding means a repeated load replaces the list instead
                        // of doubling it.
                        mList.clear();
                        mList.addAll(arrayList);
                        mFragment.bindData(mList);

                    }
                    else
                    {
                        showSnackbarTip(R.string.net_success_false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                }
                finally {
                    //结束RecycleView
                    mFragment.onEnd();
                }
            }
        });
    }

    @Override
    public void onError(String msg) {

    }
}
