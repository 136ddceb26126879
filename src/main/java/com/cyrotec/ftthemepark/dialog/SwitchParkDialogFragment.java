/*
 * Shows a centred confirmation dialog that names a park, with a confirm button and an optional
 * cancel button. The Builder stores the park name, the in-park flag, both button texts and the
 * cancelable flag in the argument bundle, and sets the colours and listeners directly on the
 * instance. onCreateDialog reads them back to fill dialog_switch_park and wire the buttons. Both
 * buttons and the back key dismiss before calling their listener, and onDismiss forwards the
 * dismissal to the host activity or parent fragment when it listens for it.
 */
package com.cyrotec.ftthemepark.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

public class SwitchParkDialogFragment extends BaseDialogFragment {

	private Context context;

	/**
	 * -1 keeps the layout's colour; any other value is used as a colour resource id.
	 */
	private int confirmColor;
	private int cancelColor;
	private ConfirmListener confirmListener;
	private CancelListener cancelListener;

	public static final String KEY_PARK_NAME = "park_name";
	public static final String KEY_IN_PARK = "is_inpark";
	public static final String KEY_CONFIRM_TEXT = "confirm_text";
	public static final String KEY_CANCEL_TEXT = "cancel_text";
	public static final String KEY_CANCELABLE = "cancelable";
	public static final String TAG = SwitchParkDialogFragment.class.getSimpleName();

	private void setConfirmColor(int confirmColor) {
		this.confirmColor = confirmColor;
	}

	private void setConfirmListener(ConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	private void setCancelColor(int cancelColor) {
		this.cancelColor = cancelColor;
	}

	private void setCancelListener(CancelListener cancelListener) {
		this.cancelListener = cancelListener;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Kept for inflating the layout, looking up colours and building the Dialog in
		// onCreateDialog.
		context = getContext();

	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if (getArguments() == null){
			return super.onCreateDialog(savedInstanceState);
		}
		CharSequence parkName = getArguments().getCharSequence(KEY_PARK_NAME);
		// When the keys are absent, these defaults keep the near text visible and the dialog
		// cancelable.
		boolean inPark = getArguments().getBoolean(KEY_IN_PARK,false);
		CharSequence confirmText = getArguments().getCharSequence(KEY_CONFIRM_TEXT);
		CharSequence cancelText = getArguments().getCharSequence(KEY_CANCEL_TEXT);
		boolean cancelable = getArguments().getBoolean(KEY_CANCELABLE,true);

		@SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_switch_park, null);

		TextView mPark = (TextView)contentView.findViewById(R.id.park_name_text);
		TextView mNear = (TextView)contentView.findViewById(R.id.near_text);
		TextView tvConfirm = (TextView)contentView.findViewById(R.id.tvConfirm);
		TextView tvCancel = (TextView)contentView.findViewById(R.id.tvCancel);

		// The near text is shown only when the user is not in the park.
		if (inPark) {
			mNear.setVisibility(View.GONE);
		}
		else {
			mNear.setVisibility(View.VISIBLE);
		}
		mPark.setText(parkName);
		tvConfirm.setText(confirmText);
		// An empty or missing cancel text hides the cancel button, leaving the confirm button
		// alone.
		if (TextUtils.isEmpty(cancelText)) {
			tvCancel.setVisibility(View.GONE);
		}
		else {
			tvCancel.setVisibility(View.VISIBLE);
			tvCancel.setText(cancelText);
		}

		if (confirmColor != -1){
			tvConfirm.setTextColor(ContextCompat.getColor(context,confirmColor));
		}
		if (cancelColor != -1){
			tvCancel.setTextColor(ContextCompat.getColor(context,cancelColor));
		}

		Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(contentView);
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(cancelable);
		// Handles back on ACTION_DOWN: it dismisses, calls cancelListener and consumes the event
		// so the dialog's own cancel handling does not also run. ACTION_UP and all other keys
		// return false. This listener sees the key first, so back dismisses the dialog even when
		// cancelable is false.
		dialog.setOnKeyListener((dialog1, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
				SwitchParkDialogFragment.this.dismiss();
				if (cancelListener != null){
					cancelListener.onCancel();
				}
				return true;
			}
			return false;
		});

