/*
 * Hosts a swipeable picture gallery. It reads a title and a URL list from the launching Intent,
 * shows the title in the toolbar and adds a PicArrayFragment built from the URLs under that
 * fragment's TAG. Errors reported through OnErrorListener appear as a snackbar.
 */
package com.cyrotec.ftthemepark.picarr;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

/**
 * @Description: 图片展示界面
 */
public class PicArrayActivity extends BaseToolAppCompatActivity implements OnErrorListener {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // The title key is read only here, because the fragment's arguments carry just the URLs.
        titleCenter.setText(getIntent().getStringExtra(PicArrayFragment.ARG_TITLE));
        PicArrayFragment fragment = PicArrayFragment.newInstance(getIntent().getStringArrayListExtra(PicArrayFragment.ARG_URLS));
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,PicArrayFragment.TAG);
    }

    @Override
    public void onError(String msg) {
        showSnackbarTip(msg);
    }
}
