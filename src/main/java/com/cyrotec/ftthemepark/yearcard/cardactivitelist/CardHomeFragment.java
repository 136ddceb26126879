/*
 * Hosts the year card list screen: it styles the toolbar and title, places a new
 * CardActivateListFragment into R.id.container, then builds a CardActivateListModule around that
 * child and injects the presenter into this fragment. The child is created before injection
 * because the module is built from it.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.StatisticalBaseFragment;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListModule;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListPresenter;

import javax.inject.Inject;

public class CardHomeFragment extends StatisticalBaseFragment {

    public static final String TAG = "CardHomeFragment";

    @Inject
    CardActivateListPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_center)
    TextView titleCenter;

    public static CardHomeFragment newInstance(){
        Bundle args = new Bundle();
        // Attaches a fixed action string to the arguments; nothing in this class reads it back.
        args.putString("action","com.cyrotec.ftthemepark.card");
        CardHomeFragment fragment = new CardHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_article;
    }

    @Override
    public void onLogicPresenter() {
        titleCenter.setText(R.string.activation);
        titleCenter.setTextColor(ContextCompat.getColor(getContext(),R.color.black_home));
        toolbar.setBackgroundResource(R.color.white);
        CardActivateListFragment fragment = CardActivateListFragment.newInstance();
        // commitAllowingStateLoss keeps the commit from throwing if the host's state has already
        // been saved.
        mChildFragmentManager.beginTransaction().replace(R.id.container,fragment, CardActivateListFragment.TAG).commitAllowingStateLoss();
        // Runs after the child is created because CardActivateListModule takes that child as its
        // constructor argument.
        getApiServiceComponent().cardActivateListComponent(new CardActivateListModule(fragment)).inject(this);
    }
}
