/*
 * Hosts AttachInfoFragment for one card. start packs a barcode and a card category into the
 * intent, and initFragment reads them back, builds the fragment and adds it to the container. It
 * then injects the presenter through a component built around that fragment. The fragment must
 * exist before injection because AttachInfoModule is constructed with it.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoModule;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoPresenter;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.DeleteYearcardListFragment;

import javax.inject.Inject;

public class AttachInfoActivity extends BaseToolBarActivity implements DataErrDelegate {

    /**
     * Extra keys written by start and read back in initFragment.
     */
    public static final String EXTRA_BARCODE = "barcode";
    public static final String EXTRA_CARD_CATEGORY = "cardCategory";

    @Inject
    AttachInfoPresenter presenter;
    private AttachInfoFragment fragment;

    public static void start(Context cxt, String barcode, int cardCategory) {
        Intent intent = new Intent(cxt, AttachInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_BARCODE, barcode);
        bundle.putInt(EXTRA_CARD_CATEGORY, cardCategory);
        intent.putExtras(bundle);
        cxt.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        ActivityUtils.addPayActs(this);
        titleCenter.setText(R.string.attachinfo_activity_title);

        Intent intent = getIntent();
        if(intent == null)
            finish();

        // A missing category is read as -1. The fragment is added under
        // DeleteYearcardListFragment's tag, so any lookup by tag must use that value.
        fragment = AttachInfoFragment.newInstance(intent.getStringExtra(EXTRA_BARCODE),
                intent.getIntExtra(EXTRA_CARD_CATEGORY, -1));
        ActivityUtils.addFragmentToActivity(
                mFragmentManager,
                fragment,
                R.id.container
                , DeleteYearcardListFragment.TAG);

        // Fills the injected presenter field. This runs after the fragment is built because the
        // module takes the fragment.
        getApiServiceComponent()
                .attachInfoComponent(new AttachInfoModule(fragment))
                .inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int error, String msg) {

    }
}
