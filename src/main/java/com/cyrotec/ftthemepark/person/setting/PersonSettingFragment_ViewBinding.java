/*
 * Connects PersonSettingFragment to its inflated layout. The constructor looks up the five
 * required views and stores them in the fragment's fields, then gives each of the six rows a
 * debouncing click listener that forwards to the fragment's click method. It keeps its own
 * references to those row views so that unbind can detach the listeners and clear every field.
 * unbind may run only once per binding.
 */
package com.cyrotec.ftthemepark.person.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PersonSettingFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null value marks the bindings as already cleared.
	 */
	private PersonSettingFragment target;

	/**
	 * These row views are kept only so unbind can remove their click listeners.
	 */
	private View viewHeadChoice;
	private View viewBindingIdcard;
	private View viewExit;
	private View viewBind;
	private View viewPeer;
	private View viewIdentify;

	@UiThread
	public PersonSettingFragment_ViewBinding(final PersonSettingFragment target, View source) {
		this.target = target;

		View view;
		// Required lookups fail when the id is missing from the layout or the view has another
		// type, and the quoted text names the field in the error message.
		target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
		target.tv_status_id = Utils.findRequiredViewAsType(source, R.id.tv_status_id, "field 'tv_status_id'", TextView.class);
		target.wx_iv = Utils.findRequiredViewAsType(source, R.id.wx_iv, "field 'wx_iv'", ImageView.class);
		target.qq_iv = Utils.findRequiredViewAsType(source, R.id.qq_iv, "field 'qq_iv'", ImageView.class);
		target.mt_iv = Utils.findRequiredViewAsType(source, R.id.mt_iv, "field 'mt_iv'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.layout_head_choice, "method 'click'");
		viewHeadChoice = view;
		// DebouncingOnClickListener ignores a rapid repeat tap, so a double tap opens one screen
		// or one dialog rather than two.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_binding_idcard, "method 'click'");
		viewBindingIdcard = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.exit_txt, "method 'click'");
		viewExit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_bind, "method 'click'");
		viewBind = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_peer, "method 'click'");
		viewPeer = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_identify, "method 'click'");
		viewIdentify = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		PersonSettingFragment target = this.target;
		// A second unbind call throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.iv_head = null;
		target.tv_status_id = null;
		target.wx_iv = null;
		target.qq_iv = null;
		target.mt_iv = null;

		// Removing each listener drops the anonymous class's reference to the fragment, so the
		// views no longer keep it reachable.
		viewHeadChoice.setOnClickListener(null);
		viewHeadChoice = null;
		viewBindingIdcard.setOnClickListener(null);
		viewBindingIdcard = null;
		viewExit.setOnClickListener(null);
		viewExit = null;
		viewBind.setOnClickListener(null);
		viewBind = null;
		viewPeer.setOnClickListener(null);
		viewPeer = null;
		viewIdentify.setOnClickListener(null);
		viewIdentify = null;
	}
}
