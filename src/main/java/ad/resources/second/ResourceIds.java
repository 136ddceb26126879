/*
 * Maps names to resource identifiers, sorted into nested classes by resource type, with every
 * value fetched from ResourceLookup.getId or getIdArray. The JVM initializes each nested class
 * separately the first time one of its fields is used. That is when its lookups happen, from top
 * to bottom. Beyond storing the results in final fields, this code does nothing else with them.
 */
package ad.resources.second;

import app.resources.lookup.ResourceLookup;

public final class ResourceIds {
    public static final class AttrIds {
        public static final int mcdp_circleBackground = ResourceLookup.getId("attr", "mcdp_circleBackground");
        public static final int mcdp_circlePadding = ResourceLookup.getId("attr", "mcdp_circlePadding");
        public static final int mcdp_roundHeight = ResourceLookup.getId("attr", "mcdp_roundHeight");
        public static final int mcdp_roundWidth = ResourceLookup.getId("attr", "mcdp_roundWidth");
        public static final int mcdp_showRound = ResourceLookup.getId("attr", "mcdp_showRound");
        public static final int space_code = ResourceLookup.getId("attr", "space_code");
    }

    public static final class DimenIds {
        /**
         * The dimen group resolves one id, and the type string passed must name the resource kind,
         * here "dimen".
         */
        public static final int mcdp_selfdraw_line_width = ResourceLookup.getId("dimen", "mcdp_selfdraw_line_width");
    }

    /**
     * The JVM runs this group's initializers once even if several threads read it at the same
     * time, and the other threads wait until it finishes.
     */
    public static final class DrawableIds {
        public static final int mcdp_native_close_btn = ResourceLookup.getId("drawable", "mcdp_native_close_btn");
        public static final int mcdp_native_line = ResourceLookup.getId("drawable", "mcdp_native_line");
        public static final int mcp_splash_round_img = ResourceLookup.getId("drawable", "mcp_splash_round_img");
        public static final int mdefault_notice_icon = ResourceLookup.getId("drawable", "mdefault_notice_icon");
    }

    public static final class StringIds {
        public static final int app_name = ResourceLookup.getId("string", "app_name");
    }

    public static final class StyleableIds {
        public static final int[] ad = ResourceLookup.getIdArray("styleable", "ad");
        public static final int ad_space_code = ResourceLookup.getId("styleable", "ad_space_code");
        /**
         * This array field and the five int fields after it share the mcdp_RoundAngleImageView
         * prefix, but each is fetched by its own call.
         */
        public static final int[] mcdp_RoundAngleImageView = ResourceLookup.getIdArray("styleable", "mcdp_RoundAngleImageView");
        public static final int mcdp_RoundAngleImageView_mcdp_circleBackground = ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_circleBackground");
        public static final int mcdp_RoundAngleImageView_mcdp_circlePadding = ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_circlePadding");
        public static final int mcdp_RoundAngleImageView_mcdp_roundHeight = ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_roundHeight");
        public static final int mcdp_RoundAngleImageView_mcdp_roundWidth = ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_roundWidth");
        public static final int mcdp_RoundAngleImageView_mcdp_showRound = ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_showRound");
    }
}
