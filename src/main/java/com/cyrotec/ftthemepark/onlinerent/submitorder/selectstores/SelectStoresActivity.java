/*
 * Screen that hosts the store picker. start packs the store list and the current index into an
 * Intent and launches this screen for a result from a fragment, and initFragment reads them back
 * and hands them to SelectStoresFragment. The fragment, not this activity, sets the result, and
 * the chosen index comes back under EXTRA_SELECT_INDEX.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.selectstores;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailDelayBean;

import java.util.ArrayList;

public class SelectStoresActivity extends BaseToolBarActivity implements DataErrDelegate {

    public static String EXTRA_STORES_LIST = "stores_list";
    public static String EXTRA_SELECT_INDEX = "select_index";

    /**
     * The caller receives the result in its own onActivityResult under this requestCode. storeList
     * must be non-empty and selectedIndex a valid position in it, because the fragment indexes the
     * list directly.
     */
    public static void start(Fragment fragment,
                             int requestCode,
                             ArrayList<RentItemDetailDelayBean.StoreListEntity> storeList,
                             int selectedIndex){
        Intent intent = new Intent(fragment.getContext(), SelectStoresActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_STORES_LIST, storeList);
        intent.putExtra(EXTRA_SELECT_INDEX, selectedIndex);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.rental_select_store);

        ArrayList<RentItemDetailDelayBean.StoreListEntity> storeList = getIntent().getParcelableArrayListExtra(EXTRA_STORES_LIST);
        // Defaults to 0, the first store, when the extra is missing.
        int selectedIndex = getIntent().getIntExtra(EXTRA_SELECT_INDEX, 0);

        SelectStoresFragment selectStoresFragment = SelectStoresFragment.newInstance(storeList, selectedIndex);

        ActivityUtils.addFragmentToActivity(mFragmentManager,
                selectStoresFragment, R.id.container, SelectStoresFragment.TAG);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int errorCode, String message) {

    }
}
