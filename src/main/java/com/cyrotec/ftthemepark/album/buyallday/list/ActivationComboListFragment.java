/*
 * Shows the packages that can be activated in a pull-refresh list, with refresh and load-more
 * turned off. onLogicPresenter sets a linear layout and asks the presenter for the package count.
 * The result arrives in showOneDayPackageCount, which ends the loading state and binds a fresh
 * adapter. Clicking an item in that adapter opens ActivationComboActivity with the entry's order
 * id.
 */
package com.cyrotec.ftthemepark.album.buyallday.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.adapter.ActivationComboAdapter;
import com.cyrotec.ftthemepark.album.buyallday.activation.ActivationComboActivity;
import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListContract;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.OneDayPackageCountBean;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;

import java.util.List;

public class ActivationComboListFragment extends BaseRefreshFragment<OneDayPackageCountBean.OneDayPackageLitEntity>
        implements BuyAllDayListContract.View {
    /**
     * Set through setPresenter and cleared in onDetachView. onLogicPresenter dereferences it, so
     * it must be set before then.
     */
    BuyAllDayListContract.Presenter presenter;
    public static String TAG = ActivationComboListFragment.class.getSimpleName();

    public static ActivationComboListFragment newInstance() {
        return new ActivationComboListFragment();
    }

    @Override
    public void showOneDayPackageCount(OneDayPackageCountBean bean) {
        onEnd();
        // bean must be non-null. Its list goes to the adapter unchanged, whether empty or null.
        List<OneDayPackageCountBean.OneDayPackageLitEntity> list = bean.getOneDayPackageLit();
        // A new adapter replaces the old one on every call, so repeated results replace the list
        // rather than append to it.
        ActivationComboAdapter adapter = new ActivationComboAdapter(getContext(), list, R.layout.item_activation_combo);
        adapter.setListener(entity -> {
            ActivationComboActivity.start(getContext(),entity.getOrderId());
        });
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void setPresenter(@NonNull BuyAllDayListContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onDetachView() {
        // The null check lets detach run twice, or run before any presenter was set.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter.loadOneDayPackageCount();
    }

    @Override
    public void onTipContent(TipBean bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public void onLoadView(int loadType) {

    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }
}
