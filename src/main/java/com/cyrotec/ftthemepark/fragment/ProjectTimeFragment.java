/*
 * Fetches the opening times of a park's projects from the park service and lists them.
 * onLogicPresenter captures the context and calls loadData, which posts the host's park id. The
 * callback parses the JSON reply and fills the ListView through ProjectHoursAdapter. It shows a
 * toast instead on a network error, a false success flag, a nonzero result code or a malformed
 * reply. The host must be a BusinessTimeActivity, because the park id is read from it.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.activity.BusinessTimeActivity;
import com.cyrotec.ftthemepark.adapter.ProjectHoursAdapter;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.utils.JsonListParser;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectTimeFragment extends BaseFragment{

    @BindView(R.id.lv_projecthours)
    ListView lv_projecthours;

    ArrayList<HashMap<String,String>> mList;
    ProjectHoursAdapter mAdapter;
    Context mContext;
    /**
     * Fields copied from each element of itemsTimeList into one row map; the adapter reads each
     * row by these names.
     */
    String [] keys = {"itemName","itemRequire","itemsTime","id"};

    @Override
    public void onLogicPresenter() {
        // Kept for the toasts shown from the network callback.
        mContext = getActivity();

        mList = new ArrayList<>();
        loadData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_project_time;
    }

    private void loadData() {
        HashMap<String,String> params = new HashMap<>();
        // A host that is not a BusinessTimeActivity makes this cast throw ClassCastException.
        params.put("parkId",((BusinessTimeActivity) getActivity()).getParkId());
        HttpManager.getInstance().post("http://api.park-service.example/api/services/Assistant/parkItem/QueryItemsTimeList", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(mContext, mContext.getString(R.string.net_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) {
                LogUtils.debug(result);
                try {
                    JSONObject allObj = new JSONObject(result);
                    // The reply has two levels of status: the outer success flag, then an inner
                    // result code. For
                    // {"success":true,"result":{"result":0,"itemsTimeList":[...]}} the list is
                    // shown; any other inner code comes with a message that is toasted.
                    if (allObj.getBoolean("success")) {
                        JSONObject resultObj = allObj.getJSONObject("result");
                        if(resultObj.getInt("result") != 0){
                            Toast.makeText(mContext,resultObj.getString("message"), Toast.LENGTH_SHORT).show();
                        }else{
                            JSONArray jsonArray = resultObj.getJSONArray("itemsTimeList");

                            // Replaces mList with a newly parsed list of maps keyed by the names
                            // in keys.
                            mList = JsonListParser.parse(jsonArray,keys);

                            // Only the first successful reply creates the adapter and attaches it
                            // to the list.
                            if (mAdapter == null){
                                mAdapter = new ProjectHoursAdapter(mList,mContext);
                                lv_projecthours.setAdapter(mAdapter);
                            }else {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }else{
                        Toast.makeText(mContext, getString(R.string.net_success_false), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, mContext.getString(R.string.net_success_false), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
