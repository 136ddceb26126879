/*
 * Lists search suggestions for a keyword and turns a tap into a report to the host, followed by a
 * jump to a detail screen for ordinary rows. The host calls setKeyword and requestSearch, and the
 * presenter answers through showListResults. That method puts a row holding the keyword itself at
 * the top and shows the list. Tapping that top row only calls ResultBackListener with fromList
 * true. Any other row calls it with fromList false and then opens the detail activity chosen by
 * the row's type.
 */
package com.cyrotec.ftthemepark.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivity;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.search.adapter.SearchListAdapter;
import com.cyrotec.ftthemepark.search.mvp.SearchListBean;
import com.cyrotec.ftthemepark.search.mvp.SearchListContract;
import com.cyrotec.ftthemepark.servicefacdetai.ServiceFacDetailActivity;
import com.cyrotec.ftthemepark.shopdetail.ShopDetailsActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.toiletdetail.ToiletDetailsActivity;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchListFragment extends BaseHttpFragment implements SearchListContract.SearchListViewContract {


    public static final String TAG = "SearchListFragment";

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;


    private SearchListContract.SearchListPresenterContract presenter;

    private Activity activity;

    /**
     * Rows shown by the adapter. After each showListResults call this refers to the presenter's
     * list, with the keyword row at index 0.
     */
    private List<SearchListBean> results = new ArrayList<SearchListBean>();

    private SearchListAdapter adapter;

    /**
     * Host activity, set in onAttach, which throws when the host does not implement
     * ResultBackListener.
     */
    private  ResultBackListener  resultListener;

    /**
     * Becomes the name of the top row in the next result list, so it must be set before results
     * arrive or that row's name is null.
     */
    private String keyword ;



    /**
     * Host callback with the tapped row's type and name; fromList is true only for the keyword row
     * at position 0.
     */
    public interface ResultBackListener {

        public void onResultSelected(int type,String itemName, boolean fromList);

    }

    /**
     * Takes no arguments; an empty Bundle is attached.
     */
    public static SearchListFragment newInstance() {
        Bundle args = new Bundle();
        SearchListFragment fragment = new SearchListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delegates to the presenter; matches come back through showListResults.
     */
    public void requestSearch(String keyword,int searchType,String category)
    {
        presenter.search( keyword,  searchType, category);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    public void setKeyword(String key)
    {
        keyword = key;
    }

    @Override
    public void showTip(String msg) {
        show(msg);
    }



    @Override
    public void setPresenter(@NonNull SearchListContract.SearchListPresenterContract presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Throws when the host does not implement ResultBackListener, before activity is captured, so
     * a successful attach always leaves resultListener set.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ResultBackListener) {
            resultListener = (ResultBackListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ResultBackListener");
        }

        activity = getActivity();

    }

    @Override
    public void onDetachView() {

        presenter.unBindPresent();

    }

    /**
     * Hides the list when the fragment is hidden, so old suggestions are not seen when it
     * reappears; showListResults makes it visible again. The null check covers a call while the
     * view is not bound.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden && recycle_view != null) {
            recycle_view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_list;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    /**
     * Builds the adapter over the initial empty list; real data is pushed later with setNewData.
     */
    @Override
    public void onLogicPresenter() {

        adapter = new SearchListAdapter(R.layout.item_search_map_list,results);
        RecyclerView.LayoutManager layoutManager =  new LinearLayoutManager(activity);
        recycle_view.setLayoutManager(layoutManager);
        recycle_view.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position)
            {
                 // Row 0 is the keyword row added by showListResults, so it only reports to the
                 // host and opens no detail screen.
                 if(position == 0)
                 {
                     resultListener.onResultSelected(results.get(position).getType(), results.get(position).getName(),true);
                 }else
                 {
                     //  Bundle 跳转
                     resultListener.onResultSelected(results.get(position).getType(), results.get(position).getName(), false);

                     Intent intent;
                     Bundle bundle;

                     // The type chooses the detail screen; a type outside 0 to 5 reports to the
                     // host and opens nothing. Each target gets park id, item id and name under
                     // its own key names, and concatenation turns the ids into String extras.
                     switch (results.get(position).getType()) {
                         case 0://游乐项目
                             intent = new Intent(activity, ProjectInfoActivity.class);
                             bundle = new Bundle();
                             bundle.putString("parkId",""+results.get(position).getParkId());
                             bundle.putString("itemId","" + results.get(position).getId());
                             bundle.putString("title",results.get(position).getName());
                             intent.putExtras(bundle);
                             activity.startActivity(intent);
                             break;
                         case 1://剧目演出
                             intent = new Intent();
                             intent.setClass(activity, ThemeShowDetailActivity.class);
                             intent.putExtra("parkId", ""+results.get(position).getParkId());
                             intent.putExtra("performId", ""+results.get(position).getId());
                             intent.putExtra("performName", results.get(position).getName());
                             activity.startActivity(intent);
                             break;
                         case 2://美食
                             intent = new Intent(activity, DeliFoodDetailsActivity.class);
                             // Only this branch also sets an action; because the intent names an
                             // explicit class, the class still decides which activity starts.
                             intent.setAction("com.cyrotec.ftthemepark.deliFoodDetail");
                             bundle = new Bundle();
                             bundle.putString("park_id", "" + results.get(position).getParkId());
                             bundle.putString("delifood_id", "" + results.get(position).getId());
                             bundle.putString("name", results.get(position).getName());
                             intent.putExtras(bundle);
                             activity.startActivity(intent);
                             break;
                         case 3://购物
                             intent = new Intent(activity, ShopDetailsActivity.class);
                             bundle = new Bundle();
                             bundle.putString("park_id", "" + results.get(position).getParkId());
                             bundle.putString("shop_id", "" + results.get(position).getId());
                             bundle.putString("title", results.get(position).getName());
                             intent.putExtras(bundle);
                             activity.startActivity(intent);

                             break;
                         case 4://服务设施
                             intent = new Intent(activity, ServiceFacDetailActivity.class);
                             bundle = new Bundle();
                             bundle.putString("park_id", "" + results.get(position).getParkId());
                             bundle.putString("title", results.get(position).getName());
                             bundle.putString("detail_id", "" + results.get(position).getId());
                             intent.putExtras(bundle);
                             activity.startActivity(intent);
                             break;
                         case 5://厕所
                             intent = new Intent(activity, ToiletDetailsActivity.class);
                             bundle = new Bundle();
                             bundle.putString("title", results.get(position).getName());
                             bundle.putString("park_id", "" + results.get(position).getParkId());
                             bundle.putString("toilet_id", "" + results.get(position).getId());
                             intent.putExtras(bundle);
                             activity.startActivity(intent);
                             break;
                     }

                 }

            }
        });

    }

    /**
     * Inserts a new row named with keyword at index 0 and shows the list; for example, two matches
     * become three rows with the keyword first. results is set to the list the presenter passed
     * in, so the insert changes that same list object.
     */
    @Override
    public void showListResults(List<SearchListBean> beans)
    {

        SearchListBean result = new SearchListBean();
        result.setName(keyword);
        results = beans;
        results.add(0,result);


        // The adapter is given the current keyword along with the new rows.
        adapter.setKeyword(keyword);
        adapter.setNewData(results);
        if(recycle_view != null) {
            recycle_view.setVisibility(View.VISIBLE);
        }

    }
}
