/*
 * Wires a LoginFragment to its layout: the constructor looks up each view the fragment uses by id
 * and assigns it to the matching field, then reads three strings from the source view's resources
 * into string fields. unbind() later nulls the view fields so the fragment stops holding them. The
 * instance keeps the fragment only between these two calls, and unbind() may run once per
 * instance.
 */
package com.cyrotec.ftthemepark.person.login;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.person.login.extra.OtherLoginView;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null means the bindings were already
     * released.
     */
    private LoginFragment target;

    @UiThread
    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        // Each lookup is required: it throws, with the quoted field description in the message, if
        // the id is absent from the source view tree or the view is not of the given class.
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent,"field 'rlParent'", RelativeLayout.class);
        target.otherLoginView = Utils.findRequiredViewAsType(source, R.id.other_login_view,"field 'otherLoginView'", OtherLoginView.class);
        target.login_title = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'login_title'", TextView.class);
        target.login_close = Utils.findRequiredViewAsType(source, R.id.login_close, "field 'login_close'", ImageView.class);
        target.phone_area = Utils.findRequiredViewAsType(source, R.id.phone_area, "field 'phone_area'", TextView.class);
        target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
        target.login_next = Utils.findRequiredViewAsType(source, R.id.login_next, "field 'login_next'", Button.class);
        target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind,"field 'tvBind'", TextView.class);
        target.tv_protocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol,"field 'tv_protocol'", TextView.class);
        target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", AppCompatCheckBox.class);

        // The strings are read once, at bind time, from the context that owns the source view.
        Resources res = source.getContext().getResources();
        target.logining_str = res.getString(R.string.logining_str);
        target.login_phone_err1 = res.getString(R.string.login_phone_err1);
        target.login_pass_err = res.getString(R.string.login_pass_err);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        // A repeated unbind() reaches this check with a null target and throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are released; the three string fields keep their values.
        target.rlParent = null;
        target.otherLoginView = null;
        target.login_title = null;
        target.login_close = null;
        target.phone_area = null;
        target.phone_et = null;
        target.login_next = null;
        target.tvBind = null;
        target.tv_protocol = null;
        target.cb_agree = null;
    }
}
