/*
 * Shows a fixed layout for a search with no results: it supplies only its layout id to the base
 * fragment and does no request or view wiring.
 */
package com.cyrotec.ftthemepark.search;

import android.content.Context;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;

public class SearchNoDataFragment extends BaseNoHttpFragment {
    public static final String TAG = SearchNoDataFragment.class.getSimpleName();

    public static SearchNoDataFragment newInstance() {
        return new SearchNoDataFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tip_view_no_search;
    }

    @Override
    public void onLogicPresenter() {

    }

}
