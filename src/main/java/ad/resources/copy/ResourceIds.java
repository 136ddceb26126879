/*
 * Provides resource identifiers grouped by type in nested classes, and sets each field by calling
 * ResourceLookup with a type string and a name. The field initializers run in declared order when
 * their nested class is first initialized. Reading one attr id therefore does not trigger the
 * drawable or styleable lookups. The values are not compile-time constants, so each read goes
 * through the field and gives what the lookup returned.
 */
package ad.resources.copy;

import app.resources.lookup.ResourceLookup;

public final class ResourceIds {
    /**
     * If a lookup here throws, Java reports it as ExceptionInInitializerError, and any later
     * access to AttrIds fails with NoClassDefFoundError.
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
        public static final int mcdp_native_close_btn = ResourceLookup.getId("drawable", "mcdp_native_close_btn");
        public static final int mcdp_native_line = ResourceLookup.getId("drawable", "mcdp_native_line");
        public static final int mcp_splash_round_img = ResourceLookup.getId("drawable", "mcp_splash_round_img");
        public static final int mdefault_notice_icon = ResourceLookup.getId("drawable", "mdefault_notice_icon");
    }

    public static final class StringIds {
        /**
         * StringIds makes one lookup, at the first read of app_name.
         */
        public static final int app_name = ResourceLookup.getId("string", "app_name");
    }

    public static final class StyleableIds {
        /**
         * The two fields set by getIdArray hold int arrays, while the others are single ints
         * looked up under the same "styleable" type with compound names.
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
