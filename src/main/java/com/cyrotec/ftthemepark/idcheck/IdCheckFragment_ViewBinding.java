/*
 * Connects IdCheckFragment's annotated fields to views in the inflated layout and routes
 * tv_cardType clicks to switchCardType. The constructor finds each view by id under source and
 * assigns it straight to the target's field, so it must run after inflation and before the
 * fragment uses those fields. unbind reverses this, nulling every field and detaching the click
 * listener. The description strings name the field and method in the error raised when a view is
 * missing or has the wrong type.
 */
package com.cyrotec.ftthemepark.idcheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class IdCheckFragment_ViewBinding implements Unbinder {

    private IdCheckFragment target;

    /**
     * Kept only so that unbind can remove the listener set on it.
     */
    private View cardTypeView;

    @UiThread
    public IdCheckFragment_ViewBinding(final IdCheckFragment target, View source) {
        this.target = target;

        target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.edit_idcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'edit_idcard'", EditText.class);
        target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        // Fetched as a plain View first because the same view serves both the field and the click
        // binding.
        View view = Utils.findRequiredView(source, R.id.tv_cardType, "field 'tv_cardType' and method 'switchCardType'");
        target.tv_cardType = Utils.castView(view, R.id.tv_cardType, "field 'tv_cardType'", TextView.class);
        cardTypeView = view;
        // DebouncingOnClickListener drops taps that come too soon after a previous one, so a quick
        // double tap opens the wheel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.switchCardType();
            }
        });
        target.tv_jump_cardType = Utils.findRequiredViewAsType(source, R.id.tv_jump_cardType, "field 'tv_jump_cardType'", TextView.class);
        target.btn_check = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btn_check'", Button.class);
        target.iv_show_number = Utils.findRequiredViewAsType(source, R.id.iv_show_number, "field 'iv_show_number'", ImageView.class);
        target.cl_car_stop = Utils.findRequiredViewAsType(source, R.id.cl_car_stop, "field 'cl_car_stop'", LinearLayout.class);
        target.edit4 = Utils.findRequiredViewAsType(source, R.id.edit4, "field 'edit4'", EditText.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IdCheckFragment target = this.target;
        // A second unbind fails at once instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the binding counts as used even if a later line throws.
        this.target = null;

        target.edit_name = null;
        target.tv_name = null;
        target.edit_idcard = null;
        target.tv_idcard = null;
        target.edit_phone = null;
        target.tv_area = null;
        target.tv_cardType = null;
        target.tv_jump_cardType = null;
        target.btn_check = null;
        target.iv_show_number = null;
        target.cl_car_stop = null;
        target.edit4 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;

        // Removing the listener stops tv_cardType from calling switchCardType on a fragment whose
        // fields are now null.
        cardTypeView.setOnClickListener(null);
        cardTypeView = null;
    }
}
