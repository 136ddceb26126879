/*
 * Hosts the Mutone authorization web page. initFragment builds an AuthorizationMutoneH5Fragment
 * from the URL cached under "mutone_authorization_url" and the sign extra of the launching intent,
 * then places it in R.id.container. Data errors reported to this activity are shown as a snackbar.
 */
package com.cyrotec.ftthemepark.bindingmutone;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailFragment;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;

public class AuthorizationMutoneH5Activity extends BaseToolBarActivity implements DataErrDelegate {

    @Override
    public void initFragment(Bundle savedInstanceState) {
        AuthorizationMutoneH5Fragment detailFragment = AuthorizationMutoneH5Fragment.newInstance((String) mApplication.getCacheData("mutone_authorization_url",""),getIntent().getStringExtra(AuthorizationMutoneH5Fragment.ARG_SIGN));
        // The fragment is registered under ArticleNewDetailFragment's tag, not its own TAG, so a
        // lookup by AuthorizationMutoneH5Fragment.TAG will not find it.
        ActivityUtils.addFragmentToActivity(mFragmentManager, detailFragment, R.id.container, ArticleNewDetailFragment.TAG);


    }


    @Override
    public void onError(int code, String msg) {
        showSnackBarTip(code, msg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
