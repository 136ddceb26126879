/*
 * Declares ids for attributes, a dimension, drawables, a string and styleables, each a static
 * final field set from ResourceLookup by type and name. A nested class runs its initializers the
 * first time code touches one of its fields. Lookup work and lookup failures are therefore split
 * by group rather than paid all at once.
 */
package ad.resources.third;

import app.resources.lookup.ResourceLookup;

public final class ResourceIds {
    /**
     * Six attribute ids: space_code stands apart from the mcdp_ names but uses the same "attr"
     * lookup.
     */
    public static final class AttrIds {
        public static final int mcdp_circleBackground = ResourceLookup.getId("attr", "mcdp_circleBackground");
        public static final int mcdp_circlePadding = ResourceLookup.getId("attr", "mcdp_circlePadding");
        public static final int mcdp_roundHeight = ResourceLookup.getId("attr", "mcdp_roundHeight");
        public static final int mcdp_roundWidth = ResourceLookup.getId("attr", "mcdp_roundWidth");
        public static final int mcdp_showRound = ResourceLookup.getId("attr", "mcdp_showRound");
        public static final int space_code = ResourceLookup.getId("attr", "space_code");
    }

    public static final class DimenIds {
        public static final int mcdp_selfdraw_line_width = ResourceLookup.getId("dimen", "mcdp_selfdraw_line_width");
    }

    public static final class DrawableIds {
        /**
         * If any lookup throws, DrawableIds fails to initialize, and every later read of any of
         * its fields fails too, not only the one whose lookup threw.
         */
        public static final int mcdp_native_close_btn = ResourceLookup.getId("drawable", "mcdp_native_close_btn");
        public static final int mcdp_native_line = ResourceLookup.getId("drawable", "mcdp_native_line");
        public static final int mcp_splash_round_img = ResourceLookup.getId("drawable", "mcp_splash_round_img");
        public static final int mdefault_notice_icon = ResourceLookup.getId("drawable", "mdefault_notice_icon");
    }

    public static final class StringIds {
        public static final int app_name = ResourceLookup.getId("string", "app_name");
    }

    public static final class StyleableIds {
        /**
         * ad and mcdp_RoundAngleImageView come back as int arrays from getIdArray, and the other
         * styleable fields are ints.
         */
        public static final int[] ad = ResourceLookup.getIdArray("styleable", "ad");
        public static final int ad_space_code = ResourceLookup.getId("styleable", "ad_space_code");
        public static final int[] mcdp_RoundAngleImageView = ResourceLookup.getIdArray("styleable", "mcdp_RoundAngleImageView");
        public static final int mcdp_RoundAngleImageView_mcdp_circleBackground = ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_circleBackground");
        public static final int mcdp_RoundAngleImageView_mcdp_circlePadding = ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_circlePadding");
        public static final int mcdp_RoundAngleImageView_mcdp_roundHeight = ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_roundHeight");
        public static final int mcdp_RoundAngleImageView_mcdp_roundWidth = ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_roundWidth");
        public static final int mcdp_RoundAngleImageView_mcdp_showRound = ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_showRound");
    }
}
