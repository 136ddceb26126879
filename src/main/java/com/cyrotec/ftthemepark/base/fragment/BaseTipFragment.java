/*
 * Fragment base that wraps a subclass layout in a shell with three exclusive states (content,
 * empty and network error) plus a progress bar. The first onCreateView inflates the shell into
 * rootView, finds the four views and inserts the layout from getLayoutResId into the content
 * frame; later calls reuse the cached root. showContent, showEmpty and showError each make one
 * state visible and hide the other two, and initEmptyContent fills in the empty state.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public abstract class BaseTipFragment extends BaseHttpFragment {

    //此次视图用于承载真正界面
    protected ViewGroup contentView;

    //无数据时显示
    protected ViewGroup emptyView;

    //加载错误时显示
    protected ViewGroup netView;

    protected ContentLoadingProgressBar loadProgress;


    protected void showContent() {
        // Returns early when already shown, so repeated calls skip redundant visibility changes.
        if (contentView.getVisibility() == View.VISIBLE) {
            return;
        }

        emptyView.setVisibility(View.GONE);
        netView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }


    protected void showEmpty() {
        if (emptyView.getVisibility() == View.VISIBLE) {
            return;
        }
        contentView.setVisibility(View.GONE);
        netView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    protected void showError() {
        if (netView.getVisibility() == View.VISIBLE) {
            return;
        }
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        netView.setVisibility(View.VISIBLE);
    }

    /**
     * Progress visibility is independent of the three states, and the show methods never change
     * it.
     */
    protected void showLoadProgress(){
        loadProgress.setVisibility(View.VISIBLE);
    }
    protected void hideLoadProgress(){
        loadProgress.setVisibility(View.GONE);
    }

    protected void initEmptyContent(int imgId, int contentStringId, String btnTxt, View.OnClickListener clickListener){
        ImageView imgNodata = (ImageView) emptyView.findViewById(R.id.img_nodata);
        TextView contentTxt = (TextView) emptyView.findViewById(R.id.content_txt);
        Button emptyBtn = (Button) emptyView.findViewById(R.id.empty_btn);

        ///载入相应提示
        imgNodata.setImageResource(imgId);
        contentTxt.setText(contentStringId);
        // The button appears only with non-empty text; otherwise it is hidden and the click
        // listener is not set.
        if(!TextUtils.isEmpty(btnTxt)){
            emptyBtn.setVisibility(View.VISIBLE);
            emptyBtn.setText(btnTxt);
            emptyBtn.setOnClickListener(clickListener);
        } else {
            emptyBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //如果从缓存中获取视图，将其从父视图中移除掉
        if (null != rootView) {
            // A cached root must leave its old parent, since a view that has a parent cannot be
            // added to a new container.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent)
                parent.removeView(rootView);
        }
        else {

            // Inflated without attaching; the fragment framework adds the returned view to
            // container.
            rootView = inflater.inflate(R.layout.fragment_base_tip,container,false);

            contentView = (ViewGroup) rootView.findViewById(R.id.fl_content);
            emptyView = (ViewGroup) rootView.findViewById(R.id.no_data_id);
            netView = (ViewGroup) rootView.findViewById(R.id.no_net_id);
            loadProgress = (ContentLoadingProgressBar) rootView.findViewById(R.id.load_progress);

            //载入具体内容视图
            contentView.addView(LayoutInflater.from(getContext()).inflate(getLayoutResId(), null));

        }

        // The progress bar starts hidden each time the view is created.
        hideLoadProgress();

        // Binding runs each time so that subclass fields point into the current root.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

}
