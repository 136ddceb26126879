/*
 * Builds a single tip row directly through PromptInfoAdapter, with no RecyclerView: an empty item
 * list, the tip_view_group empty view, a TipBean for the content, button text and status, then one
 * view holder created and bound at position 0. shown() reports which of the three groups is
 * visible, so one assertion covers the choice the row made. The click listener records view ids,
 * which shows that each button reaches the listener the screen passes in. The login cache decides
 * whether a NO_LOGIN status shows the login group or the content.
 */
package com.cyrotec.ftthemepark.base.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.collection.adapter.PromptInfoAdapter;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tip row that the newer lists show when they have no data, as the reminders list builds it
 * (PromptFragment: the adapter, its click listener, BaseRefreshFragment's tip view).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseTipAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Ids of clicked views, in click order; assertions compare the whole list.
     */
    private final List<Integer> clicked = new ArrayList<>();

    /**
     * With no items, position 0 is the tip row, so its view type and bind give the row the list
     * would show.
     */
    private View tipRow(TipBean.DataStatus status, String button) {
        PromptInfoAdapter adapter = new PromptInfoAdapter(context, new ArrayList<>(), R.layout.item_promptinfo);
        adapter.setClickListener(v -> clicked.add(v.getId()));
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.tip_view_group, null));
        TipBean tip = new TipBean();
        tip.setContent("暂无提醒");
        tip.setBtnTxt(button);
        tip.setDataStatus(status);
        adapter.setTipContent(tip);
        BaseRecyclerViewAdapter.SpaViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Joins the names of the visible groups; for example "net " means only the no-network group is
     * showing.
     */
    private static String shown(View row) {
        return (row.findViewById(R.id.no_data_id).getVisibility() == View.VISIBLE ? "data " : "")
                + (row.findViewById(R.id.no_login_id).getVisibility() == View.VISIBLE ? "login " : "")
                + (row.findViewById(R.id.no_net_id).getVisibility() == View.VISIBLE ? "net " : "");
    }

    @Test
    public void aNetworkErrorOrMissingLogInShowsItsOwnGroupWithItsButtonWired() {
        View offline = tipRow(TipBean.DataStatus.NO_NET, "");
        assertEquals("net ", shown(offline));
        // Offline, the row shows the fixed tip1_str text instead of the bean's "暂无提醒".
        assertEquals(context.getString(R.string.tip1_str), text(offline, R.id.content_txt));
        assertEquals(context.getString(R.string.click_refresh_str), text(offline, R.id.net_btn));
        offline.findViewById(R.id.net_btn).performClick();

        // A login id of "0" counts as logged out, so the NO_LOGIN status shows the login group.
        ThemeParkApplication.getInstance().saveCacheData("login_id", "0");
        View loggedOut = tipRow(TipBean.DataStatus.NO_LOGIN, "");
        assertEquals("login ", shown(loggedOut));
        assertEquals(context.getString(R.string.no_login), text(loggedOut, R.id.content_txt));
        loggedOut.findViewById(R.id.login_btn).performClick();

        // Both buttons reached the listener, in the order they were clicked.
        assertEquals(List.of(R.id.net_btn, R.id.login_btn), clicked);
    }

    @Test
    public void withALogInTheContentShowsAndTheOrderButtonOnlyWithItsText() {
        // Once id and phone are cached, a NO_LOGIN status no longer shows the login group; the
        // data group with the bean's own content appears instead.
        ThemeParkApplication.getInstance().saveCacheData("login_id", "7");
        ThemeParkApplication.getInstance().saveCacheData("login_phone", "13800000001");
        View empty = tipRow(TipBean.DataStatus.NO_LOGIN, "");
        assertEquals("data ", shown(empty));
        assertEquals("暂无提醒", text(empty, R.id.content_txt));
        // An empty button text hides the order button as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.order_btn).getVisibility());

        View withOrder = tipRow(TipBean.DataStatus.NO_DATA, "去购票");
        assertEquals(View.VISIBLE, withOrder.findViewById(R.id.order_btn).getVisibility());
        assertEquals("去购票", text(withOrder, R.id.order_btn));
        withOrder.findViewById(R.id.order_btn).performClick();
        assertEquals(List.of(R.id.order_btn), clicked);
    }
}