		// Dismiss comes before the listener call, and with a null listener the tap only closes the
		// dialog.
		tvConfirm.setOnClickListener(v -> {
			dismiss();
			if (confirmListener != null){
				confirmListener.onConfirm();
			}
		});
		tvCancel.setOnClickListener(v -> {
			dismiss();
			if (cancelListener != null){
				cancelListener.onCancel();
			}
		});

		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);

		// Only one host is notified: the activity when it implements OnDismissListener, otherwise
		// the parent fragment.
		if (getActivity() instanceof DialogInterface.OnDismissListener){
			((DialogInterface.OnDismissListener)getActivity()).onDismiss(dialog);
		}
		else if (getParentFragment() instanceof DialogInterface.OnDismissListener){
			((DialogInterface.OnDismissListener)getParentFragment()).onDismiss(dialog);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		Window dialogWindow = getDialog().getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The width is three quarters of the display width; for example, 1080 px gives 810 px. The
		// height wraps the content.
		lp.width = (int) (dm.widthPixels * 0.75);
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);

	}

	/**
	 * commitAllowingStateLoss lets the dialog be added even after the host has saved its state,
	 * and isAdded keeps a shown instance from being added twice.
	 */
	public void show(FragmentManager fragmentManager) {
		if (!isAdded()) {
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.add(this,TAG);
			fragmentTransaction.commitAllowingStateLoss();
		}
	}

	public static class Builder {

		private Context context;
		private CharSequence parkName;
		private boolean inPark;
		private CharSequence confirmText;
		private CharSequence cancelText;
		private boolean cancelable;
		private ConfirmListener confirmListener;
		private CancelListener cancelListener;
		private int confirmColor;
		private int cancelColor;

		/**
		 * Colours start at the -1 sentinel and cancelable at true, so without further calls both
		 * buttons keep their layout colours and the dialog can be cancelled.
		 */
		public Builder(Context context) {
			confirmColor = -1;
			cancelColor = -1;
			cancelable = true;
			this.context = context;
		}

		/**
		 * Values that fit in a Bundle go into the arguments; colours and listeners are set on the
		 * instance's fields.
		 */
		public SwitchParkDialogFragment build() {
			SwitchParkDialogFragment instance = new SwitchParkDialogFragment();
			Bundle args = new Bundle();
			args.putCharSequence(KEY_PARK_NAME,parkName);
			args.putBoolean(KEY_IN_PARK,inPark);
			args.putCharSequence(KEY_CONFIRM_TEXT,confirmText);
			args.putCharSequence(KEY_CANCEL_TEXT,cancelText);
			args.putBoolean(KEY_CANCELABLE,cancelable);

			instance.setArguments(args);

			instance.setConfirmColor(confirmColor);
			instance.setCancelColor(cancelColor);
			instance.setConfirmListener(confirmListener);
			instance.setCancelListener(cancelListener);
			return instance;
		}

		public Builder setInPark(boolean inPark) {
			this.inPark = inPark;
			return this;
		}

		public Builder setParkName(String parkName) {
			this.parkName = parkName;
			return this;
		}

		/**
		 * Each text setter pairs the text with its listener, so setting a button's text again also
		 * replaces its listener.
		 */
		public Builder setConfirmText(String confirmText,ConfirmListener listener) {
			this.confirmText = confirmText;
			this.confirmListener = listener;
			return this;
		}

		/**
		 * Resolves the string resource at once with the builder's context.
		 */
		public Builder setConfirmText(int confirmText,ConfirmListener listener) {
			this.confirmText = context.getText(confirmText);
			this.confirmListener = listener;
			return this;
		}

		public Builder setCancelText(String cancelText,CancelListener listener) {
			this.cancelText = cancelText;
			this.cancelListener = listener;
			return this;
		}

		public Builder setCancelText(int cancelText,CancelListener listener) {
			this.cancelText = context.getText(cancelText);
			this.cancelListener = listener;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public SwitchParkDialogFragment showIn(FragmentManager fragmentManager) {
			SwitchParkDialogFragment instance = build();
			instance.show(fragmentManager);
			return instance;
		}

	}

	public interface ConfirmListener{
		void onConfirm();
	}

	public interface CancelListener{
		void onCancel();
	}
}
