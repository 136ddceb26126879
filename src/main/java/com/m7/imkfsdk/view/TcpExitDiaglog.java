/*
 * Builds a modal dialog with one button or two from a single inflated layout. The Builder creates
 * the dialog and inflates the layout up front. The set methods only store text, colors and
 * listeners, and nothing reaches the views until createTwoButtonDialog or createSingleButtonDialog
 * fills the buttons, shows one button row and hides the other, then applies title, message and
 * cancel rules. Both create methods return the same dialog instance held by the Builder.
 */
package com.m7.imkfsdk.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m7.imkfsdk.ResourceIds;

public class TcpExitDiaglog extends Dialog {
    public TcpExitDiaglog(@NonNull Context context) {
        super(context);
    }

    public TcpExitDiaglog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Each setter returns the Builder so calls can be chained before one of the create methods.
     */
    public static class Builder {
        private String title;
        private String message;
        private String positiveText;
        /**
         * Button colors are raw color ints passed to setTextColor; a color never set stays 0,
         * which is fully transparent.
         */
        private int positiveColor;
        private int negativeColor;
        private int singleColor;
        private String negativeText;
        private String singleText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        private View.OnClickListener singleListener;
        private View contentView;
        private TcpExitDiaglog dialog;
        private View customView;

        public Builder(Context context) {
            dialog = new TcpExitDiaglog(context, ResourceIds.Style.commonDialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so its sizing comes from the layout params given to
            // addContentView below.
            contentView = inflater.inflate(ResourceIds.Layout2.tcp_exit_dialog, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        /**
         * Both button rows live in one layout and exactly one must be visible, so each create
         * method calls its matching helper first.
         */
        private void showTwoButtons() {
            contentView.findViewById(ResourceIds.Id.singleButtonLayout).setVisibility(View.GONE);
            contentView.findViewById(ResourceIds.Id.twoButtonLayout).setVisibility(View.VISIBLE);
        }

        private void showSingleButton() {
            contentView.findViewById(ResourceIds.Id.singleButtonLayout).setVisibility(View.VISIBLE);
            contentView.findViewById(ResourceIds.Id.twoButtonLayout).setVisibility(View.GONE);
        }

        public Builder setSingleButton(String singleText, int color, View.OnClickListener listener) {
            this.singleText = singleText;
            singleColor = color;
            singleListener = listener;
            return this;
        }

        public Builder setCustomView(View v) {
            this.customView = v;
            return this;
        }

        public Builder setPositiveButton(String positiveText, int color, View.OnClickListener listener) {
            this.positiveText = positiveText;
            positiveColor = color;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeText, int color, View.OnClickListener listener) {
            this.negativeText = negativeText;
            negativeColor = color;
            negativeListener = listener;
            return this;
        }

        public TcpExitDiaglog createTwoButtonDialog() {
            showTwoButtons();

            // A button runs only the supplied listener; nothing here dismisses the dialog, so the
            // listener must do that if needed.
            contentView.findViewById(ResourceIds.Id.positiveButton).setOnClickListener(positiveListener);
            contentView.findViewById(ResourceIds.Id.negativeButton).setOnClickListener(negativeListener);
            ((TextView) contentView.findViewById(ResourceIds.Id.positiveButton)).setTextColor(positiveColor);
            ((TextView) contentView.findViewById(ResourceIds.Id.negativeButton)).setTextColor(negativeColor);

            // A null text falls back to a fixed label, while an empty string is shown as given.
            if (positiveText != null) {
                ((TextView) contentView.findViewById(ResourceIds.Id.positiveButton)).setText(positiveText);
            } else {
                ((TextView) contentView.findViewById(ResourceIds.Id.positiveButton)).setText("确定");
            }

            if (negativeText != null) {
                ((TextView) contentView.findViewById(ResourceIds.Id.negativeButton)).setText(negativeText);
            } else {
                ((TextView) contentView.findViewById(ResourceIds.Id.negativeButton)).setText("取消");
            }
            // Two-button dialogs can be closed with the back key; single-button ones cannot.
            applyContent(true);
            return dialog;
        }

        public TcpExitDiaglog createSingleButtonDialog() {
            showSingleButton();

            contentView.findViewById(ResourceIds.Id.singleButton).setOnClickListener(singleListener);

            if (singleText != null) {
                ((TextView) contentView.findViewById(ResourceIds.Id.singleButton)).setText(singleText);
            } else {
                ((TextView) contentView.findViewById(ResourceIds.Id.singleButton)).setText("返回");
            }

            ((TextView) contentView.findViewById(ResourceIds.Id.singleButton)).setTextColor(singleColor);
            applyContent(false);
            return dialog;
        }

        private void applyContent(boolean cancelable) {
            // The title is replaced only when non-null and the message only when non-empty;
            // otherwise the layout's own text stays.
            if (title != null) {
                ((TextView) contentView.findViewById(ResourceIds.Id.tv_title)).setText(title);
            }
            if (!TextUtils.isEmpty(message)) {
                ((TextView) contentView.findViewById(ResourceIds.Id.message_content)).setText(message);
            }
            // Sets the same inflated view again as the whole content; touching outside never
            // closes the dialog in either mode.
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
