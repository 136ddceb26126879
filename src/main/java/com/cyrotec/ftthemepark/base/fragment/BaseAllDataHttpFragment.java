/*
 * Fragment base that binds a progress bar, a network-error panel with its text and retry button,
 * and inflates a no-data panel from a ViewStub the first time it is needed.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;

/**
 * 所有Data提供者
 */
public abstract class BaseAllDataHttpFragment extends BaseHttpFragment{

    @BindView(R.id.load_progress)
    protected ContentLoadingProgressBar mLoadingProgressBar;

    @BindView(R.id.content_txt)
    protected TextView content_txt;

    @BindView(R.id.net_btn)
    protected AppCompatButton net_btn;

    @BindView(R.id.no_net_id)
    protected ViewGroup no_net_id;

    private View mNoDataView;

    /**
     * 显示网络异常
     */
    public void isNetShow(boolean isNetError){
        // An error hides the spinner and shows the network panel; false shows the spinner and
        // removes the panel with GONE.
        if(isNetError) mLoadingProgressBar.hide();
        else mLoadingProgressBar.show();

        no_net_id.setVisibility(isNetError ? View.VISIBLE : View.GONE);
    }

    public void onNoData(String noDataStr){
        mLoadingProgressBar.hide();
        // A ViewStub can be inflated only once, so later calls reuse the inflated view.
        ViewStub viewStub = (ViewStub)rootView.findViewById(R.id.no_data_id);
        if (viewStub != null) mNoDataView = viewStub.inflate();
        View view = mNoDataView;
        view.setVisibility(View.VISIBLE);
        ((TextView)view.findViewById(R.id.content_txt)).setText(noDataStr);
        // Only the message shows in the no-data panel; its order button stays hidden but keeps its
        // space.
        view.findViewById(R.id.order_btn).setVisibility(View.INVISIBLE);

    }

}
