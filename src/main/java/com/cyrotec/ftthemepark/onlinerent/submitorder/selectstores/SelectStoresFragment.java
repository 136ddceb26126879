/*
 * Store picker that shows the currently chosen store as a header above the full list and returns a
 * new choice to the caller. onLogicPresenter reads the list and index from the arguments, builds
 * the adapter and header, and wires item clicks. A click on a rentable store sets RESULT_OK with
 * its index and finishes. A click on a non-rentable store only shows its reason, and a header
 * click finishes without a result.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.selectstores;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailDelayBean;
import com.cyrotec.ftthemepark.onlinerent.submitorder.selectstores.adapter.SelectStoresAdapter;

import java.util.ArrayList;

public class SelectStoresFragment extends BaseHttpFragment {


    public static String TAG = SelectStoresFragment.class.getSimpleName();

    @BindView(R.id.rv_select_store)
    RecyclerView rvSelectStore;

    private int selectedIndex;

    /**
     * Builds the header for the selected store and attaches it as the adapter's single header
     * view. This header is what shifts every item position by one.
     */
    private void addStoreHeader(SelectStoresAdapter adapter, RentItemDetailDelayBean.StoreListEntity selectStore, int storeNum){
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_stores_head, null);

        TextView tvClosest = (TextView) headView.findViewById(R.id.tv_closest);
        TextView tvShopName = (TextView) headView.findViewById(R.id.tv_shop_name);
        TextView tvAddress = (TextView) headView.findViewById(R.id.tv_address);
        TextView tvDistance = (TextView) headView.findViewById(R.id.tv_distance);
        TextView tvNumber = (TextView) headView.findViewById(R.id.tv_name_number);

        // The count excludes the selected store, so a list of 5 stores shows 4.
        tvNumber.setText(String.format(getString(R.string.rental_store), storeNum - 1));

        tvClosest.setVisibility(selectStore.isClose() ? View.VISIBLE : View.GONE);

        tvShopName.setText(selectStore.getStoreName());
        tvAddress.setText(selectStore.getAddress());

        // The distance is split three ways. Under 1000 it is shown as whole units, so 850.6 shows
        // 850. From 1000 to 10000 it is divided by 1000, so 2500 becomes 2.5. Above 10000 it is
        // shown as a fixed string.
        double currentDistance = selectStore.getDistance();
        //设置距离
        if (currentDistance >= 1000) {
            if (currentDistance <= 10000) {
                tvDistance.setText(getString(R.string.project_distance_kmile, currentDistance / 1000));
            }
            else {//10km以外
                tvDistance.setText(getString(R.string.project_distance_km));
            }
        }
        else {
            tvDistance.setText(getString(R.string.project_distance_mile, (int)currentDistance));
        }

        // Tapping the current store finishes without calling setResult, so the caller gets
        // RESULT_CANCELED and keeps its choice.
        headView.setOnClickListener(view -> {
            getActivity().finish();
        });

        adapter.addSingleHeadView(headView);
    }

    public static SelectStoresFragment newInstance(ArrayList<RentItemDetailDelayBean.StoreListEntity> storeList,
                                                   int selectedIndex){
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(SelectStoresActivity.EXTRA_STORES_LIST, storeList);
        bundle.putInt(SelectStoresActivity.EXTRA_SELECT_INDEX, selectedIndex);

        SelectStoresFragment selectStoresFragment = new SelectStoresFragment();
        selectStoresFragment.setArguments(bundle);
        return selectStoresFragment;
    }

    @Override
    public void onLogicPresenter() {
        ArrayList<RentItemDetailDelayBean.StoreListEntity> storeList = getArguments().getParcelableArrayList(SelectStoresActivity.EXTRA_STORES_LIST);
        selectedIndex = getArguments().getInt(SelectStoresActivity.EXTRA_SELECT_INDEX);

        int storeNum = storeList.size();

        // selectedIndex must lie within the list. An out-of-range index or an empty list throws
        // here, before anything is shown.
        RentItemDetailDelayBean.StoreListEntity selectedStore = storeList.get(selectedIndex);

        SelectStoresAdapter selectStoresAdapter = new SelectStoresAdapter(getActivity(), storeList, R.layout.item_select_stores, selectedIndex);
        addStoreHeader(selectStoresAdapter, selectedStore, storeNum);
        rvSelectStore.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSelectStore.setAdapter(selectStoresAdapter);

        selectStoresAdapter.setOnItemClickListener((view, o, position) -> {
            RentItemDetailDelayBean.StoreListEntity storeListEntity = (RentItemDetailDelayBean.StoreListEntity) o;

            // A store that cannot be rented keeps the picker open. The tip shows that store's
            // reason and nothing is returned.
            if (!storeListEntity.isIsCanRent()){
                showSnackbarTip(storeListEntity.getReason());
                return;
            }

            Intent intent = new Intent();
            // the list has a header view, so the adapter position is one ahead of the store index
            intent.putExtra(SelectStoresActivity.EXTRA_SELECT_INDEX, position-1);

            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_select_stores;
    }

    @Override
    public void onDetachView() {

    }
}
