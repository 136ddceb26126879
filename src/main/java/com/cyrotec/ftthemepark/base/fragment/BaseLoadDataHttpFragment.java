/*
 * Fragment base that switches between a network-error group and an empty-data placeholder.
 * ButterKnife binds the four views. The first onNoData call inflates the placeholder from a
 * ViewStub in rootView after hiding the network group. Every later onNoData call is ignored
 * because noDataView is then set. isNetShow toggles the network group and can also replace its
 * message.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;

public abstract class BaseLoadDataHttpFragment extends BaseHttpFragment {


    @BindView(R.id.load_progress)
    protected ContentLoadingProgressBar mLoadingProgressBar;

    @BindView(R.id.content_txt)
    protected TextView content_txt;

    @BindView(R.id.net_btn)
    protected AppCompatButton net_btn;

    @BindView(R.id.no_net_id)
    protected ViewGroup no_net_id;

    protected boolean isLoadSuccessData = false;

    protected ViewStub noDataView;


    /**
     * Inflates only once, so a second call leaves the first text in place: onNoData("A") followed
     * by onNoData("B") still shows A.
     */
    public void onNoData(String noDataContent){

        if (noDataView == null){
            isNetShow(false);
            noDataView = (ViewStub) rootView.findViewById(R.id.no_data_id);

            // The null check above matters because a ViewStub can be inflated only once.
            View viewGroup = noDataView.inflate();
            viewGroup.setVisibility(View.VISIBLE);
            // This content_txt is looked up inside the inflated placeholder; it is not the bound
            // field with the same name.
            TextView content_txt = (TextView) viewGroup.findViewById(R.id.content_txt);
            content_txt.setText(noDataContent);
            View empty_btn = viewGroup.findViewById(R.id.empty_btn);
            // INVISIBLE hides the button but keeps its space in the layout.
            empty_btn.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Same as the single-argument version, and also sets the placeholder image from the resource
     * id res.
     */
    public void onNoData(String noDataContent,int res){

        if (noDataView == null){
            isNetShow(false);
            noDataView = (ViewStub) rootView.findViewById(R.id.no_data_id);

            View viewGroup = noDataView.inflate();
            viewGroup.setVisibility(View.VISIBLE);
            TextView content_txt = (TextView) viewGroup.findViewById(R.id.content_txt);
            content_txt.setText(noDataContent);

            ImageView img_nodata = (ImageView) viewGroup.findViewById(R.id.img_nodata);
            img_nodata.setImageResource(res);


            View empty_btn = viewGroup.findViewById(R.id.empty_btn);
            empty_btn.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Also makes a second line of text visible below the main one, in addition to setting the
     * image.
     */
    public void onNoData(String noDataContent,String secondStr,int res){

        if (noDataView == null){
            isNetShow(false);
            noDataView = (ViewStub) rootView.findViewById(R.id.no_data_id);

            View viewGroup = noDataView.inflate();
            viewGroup.setVisibility(View.VISIBLE);
            TextView content_txt = (TextView) viewGroup.findViewById(R.id.content_txt);
            content_txt.setText(noDataContent);

            TextView content_tip_txt = (TextView) viewGroup.findViewById(R.id.content_tip_txt);
            content_tip_txt.setVisibility(View.VISIBLE);
            content_tip_txt.setText(secondStr);

            ImageView img_nodata = (ImageView) viewGroup.findViewById(R.id.img_nodata);
            img_nodata.setImageResource(res);


            View empty_btn = viewGroup.findViewById(R.id.empty_btn);
            empty_btn.setVisibility(View.INVISIBLE);
        }
    }

    public void isNetShow(boolean isShow){
        no_net_id.setVisibility(isShow ? View.VISIBLE:View.GONE);
    }

    public void isNetShow(boolean isShow,String txt){
        no_net_id.setVisibility(isShow ? View.VISIBLE:View.GONE);

        // Finds the content_txt inside the network group; the text is set even when the group is
        // being hidden.
        TextView viewGroup = (TextView) no_net_id.findViewById(R.id.content_txt);

        viewGroup.setText(txt);




    }




}
