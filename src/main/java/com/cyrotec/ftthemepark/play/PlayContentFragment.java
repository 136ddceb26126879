/*
 * Shows one ordered list of park projects and reloads it on request. newInstance stores park id,
 * flag and coordinates as arguments, and onLogicPresenter reads them back, wires the adapter to
 * the recycler view and asks the presenter for the first load, so setPresenter must have been
 * called by then. Replies land in loadSuccess or loadFail, which replace the shared dataList or
 * show a network tip as the empty view. requestData and pull-to-refresh reuse the stored park id,
 * flag, advance and routeId, while the coordinates stay as the arguments gave them.
 */
package com.cyrotec.ftthemepark.play;

import android.content.Context;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.TimeLineAdapter;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.bean.gson.TimeBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tab of the older play page: the park's projects in the order the flag asks for (time,
 * overall or distance), as the server's intelligent-park reply (result.itemList) gives them. A tap
 * opens the project.
 */
public class PlayContentFragment extends BaseRefreshFragment<TimeBean> implements PlayContract.PlayContractView {

    public static final String TAG = PlayContentFragment.class.getSimpleName();

    /**
     * Set through setPresenter; onLogicPresenter, requestData and onRefreshView all call it with
     * no null check.
     */
    PlayContract.PlayContractPresenter presenter;
    OnContentListener listener;
    String parkId;
    String flag;
    String lat;
    String lng;
    private TimeLineAdapter adapter;
    /**
     * These defaults equal the literal values of the first load in onLogicPresenter, so a refresh
     * before any requestData repeats that load; requestData overwrites both.
     */
    private String advance = "null";
    private String routeId = "0";

    public static PlayContentFragment newInstance(String parkId, String flag, String latitude, String longitude) {
        Bundle bundle = new Bundle();
        bundle.putString("parkId", parkId);
        bundle.putString("flag", flag);
        bundle.putString("lat", latitude);
        bundle.putString("lng", longitude);
        PlayContentFragment fragment = new PlayContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnContentListener; any other host makes this cast throw
        // ClassCastException.
        listener = (OnContentListener) context;
    }

    @Override
    public void setPresenter(PlayContract.PlayContractPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLogicPresenter() {
        parkId = getArguments().getString("parkId");
        flag = getArguments().getString("flag");
        lat = getArguments().getString("lat");
        lng = getArguments().getString("lng");
        // The adapter shares dataList with the base fragment, so loadSuccess refills that same
        // list before notifying.
        adapter = new TimeLineAdapter(getContext(), dataList, R.layout.item_main_recy, new NetButtonClickListener(this));
        adapter.setOnItemClickListener(new PlayContentItemClickListener(this));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        presenter.loadItems(parkId, flag, "null", "0", lat, lng);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void requestData(String parkId, String flag, String advanceStr, String routeId) {
        this.parkId = parkId;
        this.flag = flag;
        this.advance = advanceStr;
        this.routeId = routeId;
        // lat and lng are not parameters here; the values from the arguments are sent again.
        presenter.loadItems(parkId, flag, advanceStr, routeId, lat, lng);
    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is still added to its host.
        return isAdded();
    }

    @Override
    public void loadSuccess(String response) {
        onEnd();
        try {
            // Expected shape: {"result":{"result":0,"itemList":[...]}}; a missing result object or
            // itemList throws JSONException and shows the generic error string instead.
            JSONObject result = new JSONObject(response).getJSONObject("result");
            // Any code other than 0 shows the server's message and leaves the current list
            // untouched.
            if (result.getInt("result") != 0) {
                mDataErrDelegate.onError(result.getString("message"));
                return;
            }
            List<TimeBean> items = new Gson().fromJson(result.getJSONArray("itemList").toString(),
                    new TypeToken<List<TimeBean>>() { }.getType());
            // The list is replaced, not appended, so an empty itemList clears what was shown.
            dataList.clear();
            dataList.addAll(items);
            adapter.setDataList(dataList);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            mDataErrDelegate.onError(getString(R.string.error_str));
        }
    }

    @Override
    public void loadFail(Call call, Exception e) {
        onEnd();
        // A failed call keeps the old dataList but sets the net_fail tip as the adapter's empty
        // view.
        setTipInfo(getString(R.string.net_fail), "", true, false);
        adapter.setEmptyView(addTipView());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshView() {
        presenter.loadItems(parkId, flag, advance, routeId, lat, lng);
    }

    @Override
    public void onLoadView(int pageNo) {
        // Load-more is off because enableLoadMore returns false, so a page request fetches nothing
        // and only calls onEnd.
        onEnd();
    }

    @Override
    public void onTipContent(TipBean mTipBean) {
        adapter.setTipContent(mTipBean);
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    public interface OnContentListener {
        void onOpenProject(String parkId, String itemId, String itemName);
    }
}
