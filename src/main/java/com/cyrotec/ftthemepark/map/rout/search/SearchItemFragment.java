/*
 * Search bar and result list for choosing a place in the current park. On start it reads the park
 * id and the prefilled title, looks up the park's name in the cached city list, and turns the
 * cached search-keyword config into KeyWordsEntity items. A search is triggered by the keyboard's
 * search action or by the refresh callback. It sends the trimmed keyword, plus any matching
 * keyword tag and category, to the presenter. The presenter answers through showSearchResult or
 * onLoadFail, and a tapped result goes to the host activity through SearchItemSelectListener.
 */
package com.cyrotec.ftthemepark.map.rout.search;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.map.rout.adapter.SearchResultAdapter;
import com.cyrotec.ftthemepark.map.rout.search.mvp.SearchContract;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.search.extra.KeyWordsEntity;
import com.cyrotec.ftthemepark.start.welcome.mvp.SystemConfigBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.widget.CleanableEditText;
import com.lfp.lfp_base_recycleview_library.refresh.headview.RefreshHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上的搜索栏
 */
public class SearchItemFragment extends BaseNoHttpFragment implements SearchContract.View {

    public static final String TAG = SearchItemFragment.class.getSimpleName();

    @BindView(R.id.search_edit)
    CleanableEditText search_edit;
    @BindView(R.id.search_cancle)
    TextView search_cancle;
    @BindView(R.id.parkText)
    TextView parkText;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.no_data_id)
    View no_data_id;

    private String parkId;
    private String title;
    private ArrayList<KeyWordsEntity> keyWordsList;
    private List<SystemConfigBean.SearchListEntity> searchList;
    private SearchResultAdapter adapter;
    private SearchContract.Presenter presenter;
    private String parkName;

    /**
     * Set in onAttach from the host context; the host must implement SearchItemSelectListener or
     * attaching throws.
     */
    private SearchItemSelectListener listener;

    interface SearchItemSelectListener{
        void onSearchItemSelected(SearchResultBean.ListEntity listEntity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_item_list_layout;
    }

    /**
     * Arguments are stored under the keys that onLogicPresenter reads back, so the two must stay
     * in step.
     */
    public static SearchItemFragment newInstance(String parkId, String title){
        SearchItemFragment fragment = new SearchItemFragment();

        Bundle bundle = new Bundle();

        bundle.putString("park_id", parkId);
        bundle.putString("title", title);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        super.onAttach(context);

        if (context instanceof SearchItemSelectListener){

            listener = (SearchItemSelectListener)context;

        } else {

            throw new RuntimeException(context.toString()
                    + " must implement ContentListener");

        }

    }

    @Override
    public void onLogicPresenter() {

        no_data_id.setVisibility(View.GONE);

        Bundle arguments = getArguments();

        if (arguments != null){

            // Missing keys fall back to park id "0" and no prefilled title.
            parkId = arguments.getString("park_id", "0");

            title = arguments.getString("title", "");

        }

        // The cached city list supplies the park name shown above the results. A park matches when
        // its numeric id, turned into a string, equals parkId.
        String json = (String) mApplication.getCacheData("last_city_all", "");

        CityParkBean cityParkBean = JsonUtils.fromJson2(json, CityParkBean.class);

        for (CityParkBean.ParkListEntity parkListEntity : cityParkBean.getParkList()) {

            if (parkId.equals(parkListEntity.getId() + "")){

                parkName = parkListEntity.getParkName();
                break;

            }

        }

        keyWordsList = new ArrayList<>();
        // The cached value is turned into a string. The default 0 means no keyword config is
        // cached, and in that case keyWordsList stays empty.
        String str = mApplication.getCacheData("com.system.searchlist", "0") + "";
        if(!TextUtils.equals(str, "0")){
            Gson gson = new Gson();
            searchList = gson.fromJson(
                    str,
                    new TypeToken<List<SystemConfigBean.SearchListEntity>>(){}.getType());


            // Copies tag, category, icon url, keyword and sort from each config entry into a
            // KeyWordsEntity.
            for(int i = 0; i < searchList.size(); i++){
                KeyWordsEntity keyWordsEntity = new KeyWordsEntity();
                keyWordsEntity.setTag(searchList.get(i).getTag());
                keyWordsEntity.setCategory(searchList.get(i).getCategory());
                keyWordsEntity.setIconUrl(searchList.get(i).getIconUrl());
                keyWordsEntity.setKeyword(searchList.get(i).getKeyword());
                keyWordsEntity.setSort(searchList.get(i).getSort());
                keyWordsList.add(keyWordsEntity);
            }

        }
        setupRecyclerView();

        setupSearchEditor();

        // A prefilled title is selected in full so that typing replaces it.
        if (!TextUtils.isEmpty(title)){
            search_edit.setText(title);
            search_edit.selectAll();
        }

    }

    private void setupRecyclerView() {

        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        refresh_layout.setRefreshHeader(new RefreshHeadView(getActivity()));
        refresh_layout.setReboundDuration(500);
        refresh_layout.setEnableLoadMore(true);
        // The callback registered here runs performSearch.
        refresh_layout.setOnRefreshListener(refreshLayout -> performSearch());

    }

    private void setupSearchEditor() {

        // Only the keyboard's search action triggers a search and an analytics event. Returning
        // false leaves the action unconsumed, so the system's default handling still runs.
        search_edit.setOnEditorActionListener((v1, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH){

                performSearch();

                AnalyticsUtils.trackEvent(getContext(), "mapNavigationAmendSiteSearch");

            }

            return false;

        });

    }

    @OnClick(R.id.search_cancle)
    public void onClick(View view){

        if (view.getId() == R.id.search_cancle){

            getActivity().finish();

        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Releases the presenter's pending work, then drops the reference.
        presenter.unBindPresent();

        presenter = null;

    }

    @Override
    public void setPresenter(@NonNull SearchContract.Presenter presenter) {

        this.presenter = Preconditions.checkNotNull(presenter);

    }

    @Override
    public void showLoading() {

        // 显示loading
        show(getString(R.string.wait_str));

    }

    @Override
    public void hideLoading() {

        // 隐藏loading
        dismiss();

    }

    @Override
    public void showSearchResult(SearchResultBean bean) {

        no_data_id.setVisibility(View.GONE);
        refresh_layout.setVisibility(View.VISIBLE);
        parkText.setVisibility(View.VISIBLE);
        parkText.setText("为您在"+parkName+"找到以下信息");
        refresh_layout.finishRefresh();

        if(adapter == null){
            adapter = new SearchResultAdapter(getContext(), bean.getList(), R.layout.search_result_item);
            adapter.setOnItemClickListener((view, data, position) -> {
                SearchResultBean.ListEntity entity = (SearchResultBean.ListEntity) data;
                listener.onSearchItemSelected(entity);
            });
            recycler_view.setAdapter(adapter);
        }else{
            adapter.setDataList(bean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        parkText.setVisibility(View.GONE);
        refresh_layout.finishRefresh();

        if (adapter != null){

            adapter.setDataList(null);
            adapter.notifyDataSetChanged();

        }

        if (errorBean.getErrCode() == -3){

            no_data_id.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);

        }

    }

    private void performSearch() {

        String keyword = search_edit.getText().toString().trim();

        // A keyword that is empty after trimming stops here with a hint, and no request is sent.
        if(TextUtils.isEmpty(keyword)) {

            showSnackbarTip(R.string.search_input_hint);
            return;

        }

        // The cursor moves to the end of the trimmed keyword, and the soft keyboard is hidden
        // before the request goes out.
        search_edit.setSelection(keyword.length());

        imm.hideSoftInputFromWindow(search_edit.getWindowToken(), 0);

        String category = "";
        int tag = 0;

        // Looks for config entries whose keyword equals the input exactly. The loop does not stop
        // at a match, so the last matching entry's tag and category win. With no match, the
        // request goes out with tag 0 and an empty category.
        for(int i = 0; i < keyWordsList.size(); i++){

            KeyWordsEntity keyWordsEntity = keyWordsList.get(i);
            if(keyword.equals(keyWordsEntity.getKeyword())){

                tag = keyWordsEntity.getTag();
                category = keyWordsEntity.getCategory();

            }

        }

        // The last two arguments are fixed at 0 and 100 for every search.
        presenter.search(parkId, keyword, category, tag, 0, 100);
    }
}
