package com.cyrotec.ftthemepark.message;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;
import com.cyrotec.ftthemepark.widget.tablayout.CommonTabLayout;

public class MessageActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {

    private MessageActivity target;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target){
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        super.unbind();
    }

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source){
        super(target, source);
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }
}
