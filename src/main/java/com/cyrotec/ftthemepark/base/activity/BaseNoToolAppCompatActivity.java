/*
 * Base for screens without a toolbar: after the parent's setup and binding, onCreate hands the
 * saved state straight to initFragment.
 */
package com.cyrotec.ftthemepark.base.activity;

import android.os.Bundle;

/**
 * 无Toolbar的activity
 */
public abstract class BaseNoToolAppCompatActivity extends BaseAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initFragment(savedInstanceState);
    }

}
