/*
 * Groups resource ids by resource type, with one nested holder class for each type string passed
 * to ResourceLookup.getIdentifier. No field is a compile-time constant, so a holder's ids are all
 * looked up together when that holder class is first initialized, and none of them can serve as a
 * switch case label. Callers read the fields directly, and nothing else is stored.
 */
package app.res;

import app.base.resource.core.internal.lookup.ResourceLookup;

/**
 * Resource ids, each resolved at runtime from its resource type and name.
 */
public final class Resources2 {
	/**
	 * Initializing this holder performs a single lookup, under the type "array".
	 */
	public static final class ArrayRes {
		public static final int menu_items = ResourceLookup.getIdentifier("array",
				"menu_items");
	}

	public static final class ColorRes {
		/**
		 * The field name leaves out the prefix carried by the looked-up name, so renaming the
		 * field does not change what is looked up; the button background drawable below is split
		 * the same way.
		 */
		public static final int au_button_textcolor_white = ResourceLookup
				.getIdentifier("color", "com_mpaas_demo_sharedres_au_button_textcolor_white");

		public static final int color_line = ResourceLookup.getIdentifier("color",
				"color_line");

		public static final int color_link = ResourceLookup.getIdentifier("color",
				"color_link");

		public static final int color_link_disabled = ResourceLookup
				.getIdentifier("color", "color_link_disabled");

		public static final int color_link_pressed = ResourceLookup.getIdentifier("color",
				"color_link_pressed");

		public static final int title_color = ResourceLookup.getIdentifier("color",
				"title_color");
	}

	/**
	 * Each field holds the id found under type "dimen", not the size itself.
	 */
	public static final class DimenRes {
		public static final int button_height = ResourceLookup.getIdentifier("dimen",
				"button_height");

		public static final int corner2 = ResourceLookup
				.getIdentifier("dimen", "corner2");

		public static final int dimen_10 = ResourceLookup.getIdentifier("dimen",
				"dimen_10");

		public static final int dimen_15 = ResourceLookup.getIdentifier("dimen",
				"dimen_15");

		public static final int text_size = ResourceLookup.getIdentifier("dimen",
				"text_size");

		public static final int title_size = ResourceLookup.getIdentifier("dimen",
				"title_size");
	}

	public static final class DrawableRes {
		public static final int appicon = ResourceLookup.getIdentifier("drawable",
				"appicon");

		public static final int au_button_bg_for_main = ResourceLookup
				.getIdentifier("drawable",
						"com_mpaas_demo_sharedres_au_button_bg_for_main");

		public static final int menu_bg = ResourceLookup.getIdentifier("drawable",
				"menu_bg");

		public static final int titlebar_right = ResourceLookup.getIdentifier("drawable",
				"titlebar_right");
	}

	/**
	 * Static initializers run in textual order, so these view ids are looked up in the order they
	 * are declared, all at once.
	 */
	public static final class IdRes {
		public static final int item_ant_cloud = ResourceLookup.getIdentifier("id",
				"item_ant_cloud");

		public static final int item_mpaas_doc = ResourceLookup.getIdentifier("id",
				"item_mpaas_doc");

		public static final int ll_root = ResourceLookup.getIdentifier("id", "ll_root");

		public static final int tvItem = ResourceLookup.getIdentifier("id", "tvItem");

		public static final int v_line = ResourceLookup.getIdentifier("id", "v_line");
	}

	public static final class LayoutRes {
		public static final int item_root_menupopupwindow = ResourceLookup
				.getIdentifier("layout", "item_root_menupopupwindow");

		public static final int root_menupopupwindow = ResourceLookup.getIdentifier(
				"layout", "root_menupopupwindow");
	}

	public static final class StyleRes {
		/**
		 * The looked-up name carries a suffix that the field name lacks.
		 */
		public static final int mainButtonStyle = ResourceLookup.getIdentifier("style",
				"mainButtonStyle_com_mpaas_demo_sharedres");
	}
}
