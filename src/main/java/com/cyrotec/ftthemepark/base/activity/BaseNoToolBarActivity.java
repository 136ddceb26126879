/*
 * Base for screens without a toolbar: after the common setup in BaseComActivity.onCreate, it hands
 * savedInstanceState to the subclass's initFragment.
 */
package com.cyrotec.ftthemepark.base.activity;

import android.os.Bundle;

/**
 * Description : 无toolbar的情况下继承此Activity
 */
public abstract class BaseNoToolBarActivity extends BaseComActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initFragment(savedInstanceState);
    }
}
