/*
 * Shows a centered ticket-collection dialog with up to five text lines, an optional row of three
 * labels, a top image from a resource or a URL, a remaining-count text, a confirm button and a
 * status view. TicketDialogBuilder puts the texts and image settings into the arguments Bundle and
 * sets the two listeners on the instance. Confirm does not close the dialog: it passes the Dialog
 * and the clicked view to OnConfirmClickListener. That listener can drive the status view and
 * change the confirm and remaining texts while the dialog stays up. Back presses and outside
 * touches are ignored, so only the close icon or the listener dismisses it.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.CustomStatusView;
import com.cyrotec.ftthemepark.utils.GlideCircleTransform;

/**
 * @des 自助取票弹窗处理
 */


public class SelfHelpTicketDialogFragment extends DialogFragment {

    /**
     * Fragment tag passed to show in showDialog.
     */
    public static final String TAG = SelfHelpTicketDialogFragment.class.getSimpleName();

    /**
     * Argument keys written by build and read back in onCreateDialog. Both sides use these
     * constants, so each key's string only needs to be unique.
     */
    public static final String KEY_TV_ONE = "tv_one";
    public static final String KEY_TV_TWO = "tv_two";
    public static final String KEY_TV_THREE = "tv_three";
    public static final String KEY_TV_FOUR = "tv_four";
    public static final String KEY_TV_FIVE = "tv_five";
    public static final String KEY_TV_BT_ONE = "tv_bt_one";
    public static final String KEY_TV_BT_TWO = "tv_bt_two";
    public static final String KEY_TV_BT_THREE = "tv_bt_three";
    public static final String KEY_CONFIRM = "confirm";
    public static final String KEY_TOP_IMAGE = "top_image";
    public static final String KEY_TOP_NET_IMAGE = "top_net_image";
    public static final String KEY_TOP_IMAGE_WIDTH = "top_image_with";
    public static final String KEY_TOP_IMAGE_HEIGHT = "top_image_height";
    public static final String KEY_TV_REMAIN = "tv_remain";

    private OnConfirmClickListener clickListener;

    private OnSecondaryClickListener extraListener;

    /**
     * Looked up in onCreateDialog; the methods that use these views need the dialog to have been
     * created.
     */
    private TextView confirmText;
    private TextView remainText;

    /**
     * Switches the status view to its failure state before hiding it, while hideStatusContent
     * switches to success first. The state left behind is what remains when the view is made
     * visible again.
     */
    public void hideStatusView() {
        statusView.showFailure();
        statusView.setVisibility(View.GONE);
    }
    /**
     * Made visible before the loading state starts, so the loading state is on screen.
     */
    public void showLoadingView() {
        statusView.setVisibility(View.VISIBLE);
        statusView.showLoading();
    }
    public void showStatusContent() {
        statusView.showSuccess();
    }
    /**
     * Returns the button's current text with surrounding whitespace trimmed.
     */
    public String getConfirmText() {
        return confirmText.getText().toString().trim();
    }

    public OnSecondaryClickListener getExtraListener() {
        return extraListener;
    }

    public OnConfirmClickListener getClickListener() {
        return clickListener;
    }

    public void hideStatusContent() {
        statusView.showSuccess();
        statusView.setVisibility(View.GONE);
    }
    /**
     * Like the other view setters, this needs the dialog created first.
     */
    public void setRemainTextColor(int color) {
        remainText.setTextColor(color);
    }

    /**
     * The Dialog is passed so a listener can dismiss it, since confirm leaves it open.
     */
    public interface OnConfirmClickListener{
        void onConfirmClick(Dialog dialog,View view);
    }

    public interface OnSecondaryClickListener{
        void onSecondaryClick(Dialog dialog,View view);
    }

    /**
     * Captured in onCreate and used to inflate the layout, build the Dialog and start image
     * loading.
     */
    private Context context;
    private CustomStatusView statusView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments the default Dialog is returned and none of the views are looked up, so
        // the status and text methods would reach null fields.
        if(arguments == null)
            return super.onCreateDialog(savedInstanceState);

        String tv_OneText = getArguments().getString(KEY_TV_ONE);
        String tv_TwoText = getArguments().getString(KEY_TV_TWO);
        String tv_ThreeText = getArguments().getString(KEY_TV_THREE);
        String tv_FourText = getArguments().getString(KEY_TV_FOUR);
        String tv_FiveText = getArguments().getString(KEY_TV_FIVE);
        String tv_BtOneText = getArguments().getString(KEY_TV_BT_ONE);
        String tv_BtTwoText = getArguments().getString(KEY_TV_BT_TWO);
        String tv_BtThreeText = getArguments().getString(KEY_TV_BT_THREE);
        String confirmText = getArguments().getString(KEY_CONFIRM);
        // getInt yields 0 for an absent key, and 0 is treated as no image resource and no size.
        int topImageRes = getArguments().getInt(KEY_TOP_IMAGE);
        int topImageWidth = getArguments().getInt(KEY_TOP_IMAGE_WIDTH);
        int topImageHeight = getArguments().getInt(KEY_TOP_IMAGE_HEIGHT);
        String reamainText = getArguments().getString(KEY_TV_REMAIN);
        String topNetImage = getArguments().getString(KEY_TOP_NET_IMAGE);


