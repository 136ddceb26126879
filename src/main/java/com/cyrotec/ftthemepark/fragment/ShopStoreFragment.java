/*
 * Shows one store's details: a picture banner, opening hours, address, description and a button
 * that opens the park's shop page. The view fields are bound from fragment_shop_store, and parkId
 * is read from the arguments in onLogicPresenter. bindUI therefore has to run after both. The
 * caller supplies a ShopStoreBean whose result holds every value shown.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.ShopParkActivity;
import com.cyrotec.ftthemepark.adapter.UrlBannerHolder;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.bean.gson.ShopStoreBean;

import java.util.Arrays;
import java.util.List;

public class ShopStoreFragment extends BaseFragment {

    @BindView(R.id.iv_pic)
    ConvenientBanner convenientBanner;

    @BindView(R.id.tv_officetime)
    TextView tv_officetime;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_detail)
    TextView tv_detail;

    //跳转到园区商品页面
    @BindView(R.id.tv_buy)
    TextView tv_buy;

    /**
     * Set in onLogicPresenter and passed to the shop page when the buy button is clicked.
     */
    String parkId;

    /**
     * Only parkId is kept, under "parkId"; param2 is ignored.
     */
    public static ShopStoreFragment newInstance(String parkId, String param2) {

        ShopStoreFragment fragment = new ShopStoreFragment();
        Bundle args = new Bundle();
        args.putString("parkId", parkId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty public constructor lets the system recreate the fragment, which then reads parkId
     * again from the kept arguments.
     */
    public ShopStoreFragment() {
    }

    @Override
    public void onLogicPresenter() {

        parkId = getArguments().getString("parkId");

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_shop_store;
    }

    /**
     * data and data.getResult() must be non-null; an empty shopPics value leaves the banner
     * unchanged, while the text fields are still filled.
     */
    public void bindUI(ShopStoreBean data) {

        if (!TextUtils.isEmpty(data.getResult().getShopPics())) {

            // Arrays.asList returns a fixed-size list backed by the split array, so set works in
            // the loop below but adding an element would throw.
            List<String> lists = Arrays.asList(data.getResult().getShopPics().split("\\|"));

            for(int i=0;i<lists.size();i++){
                // Each relative path gets the same host prefix in place; for example "a.jpg|b.jpg"
                // becomes two full URLs.
                lists.set(i,"http://themepark.example/"+lists.get(i));
            }
            convenientBanner.setPages(
                    new CBViewHolderCreator<UrlBannerHolder>() {
                        @Override
                        public UrlBannerHolder createHolder() {
                            return new UrlBannerHolder();
                        }
                    }, lists)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            // A single picture gets no indicator and no looping, and two or more pictures get
            // both.
            if (lists.size() > 1) {
                convenientBanner.setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
                convenientBanner.setCanLoop(true);//设置是否自动翻页
            } else {
                convenientBanner.setCanLoop(false);
            }
        }

        // store_time is a format string that takes the opening time first and the closing time
        // second.
        tv_officetime.setText(getString(R.string.store_time,data.getResult().getOpenTime(),data.getResult().getCloseTime()));

        tv_address.setText(getString(R.string.store_address,data.getResult().getAddress()));
        tv_detail.setText(data.getResult().getShopIntro());

        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShopParkActivity.class);
                intent.putExtra("parkId",parkId);
                startActivity(intent);
            }
        });
    }
}
