/*
 * Connects VerifyFragment's five @BindView fields to views in the given source view, and clears
 * them on unbind. Each lookup throws if its id is missing or has the wrong type, and the quoted
 * field name is used in that message.
 */
package com.cyrotec.ftthemepark.person.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.VerifyCodeView;

public class VerifyFragment_ViewBinding implements Unbinder{

    private VerifyFragment target;

    @UiThread
    public VerifyFragment_ViewBinding(VerifyFragment target,View source){

        this.target=target;

        target.verifyCodeView = Utils.findRequiredViewAsType(source,R.id.verifyCodeView, "field 'verifyCodeView'", VerifyCodeView.class);
        target.verify_count_text = Utils.findRequiredViewAsType(source,R.id.verify_count_text,
                "field 'verify_count_text'",TextView.class);
        target.login_btn = Utils.findRequiredViewAsType(source,R.id.login_btn, "field " +
                "'login_btn'",Button.class);
        target.verify_back = Utils.findRequiredViewAsType(source,R.id.verify_back, "field 'verify_back'",ImageView.class);
        target.phone_text = Utils.findRequiredViewAsType(source,R.id.phone_text, "field 'phone_text'",TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {

        // A local copy is taken before the field is nulled, so the views can still be cleared
        // afterwards. Because target becomes null, a second unbind throws IllegalStateException.
        VerifyFragment target = this.target;

        if (target==null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.verifyCodeView=null;
        target.verify_count_text = null;
        target.login_btn = null;
        target.verify_back = null;
        target.phone_text = null;
    }
}
