/*
 * Butter Knife view binding for PreEduGameFragment. The constructor lets the base binding fill the
 * inherited views, then looks up the five annotated views by id and assigns them; it fails with
 * the quoted field name if a view is missing or of the wrong type. unbind clears these fields
 * before the base ones and may run only once.
 */
package com.cyrotec.ftthemepark.preeducation.game.gamelist;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PreEduGameFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {

	private PreEduGameFragment target;

	@UiThread
	public PreEduGameFragment_ViewBinding(PreEduGameFragment target, View source) {
		super(target, source);

		// Kept so unbind can reach the fragment; setting it to null is how a second unbind is
		// detected.
		this.target = target;

		target.ntsContent = Utils.findRequiredViewAsType(source, R.id.nts_content, "field 'ntsContent'", NestedScrollView.class);
		target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", GradientToolbar.class);
		target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
		target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
		target.rcvGameGroup = Utils.findRequiredViewAsType(source, R.id.rcv_game_group, "field 'rcvGameGroup'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		PreEduGameFragment target = this.target;
		// A second unbind throws instead of doing nothing.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ntsContent = null;
		target.toolbarGradient = null;
		target.ivBanner = null;
		target.mSmartRefresh = null;
		target.rcvGameGroup = null;

		// The base fields are cleared last, the reverse of the order used in the constructor.
		super.unbind();
	}
}
