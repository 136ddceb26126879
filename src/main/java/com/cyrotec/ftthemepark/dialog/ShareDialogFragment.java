/*
 * Shows a bottom-anchored dialog with a grid of share targets, then sends the chosen target
 * through ShareHelper, through an SMS intent, or not at all. The nested Builder gathers the
 * options. It puts the ShareContent into the argument bundle and copies every other option onto
 * fields of a new instance before it is shown. onCreate creates the ShareHelper, onCreateDialog
 * reads the content back and builds the view and grid, and onItemClick performs the share and
 * reports the tapped media to OnShareListener. onDismiss clears the helper and the activity, so
 * neither is available once the dialog is gone.
 */
package com.cyrotec.ftthemepark.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.utils.share.ShareHelper;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.cyrotec.ftthemepark.widget.RoundImageView;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogFragment extends DialogFragment implements BaseEvent.OnItemClickListener<ShareDialogFragment.ShareItem> {

    /**
     * Told of every tapped item after the share attempt, with that item's media, which is null for
     * the SMS and TikTok items.
     */
    private OnShareListener shareListener;
	public static final String TAG = ShareDialogFragment.class.getSimpleName();
	public static final String SHARE_CONTENT_KEY = "share_content";

    /**
     * Set in onCreate and cleared in onDismiss; used for inflating, for the grid layout manager
     * and for the SMS fallback toast.
     */
    protected FragmentActivity activity;
	protected CharSequence shareText;
	private ShareHelper shareHelper;
	private ShareContent shareContent;
	private boolean smsEnabled;
	private boolean tikTokEnabled;
	private Bitmap image;
	/**
	 * 1 when the Builder's flag is true, otherwise 0; it selects both the item set in
	 * buildShareItems and the column count in setupRecycler.
	 */
	private int shareType;
	private boolean descVisible;

	private ShareHelper.ShareListenerAdapter shareResultListener;

	/**
	 * Type 1 yields WEIXIN and QQ, plus SMS when enabled, for 2 or 3 items; type 0 yields WEIXIN,
	 * WEIXIN_CIRCLE, QQ and QZONE, plus TikTok when enabled, for 4 or 5 items; any other value
	 * yields an empty list. Items without a SHARE_MEDIA are told apart in onItemClick only by
	 * their text resource.
	 */
	private List<ShareItem> buildShareItems(int type) {
		List<ShareItem> shares = new ArrayList<>();
		if (type == 1) {
			shares.add(new ShareItem(R.string.app_share_wechat,R.mipmap.share_socialize_wechat,SHARE_MEDIA.WEIXIN));
			shares.add(new ShareItem(R.string.app_share_qq, R.mipmap.share_socialize_qq, SHARE_MEDIA.QQ));
			if (smsEnabled) {
				shares.add(new ShareItem(R.string.app_share_sms,R.mipmap.share_socialize_sms,null));
			}
		} else if (type == 0) {
			shares.add(new ShareItem(R.string.app_share_wechat,R.mipmap.share_socialize_wechat,SHARE_MEDIA.WEIXIN));
			shares.add(new ShareItem(R.string.app_share_wxcircle,R.mipmap.share_socialize_wxcircle,SHARE_MEDIA.WEIXIN_CIRCLE));
			shares.add(new ShareItem(R.string.app_share_qq, R.mipmap.share_socialize_qq, SHARE_MEDIA.QQ));
			shares.add(new ShareItem(R.string.app_share_qzone, R.mipmap.share_socialize_qzone, SHARE_MEDIA.QZONE));
			if (tikTokEnabled){
				shares.add(new ShareItem(R.string.app_share_tik_tok, R.mipmap.share_socialize_tiktok, null));
			}
		}
		return shares;
	}


	/**
	 * Registers this fragment as the click listener so taps reach onItemClick.
	 */
	private ShareTypeAdapter buildAdapter() {
		List<ShareItem> shares = buildShareItems(shareType);
		ShareTypeAdapter adapter = new ShareTypeAdapter(activity, shares, R.layout.item_share_type);
		adapter.setOnItemClickListener(this);
		return adapter;
	}

	@Override
	public void onItemClick(View view, ShareItem item, int position) {
		// The SMS item is recognised by its text resource because its media is null.
		if (item.textRes == R.string.app_share_sms){
			WebContent webContent = (WebContent) shareContent;
			try {
				if (shareContent!=null){
					// An smsto: URI with no recipient opens the messaging app with only the body
					// filled in, taken from the WebContent's extra.
					Uri smsToUri = Uri.parse("smsto:");
					Intent intent = new Intent(Intent.ACTION_SENDTO,smsToUri);
					intent.putExtra("sms_body",webContent.extra);
					startActivity(intent);
				}
				// dismiss is reached only when startActivity did not throw, so activity is still
				// set when the catch block shows its toast.
				dismiss();
			}catch (Exception e){
				e.printStackTrace();
				// When launching the SMS intent fails, the same text is put on the clipboard and a
				// toast asks the user to paste it into a message.
				ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
				cmb.setPrimaryClip(ClipData.newPlainText(null, webContent.extra));
				ToastUtils.show(activity,"无法打开短信，已复制分享链接，请到短信界面粘贴");
			}

		}
		else {
			// When the target app is not installed, the tap leaves the dialog open and starts
			// nothing. The share must run before dismiss, because onDismiss sets shareHelper to
			// null.
			if (shareHelper.isInstalled(item.media)) {
				shareHelper.share(shareContent, item.media, shareResultListener);
				dismiss();
			}
		}
		// Runs for every tap, whether or not a share was started.
		if (shareListener != null) {
			shareListener.onShare(item.getMedia());
		}
	}

	private void setSmsEnabled(boolean enabled) {
		smsEnabled = enabled;
	}

	private void setTikTokEnabled(boolean tikTokEnabled) {
		this.tikTokEnabled = tikTokEnabled;
	}

	private void setDescVisible(boolean descVisible) {
		this.descVisible = descVisible;
	}

	private void setShareText(CharSequence text) {
		this.shareText = text;
	}

	private void setShareType(boolean hasCard) {
		this.shareType = hasCard ? 1 : 0;
	}

    private void setShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }
    private void setShareResultListener (ShareHelper.ShareListenerAdapter shareResultListener) {
        this.shareResultListener = shareResultListener;
    }

	private void setImage(Bitmap image) {
		this.image = image;
	}

	/**
	 * The column count matches the item count except with TikTok. Type 1 gives 3 columns with SMS
	 * or 2 without; type 0 always gives 4, so its fifth TikTok item wraps onto a second row.
	 */
	protected void setupRecycler(RecyclerView rv) {
		int count;
		if (shareType == 1) {
			count = smsEnabled ? 3 : 2;
		} else {
			count = 4;
		}
		rv.setLayoutManager(new GridLayoutManager(activity, count));
		rv.setAdapter(buildAdapter());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Captured here because onCreateDialog, the adapter and the grid all need a context before
		// the view exists.
		activity = getActivity();
        shareHelper = new ShareHelper(activity);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Without arguments the fragment returns the plain default dialog; Builder always sets
		// arguments, so this path applies only to instances created some other way.
		if (getArguments() == null){
			return super.onCreateDialog(savedInstanceState);
		}
		// Kept in the field so onItemClick can pass it to ShareHelper or read the SMS text from
		// it.
		shareContent =(ShareContent) getArguments().getSerializable(SHARE_CONTENT_KEY);

		View contentView = createContentView();
		Dialog dialog = new Dialog(activity, R.style.PersonDialogFragment);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(contentView);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		return dialog;

	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);

		// After this, the instance cannot share again unless onCreate runs again.
		shareHelper = null;
		activity = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Stretches the window to full width and content height, pins it to the bottom and gives
		// it a rising animation; this runs on every resume.
		Window dialogWindow = getDialog().getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		dialogWindow.setAttributes(lp);
		dialogWindow.setWindowAnimations(R.style.Animation_Bottom_Rising);
	}

	/**
	 * The isAdded guard turns a second call on an already shown instance into a no-op instead of
	 * adding the fragment twice.
	 */
	public void show(FragmentManager fragmentManager) {
		if (!isAdded()) {
			super.show(fragmentManager,TAG);
		}
	}

	protected View createContentView() {
		// Inflated without a parent; the dialog becomes the parent through setContentView.
		@SuppressLint("InflateParams") View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
		RoundImageView shareImg = (RoundImageView) contentView.findViewById(R.id.share_img);
		RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rcv_share);
        TextView yearcardShareDesc = (TextView) contentView.findViewById(R.id.yearcard_share_desc);
		TextView shareText = (TextView) contentView.findViewById(R.id.share_text);
		TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
		cancel.setOnClickListener(v -> dismiss());
		// Each optional view keeps its layout state unless its option was set: the text when it is
		// non-empty, the description when descVisible is true, the image when it is non-null.
		if (!TextUtils.isEmpty(this.shareText)) {
			shareText.setText(this.shareText);
		}
		if (descVisible){
			yearcardShareDesc.setVisibility(View.VISIBLE);
		}
		if (image != null) {
			shareImg.setVisibility(View.VISIBLE);
			shareImg.setImageBitmap(image);
		}
		setupRecycler(rv);
		return contentView;
	}

	/**
	 * One grid cell: a label resource, an icon resource, and the SHARE_MEDIA passed to
	 * ShareHelper, or null for targets handled outside it.
	 */
	public static class ShareItem {

		private int textRes;
		private int iconRes;
		private SHARE_MEDIA media;

		public ShareItem(int textRes, int iconRes, SHARE_MEDIA media) {
			this.textRes = textRes;
			this.iconRes = iconRes;
			this.media = media;
		}

		public int getIconRes() {
			return iconRes;
		}

		public SHARE_MEDIA getMedia() {
			return media;
		}

		public int getTextRes() {
			return textRes;
		}
	}

	/**
	 * Binds each ShareItem's icon and label into the item_share_type layout.
	 */
	static class ShareTypeAdapter extends BaseTipAdapter<ShareItem> {



		ShareTypeAdapter(Context context, List<ShareItem> list, int defaultLayoutId) {
			super(context,list, defaultLayoutId);
		}

		@Override
		protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, ShareItem data, int position) {
			ImageView share = (ImageView)holder.getView(R.id.iv_share);
			TextView shareText = (TextView)holder.getView(R.id.tv_share);

			share.setImageResource(data.iconRes);
			shareText.setText(data.textRes);
		}
	}

	public interface OnShareListener{

		void onShare(SHARE_MEDIA shareMedia);
	}

	/**
	 * Collects the options. Every flag defaults to false, so by default the dialog shows the type
	 * 0 set without TikTok, with no description and no image.
	 */
	public static class Builder {
		private Context context;

		private CharSequence text;
        private OnShareListener shareListener;
		private ShareHelper.ShareListenerAdapter resultListener;
		private ShareContent shareContent;
        private boolean shareTypeFlag = false;
		private boolean smsEnabled = false;
		private boolean tikTokEnabled = false;
		private boolean descVisible = false;
		private Bitmap image;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setShareContent(ShareContent shareContent) {
			this.shareContent = shareContent;
			return this;
		}

        public Builder setShareListener(OnShareListener shareListener) {
            this.shareListener = shareListener;
            return this;
        }
		public Builder setResultListener(ShareHelper.ShareListenerAdapter resultListener) {
			this.resultListener = resultListener;
			return this;
		}

		public Builder setDescVisible(boolean descVisible) {
			this.descVisible = descVisible;
			return this;
		}

		/**
		 * Resolves the resource at once with the builder's context; whichever of setText and
		 * setTextRes is called last wins.
		 */
		public Builder setTextRes(int textRes) {
			this.text = context.getText(textRes);
			return this;
		}

		public Builder setText(CharSequence text) {
			this.text = text;
			return this;
		}

        /**
         * true selects type 1 (WEIXIN, QQ and optional SMS); false selects type 0.
         */
        public Builder setShareType(boolean hasImage) {
            this.shareTypeFlag = hasImage;
            return this;
        }

		public Builder setImage(Bitmap image) {
			this.image = image;
			return this;
		}

        public Builder setSmsEnabled(boolean enable) {
            this.smsEnabled = enable;
            return this;
        }

		public Builder setTikTokEnabled(boolean enable) {
			this.tikTokEnabled = enable;
			return this;
		}

		public ShareDialogFragment build() {
			ShareDialogFragment instance = new ShareDialogFragment();
			apply(instance);
			return instance;
		}

		/**
		 * Only the ShareContent goes into the argument bundle; every other option is set directly
		 * on fields of the instance.
		 */
		protected void apply(ShareDialogFragment instance) {
			Bundle args = new Bundle();
			args.putSerializable(SHARE_CONTENT_KEY,shareContent);
			instance.setArguments(args);
			instance.setShareText(this.text);
			instance.setShareType(this.shareTypeFlag);
			instance.setTikTokEnabled(this.tikTokEnabled);
			instance.setImage(this.image);
			instance.setSmsEnabled(this.smsEnabled);
            instance.setDescVisible(this.descVisible);
            instance.setShareResultListener(this.resultListener);
            instance.setShareListener(this.shareListener);
		}

		/**
		 * Builds a new instance on every call and shows it under TAG.
		 */
		public ShareDialogFragment showIn(FragmentManager fragmentManager) {
			ShareDialogFragment dialogFragment = build();
			dialogFragment.show(fragmentManager);
			return dialogFragment;
		}
	}
}
