/*
 * Screen for writing a review: it loads its layout and sets the toolbar title and a visible
 * right-side "publish" button, with no other behaviour here.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;

public class ReViewActvity extends BaseToolAppCompatActivity {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_review;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        initToolBar();
    }


    private void initToolBar() {
        titleCenter.setText("写点评");
        titleRight.setText("发布");
        // The right title is presumably hidden by default, so it is made visible here.
        titleRight.setVisibility(View.VISIBLE);
    }
}