        // Inflated with no parent; the Dialog's window lays it out once setContentView runs.
        View view = LayoutInflater.from(context).inflate(R.layout.selt_help_ticket, null);

        statusView = (CustomStatusView) view.findViewById(R.id.view_takeStatus);

        RelativeLayout confirm = (RelativeLayout) view.findViewById(R.id.rl_confirm);
        // The field is reached through this because a local String of the same name holds the
        // argument text.
        this.confirmText = (TextView) view.findViewById(R.id.tv_confirm);
        ImageView close = (ImageView) view.findViewById(R.id.iv_close);
        ImageView topImage = (ImageView) view.findViewById(R.id.iv_top);
        TextView tvOne = (TextView) view.findViewById(R.id.tv_one);
        TextView tvTwo = (TextView) view.findViewById(R.id.tv_two);
        TextView tvThree = (TextView) view.findViewById(R.id.tv_three);
        TextView tvFour = (TextView) view.findViewById(R.id.tv_four);
        TextView tvFive = (TextView) view.findViewById(R.id.tv_five);
        TextView tvBtOne = (TextView) view.findViewById(R.id.tv_bt_one);
        TextView tvBtTwo = (TextView) view.findViewById(R.id.tv_bt_two);
        TextView tvBtThree = (TextView) view.findViewById(R.id.tv_bt_three);
        LinearLayout llInfoTwo = (LinearLayout) view.findViewById(R.id.ll_info_two);

        this.remainText = (TextView) view.findViewById(R.id.tv_remain);


