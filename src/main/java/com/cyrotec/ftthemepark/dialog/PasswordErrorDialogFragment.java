/*
 * Two-choice dialog for a password error. Each text button dismisses the dialog and then reports
 * the choice through an optional PasswordErrorListener set by the caller. The listener is a plain
 * field and is not kept in the arguments, so after the fragment is re-created it is null and
 * clicks only dismiss.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

public class PasswordErrorDialogFragment extends DialogFragment implements View.OnClickListener {

	private PasswordErrorListener listener;

	public static final String TAG = PasswordErrorDialogFragment.class.getSimpleName();

	public PasswordErrorDialogFragment() {
	}

	public static PasswordErrorDialogFragment newInstance() {
		PasswordErrorDialogFragment fragment = new PasswordErrorDialogFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public void setListener(PasswordErrorListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		// In both branches dismissal runs before the callback. A null listener is skipped, so the
		// click still closes the dialog.
		if (i == R.id.cancel_text) {
			dismiss();
			if (listener != null) {
				listener.onCancelClick();
			}

		} else if (i == R.id.sure_text) {
			dismiss();
			if (listener != null) {
				listener.onSureClick();
			}

		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_password_error, null);
		TextView cancel = (TextView) inflate.findViewById(R.id.cancel_text);
		TextView sure = (TextView)inflate.findViewById(R.id.sure_text);
		cancel.setOnClickListener(this);
		sure.setOnClickListener(this);

		Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(inflate);
		dialog.setCancelable(true);
		// Back and outside taps close the dialog without calling either listener method.
		dialog.setCanceledOnTouchOutside(true);

		return dialog;
	}

	/**
	 * One method per button, each called once per click, after dismiss().
	 */
	public interface PasswordErrorListener {
		void onCancelClick();
		void onSureClick();
	}
}
