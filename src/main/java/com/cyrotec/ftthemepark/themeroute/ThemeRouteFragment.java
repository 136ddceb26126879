/*
 * Shows a park's recommended routes as a swipeable pager of ThemeRouteItemFragment pages, with
 * left and right arrows and a button that hands the current route to the host.
 * ThemeRoutePresenterImpl attaches itself through setPresenter, and onLogicPresenter asks it to
 * load routes for parkId. The presenter then calls loadSuccess or loadFail while the fragment is
 * added. On success the JSON is parsed and a ViewStub is inflated, which wires the adapter,
 * arrows, page transformer and page listener. On failure the retry view is shown. The host has to
 * implement ContentListener, which onAttach checks.
 */
package com.cyrotec.ftthemepark.themeroute;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseAllDataHttpFragment;
import com.cyrotec.ftthemepark.bean.gson.ThemeRouteBean;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.List;

import okhttp3.Call;

public class ThemeRouteFragment extends BaseAllDataHttpFragment implements View.OnClickListener, ThemeRouteContract.ThemeRouteView {

    private ViewPager viewPager;
    private ImageView leftArrow;
    private ImageView rightArrow;
    public static final String TAG = ThemeRouteFragment.class.getSimpleName();
    public static final String PARK_ID = "park_id";
    public static final String POSITION = "position";
    /**
     * Package-private so RetryClickListener can trigger a reload; it is set only through
     * attachPresenter.
     */
    ThemeRouteContract.ThemeRoutePresenter presenter;

    @Override
    public void setPresenter(ThemeRouteContract.ThemeRoutePresenter presenter) {
        attachPresenter(presenter);
    }

    private RoutePagerAdapter adapter;
    private ContentListener contentListener;