        this.confirmText.setText(confirmText);
        // Width and height are applied only when both are nonzero, and go straight into the layout
        // params, so they are pixels. The cast needs the image's parent to be a ConstraintLayout.
        if(topImageRes != 0){
            topImage.setImageResource(topImageRes);
            if (topImageWidth!=0&&topImageHeight!=0){
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) topImage.getLayoutParams();
                params.width = topImageWidth;
                params.height = topImageHeight;
                topImage.setLayoutParams(params);
            }
        }
        // A URL image is requested after any resource image, so when both are set the Glide
        // request takes over the view. It shows the default head as placeholder and on error,
        // transformed round. With a size set, this path also adds a 40 dp top margin.
        if (!TextUtils.isEmpty(topNetImage)){

            if (topImageWidth!=0&&topImageHeight!=0){
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) topImage.getLayoutParams();
                params.width = topImageWidth;
                params.height = topImageHeight;
                params.setMargins(0, DensityUtils.dp2px(context, 40),0,0);
                topImage.setLayoutParams(params);
            }
            Glide.with(context)
                    .load(topNetImage)
                    .error(R.mipmap.card_default_head)
                    .placeholder(R.mipmap.card_default_head)
                    .transform(new GlideCircleTransform(getActivity()))
                    .into(topImage);
        }

        // The first three texts are always set. The fourth, fifth and remaining texts change the
        // view only when non-empty; otherwise the layout's own visibility and text stay.
        tvOne.setText(tv_OneText);
        tvTwo.setText(tv_TwoText);
        tvThree.setText(tv_ThreeText);
        if (!TextUtils.isEmpty(tv_FourText)){
            tvFour.setVisibility(View.VISIBLE);
            tvFour.setText(tv_FourText);
        }
        if (!TextUtils.isEmpty(tv_FiveText)){
            tvFive.setVisibility(View.VISIBLE);
            tvFive.setText(tv_FiveText);
        }
        if (!TextUtils.isEmpty(reamainText)){
            remainText.setText(reamainText);
        }

        // The label row appears only when all three labels are non-empty; with any one missing,
        // the whole row keeps its layout visibility.
        if (!TextUtils.isEmpty(tv_BtOneText) && !TextUtils.isEmpty(tv_BtTwoText) && !TextUtils.isEmpty(tv_BtThreeText)){
            llInfoTwo.setVisibility(View.VISIBLE);
            tvBtOne.setText(tv_BtOneText);
            tvBtTwo.setText(tv_BtTwoText);
            tvBtThree.setText(tv_BtThreeText);
        }

        //构建Dialog
        final Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Not cancelable by back or outside touches, and the key listener below also consumes the
        // back key.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Returning true consumes both the down and up events of back, so the dialog does
                // nothing on back.
                if (i == KeyEvent.KEYCODE_BACK){
                    return  true;
                }else{
                    return  false;
                }
            }
        });

        // Confirm leaves the dialog open; closing it is up to the listener, which receives the
        // Dialog for that.
        confirm.setOnClickListener(v -> {
            if(clickListener != null){
                clickListener.onConfirmClick(dialog,v);
            }
        });

        close.setOnClickListener(v -> dismiss());
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are dropped with the view, so a recreated view has none until they are set
        // again.
        clickListener = null;
        extraListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sized on every resume to 80% of the display width, truncated: a 1080 px wide display
        // gives 864 px. The height wraps the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics outMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        layoutParams.width = (int) (outMetrics.widthPixels*0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    /**
     * 设置点击确定提示语
     */
    public void setConfirmText(String confirmText) {
        // Needs onCreateDialog to have run; before that the field is null.
        this.confirmText.setText(confirmText);
    }

    public void setRemainText(String text) {
        this.remainText.setText(text);
    }

    public void setClickListener(OnConfirmClickListener listener) {
        this.clickListener = listener;
    }

    public void setExtraListener(OnSecondaryClickListener listener) {
        this.extraListener = listener;
    }

    public void showDialog(FragmentManager manager) {
        // Ignored while the fragment is already added, so repeated calls do not add it twice.
        if (!isAdded()) {
            super.show(manager, TAG);
        }
    }

    /**
     * Collects texts, image settings and listeners. Anything not set goes in as null or 0, which
     * onCreateDialog treats as absent.
     */
    public static class TicketDialogBuilder {

        private String textOne;
        private String textTwo;
        private String textThree;

        private String textFour;
        private String textFive;

        private String buttonOneText;

        private String buttonTwoText;
        private String buttonThreeText;

        private String confirmText;
        private int topImageRes;

        private String remainText;

        private String topNetImageUrl;
        private int topImageWidth;
        private int topImageHeight;

        private OnConfirmClickListener clickListener;
        private OnSecondaryClickListener extraListener;

        public TicketDialogBuilder setTextOne(String textOne) {
            this.textOne = textOne;
            return this;
        }

        public TicketDialogBuilder setTextTwo(String textTwo) {
            this.textTwo = textTwo;
            return this;
        }

        public TicketDialogBuilder setTextThree(String textThree) {
            this.textThree = textThree;
            return this;
        }

        public TicketDialogBuilder setTextFour(String textFour) {
            this.textFour = textFour;
            return this;
        }

        public TicketDialogBuilder setTextFive(String textFive) {
            this.textFive = textFive;
            return this;
        }

        public TicketDialogBuilder setButtonOneText(String buttonOneText) {
            this.buttonOneText = buttonOneText;
            return this;
        }

        public TicketDialogBuilder setButtonTwoText(String buttonTwoText) {
            this.buttonTwoText = buttonTwoText;
            return this;
        }

        public TicketDialogBuilder setButtonThreeText(String buttonThreeText) {
            this.buttonThreeText = buttonThreeText;
            return this;
        }

        /**
         * Sets the button text and its listener together.
         */
        public TicketDialogBuilder setConfirmListener(String confirmText, OnConfirmClickListener listener) {
            this.confirmText = confirmText;
            this.clickListener = listener;
            return this;
        }

        public TicketDialogBuilder setExtraListener(OnSecondaryClickListener listener) {
            this.extraListener = listener;
            return this;
        }

        public TicketDialogBuilder setTopImageRes(int topImageRes) {
            this.topImageRes = topImageRes;
            return this;
        }

        public TicketDialogBuilder setRemainText(String remainText) {
            this.remainText = remainText;
            return this;
        }

        public TicketDialogBuilder setTopNetImageUrl(String topNetImageUrl) {
            this.topNetImageUrl = topNetImageUrl;
            return this;
        }

        /**
         * Sizes are in pixels, and both must be nonzero to take effect.
         */
        public TicketDialogBuilder setTopImageSize(int width, int height){
            this.topImageWidth = width;
            this.topImageHeight = height;
            return this;
        }

        public SelfHelpTicketDialogFragment build() {
            // Texts and image settings go into the arguments; the two listeners are set on this
            // instance only.
            SelfHelpTicketDialogFragment ticketDialogFragment = new SelfHelpTicketDialogFragment();

            Bundle args = new Bundle();
            args.putString(KEY_TV_ONE, this.textOne);
            args.putString(KEY_TV_TWO, this.textTwo);
            args.putString(KEY_TV_THREE, this.textThree);
            args.putString(KEY_TV_FOUR,this.textFour);
            args.putString(KEY_TV_FIVE,this.textFive);
            args.putString(KEY_TV_BT_ONE,this.buttonOneText);
            args.putString(KEY_TV_BT_TWO,this.buttonTwoText);
            args.putString(KEY_TV_BT_THREE,this.buttonThreeText);
            args.putString(KEY_CONFIRM,this.confirmText);
            args.putInt(KEY_TOP_IMAGE,this.topImageRes);
            args.putString(KEY_TOP_NET_IMAGE,this.topNetImageUrl);
            args.putInt(KEY_TOP_IMAGE_WIDTH,this.topImageWidth);
            args.putInt(KEY_TOP_IMAGE_HEIGHT,this.topImageHeight);

            args.putString(KEY_TV_REMAIN,this.remainText);

            ticketDialogFragment.setArguments(args);

            ticketDialogFragment.setExtraListener(this.extraListener);
            ticketDialogFragment.setClickListener(this.clickListener);

            return ticketDialogFragment;
        }
    }
}
