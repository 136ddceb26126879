/*
 * Shows the detail of one meal. It reads the meal and store ids from the intent, requests the
 * meal's detail under TAG, then sets the title to the dining name and passes the meal to a
 * fragment. mDetailPending records whether the request still owes a result. onStop cancels every
 * request tagged with TAG, and onRestart sends the request again only when the flag is still set.
 * A cancelled call leaves the flag set, while a real failure, an error reply or a successful reply
 * clears it.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.gson.DiningDetailBean;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.callback.OnRefreshLoadListener;
import com.cyrotec.ftthemepark.fragment.DeliStoreDingDetailFragment;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliStoreDiningDetailActivity extends BaseToolAppCompatActivity implements OnRefreshLoadListener, OnErrorListener
{
    DeliStoreDingDetailFragment mFragment;

    /**
     * -1 when the intent carries no "mealId" extra; it is sent to the service and the fragment as
     * text.
     */
    private int mealId;
    private String storeId;

    /**
     * True while the detail request has not yet delivered a result.
     */
    private boolean mDetailPending;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_base;
    }

    /**
     * Request tag shared by requestWithTag and cancelWithTag, so onStop cancels only this screen's
     * requests.
     */
    private String TAG = "DeliStoreDiningDetailActivity";

    @Override
    public void initFragment(Bundle savedInstanceState)
    {
        ActivityUtils.addPayActs(this);
        getIntentData();
        getDiningDetail();
        setFragment();
    }

    private void setFragment()
    {
        mFragment = DeliStoreDingDetailFragment.newInstance(storeId,mealId+"");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, mFragment );
        ft.commitAllowingStateLoss();
    }


    private void getIntentData()
    {
        mealId = getIntent().getIntExtra("mealId", -1);
        storeId = getIntent().getStringExtra("storeId");
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Cancelling sends in-flight calls to onError with a cancelled call, which leaves
        // mDetailPending set for onRestart.
        HttpManager.getInstance().cancelWithTag(TAG);
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Re-requests only when the last request was cancelled before it delivered anything.
        if (mDetailPending)
        {
            getDiningDetail();
        }
    }

    private void getDiningDetail()
    {

        // Set before the request is sent, so a cancellation at any point before a reply leaves it
        // true.
        mDetailPending = true;
        Map<String,String> params = new HashMap<>();
        params.put("mealId",mealId+"");
        final SVProgressHUD hud = new SVProgressHUD(this);
        hud.showWithStatus(getString(R.string.ft_require));
        HttpManager.getInstance().requestWithTag("https://api.themepark.example/api/services/Assistant/diningMeal/QueryMealDetail",TAG,params,new StringCallback(){
            @Override
            public void onError(Call call, Exception e)
            {
                // A cancelled call only hides the HUD; the flag stays true and the screen stays
                // open, so onRestart can retry.
                if (call != null && call.isCanceled())
                {
                    hud.dismiss();
                    return;
                }
                // A real network failure counts as delivered, so no retry follows, and the screen
                // closes.
                mDetailPending = false;
                showSnackbarTip(R.string.net_fail);
                finish();
                hud.dismiss();
            }

            @Override
            public void onResponse(String response)
            {
                Log.e("onSuccess", response);
                try
                {
                    JSONObject json = new JSONObject(response);
                    if(json.getBoolean("success"))
                    {
                        JSONObject resultobj = json.getJSONObject("result");
                        // A nonzero inner code shows the server's message; the finally block still
                        // clears the flag and hides the HUD.
                        if(resultobj.getInt("result")!=0)
                        {
                            showSnackbarTip(resultobj.getString("message"));
                            return;
                        }
                        GsonHelper g = new GsonHelper();
                       // The response is parsed again with Gson once the JSON checks pass; the
                       // meal object gives both the title text and the fragment's data.
                       DiningDetailBean mDiningDetail=g.fromJson(response,DiningDetailBean.class);
                       titleCenter.setText(mDiningDetail.getResult().getMeal().getAssignedDiningDiningName());
                       mFragment.bindUI(mDiningDetail.getResult().getMeal());
                    }else{
                        showSnackbarTip(R.string.net_success_false);
                    }

                } catch (JSONException e)
                {
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                }finally{
                    // Cleared on every response path, including error replies and bad JSON, so
                    // only a cancellation is retried on restart.
                    mDetailPending = false;
                    hud.dismiss();
                }
            }
        });

    }
    
    /**
     * The paging and error callbacks below do nothing on this screen.
     */
    @Override
    public void onRefresh()
    {

    }

    @Override
    public void onLoadMore(int position)
    {

    }

    @Override
    public void onError(String errorstr)
    {

    }
}