    public static ThemeRouteFragment newInstance(String parkId,int position) {
        ThemeRouteFragment themeRouteFragment = new ThemeRouteFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARK_ID, parkId);
        bundle.putInt(POSITION,position);
        themeRouteFragment.setArguments(bundle);
        return themeRouteFragment;
    }

    /**
     * Starting page and park id, both copied from the arguments in onCreate; parkId is reused by
     * every load and retry.
     */
    private int position=0;
    String parkId="";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails as soon as the fragment attaches, instead of failing later when the route button
        // is tapped.
        if (!(context instanceof ContentListener)) {
            throw new RuntimeException(context.toString() + " must implement onContentListener");
        }
        contentListener = (ContentListener) context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parkId=getArguments().getString(PARK_ID);
        position=getArguments().getInt(POSITION);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not keep a reference to an activity it is no longer
        // attached to.
        contentListener = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_theme_route;
    }

    @Override
    public void onLogicPresenter() {
        if (getArguments() != null) {
            // The retry listener is wired before the first load, so the network-error view is
            // usable if that load fails.
            net_btn.setOnClickListener(new RetryClickListener(this));
            presenter.loadRoutes(parkId);


        }
    }

    public void attachPresenter(ThemeRouteContract.ThemeRoutePresenter presenter) {
        this.presenter = Preconditions.requireNonNull(presenter);
    }

    @Override
    public void loadSuccess(String response) {
        // The progress bar is hidden before parsing, whatever the outcome.
        mLoadingProgressBar.hide();
        GsonHelper gsonHelper=new GsonHelper();
        ThemeRouteBean bean=gsonHelper.fromJson(response,ThemeRouteBean.class);
        if(bean.isSuccess()){
            // Only result 0 with at least one route builds the pager; any other result, including
            // an empty or missing list, shows the no-data message, and a reply without success
            // shows nothing further.
            if(bean.getResult().getResult()==0&&(bean.getResult().getRouteList()!=null&&bean.getResult().getRouteList().size()>0)) {
                showRoutes(bean);

            }else {
                mDataErrDelegate.onError(getString(R.string.no_data_str));
            }
        }
    }

    private void showRoutes(ThemeRouteBean bean) {
        // Inflating replaces the stub with its layout, so the child views are looked up inside the
        // returned frame.
        View fitframe = ((ViewStub) rootView.findViewById(R.id.theme_id)).inflate();

        if (fitframe!=null) {
            leftArrow = (ImageView) fitframe.findViewById(R.id.iv_left);
            rightArrow = (ImageView) fitframe.findViewById(R.id.iv_right);
            viewPager = (ViewPager) fitframe.findViewById(R.id.viewpager);
            AppCompatButton routeButton = (AppCompatButton) fitframe.findViewById(R.id.route_btn);
            adapter = new RoutePagerAdapter(mChildFragmentManager, bean.getResult().getRouteList());
            leftArrow.setOnClickListener(this);
            rightArrow.setOnClickListener(this);
            routeButton.setOnClickListener(this);
            viewPager.setAdapter(adapter);
            // The page listener is added only after this jump, so the initial page does not reach
            // onPageSelected; updateArrows is called directly to match it.
            viewPager.setCurrentItem(position);
            updateArrows(position);
            viewPager.setPageTransformer(true,new DepthPageTransformer());
            viewPager.addOnPageChangeListener(new PageChangeListener(this));
        }
    }

    /**
     * Arrow visibility for a page index. With 3 pages: page 0 shows only the right arrow, page 2
     * shows only the left arrow, and page 1 shows both. With one page, index 0 matches the first
     * branch and count>1 is false, so both arrows are hidden.
     */
    void updateArrows(int position) {
        if(position==0){
            setArrowVisibility(View.INVISIBLE,adapter.getCount()>1?View.VISIBLE:View.INVISIBLE);
        }else if(position==adapter.getCount()-1){
            setArrowVisibility(View.VISIBLE,View.INVISIBLE);
        }else {
            setArrowVisibility(View.VISIBLE,View.VISIBLE);
        }
    }

    @Override
    public void loadFail(Call call, Exception e) {
        // Shows the network view with its retry button before reporting the error text.
        isNetShow(true);
        mDataErrDelegate.onError(getString(R.string.error_str));
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before each callback, so results that arrive after the
        // fragment is removed are dropped.
        return isAdded();
    }

    @Override
    public void onClick(View view) {
        // Each arrow sets visibility for the page it is about to move to; onPageSelected then
        // recomputes it through updateArrows. Examples: left from page 1 lands on 0, so the left
        // arrow is hidden; right from page 2 of 4 lands on the last page, so the right arrow is
        // hidden.
        int curItem = viewPager.getCurrentItem();
        switch (view.getId()) {
            case R.id.iv_left:
                if(curItem==1) {
                    setArrowVisibility(View.INVISIBLE, View.VISIBLE);
                }else if(curItem<adapter.getCount()){
                    setArrowVisibility(View.VISIBLE, View.VISIBLE);
                }else {
                    setArrowVisibility(View.VISIBLE, View.INVISIBLE);
                }
                viewPager.setCurrentItem(curItem - 1);
                break;
            case R.id.iv_right:
                if(curItem==adapter.getCount()-2){
                    setArrowVisibility(View.VISIBLE, View.INVISIBLE);
                }else if(curItem>=0){
                    setArrowVisibility(View.VISIBLE, View.VISIBLE);
                }
                viewPager.setCurrentItem(curItem + 1);
                break;
            case R.id.route_btn:
                // Hands the route under the visible page to the host activity.
                contentListener.onRouteClick(adapter.getRouteAt(curItem));
                break;
        }
    }

    private void setArrowVisibility(int left, int right) {
        leftArrow.setVisibility(left);
        rightArrow.setVisibility(right);
    }


    /**
     * One page per route in the server list; each page is created from the route's item text,
     * picture path and name.
     */
    private static class RoutePagerAdapter extends FragmentPagerAdapter {

        private List<ThemeRouteBean.ResultEntity.RouteListEntity> routes;

        public RoutePagerAdapter(FragmentManager fm,List<ThemeRouteBean.ResultEntity.RouteListEntity> routes) {
            super(fm);
            this.routes=routes;
        }

        @Override
        public Fragment getItem(int position) {
            ThemeRouteBean.ResultEntity.RouteListEntity route=routes.get(position);
            return ThemeRouteItemFragment.newInstance(route.getRouteItems(), route.getRoutePic(), route
            .getRouteName());
        }

        @Override
        public int getCount() {
            return routes.size();
        }

        public ThemeRouteBean.ResultEntity.RouteListEntity getRouteAt(int position){
            return routes.get(position);
        }
    }

    /**
     * The position argument is the page offset from the centre: -1 is one page to the left, 0 is
     * centred and 1 is one page to the right. Pages moving left keep their full size, while the
     * page on the right fades and shrinks in place beneath. Example: at 0.5 its alpha is 0.5, its
     * translationX is -0.5 × width and its scale is 0.75 + 0.25 × 0.5 = 0.875.
     */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 0) { // [-1,0]
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);

            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                view.setAlpha(1 - position);

                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);

                // Scale the page down (between MIN_SCALE and 1)
                float scaleFactor = MIN_SCALE
                        + (1 - MIN_SCALE) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    /**
     * Implemented by the host activity; onAttach rejects a context that lacks it.
     */
    public interface ContentListener {
        void onRouteClick(ThemeRouteBean.ResultEntity.RouteListEntity entity);
    }
}
