/*
 * Displays an updated agreement: a title, an HTML body rendered in a WebView, a link to the full
 * agreement and reject and agree buttons. Title and HTML come from the arguments, and links tapped
 * inside the body open in NoticeWebActivity instead of the embedded view. Reject opens a
 * ProtocolDialogFragment carrying the listener set by the host, and agree calls the host's
 * callback; neither button does anything else here.
 */
package com.cyrotec.ftthemepark.start.welcome;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.dialog.ProtocolDialogFragment;
import com.cyrotec.ftthemepark.person.login.view.AgreementLinks;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ProtocolFragment extends BaseNoHttpFragment {

    public static final String TAG = ProtocolFragment.class.getSimpleName();

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_protocol)
    WebView webProtocol;
    @BindView(R.id.tv_fullProtocol)
    TextView tvFullProtocol;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    /**
     * Set by the host before the view logic runs; a null dialog listener is passed to the dialog
     * as is, and a null agree callback makes the agree button do nothing.
     */
    private ProtocolDialogFragment.ProtocolDialogListener dialogListener;
    private AgreeCallback agreeCallback;

    public interface AgreeCallback {
        void onAgree();
    }

    /**
     * Captured in onCreate and used by UrlInterceptClient to log the event and start
     * NoticeWebActivity.
     */
    private Context context;

    private String title;
    private String message;

    public static ProtocolFragment newInstance(String title, String message) {
        ProtocolFragment fragment = new ProtocolFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setAgreeCallback(AgreeCallback agreeCallback) {
        this.agreeCallback = agreeCallback;
    }

    public void setDialogListener(ProtocolDialogFragment.ProtocolDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        if (getArguments() != null) {
            title = getArguments().getString(EXTRA_TITLE, "");
            message = getArguments().getString(EXTRA_MESSAGE, "");
        }
        // Without arguments both fields stay null; message is forced to empty so loadData always
        // gets a string, while a null or empty title leaves the layout's own title text.
        if (message == null) {
            message = "";
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_update_protocol;
    }

    @Override
    public void onLogicPresenter() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        AgreementLinks.setDefaultAgreement(tvFullProtocol);
        webProtocol.setWebViewClient(new UrlInterceptClient());
        webProtocol.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);

        tvReject.setOnClickListener(v -> {
            new ProtocolDialogFragment.ProtocolDialogBuilder().setListener(dialogListener).showIn(mChildFragmentManager);
        });

        tvAgree.setOnClickListener(v -> {
            if (agreeCallback != null) {
                agreeCallback.onAgree();
            }
        });
    }

    private class UrlInterceptClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            AnalyticsUtils.trackEvent(context, "noticeUser");
            // Every navigation is tracked as noticeUser and opened in NoticeWebActivity with an
            // empty title; returning true keeps the WebView on the agreement body.
            NoticeWebActivity.start(context, "", url);
            return true;
        }
    }
}
