/*
 * Base for screens with a toolbar. After the parent onCreate has inflated and bound the layout, it
 * creates the progress HUD, wires the toolbar's back arrow to finish and looks up the title views,
 * then calls initFragment. The layout must contain R.id.toolbar, because initToolbar uses the
 * bound field directly.
 */
package com.cyrotec.ftthemepark.base.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;

/**
 * 基础Toolbar Activity
 */
public abstract class BaseToolAppCompatActivity extends BaseAppCompatActivity {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    //////////////////////公共控件//////////////////////////////////////
    public TextView titleCenter;
    protected TextView titleRight;
    protected ImageView imageRight;

    //////////////////////其余控件/////////////////////////////////////////

    ///菊花加载框//////////
    public SVProgressHUD svProgressHUD;

    /**********************管理Activity生命周期********************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //spinner框
        svProgressHUD = new SVProgressHUD(this);

        initToolbar();

        initFragment(savedInstanceState);

    }

    protected void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These are null when the layout lacks the id, which is why setTitleCenter checks before
        // use.
        titleCenter = (TextView) findViewById(R.id.title_center);
        titleRight = (TextView) findViewById(R.id.tv_right);
        imageRight = (ImageView) findViewById(R.id.image_right);
    }

    protected void setTitleCenter(int strId) {
        if (titleCenter != null) {
            titleCenter.setText(strId);
        }
    }

    protected void setTitleCenter(String localTitle) {
        if (titleCenter != null) {
            titleCenter.setText(localTitle);
        }
    }

    /**
     * 关闭
     */
    protected void dismiss() {
        // Dismisses only while the HUD is showing, so calling it with no HUD visible does nothing.
        if (svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
    }

}
