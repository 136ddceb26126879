/*
 * Turns the two agreement names inside a TextView's current text into blue links that open
 * NoticeWebActivity with the agreement's title and URL. setDefaultAgreement reads both URLs from
 * the application cache with fixed fallbacks, while setAgreement takes them from the caller; both
 * then call applyAgreementSpans with bookmarks turned on. The names come from string resources,
 * are optionally wrapped in 《》, and are found by their first occurrence in the text; a name that
 * is not found stays plain. The view must already contain the full sentence before any of these
 * methods is called.
 */
package com.cyrotec.ftthemepark.person.login.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

/**
 * 协议链接设置
 */

public class AgreementLinks {

    /**
     * 设置默认协议链接
     *
     * @param textView
     */
    public static void setDefaultAgreement(TextView textView) {
        // The cast below assumes the cached value is a String; a value of any other type would
        // throw ClassCastException.
        Object serviceUrl = ThemeParkApplication.getInstance().getCacheData("personal_service_h5url", "https://image.example/UploadFiles/H5/RichText/index.html?id=E2FAF90818994741CFEBEE72269AFB8F&dir=Agreement&style=comm-notice");
        Object protectionUrl = ThemeParkApplication.getInstance().getCacheData("personal_protocol_h5url", "https://image.example/UploadFiles/H5/RichText/index.html?id=0C91DCD9E2EA43B17E852D7FDBF27BB7&dir=Agreement&style=comm-notice");
        applyAgreementSpans(textView, (String) serviceUrl, (String) protectionUrl, true);
    }

    /**
     * 设置协议链接
     *
     * @param textView
     */
    public static void setAgreement(TextView textView, String serviceUrl, String protectionUrl) {
        // Always wraps the names in 《》, so the text must contain the bracketed forms.
        applyAgreementSpans(textView, serviceUrl, protectionUrl, true);
    }

    /**
     * 设置协议链接TextSpan
     *
     * @param textView        显示协议文本的textView
     * @param serviceUrl      用户服务协议链接
     * @param protectionUrl   信息保护协议链接
     * @param insertBookmarks 是否插入书名号
     */
    public static void applyAgreementSpans(TextView textView, String serviceUrl, String protectionUrl, boolean insertBookmarks) {
        Context context = textView.getContext();
        // Only the plain characters are kept, so any spans already on the text are lost when it is
        // set again below.
        String text = textView.getText().toString();
        String serviceName = context.getString(R.string.user_service_agreement);
        String protectionName = context.getString(R.string.user_info_protection_agreement);
        if (insertBookmarks) {
            // A resource name X becomes 《X》, and only that bracketed form is searched for in the
            // text.
            serviceName = String.format("《%s》", serviceName);
            protectionName = String.format("《%s》", protectionName);
        }
        // indexOf returns only the first match; -1 means the name is absent, and then no span is
        // added for it.
        int startIndexOfServiceName = text.indexOf(serviceName);
        int startIndexOfProtectionName = text.indexOf(protectionName);
        // Color and click spans cover the same range, so the visible blue part is exactly the part
        // that reacts to taps.
        SpannableString spannable = new SpannableString(text);
        if (startIndexOfServiceName != -1) {
            // 设置协议颜色
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_color)),
                    startIndexOfServiceName, startIndexOfServiceName + serviceName.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
            // 设置用户服务协议点击事件
            spannable.setSpan(
                    new AgreementSpan(context.getString(R.string.user_service_agreement), serviceUrl),
                    startIndexOfServiceName, startIndexOfServiceName + serviceName.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        if (startIndexOfProtectionName != -1) {
            // 设置协议颜色
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_color)),
                    startIndexOfProtectionName, startIndexOfProtectionName + protectionName.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
            // 设置信息保护协议点击事件
            spannable.setSpan(
                    new AgreementSpan(context.getString(R.string.user_info_protection_agreement), protectionUrl),
                    startIndexOfProtectionName, startIndexOfProtectionName + protectionName.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        // 去除textView默认点击背景
        textView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod is what passes taps on to the ClickableSpans; without it the links
        // would be styled but not clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Set last, so the view shows the text with every span already applied.
        textView.setText(spannable);
    }

    public static class AgreementSpan extends ClickableSpan {

        /**
         * url may be replaced in onClick when it is empty.
         */
        private String url, title;  // 链接、标题

        public AgreementSpan(String title, String url) {
            this.title = title;
            this.url = url;
        }

        // 不使用默认的链接样式
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
        }

        @Override
        public void onClick(@NonNull View view) {
            // TextUtils.isEmpty is also true for null, so a null URL is turned into an empty
            // string before it is passed on.
            if (TextUtils.isEmpty(url)) url = "";
            NoticeWebActivity.start(view.getContext(), title, url);
        }
    }

}
