/*
 * Shows a list of saved annual-card details, one row per CardActivateInfoBean from the arguments,
 * with no network access. A row's revise action opens YearCardActivateInfoEditActivity with the
 * park id, the row position and that bean. setCardList swaps in a new list and redraws it, but
 * only while the fragment is added.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.adapter.YearCardInfoListAdapter;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CardActivateInfoBean;

import java.util.ArrayList;

/**
 * @desc 年卡基本信息列表展示页
 */

public class YearCardActivateListFragment extends BaseNoHttpFragment {

    public static final String TAG = YearCardActivateListFragment.class.getSimpleName();

    public static final String CARD_LIST_KEY = "card_list";
    public static final String PARK_ID_KEY = "park_id";

    @BindView(R.id.rcv_card)
    RecyclerView rcvCardInfo;

    private Context context;

    private YearCardInfoListAdapter adapter;

    /**
     * Taken from the arguments; stays null when no arguments were set.
     */
    private ArrayList<CardActivateInfoBean> cardList;

    private String parkId;

    public static YearCardActivateListFragment newInstance(String parkId, ArrayList<CardActivateInfoBean> cardList) {
        YearCardActivateListFragment fragment = new YearCardActivateListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARK_ID_KEY, parkId);
        bundle.putParcelableArrayList(CARD_LIST_KEY, cardList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = getContext();

        if (getArguments() != null) {
            cardList = getArguments().getParcelableArrayList(CARD_LIST_KEY);
            // Defaults to "0" when no park id was passed.
            parkId = getArguments().getString(PARK_ID_KEY, "0");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_activate_card_list;
    }

    @Override
    public void onLogicPresenter() {

        adapter = new YearCardInfoListAdapter(context, cardList, R.layout.item_card_activate_info);
        // The park id, row position and bean are passed on to the edit screen.
        adapter.setOnReviseClickListener((position, bean) -> {
            YearCardActivateInfoEditActivity.start(context, parkId, position, bean);
        });

        rcvCardInfo.setAdapter(adapter);
        rcvCardInfo.setLayoutManager(new LinearLayoutManager(context));
        // No item animator, so data refreshes redraw rows without change animations.
        rcvCardInfo.setItemAnimator(null);
    }

    /**
     * 刷新列表数据
     */
    public void setCardList(ArrayList<CardActivateInfoBean> cardList) {
        // When the fragment is not added, the new list is ignored and not stored.
        if (isAdded()) {
            this.cardList = cardList;
            adapter.setDataList(this.cardList);
            // The adapter's data is swapped first, then a full refresh redraws every row.
            rcvCardInfo.getAdapter().notifyDataSetChanged();
        }
    }
}
