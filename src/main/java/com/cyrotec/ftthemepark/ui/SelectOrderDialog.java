/*
 * A dialog for choosing an order. On creation it loads dialog_select_order, finds its views and
 * fills two lists from the GoodsDetailBean given to the constructor: one with stock entries and
 * one with dispatch entries. Callers reach the views through the getters once showing the dialog
 * has run onCreate. Tapping the expand image closes it.
 */
package com.cyrotec.ftthemepark.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.GoodsDispatchAdapter;
import com.cyrotec.ftthemepark.adapter.GoodsStockAdapter;
import com.cyrotec.ftthemepark.bean.gson.GoodsDetailBean;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

public class SelectOrderDialog extends AlertDialog implements View.OnClickListener {

    ImageView picView, expandView;
    TextView priceView, stockView, buyView, choiceView;
    RecyclerView stockList, dispatchList;
    NestedScrollView scrollView;
    MyAddEdit addEdit;

    public GoodsStockAdapter stockAdapter;
    public GoodsDispatchAdapter dispatchAdapter;

    /**
     * initViews reads this without a null check, so the dialog must be built with one of the
     * constructors that take it.
     */
    private GoodsDetailBean goodsDetail;

    public SelectOrderDialog(Context context) {
        super(context);
    }

    public SelectOrderDialog(Context context, int theme, GoodsDetailBean goodsDetail) {
        super(context, theme);
        this.goodsDetail = goodsDetail;
    }

    public SelectOrderDialog(Context context, boolean cancelable, GoodsDetailBean goodsDetail, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.goodsDetail = goodsDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_order);
        initViews();

    }

    private void initViews() {
        picView = (ImageView) findViewById(R.id.iv_pic);
        buyView = (TextView) findViewById(R.id.text_buy);
        priceView = (TextView) findViewById(R.id.text_price);
        stockView = (TextView) findViewById(R.id.text_stock);
        addEdit = (MyAddEdit) findViewById(R.id.edit_plus);
        stockList = (RecyclerView) findViewById(R.id.recycle_stock);
        dispatchList = (RecyclerView) findViewById(R.id.recycle_dispatch);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView_dialog);
        choiceView = (TextView) findViewById(R.id.text_choice);
        expandView = (ImageView) findViewById(R.id.iv_expand);

        stockList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // This dialog is passed to the stock adapter together with the list of detail entries from
        // the bean.
        stockAdapter = new GoodsStockAdapter(getContext(), goodsDetail.getResult().getDetailDtoList(), R.layout.item_col_rcy, this, 0);
        stockList.setAdapter(stockAdapter);

        dispatchList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        dispatchAdapter = new GoodsDispatchAdapter(getContext(),goodsDetail.getResult().getDispatchList(),R.layout.item_distri_rcy);
        dispatchList.setAdapter(dispatchAdapter);

        expandView.setOnClickListener(this);
        // Making the view focusable in touch mode lets requestFocus succeed; a view that is not
        // focusable in touch mode refuses focus while the screen is in touch mode.
        choiceView.setFocusable(true);
        choiceView.setFocusableInTouchMode(true);
        choiceView.requestFocus();//获取焦点 光标出现
    }

    /**
     * All view getters return null until onCreate has run initViews.
     */
    public ImageView getPicView() {
        return picView;
    }

    public TextView getPriceView() {
        return priceView;
    }

    public TextView getStockView() {
        return stockView;
    }

    public RecyclerView getStockList() {
        return stockList;
    }

    public RecyclerView getDispatchList2() {
        return dispatchList;
    }

    public MyAddEdit getAddEdit() {
        return addEdit;
    }

    public TextView getBuyView() {
        return buyView;
    }

    @Override
    public void onClick(View v) {
        // Only iv_expand is given this listener here, so any other id does nothing.
        switch (v.getId()){
            case R.id.iv_expand:
                dismiss();
                break;
        }
    }


}
