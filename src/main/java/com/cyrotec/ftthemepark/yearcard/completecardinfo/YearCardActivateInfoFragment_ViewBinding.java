/*
 * Connects the fragment's fields to views in its layout and sends their events to its handlers:
 * text changes on the three inputs call the matching on...TextChange methods, and clicks on the
 * area code, card type, contacts icon and head area call the matching switch... methods. The
 * constructor looks up each required view, assigns the field, and keeps every view that got a
 * listener together with its watcher. unbind clears the fields and removes those same listeners;
 * it may run only once.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.CircularImage;

public class YearCardActivateInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private YearCardActivateInfoFragment target;

    /**
     * Each view with a listener is kept alongside its watcher so unbind can remove exactly that
     * watcher.
     */
    private View viewName;
    private TextWatcher viewNameTextWatcher;

    private View viewPhoneArea;

    private View viewCardType;

    private View viewPhone;
    private TextWatcher viewPhoneTextWatcher;

    private View viewContacts;

    private View viewIdNumber;
    private TextWatcher viewIdNumberTextWatcher;

    private View viewHead;

    /**
     * Each required lookup fails at once if the id is missing from the layout; the description
     * string names the field and method for that error message.
     */
    @UiThread
    public YearCardActivateInfoFragment_ViewBinding(final YearCardActivateInfoFragment target,
                                                    View source) {
        this.target = target;

        View view;
        target.civHeadIcon = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHeadIcon'", CircularImage.class);
        target.tvPhotoHint = Utils.findRequiredViewAsType(source, R.id.tv_photoHint, "field 'tvPhotoHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_name, "field 'editName' and method 'onNameTextChange'");
        target.editName = Utils.castView(view, R.id.et_name, "field 'editName'", EditText.class);
        viewName = view;
        // Only afterTextChanged is forwarded, and it fires for text set in code as well as typed
        // text, so fillFormFromInfo also reaches the fragment's handlers.
        viewNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onNameTextChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewNameTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_phoneArea, "field 'tvPhoneArea' and method 'switchPhoneArea'");
        target.tvPhoneArea = Utils.castView(view, R.id.tv_phoneArea, "field 'tvPhoneArea'", TextView.class);
        viewPhoneArea = view;
        // The debouncing listener drops clicks that follow too closely on an earlier click, so a
        // double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchPhoneArea();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cardType, "field 'tvCardType' and method 'switchIdCardType'");
        target.tvCardType = Utils.castView(view, R.id.tv_cardType, "field 'tvCardType'", TextView.class);
        viewCardType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchIdCardType();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'editPhone' and method 'onPhoneTextChange'");
        target.editPhone = Utils.castView(view, R.id.et_phone, "field 'editPhone'", EditText.class);
        viewPhone = view;
        viewPhoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onPhoneTextChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewPhoneTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_contacts, "field 'ivContacts' and method 'switchPhoneContacts'");
        target.ivContacts = Utils.castView(view, R.id.iv_contacts, "field 'ivContacts'", ImageView.class);
        viewContacts = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchPhoneContacts();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_idNumber, "field 'editIdNumber' and method 'onIdCardTextChange'");
        target.editIdNumber = Utils.castView(view, R.id.et_idNumber, "field 'editIdNumber'", EditText.class);
        viewIdNumber = view;
        viewIdNumberTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onIdCardTextChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewIdNumberTextWatcher);
        target.nsv_activate = Utils.findRequiredViewAsType(source, R.id.nsv_activate, "field 'nsv_activate'", NestedScrollView.class);
        // The head area has no field on the fragment; it is looked up only to carry the click.
        view = Utils.findRequiredView(source, R.id.ll_head, "method 'switchHeadIcon'");
        viewHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchHeadIcon();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so a second unbind throws instead of clearing things twice.
        YearCardActivateInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its views once the binding is released.
        target.civHeadIcon = null;
        target.tvPhotoHint = null;
        target.editName = null;
        target.tvPhoneArea = null;
        target.tvCardType = null;
        target.editPhone = null;
        target.ivContacts = null;
        target.editIdNumber = null;
        target.nsv_activate = null;

        ((TextView) viewName).removeTextChangedListener(viewNameTextWatcher);
        viewNameTextWatcher = null;
        viewName = null;

        // Click listeners are removed by setting null on the stored views.
        viewPhoneArea.setOnClickListener(null);
        viewPhoneArea = null;

        viewCardType.setOnClickListener(null);
        viewCardType = null;

        ((TextView) viewPhone).removeTextChangedListener(viewPhoneTextWatcher);
        viewPhoneTextWatcher  = null;
        viewPhone = null;

        viewContacts.setOnClickListener(null);
        viewContacts = null;

        ((TextView) viewIdNumber).removeTextChangedListener(viewIdNumberTextWatcher);
        viewIdNumberTextWatcher = null;
        viewIdNumber = null;
        viewHead.setOnClickListener(null);
        viewHead = null;
    }
}
