/*
 * Hosts the album order detail screen: start packs an order id into the intent, initFragment reads
 * it back, builds the detail fragment, injects the presenter through an AlbumModule wrapping that
 * fragment, and adds the fragment to the container. The fragment reports back through
 * setRightTitle, which fills and shows the toolbar's right label; tapping that label compares its
 * text with the delete and cancel strings to pick which confirmation dialog to show.
 */
package com.cyrotec.ftthemepark.album.albumorderdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailPresenter;
import com.cyrotec.ftthemepark.di.AlbumModule;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.parkdetail.StrategyListFragment;

import javax.inject.Inject;

/**
 * @desc 相册 订单详情页
 *
 */

public class AlbumOrderDetailActivity extends BaseToolBarActivity implements DataErrDelegate, AlbumOrderDetailFragment.AlbumOrderDetailView {

    @Inject
    AlbumOrderDetailPresenter presenter;

    /**
     * Key shared by start and initFragment, so the id only arrives when both use it.
     */
    public static final String EXTRA_ORDER_ID = "order_id";

    /**
     * Assigned in initFragment and read by the dialog callbacks, so those callbacks rely on
     * initFragment having run first.
     */
    private AlbumOrderDetailFragment fragment;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, AlbumOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState)  {

        setTitleCenter(R.string.od_title);

        String orderId;

        {  // 拿订单id
            // getExtras returns null when the activity is launched without extras, so starting it
            // other than through start would throw here.
            Bundle extras = getIntent().getExtras();
            orderId =  extras.getString(EXTRA_ORDER_ID);
        }

        ActivityUtils.addPayActs(this);

        setToolbarBackground(R.color.white);
        setTitleCenterColor(ContextCompat.getColor(this,R.color.black));
        setNavigationIcon(R.mipmap.back_black);



        fragment = AlbumOrderDetailFragment.newInstance(orderId);

        // Runs after the fragment is created because the module is built around it, and this call
        // is what fills the injected presenter field.
        getApiServiceComponent().albumComponent(new AlbumModule(fragment)).inject(this);

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, StrategyListFragment.TAG);
    }

    @Override
    public void onError(int responseState,String message) {
    }



    @OnClick(R.id.tv_right)
    public void rightMenuClick() {
        // The action is chosen by the visible text, so a title passed to setRightTitle must match
        // the delete or cancel string exactly; any other text makes a tap do nothing.
        if (titleRight.getText().equals(getText(R.string.app_base_delete))) {
            // 删除订单
            showDeleteOrderDialog();
        } else if (titleRight.getText().equals(getText(R.string.app_base_cancel))){
            // 取消订单
            showCancelOrderDialog();
        }
    }

    @Override
    public void setRightTitle(String title) {
        setTitleRight(title);
        // The label is made visible only once the fragment supplies a title.
        titleRight.setVisibility(View.VISIBLE);
    }

    //取消订单dialog
    private void showCancelOrderDialog() {
        // The lambda given with the confirm label calls into the fragment, so the dialog assumes
        // the fragment field is already set.
        new HintDialogFragment.Builder(this)
                .setMessage(R.string.order_cancel_tip)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm, (dialog, which) -> fragment.viewOrderPhotos())
                .build().show(mFragmentManager);
    }

    //删除订单dialog
    private void showDeleteOrderDialog() {
        new HintDialogFragment.Builder(this)
                .setMessage(R.string.order_delete_tip)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_delete, (dialog, which) -> fragment.payOrder())
                .build().show(mFragmentManager);
    }

    @Override
    public int getLayoutResId() {
        // The base layout supplies the container id that initFragment adds the fragment into.
        return R.layout.activity_base;
    }
}
