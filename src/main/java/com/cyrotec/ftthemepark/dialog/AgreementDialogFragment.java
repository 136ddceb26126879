/*
 * Shows a service-agreement dialog with a title and a web page, which the user can only move past
 * after a countdown. The Builder stores the title and URL as arguments and sets the confirm
 * listener on the instance. onCreateDialog inflates the view and starts loading the page. Each
 * time the page finishes loading, the confirm button is disabled and counts down for five seconds,
 * then it is enabled and wired to the listener. The back key, outside touches and cancel are all
 * blocked, and the countdown subscription is cancelled on dismiss.
 */
package com.cyrotec.ftthemepark.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AgreementDialogFragment extends DialogFragment {

    public static final String TAG = AgreementDialogFragment.class.getSimpleName();
    public static final String ARG_TITLE = "title";
    public static final String ARG_URL = "url";

    /**
     * Kept outside the arguments and attached to the confirm button only when the countdown
     * completes, so earlier taps do nothing.
     */
    private View.OnClickListener confirmListener;

    private Context context;
    private X5WebView webView;
    private TextView confirmView;

    /**
     * Held so onDismiss can stop the timer; null before the first page finishes and after
     * dismissal.
     */
    private Subscription countdownSubscription;

    private void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public static class Builder {
        private CharSequence title;
        private String url;
        private View.OnClickListener confirmListener;

        public Builder setTitle(CharSequence title) {
            this.title = title;

            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;

            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            this.confirmListener = listener;

            return this;
        }

        public AgreementDialogFragment build(){
            AgreementDialogFragment dialogFragment = new AgreementDialogFragment();

            Bundle bundle = new Bundle();
            bundle.putCharSequence(ARG_TITLE, title);
            bundle.putString(ARG_URL, url);
            dialogFragment.setArguments(bundle);

            // The title and URL go into the arguments, while the listener is set on the instance
            // here.
            dialogFragment.setConfirmListener(confirmListener);

            return dialogFragment;
        }

        public AgreementDialogFragment show(FragmentManager fragmentManager) {
            AgreementDialogFragment dialogFragment = build();
            dialogFragment.show(fragmentManager);

            return dialogFragment;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle == null)
            return super.onCreateDialog(savedInstanceState);

        CharSequence title = bundle.getCharSequence(ARG_TITLE);
        String url = bundle.getString(ARG_URL);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_service_agreement, null);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        // Kept in fields because the page-finished callback reaches the button and web view
        // through them after this method returns.
        webView = (X5WebView) view.findViewById(R.id.web_message);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);

        titleView.setText(title);

        // The page starts loading before the dialog is shown; the countdown waits for the
        // page-finished callback.
        setupWebView(url);

        Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes that key, so back does nothing; every other key
        // returns false and is handled normally.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        return dialog;
    }

    private void setupWebView(String url) {
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

                // Starts a fresh five-second countdown on the confirm button every time a page
                // reports finished.
                startCountdown(confirmView, 5);
            }
        });

        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        // Height is 66% of the width reported by ThemeParkApplication, truncated; a width of 1080
        // gives (int) 712.8 = 712 pixels.
        layoutParams.height = (int) (ThemeParkApplication.getInstance().getWidth() * 0.66);

        webView.setLayoutParams(layoutParams);

        webView.loadUrl(url);
    }

    @SuppressLint("SetTextI18n")
    private void startCountdown(TextView textView, int secondSize) {
        // Disabled first so the button cannot be tapped while counting down.
        textView.setEnabled(false);
        textView.setText(getString(R.string.app_agree_continue_second, 5));

        // interval emits 0, 1, 2, … starting at once; take(secondSize + 1) keeps that many ticks
        // and map turns them into a countdown, so 5 shows 5, 4, 3, 2, 1, 0 over about five seconds
        // and then completes. Ticks arrive on RxJava's computation scheduler, hence observeOn the
        // main thread before touching the TextView.
        if(countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(secondSize + 1)
                .map(aLong -> (secondSize - aLong))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        textView.setText(getString(R.string.app_agree_continue_second, aLong));
                    }

                    @Override
                    public void onCompleted() {
                        textView.setEnabled(true);
                        textView.setText(R.string.app_agree_continue);
                        textView.setOnClickListener(confirmListener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Unsubscribing stops further ticks and the completion handler from touching the text view
        // after the dialog is gone.
        if(countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }

        if(webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();

        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Window width is 88% of the screen width, truncated; 1080 pixels gives (int) 950.4 = 950.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.88);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);
    }

    public void show(FragmentManager fragmentManager) {
        // The isAdded guard stops a second call from adding the same instance again.
        if (!isAdded()) {
            super.show(fragmentManager, TAG);
        }
    }
}
