/*
 * Shows a no-network tip for search, with a retry button that reports taps to the hosting context.
 * On attach the context must implement NoNetCallback. The generated view binding fills the button
 * field, and onLogicPresenter then wires it to the callback.
 */
package com.cyrotec.ftthemepark.search;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;

public class SearchNoNetFragment extends BaseNoHttpFragment {
    public static final String TAG = SearchNoNetFragment.class.getSimpleName();

    private NoNetCallback callback;

    @BindView(R.id.net_btn)
    AppCompatButton appCompatButton;

    public static SearchNoNetFragment newInstance() {
        return new SearchNoNetFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here keeps callback non-null for the click listener, so a wrong host crashes on
        // attach rather than on the first tap.
        if(context instanceof NoNetCallback){
            this.callback = (NoNetCallback) context;
        }else {
            throw new RuntimeException(context.toString() + " must implement NoNetCallback");
        }
    }

    @Override
    public void onLogicPresenter() {
        // appCompatButton must already be set by the view binding, or this throws a
        // NullPointerException.
        appCompatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onRetry();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tip_searchview_no_net;
    }


    /**
     * The hosting context implements this, and onRetry runs once per button tap.
     */
    public interface NoNetCallback{
        void onRetry();
    }

}
