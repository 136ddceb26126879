/*
 * Six-digit PIN pad for confirming a payment, with the payee and an amount string taken from the
 * arguments and shown as a header and a two-decimal amount. bindViews wires ten digit keys, six
 * display boxes, a delete key and a cancel icon. The digit listener fills the first empty box from
 * the left and the delete listener clears the last filled box from the right, so the filled boxes
 * always form an unbroken run starting at box one. When the sixth digit lands, the joined digits
 * go to the PasswordListener and the dialog closes. That listener is called directly, so
 * setListener must come before the sixth digit is typed.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

import java.text.DecimalFormat;

public class PayPasswordDialog extends DialogFragment implements View.OnClickListener {

	/**
	 * Both are copied from the arguments in onCreate, which runs before onCreateDialog reads them.
	 */
	private String titleText;
	private String amountText;
	public static final String TAG = "ScanTipDialog";

	public static final String ARG_TITLE = "title";
	public static final String ARG_MONEY = "money";

	public PayPasswordDialog() {
	}

	private PasswordListener listener;

	//View初始化
	private ImageView cancelButton;
	/**
	 * pinBox1 to pinBox6 hold one digit each, and an empty box text marks a free slot; that
	 * emptiness is the only state the key listeners look at.
	 */
	private TextView digit0Button,digit1Button,digit2Button,
			digit3Button,digit4Button,digit5Button,digit6Button,
			digit7Button,digit8Button,digit9Button,pinBox1,pinBox2,pinBox3,pinBox4,pinBox5,pinBox6,titleView,moneyView;
	private ImageView deleteButton;

	public static PayPasswordDialog newInstance(String title, String money) {
		Bundle args = new Bundle();
		PayPasswordDialog fragment = new PayPasswordDialog();
		args.putString(ARG_TITLE,title);
		args.putString(ARG_MONEY,money);
		fragment.setArguments(args);
		return fragment;
	}

	public void setListener(PasswordListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.pass_cancel) {
			dismiss();

		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			titleText = getArguments().getString(ARG_TITLE);
			amountText = getArguments().getString(ARG_MONEY);
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.password_input_dialog_lyaout, null);
		bindViews(inflate);

		titleView.setText("付给" + titleText);
		// The amount passes through formatMoney, so "12.5" shows as "¥12.50".
		moneyView.setText("¥"+formatMoney(amountText));

		Dialog dialog = new Dialog(getActivity(), R.style.PassStyleDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(inflate);
		// Cancelability is left at its default, so back still closes the dialog; only outside taps
		// are blocked.
		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}

	/**
	 * Must run before any key is handled, since the listeners read the pin box fields it fills in.
	 */
	private void bindViews(View view){
		//数字
		digit0Button = (TextView) view.findViewById(R.id.num0);
		digit1Button = (TextView) view.findViewById(R.id.num1);
		digit2Button = (TextView) view.findViewById(R.id.num2);
		digit3Button = (TextView) view.findViewById(R.id.num3);
		digit4Button = (TextView) view.findViewById(R.id.num4);
		digit5Button = (TextView) view.findViewById(R.id.num5);
		digit6Button = (TextView) view.findViewById(R.id.num6);
		digit7Button = (TextView) view.findViewById(R.id.num7);
		digit8Button = (TextView) view.findViewById(R.id.num8);
		digit9Button = (TextView) view.findViewById(R.id.num9);
		digit0Button.setOnClickListener(digitClickListener);
		digit1Button.setOnClickListener(digitClickListener);
		digit2Button.setOnClickListener(digitClickListener);
		digit3Button.setOnClickListener(digitClickListener);
		digit4Button.setOnClickListener(digitClickListener);
		digit5Button.setOnClickListener(digitClickListener);
		digit6Button.setOnClickListener(digitClickListener);
		digit7Button.setOnClickListener(digitClickListener);
		digit8Button.setOnClickListener(digitClickListener);
		digit9Button.setOnClickListener(digitClickListener);

		pinBox1 = (TextView) view.findViewById(R.id.password1);
		pinBox2 = (TextView) view.findViewById(R.id.password2);
		pinBox3 = (TextView) view.findViewById(R.id.password3);
		pinBox4 = (TextView) view.findViewById(R.id.password4);
		pinBox5 = (TextView) view.findViewById(R.id.password5);
		pinBox6 = (TextView) view.findViewById(R.id.password6);

		deleteButton = (ImageView) view.findViewById(R.id.num_del);
		deleteButton.setOnClickListener(deleteClickListener);

		cancelButton = (ImageView) view.findViewById(R.id.pass_cancel);
		cancelButton.setOnClickListener(this);

		titleView = (TextView) view.findViewById(R.id.pay_title);
		moneyView = (TextView) view.findViewById(R.id.pay_money);
	}

	/**
	 * The digit entered is the key's own label text. Example: with boxes "1", "2" and the rest
	 * empty, pressing the key labelled 7 writes "7" into box three.
	 */
	View.OnClickListener digitClickListener = view -> {
		String digit = ((TextView) view).getText().toString();
		if (TextUtils.isEmpty(pinBox1.getText().toString())) {
			pinBox1.setText(digit);
		} else if (TextUtils.isEmpty(pinBox2.getText().toString())) {
			pinBox2.setText(digit);
		} else if (TextUtils.isEmpty(pinBox3.getText().toString())) {
			pinBox3.setText(digit);
		} else if (TextUtils.isEmpty(pinBox4.getText().toString())) {
			pinBox4.setText(digit);
		} else if (TextUtils.isEmpty(pinBox5.getText().toString())) {
			pinBox5.setText(digit);
		} else if (TextUtils.isEmpty(pinBox6.getText().toString())) {
			pinBox6.setText(digit);
			// Box six is written before getPassword runs, so the string holds all six digits;
			// pressing 1 through 6 in order gives "123456".
			listener.onPasswordComplete(getPassword());
			dismiss();
		}
	};

	/**
	 * Clearing from the right keeps the filled boxes an unbroken run from box one; when all boxes
	 * are empty nothing changes.
	 */
	View.OnClickListener deleteClickListener = view -> {
		if (!TextUtils.isEmpty(pinBox6.getText().toString())) {
			pinBox6.setText("");
		} else if (!TextUtils.isEmpty(pinBox5.getText().toString())) {
			pinBox5.setText("");
		} else if (!TextUtils.isEmpty(pinBox4.getText().toString())) {
			pinBox4.setText("");
		} else if (!TextUtils.isEmpty(pinBox3.getText().toString())) {
			pinBox3.setText("");
		} else if (!TextUtils.isEmpty(pinBox2.getText().toString())) {
			pinBox2.setText("");
		} else if (!TextUtils.isEmpty(pinBox1.getText().toString())) {
			pinBox1.setText("");
		}
	};

	/**
	 * Joins the box texts in order, giving at most six characters when each box holds one digit.
	 */
	private String getPassword(){
		return pinBox1.getText().toString() + pinBox2.getText().toString() +
				pinBox3.getText().toString() + pinBox4.getText().toString() +
				pinBox5.getText().toString() + pinBox6.getText().toString();
	}

	/**
	 * Zero and negative amounts show as "0.00". Other amounts are rounded to two places with at
	 * least one integer digit and no grouping, so "5" gives "5.00", "1234.5" gives "1234.50", and
	 * "0.125" gives "0.12" under DecimalFormat's default half-even rounding. Double.valueOf throws
	 * on null or non-numeric text.
	 */
	private String formatMoney(String money){
		Double vaule = Double.valueOf(money);
		if (vaule <= 0){
			money = "0.00";
		} else {
			DecimalFormat df = new DecimalFormat("#0.00");
			money = df.format(vaule);
		}
		return money;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

	}

	/**
	 * Gets the six-digit string once, just before the dialog dismisses itself.
	 */
	public interface PasswordListener {
		void onPasswordComplete(String password);
	}
}
