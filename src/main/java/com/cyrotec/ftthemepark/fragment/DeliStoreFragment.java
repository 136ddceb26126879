/*
 * Shows a store's details: a picture banner, opening hours, address, an intro, a booking entry
 * shown only when booking is allowed, and a button that opens the map. newInstance stores the
 * coordinates and onLogicPresenter reads them into fields. The host later passes a StoreInfoBean
 * to bindUI, which fills the views. bindUI needs the views already bound, and the map button needs
 * lat and lng to be read first.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.DeliStoreDiningActivity;
import com.cyrotec.ftthemepark.activity.ProjectMapActivity;
import com.cyrotec.ftthemepark.adapter.UrlBannerHolder;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.bean.gson.StoreInfoBean;

import java.util.Arrays;
import java.util.List;

public class DeliStoreFragment extends BaseFragment {
    @BindView(R.id.iv_pic)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_officetime)
    TextView tv_officetime;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    /**
     * Opens ProjectMapActivity at this fragment's coordinates.
     */
    @BindView(R.id.come_btn)
    AppCompatButton come_btn;//到这里去

    public static DeliStoreFragment newInstance(double lat,double lng) {
        
        Bundle args = new Bundle();
        args.putDouble("lat",lat);
        args.putDouble("lng",lng);
        DeliStoreFragment fragment = new DeliStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Both stay 0.0 until onLogicPresenter runs; the map button sends whatever they hold.
     */
    double lat;
    double lng;
    @Override
    public void onLogicPresenter() {
        lat = getArguments().getDouble("lat");
        lng = getArguments().getDouble("lng");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_deli_store;
    }

    public void bindUI(final StoreInfoBean bean) {
        // With no picture string, the banner is never given pages and is left untouched.
        if(!TextUtils.isEmpty(bean.getResult().getDiningPics())){
            // The pipe is escaped because split takes a regex. The list is backed by the array, so
            // set works on it but add or remove would throw.
            List<String> urls = Arrays.asList(bean.getResult().getDiningPics().split("\\|"));
            for (int i=0; i<urls.size(); i++){
                // Each name is prefixed with a fixed image host. For example, "a.jpg|b.jpg"
                // becomes two full URLs in the same order.
                String newpic = "http://images.themepark.example/"+urls.get(i);
                urls.set(i,newpic);
            }
            convenientBanner.setPages(new CBViewHolderCreator<UrlBannerHolder>() {
                @Override
                public UrlBannerHolder createHolder() {
                    return new UrlBannerHolder();
                }
            }, urls)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            // Looping and the two-state dot indicator are used only with two or more pictures; a
            // single picture stays still and shows no dots.
            if (urls.size()>1){
                convenientBanner.setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
                convenientBanner.setCanLoop(true);
            }else {
                convenientBanner.setCanLoop(false);
            }
        }
        // Both times fill the store_time format string in open-then-close order.
        tv_officetime.setText(getString(R.string.store_time, bean.getResult().getOpenTime(),bean.getResult().getCloseTime()));
        tv_address.setText(getString(R.string.store_address, bean.getResult().getAddress()));
        tv_detail.setText(bean.getResult().getDiningIntro());
        // Only the button's visibility depends on the flag; the click listener below is attached
        // either way.
        if(bean.getResult().isCanBooking()){
            tv_buy.setVisibility(View.VISIBLE);
        }else{
            tv_buy.setVisibility(View.GONE);
        }
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DeliStoreDiningActivity.class);
                intent.putExtra("shopId",bean.getResult().getShopID());
                intent.putExtra("shopName",bean.getResult().getDiningName());
                // Joins the times with a dash, for example "09:00" and "18:00" give "09:00-18:00";
                // the map button builds the same value as "openTime".
                intent.putExtra("effectiveTime",bean.getResult().getOpenTime()+"-"+bean.getResult().getCloseTime());
                intent.putExtra("diningAdvance",bean.getResult().getDiningAdvance());
                startActivity(intent);
            }
        });

        come_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProjectMapActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("foodType",0);
                intent.putExtra("openTime",bean.getResult().getOpenTime()+"-"+bean.getResult().getCloseTime());
                intent.putExtra("title",bean.getResult().getDiningName());
                // These come from the fragment's arguments, not from the bean.
                intent.putExtra("latitude",lat);
                intent.putExtra("longitude",lng);
                startActivity(intent);
            }
        });
    }
}
