/*
 * Shows a list of activity entries in a plain ListView that the caller fills through bindUI. The
 * ListView field is bound from fragment_wonderful_active, so bindUI works only after the view has
 * been created and bound.
 */
package com.cyrotec.ftthemepark.fragment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.WonderfulActiveAdapter;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class WonderfulActiveFragment extends BaseFragment {


    @BindView(R.id.lv_wonderfulactive)
    ListView lv_wonderfulactive;


    public static WonderfulActiveFragment newInstance(String param1, String param2) {

        WonderfulActiveFragment fragment = new WonderfulActiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLogicPresenter() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wonderful_active;
    }

    /**
     * Each call sets a new adapter over the given list, replacing whatever the ListView showed
     * before.
     */
    public void bindUI(ArrayList<HashMap<String, String>> maps){

        WonderfulActiveAdapter adapter = new WonderfulActiveAdapter(maps,getActivity());
        lv_wonderfulactive.setAdapter(adapter);
    }
}
