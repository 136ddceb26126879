/*
 * Shows a banner and a vertical list of cartoon groups, each with a cover grid, inside a scroll
 * view with a gradient toolbar and a refresh header. onLogicPresenter sets up the views. onResume,
 * the refresh layout and the retry button all ask the presenter for groups and cover, and the
 * answers arrive through showGroups and showCover. Tapping a cover requests that cartoon's pages,
 * and showPages opens the picture preview. The presenter arrives through setPresenter and is
 * released in onDetach.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.behaviorlog.BehaviorLogger;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.adapter.EduCartoonGroupAdapter;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonGroupBean;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonListContract;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.PicturePreviewActivity;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduFreshHeadView;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduLoadingView;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PreEduCartoonFragment extends BaseLoadDataHttpFragment
        implements CartoonListContract.View {

    public static final String FRAGMENT_TAG = "PreEduCartoonFragment";

    @BindView(R.id.nts_content)
    NestedScrollView ntsContent;
    @BindView(R.id.toolbar_gradient)
    GradientToolbar toolbarGradient;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.rcv_cartoon_group)
    RecyclerView rcvCartoonGroup;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    CartoonListContract.Presenter presenter;
    private PreEduLoadingView loadingView;

    //标题栏渐变的滚动阈值
    private int scrollThreshold = 100;

    public static PreEduCartoonFragment newInstance(){
        return new PreEduCartoonFragment();
    }

    /**
     * Banner height follows the screen width by a fixed factor. A width of 1080 gives (int)(1080 *
     * 0.42513368) = 459.
     */
    private void updateBannerHeight() {
        ViewGroup.LayoutParams params = ivBanner.getLayoutParams();
        params.width = mApplication.getWidth();
        params.height = (int) (params.width * 0.42513368F);
        ivBanner.setLayoutParams(params);
    }

    private void initGroupRecyclerView() {
        rcvCartoonGroup.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Nested scrolling is off so the list scrolls with ntsContent, the same view that drives
        // the toolbar gradient.
        rcvCartoonGroup.setNestedScrollingEnabled(false);
        rcvCartoonGroup.setHasFixedSize(true);
        rcvCartoonGroup.setFocusable(false);
    }

    private void initSmartRefresh() {
        PreEduFreshHeadView headView = new PreEduFreshHeadView(getContext());
        mSmartRefresh.setRefreshHeader(headView);
        mSmartRefresh.setReboundDuration(500);
        mSmartRefresh.setEnableLoadMore(true);
        // The lambda passed here reloads both groups and cover.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> loadCartoonData());
    }

    /**
     * Groups and cover are requested separately, and each result arrives through its own show
     * method.
     */
    private void loadCartoonData() {
        presenter.loadGroups();
        presenter.loadCover();
    }

    private void initToolbar() {
        toolbarGradient.setBackIcon(R.mipmap.back);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitle(R.string.preedu_cartoon_title);
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setNavigationOnClickListener(v -> getActivity().finish());

        ntsContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Any non-zero offset switches the status bar to dark text, and zero switches it back
            // to light. The switch happens on the first pixel of scroll, not at scrollThreshold.
            int y = Math.abs(scrollY);
            boolean compriseSize = y != 0;

            toolbarGradient.updateScrollAlpha(scrollThreshold, y);

            if (compriseSize) {
                StatusBarUtils.setStatusBarDarkFont(getActivity());
            } else {
                StatusBarUtils.setStatusBarLightFont(getActivity());
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_preedu_cartoon;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here refreshes the groups and cover each time the screen comes back into view,
        // for example after the picture preview closes.
        loadCartoonData();
    }

    @Override
    public void onDetachView() {

    }

    @Override
    public void hideLoading() {
        loadingView.hide();
        mSmartRefresh.finishRefresh();
    }

    @Override
    public void showLoading() {
        loadingView.show();
    }

    @Override
    public void setPresenter(@NonNull CartoonListContract.Presenter presenter) {
        // checkNotNull rejects a null presenter; every later load call relies on this field.
        this.presenter = Preconditions.checkNotNull(presenter);

    }

    @Override
    public void isNetShow(boolean isShow) {
        super.isNetShow(isShow);

        // The back and retry listeners are set on every call, including isNetShow(false). Retry
        // reloads groups and cover.
        ImageView iv_back = (ImageView) no_net_id.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> getActivity().finish());

        net_btn.setOnClickListener(v -> loadCartoonData());
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only error code -1999999 switches to the no-network view; other failures leave the
        // screen as it is.
        if (errorBean.getErrCode() == -1999999) {
            isNetShow(true);
        }
    }

    @Override
    public void onLogicPresenter() {
        mLoadingProgressBar.hide();

        initToolbar();
        updateBannerHeight();
        initGroupRecyclerView();
        initSmartRefresh();

        // The loading view is created after the other views are configured.
        loadingView = new PreEduLoadingView(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // After unBindPresent the field is set to null, so loadCartoonData must not run after
        // detach.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void showGroups(List<CartoonGroupBean> beanList) {
        isNetShow(false);

        // Each result gets a new adapter, which replaces the old rows instead of merging with
        // them. isNetShow(false) above hides the no-network view first.
        EduCartoonGroupAdapter groupAdapter = new EduCartoonGroupAdapter(getContext(), beanList, R.layout.item_preedu_group);
        groupAdapter.setOnItemClickListener((view, o, pos) -> {
            // The cast holds because EduCartoonGroupAdapter forwards the nested CartoonItemsBean
            // as the clicked object.
            CartoonGroupBean.CartoonItemsBean itemsBean = (CartoonGroupBean.CartoonItemsBean) o;
            presenter.loadPages(itemsBean.getId());
        });
        rcvCartoonGroup.setAdapter(groupAdapter);
    }

    @Override
    public void showCover(String coverUrl) {
        ImageLoader.loadImageWithPlaceholder(getContext(), coverUrl, R.mipmap.preedu_cartoon_banner, ivBanner);
    }

    @Override
    public void showPages(int id, List<String> pages) {
        // Null or empty pages do nothing: no preview opens and nothing is reported. The cast
        // requires the presenter to pass an ArrayList.
        if (pages != null && pages.size() > 0) {
            PicturePreviewActivity.start(getActivity(), id, (ArrayList<String>) pages);

            BehaviorLogger.logEntityEvent(id, 2);
        }
    }
}
