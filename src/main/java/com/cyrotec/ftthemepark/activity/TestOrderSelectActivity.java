/*
 * Demonstrates a bottom popup holding two selectable lists filled with generated sample rows.
 * onCreate builds the popup once through initPop, and the floating button toggles it. While the
 * popup is shown the activity window is dimmed to 0.3 alpha. The popup's dismiss listener restores
 * full opacity however it was closed.
 */
package com.cyrotec.ftthemepark.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.OrderSelectColAdapter;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.bean.SelectDataBean;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TestOrderSelectActivity extends AppCompatActivity {
    private OrderSelectColAdapter mOrderSelectColAdapter;
    private OrderSelectColAdapter mOrderSelectDisAdapter;
    /**
     * Sample rows for the first list, 15 of them, each starting unselected.
     */
    private List<SelectDataBean> mSelectDataBeens = new ArrayList<>();
    /**
     * Sample rows for the second list, built the same way in initPop.
     */
    private List<SelectDataBean> mSelectDataBeens1 = new ArrayList<>();

    /**
     * Built once in initPop; changePopupWindowState expects it non-null, so initPop must run in
     * onCreate before the button can be tapped.
     */
    private PopupWindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_order_select);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initPop();

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                changePopupWindowState();

            }
        });
    }

    private void initPop()
    {
        // Each label ends with its index, 0 through 14, so the rows differ.
        for(int index = 0 ; index <15; index++)
        {
            SelectDataBean orderSelectBean = new SelectDataBean();
            orderSelectBean.isSelect = false;
            orderSelectBean.data = "M2系列小熊二毛绒公仔-C0302"+index;
            mSelectDataBeens.add(orderSelectBean);
        }
        // Inflated without a parent; the popup's size comes from the PopupWindow constructor
        // below.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_order_color_select,null);

        RecyclerView mColRecycleView = (RecyclerView)view.findViewById(R.id.od_select_col);
        RecyclerView mDistriRecycleView = (RecyclerView)view.findViewById(R.id.od_time);

        // Both lists use the same adapter class and differ only in row layout and data.
        mOrderSelectColAdapter = new OrderSelectColAdapter(this,mSelectDataBeens,R.layout.item_col_rcy);
        mColRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mColRecycleView.setAdapter(mOrderSelectColAdapter);

        for(int index = 0 ; index <15; index++)
        {
            SelectDataBean orderSelectBean = new SelectDataBean();
            orderSelectBean.isSelect = false;
            orderSelectBean.data = "上午11:30处送至公园"+index+"闸机处";
            mSelectDataBeens1.add(orderSelectBean);
        }

        mOrderSelectDisAdapter = new OrderSelectColAdapter(this,mSelectDataBeens1,R.layout.item_distri_rcy);
        mDistriRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mDistriRecycleView.setAdapter(mOrderSelectDisAdapter);


        // The popup is 90% of the application's screen height, truncated by the int cast, e.g. 1920
        // gives 1728. Passing true makes it focusable, so it takes the back key.
        pop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,(int)(ThemeParkApplication.getInstance().getHeight()*0.9), true);
        //进入退出的动画
        pop.setAnimationStyle(R.style.OrderAnimationFade);
        pop.setBackgroundDrawable(new BitmapDrawable());
        //消失时去除阴影效果
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restoring alpha here covers every way the popup closes, including the back key
                // it takes as a focusable window, not just the button toggle.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }
    /**
     * 消失/显示底下的popwindow
     */
    final void changePopupWindowState()
    {
        // The same button both opens and closes the popup.
        if(pop.isShowing())
        {
            pop.dismiss();
        }
        else
        {
            // Anchored to the root of the activity's layout at the bottom edge with no offset.
            pop.showAtLocation(getRootView(), Gravity.BOTTOM,0,0);
            //设置背景半透明
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Dims the activity behind the popup; onDismiss sets it back to 1.
            params.alpha = 0.3f;
            getWindow().setAttributes(params);
        }
    }


    protected View getRootView() {

        // The first child of the content frame is the root view inflated by setContentView.
        return ((ViewGroup)findViewById(android.R.id.content)).getChildAt(0);
    }
}
