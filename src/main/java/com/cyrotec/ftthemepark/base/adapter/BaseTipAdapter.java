/*
 * Recycler adapter base whose empty-state row shows one of three tip panels, network error, login
 * required or no data, chosen from the TipBean passed to bindEmptyView. Normal rows are bound by
 * subclasses through the parent library. One click listener, given at construction or later
 * through setClickListener, goes on whichever button the chosen panel uses.
 */
package com.cyrotec.ftthemepark.base.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 同一个提示适配器
 */
public abstract class BaseTipAdapter<T> extends BaseRecyclerViewAdapter<T>{

    /**
     * No button listener: the tip rows' buttons do nothing when tapped until setClickListener.
     */
    public BaseTipAdapter(Context context, List<T> list, int itemLayoutId) {
        // The cast selects the listener overload, since a bare null would also match the
        // constructor taking Object.
        this(context, list, itemLayoutId, (View.OnClickListener) null);
    }

    public BaseTipAdapter(Context context, List<T> list, int itemLayoutId,View.OnClickListener onClickListener) {
        super(context, list, itemLayoutId);
        mClickListener = onClickListener;
    }

    public BaseTipAdapter(Context context, List<T> list, int itemLayoutId, Object object,View.OnClickListener onClickListener) {
        super(context, list, itemLayoutId, object);
        mClickListener = onClickListener;
    }

    public BaseTipAdapter(Context context, List<T> list, int itemLayoutId, Object object) {
        this(context, list, itemLayoutId, object, null);
    }


    /**
     * Read at bind time, so a listener set later reaches rows bound after that.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Sets the listener for the tip rows' refresh, login and order buttons after construction.
     */
    public void setClickListener(View.OnClickListener onClickListener) {
        mClickListener = onClickListener;
    }

    @Override
    public void bindEmptyView(SpaViewHolder viewHolder, int position,Object tip) {
        if(tip == null){
            throw new NullPointerException("必须实现提示内容");
        }

        // tip must be a TipBean; any other type fails this cast.
        TipBean tipBean = (TipBean)tip;

        //提示内容加载
        AppCompatButton login_btn = (AppCompatButton) viewHolder.getView(R.id.login_btn);
        AppCompatButton order_btn = (AppCompatButton) viewHolder.getView(R.id.order_btn);
        AppCompatButton net_btn = (AppCompatButton) viewHolder.getView(R.id.net_btn);
        TextView content_txt = (TextView) viewHolder.getView(R.id.content_txt);
        // Checks run in order, so a tip that is both an exception and needs login shows the
        // network panel; the login panel appears only while the app reports no login.
        if(tipBean.isException()){
            ///////////显示不同的图片///////////
            showView(viewHolder,false,false,true);


            content_txt.setText(R.string.tip1_str);
            net_btn.setText(R.string.click_refresh_str);
            // The same listener goes on every button, so it can tell them apart only by the
            // clicked view.
            net_btn.setOnClickListener(mClickListener);
        }else if(tipBean.isNeedLogin() && !ThemeParkApplication.getInstance().isLogin()){

            ///////////显示不同的图片/////////////
            showView(viewHolder,false,true,false);

            content_txt.setText(R.string.no_login);
            login_btn.setText(R.string.login_go_str);
            login_btn.setOnClickListener(mClickListener);

        }else{

            ///////////显示不同的图片/////////////
            showView(viewHolder,true,false,false);

            content_txt.setText(tipBean.getContent());
            if(!"".equals(tipBean.getBtnTxt())){
                order_btn.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE rather than GONE keeps the button's space, so an empty button text
                // leaves the layout unchanged.
                order_btn.setVisibility(View.INVISIBLE);
            }
            order_btn.setText(tipBean.getBtnTxt());
            order_btn.setOnClickListener(mClickListener);
        }

        content_txt.setVisibility(View.VISIBLE);
    }

    private void showView(SpaViewHolder viewHolder,boolean isNoData,boolean isNoLogin,boolean isNoNet){
        // Each call here passes exactly one true flag, so exactly one panel is visible.
        viewHolder.setVisibleViewGrpup(R.id.no_data_id,isNoData);
        viewHolder.setVisibleViewGrpup(R.id.no_login_id,isNoLogin);
        viewHolder.setVisibleViewGrpup(R.id.no_net_id,isNoNet);
    }

}
