/*
 * Pager adapter that builds one image page per drawable id in the list. It chooses a scale type
 * from the screen size ratio and shows the click target only on the last page, where it fires the
 * supplied listener.
 */
package com.cyrotec.ftthemepark.start.guide.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {
    private Context context;
    private List<Integer> pageImages;
    private View.OnClickListener clickListener;

    public GuidePageAdapter(Context context, List<Integer> pageImages,View.OnClickListener clickListener) {
        this.context = context;
        this.pageImages = pageImages;
        this.clickListener = clickListener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pageImages != null ? pageImages.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent, so the page is added to the container by hand below and
        // removed again in destroyItem; isViewFromObject can then compare by identity.
        View page = LayoutInflater.from(context).inflate(R.layout.fragment_page_detail,null);
        ImageView iv_page = (ImageView) page.findViewById(R.id.iv_page);
        View view_use = page.findViewById(R.id.view_use);

        int[] screenDp = DensityUtils.getScreenSize(context);
        // Example: values 2340 and 1080 give 2.17, above 16/9 ≈ 1.78, so the image is cropped;
        // 1920 and 1080 give exactly 1.78 and fall to FIT_XY.
        if ((screenDp[1] * 1.0 / screenDp[0]) > 16.0 / 9.0) {
            iv_page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else{
            iv_page.setScaleType(ImageView.ScaleType.FIT_XY);

        }
        iv_page.setImageResource(pageImages.get(position));
        // With three images only position 2 shows the view, so the listener can fire only from the
        // final page.
        view_use.setVisibility(position == pageImages.size() - 1 ? View.VISIBLE : View.GONE);
        view_use.setOnClickListener(clickListener);

        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


}
