/*
 * Displays one MessageBean passed in through the fragment's arguments. newInstance stores the bean
 * under the activity's EXTRA_MESSAGE key. onLogicPresenter reads it back and fills the title,
 * date, content and signature TextViews that Butter Knife binds.
 */
package com.cyrotec.ftthemepark.messagedetailpublic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.message.mvp.MessageBean;

public class PublicMessageDetailFragment extends BaseHttpFragment{

    /**
     * Tag of this fragment.
     */
    public static final String TAG = PublicMessageDetailFragment.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    /**
     * Create a new instance of the PublicMessageDetailFragment, providing "message" as an argument.
     */
    public static PublicMessageDetailFragment newInstance(MessageBean messageBean) {
        PublicMessageDetailFragment f = new PublicMessageDetailFragment();

        // The bean travels in the arguments Bundle, which Android restores when it recreates the
        // fragment, unlike values passed through a constructor.
        Bundle args = new Bundle();
        args.putParcelable(MessageDetailPublicActivity.EXTRA_MESSAGE, messageBean);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onLogicPresenter() {
        // Expects the fragment to have been built by newInstance. Without that argument,
        // publicMessage is null and the first setText call throws.
        MessageBean publicMessage = getArguments().getParcelable(MessageDetailPublicActivity.EXTRA_MESSAGE);
        tvTitle.setText(publicMessage.getName());
        tvDate.setText(publicMessage.getInputTime());
        tvContent.setText(publicMessage.getDescription());
        // A null or empty signature sets GONE, so the view takes no layout space. Otherwise the
        // text is set and the view is made VISIBLE again explicitly.
        if (TextUtils.isEmpty(publicMessage.getSignatureName())) {
            tvSign.setVisibility(View.GONE);
        } else {
            tvSign.setText(publicMessage.getSignatureName());
            tvSign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetachView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_public_messag_detial;
    }



}
