/*
 * Connects RefundApplyFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and installs listeners that forward text, touch and click
 * events to the fragment's annotated methods. The views that carry listeners are also kept here,
 * so unbind can detach exactly what was attached and clear every field. The constructor needs the
 * inflated layout as source, and unbind may run only once.
 */
package com.cyrotec.ftthemepark.refund;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.HorizontalInfoView;

public class RefundApplyFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind; a second unbind call sees that and throws.
     */
    private RefundApplyFragment target;

    /**
     * These references exist so unbind can remove the listeners set in the constructor.
     */
    private View editRefundView;
    private TextWatcher editRefundTextWatcher;
    private View btnRefundView;

    private View refundExplainView;

    private View refundTipView;

    private View reasonLayoutView;

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public RefundApplyFragment_ViewBinding(final RefundApplyFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups fail at once if an id is missing or the view has a different type,
        // naming the field in the message.
        target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", HorizontalInfoView.class);
        target.tv_orderDate = Utils.findRequiredViewAsType(source, R.id.tv_orderDate, "field 'tv_orderDate'", HorizontalInfoView.class);
        target.tv_orderAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderAmount, "field 'tv_orderAmount'", HorizontalInfoView.class);
        target.tv_refundFee = Utils.findRequiredViewAsType(source, R.id.tv_refundFee, "field 'tv_refundFee'", TextView.class);
        target.tv_refundTip = Utils.findRequiredViewAsType(source, R.id.tv_refundTip, "field 'tv_refundTip'", TextView.class);
        target.tv_refundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundAmount, "field 'tv_refundAmount'", HorizontalInfoView.class);
        target.tv_refundReason = Utils.findRequiredViewAsType(source, R.id.tv_refundReason, "field 'tv_refundReason'", TextView.class);
        target.tv_reasonHint = Utils.findRequiredViewAsType(source, R.id.tv_reasonHint, "field 'tv_reasonHint'", TextView.class);
        // One lookup serves the field, the text watcher and the touch listener, which is why the
        // description lists all three.
        view = Utils.findRequiredView(source, R.id.edit_refund, "field 'edit_refund', method 'afterTextChanged', and method 'onEditTouch'");
        target.edit_refund = Utils.castView(view, R.id.edit_refund, "field 'edit_refund'", EditText.class);
        editRefundView = view;
        // Only afterTextChanged is forwarded; the other two callbacks do nothing. The watcher is
        // kept in a field because removeTextChangedListener needs the same instance.
        editRefundTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(editRefundTextWatcher);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The fragment's return value is passed straight back, so its false lets the
                // EditText handle the touch as well.
                return target.onEditTouch(view, motionEvent);
            }
        });
        target.tv_editNum = Utils.findRequiredViewAsType(source, R.id.tv_editNum, "field 'tv_editNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btn_refund' and method 'applyRefund'");
        target.btn_refund = Utils.castView(view, R.id.btn_refund, "field 'btn_refund'", Button.class);
        btnRefundView = view;
        // The debouncing listener ignores clicks that arrive before the main thread has run again
        // after the first click, so a quick double tap reaches applyRefund once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.applyRefund();
            }
        });

        // The explain icon and the tip row both route to showRuleDialog, each with its own
        // listener and stored view.
        view = Utils.findRequiredView(source, R.id.iv_refundExplain, "method 'showRuleDialog'");
        refundExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showRuleDialog();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_refundTip, "method 'showRuleDialog'");
        refundTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showRuleDialog();
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_reason, "method 'showRefundReasonDialog'");
        reasonLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showRefundReasonDialog();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target to a local before nulling the field lets the rest of the method clear the
        // fragment's fields while this binding already counts as unbound.
        RefundApplyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and then detaching the listeners drops the fragment's references to
        // the views and the views' references to the fragment through the anonymous listeners.
        target.tv_orderId = null;
        target.tv_orderDate = null;
        target.tv_orderAmount = null;
        target.tv_refundFee = null;
        target.tv_refundTip = null;
        target.tv_refundAmount = null;
        target.tv_refundReason = null;
        target.tv_reasonHint = null;
        target.edit_refund = null;
        target.tv_editNum = null;
        target.btn_refund = null;
        ((TextView) editRefundView).removeTextChangedListener(editRefundTextWatcher);
        editRefundTextWatcher = null;
        editRefundView.setOnTouchListener(null);
        editRefundView = null;

        btnRefundView.setOnClickListener(null);
        btnRefundView = null;

        refundExplainView.setOnClickListener(null);
        refundExplainView = null;

        refundTipView.setOnClickListener(null);
        refundTipView = null;

        reasonLayoutView.setOnClickListener(null);
        reasonLayoutView = null;
    }
}
