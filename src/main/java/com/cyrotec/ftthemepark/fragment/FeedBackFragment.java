/*
 * Holds a feedback text box whose confirm tap hands the confirm view's id and the typed text to
 * the host activity. The host must implement FeedBack, which is checked in onAttach and dropped in
 * onDetach.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;

public class FeedBackFragment extends BaseFragment {
    @BindView(R.id.edit_content)
    TextInputEditText editText;

    /**
     * Non-null only between onAttach and onDetach.
     */
    private FeedBack feedBack;

    public static FeedBackFragment newInstance(String param1, String param2) {
        FeedBackFragment fragment = new FeedBackFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLogicPresenter() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FeedBack){
            feedBack = (FeedBack) context;
        }else {
            throw new RuntimeException(context.toString() + " must implement FeedBack");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        feedBack = null;
    }

    /**
     * Receives the id of the tapped view and the current text box contents.
     */
    public interface FeedBack {
        void clickView(int viewID, String content);
    }

    @OnClick({R.id.tv_confirm})
    void submit(View view){
        // Sends the text as typed, even if empty, and leaves any checks to the host.
        feedBack.clickView(view.getId(),editText.getText().toString());
    }
}
