/*
 * Hosts the forgotten-password flow. It builds ForgetFragment, wires a ForgetPresenter to it and
 * adds the fragment to the container. It also receives the fragment's errors and shows them in a
 * snackbar. Once the fragment confirms a customer id, it opens UpdatePassActivity with that id.
 */
package com.cyrotec.ftthemepark.forget;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.updatepass.UpdatePassActivity;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

/**
 * @desc  : 忘记密码界面，
 */
public class ForgetActivity extends BaseToolAppCompatActivity implements OnErrorListener,ForgetFragment.OnContentListener{

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.forget_title);
        ForgetFragment fragment = ForgetFragment.newInstance(null, null);
        // The presenter constructor calls setPresenter on the fragment, so no variable is kept
        // here; the fragment holds the reference.
        new ForgetPresenter(fragment);

        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment, R.id.container, ForgetFragment.TAG);
    }

    @Override
    public void onError(String error) {
        showSnackbarTip(error);
    }

    @Override
    public void onCustIdConfirmed(String custId) {
        Intent intent=new Intent(this, UpdatePassActivity.class);
        // The id travels under the extra key "cunstom_id", and the receiving activity must read
        // exactly that spelling.
        intent.putExtra("cunstom_id",custId);
        startActivity(intent);
    }
}
