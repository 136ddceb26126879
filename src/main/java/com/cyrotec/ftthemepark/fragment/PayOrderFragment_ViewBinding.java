package com.cyrotec.ftthemepark.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyrotec.ftthemepark.R;

public class PayOrderFragment$$ViewBinder<T extends PayOrderFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T fragment, Object source) {
        fragment.tv_orderid = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_orderid, "field 'tv_orderid'"), R.id.tv_orderid,
                "field 'tv_orderid'");
        fragment.tv_order_name = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_order_name, "field 'tv_order_name'"),
                R.id.tv_order_name, "field 'tv_order_name'");
        fragment.tv_ordernum = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_ordernum, "field 'tv_ordernum'"),
                R.id.tv_ordernum, "field 'tv_ordernum'");
        fragment.tv_ordertotal = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_ordertotal, "field 'tv_ordertotal'"),
                R.id.tv_ordertotal, "field 'tv_ordertotal'");
        fragment.tv_order_time = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_order_time, "field 'tv_order_time'"),
                R.id.tv_order_time, "field 'tv_order_time'");
        fragment.tv_order_address = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_order_address, "field 'tv_order_address'"),
                R.id.tv_order_address, "field 'tv_order_address'");
        fragment.layout_address = finder.castView((View) finder.findRequiredView(
                source, R.id.layout_address, "field 'layout_address'"),
                R.id.layout_address, "field 'layout_address'");
        fragment.textView_count = finder.castView((View) finder.findRequiredView(
                source, R.id.textView_count, "field 'textView_count'"),
                R.id.textView_count, "field 'textView_count'");
        fragment.textView_time = finder.castView((View) finder.findRequiredView(
                source, R.id.textView_time, "field 'textView_time'"),
                R.id.textView_time, "field 'textView_time'");
        fragment.rbtn_wx = finder.castView((View) finder.findRequiredView(
                source, R.id.rbtn_wx, "field 'rbtn_wx'"),
                R.id.rbtn_wx, "field 'rbtn_wx'");
        fragment.rbtn_zfb = finder.castView((View) finder.findRequiredView(
                source, R.id.rbtn_zfb, "field 'rbtn_zfb'"),
                R.id.rbtn_zfb, "field 'rbtn_zfb'");
        View view = (View) finder.findRequiredView(
                source, R.id.tv_comfirm, "field 'tv_comfirm' and method 'clickComfirm'");
        fragment.tv_comfirm = finder.castView(view, R.id.tv_comfirm,
                "field 'tv_comfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.clickComfirm();
            }
        });
    }

    @Override
    public void unbind(T fragment) {
        fragment.tv_orderid = null;
        fragment.tv_order_name = null;
        fragment.tv_ordernum = null;
        fragment.tv_ordertotal = null;
        fragment.tv_order_time = null;
        fragment.tv_order_address = null;
        fragment.layout_address = null;
        fragment.textView_count = null;
        fragment.textView_time = null;
        fragment.rbtn_wx = null;
        fragment.rbtn_zfb = null;
        fragment.tv_comfirm = null;
    }
}
