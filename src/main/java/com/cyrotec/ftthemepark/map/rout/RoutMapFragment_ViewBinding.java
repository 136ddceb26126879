/*
 * Connects the fragment's annotated fields to views in the inflated layout and sends taps on the
 * destination, close, report and refresh views to the fragment's onClick. The constructor looks up
 * each required view by id and fails if one is absent; it stores every view that has a click
 * listener so that unbind can detach it. The listeners are debouncing ones, which limit how
 * quickly repeated taps get through. unbind clears the fragment's fields, removes the listeners,
 * and can run only once.
 */
package com.cyrotec.ftthemepark.map.rout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cyrotec.ftthemepark.R;

public class RoutMapFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null value marks the bindings as already cleared.
	 */
	private RoutMapFragment target;

	private View tvDestinationView;
	private View closeView;
	private View reportView;
	private View refreshView;

	@UiThread
	public RoutMapFragment_ViewBinding(final RoutMapFragment target, View source) {
		this.target = target;

		View view;
		target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
		target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
		// This view is both stored in a field and given a click listener, so its lookup message
		// names both.
		view = Utils.findRequiredView(source, R.id.tv_destination, "field 'tvDestination' and method 'onClick'");
		target.tvDestination = Utils.castView(view, R.id.tv_destination, "field 'tvDestination'", TextView.class);
		tvDestinationView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvNavDesc = Utils.findRequiredViewAsType(source, R.id.tv_navDesc, "field 'tvNavDesc'", TextView.class);
		target.btnStartNav = Utils.findRequiredViewAsType(source, R.id.btn_startNav, "field 'btnStartNav'", Button.class);
		// The close, report and refresh views are looked up only for their listeners; the fragment
		// keeps no fields for them.
		view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
		closeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_report, "method 'onClick'");
		reportView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
		refreshView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		RoutMapFragment target = this.target;
		// A second call throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.topLayout = null;
		target.mapView = null;
		target.tvDestination = null;
		target.tvNavDesc = null;
		target.btnStartNav = null;

		// Listeners are removed so the views hold no reference back to the fragment after
		// unbinding.
		tvDestinationView.setOnClickListener(null);
		tvDestinationView = null;
		closeView.setOnClickListener(null);
		closeView = null;
		reportView.setOnClickListener(null);
		reportView = null;
		refreshView.setOnClickListener(null);
		refreshView = null;
	}
}
