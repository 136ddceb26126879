/*
 * Shows the orders screen: a tab strip over a pager of the ticket and food order lists, plus a
 * bottom receipt bar. newInstance stores a 1-based page type and a toolbar flag as arguments.
 * onLogicPresenter reads them, then runs initToolbar, setupViewPager, setupReceiptListeners and
 * setupPageListener in that order. The bar shows only on page index 2 while receiptChecked is set,
 * and every page change checks it again. The receipt checkbox drives commodityFragment's select
 * mode, and the button passes a title and text to the host through OnContentListener.
 */
package com.cyrotec.ftthemepark.order;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.OrderFragmentAdapter;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderTabFragment extends BaseFragment implements View.OnClickListener{


    public static final String TAG = OrderTabFragment.class.getSimpleName();

    /**
     * Argument keys that newInstance writes and onLogicPresenter reads.
     */
    private static final String ARG_ORDER_TYPE = "order_type";
    private static final String ARG_HAS_TOOLBAR = "has_toolbar";


    /**
     * 滑动的tab
     */
    @BindView(R.id.content_tab)
    protected TabLayout tabLayout;

    /**
     * 内容滑动view
     */
    @BindView(R.id.content_viewpage)
    protected ViewPager viewPager;

    @BindView(R.id.title_center)
    TextView titleCenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sure_receipt_chk)
    AppCompatCheckBox sure_receipt_chk;

    /**电子发票btn*/
    @BindView(R.id.sure_receipt_btn)
    AppCompatButton sure_receipt_btn;

    /**底部view*/
    @BindView(R.id.receipt_view)
    ViewGroup receipt_view;


    private TitcketFragment ticketFragment;

    private FoodFragment foodFragment;

    private CommodityFragment commodityFragment;


    /**
     * 1-based page number; setupViewPager selects page orderType - 1.
     */
    private int orderType = 1;
    private boolean hasToolbar = true;
    /**
     * Only affects the bottom view when the pager is on index 2.
     */
    private boolean receiptChecked = false;


    private OnContentListener listener;


    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_main_order_tab;
    }


    /**
     * type 1 opens the first page and 2 the second; hasToolBar false hides the toolbar.
     */
    public static OrderTabFragment newInstance(int type, String path, boolean hasToolBar)
    {
        OrderTabFragment orderFragment = new OrderTabFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_TYPE, type);
        args.putBoolean(ARG_HAS_TOOLBAR, hasToolBar);
        orderFragment.setArguments(args);

        return orderFragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // The host context must implement OnContentListener, or attaching fails with a
        // RuntimeException before any view is set up.
        if (!(context instanceof OnContentListener))
        {
            throw new RuntimeException(context.toString()
                    + " must implement mOnContentListener");
        }
        listener = (OnContentListener) context;
    }

    @Override
    public void onLogicPresenter()
    {
        // Without arguments, the field defaults 1 and true stay in place.
        if (getArguments() != null)
        {
            this.orderType = getArguments().getInt(ARG_ORDER_TYPE, 1);
            this.hasToolbar = getArguments().getBoolean(ARG_HAS_TOOLBAR, true);
        }
        // initToolbar runs before the pager has an adapter, so its refreshReceiptView call sees
        // item 0 and hides the bottom view.
        initToolbar();
        setupViewPager();
        setupReceiptListeners();
        setupPageListener();
    }

    private void setupPageListener()
    {
        // Besides keeping the tab in step with swipes, this listener checks the receipt bar again
        // on each selected page.
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this, tabLayout));
    }

    private void setupViewPager()
    {
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = getResources().getStringArray(R.array.order_arr_str);
        //每个标题加入一个tab
        for (int i = 0; i < titles.length; i++)
        {
            // Only the first tab is added as selected.
            if (i == 0)
            {
                /**
                 * 第一个Tab string
                 */
                tabLayout.addTab(tabLayout.newTab().setText(titles[i]),
                        true);
            }
            else
            {
                tabLayout.addTab(tabLayout.newTab().setText(titles[i]),
                        false);
            }
        }

        ticketFragment = TitcketFragment.newInstance(null, null);

        foodFragment = FoodFragment.newInstance(null, null);

        commodityFragment = CommodityFragment.newInstance(null, null);


        // the presenter registers itself on the view
        new OrderPresenter(ticketFragment);
        new OrderPresenter(foodFragment);

        // Only the ticket and food fragments are handed to the adapter.
        fragments.add(ticketFragment);
        fragments.add(foodFragment);


        OrderFragmentAdapter adapter =
                new OrderFragmentAdapter(mChildFragmentManager, fragments, titles);

        // With an adapter set, orderType 2 selects index 1, and orderType 1 selects index 0.
        viewPager.setAdapter(adapter);

        // Set the current item based on the order type argument
        viewPager.setCurrentItem(orderType-1, true);

        // A limit of 2 keeps pages up to two positions away alive, so both children stay created
        // while swiping.
        viewPager.setOffscreenPageLimit(2);

        // Link the tabs with the view pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initToolbar()
    {
        if(!hasToolbar)
        {
            // GONE also frees the toolbar's layout space.
            toolbar.setVisibility(View.GONE);
        }

        refreshReceiptView();
        titleCenter.setText(R.string.orders);
        titleCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.low_gray));

        toolbar.setBackgroundResource(R.color.view_bg_col);
    }
    private void setupReceiptListeners()
    {
        sure_receipt_chk.setOnClickListener(this);

        sure_receipt_btn.setOnClickListener(this);
    }

    /**
     * Positions 0 and 1 always hide the bar, and position 2 shows it only if receiptChecked is
     * true; any other position leaves visibility as it was.
     */
    final void refreshReceiptView()
    {
        int position = viewPager.getCurrentItem();


        switch (position)
        {
            case 0:
                receipt_view.setVisibility(View.GONE);
                break;
            case 1:
                receipt_view.setVisibility(View.GONE);
                break;
            case 2:
                receipt_view.setVisibility(receiptChecked ? View.VISIBLE : View.GONE);
                break;
        }


    }

    /**
     * Reloads only the children currently added, calling each one's onRefreshView.
     */
    public void refreshChildFragments()
    {
        if(ticketFragment.isAdded())
        {
            ticketFragment.onRefreshView();
        }
        if(foodFragment.isAdded())
        {
            foodFragment.onRefreshView();
        }
        if(commodityFragment.isAdded())
        {
        }
    }

    @Override
    public void onClick(View view)
    {
        // A checkbox toggles before its click listener runs, so isChecked here gives
        // commodityFragment the new state.
        int viewId = view.getId();

        switch (viewId)
        {
            case R.id.sure_receipt_chk:
            {
                commodityFragment.setReceiptSelectMode(sure_receipt_chk.isChecked());
            }
            break;
            case R.id.sure_receipt_btn:
            {
                listener.onContent(getString(R.string.order_receipt_title), getString(R.string.order_receipt_content));
            }
            break;

        }
    }

    /**
     * 设置勾选框是否选中、按钮是否可用，以及底部view是否可显示
     * @param receipt 勾选框是否选中
     * @param receiptEnable 按钮是否可用
     * @param receiptChecked 底部view是否可显示
     */
    public void setReceiptState(boolean receipt, boolean receiptEnable, boolean receiptChecked)
    {
        // Stores the flag without calling refreshReceiptView, so the bar changes only on the next
        // page change or setReceiptChecked call.
        this.receiptChecked = receiptChecked;
        sure_receipt_chk.setChecked(receipt);

        sure_receipt_btn.setEnabled(receiptEnable);

    }


    public void filterCommodity(String name)
    {
        // Forwarded only while commodityFragment is added and not hidden; otherwise the name is
        // dropped.
        if(commodityFragment.isAdded() && !commodityFragment.isHidden())
        {
            commodityFragment.confirmReceiving(name);
        }
    }

    public void setReceiptChecked(boolean receiptChecked)
    {
        // Unlike setReceiptState, this applies the new flag to the bar at once.
        this.receiptChecked = receiptChecked;

        refreshReceiptView();
    }

    public void updateCommodityFilter(String content)
    {
        // Same guard as filterCommodity: the content reaches commodityFragment.cancelOrder only
        // when that fragment is added and visible.
        if(commodityFragment.isAdded() && !commodityFragment.isHidden())
        {
            commodityFragment.cancelOrder(content);
        }
    }

    /**
     * Implemented by the host and checked in onAttach; receives the receipt title and text when
     * the button is pressed.
     */
    public interface OnContentListener
    {
        void onContent(String title, String content);
    }
}
