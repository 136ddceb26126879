/*
 * Resolves resource ids for attributes, a dimension, drawables, a string and styleables at
 * runtime. Each id is found by passing a type and a name to ResourceLookup, and the results are
 * grouped by type in nested holder classes. The values come from method calls, so they are not
 * compile-time constants: each nested class runs its lookups once, when it is first used, and the
 * fields cannot serve as switch case labels.
 */
package app.resources.ids;

import mobile.sdk.core.res.id.util.ResourceLookup;

public final class AppResourceIds {

    public static final class AttrIds {

        /**
         * Names are matched as plain strings, so the compiler does not catch a misspelled or
         * renamed resource. The field then holds whatever the lookup returns for an unmatched
         * name.
         */
        public static final int mcdp_circleBackground = ResourceLookup.getIdentifier("attr", "mcdp_circleBackground");
        public static final int mcdp_circlePadding = ResourceLookup.getIdentifier("attr", "mcdp_circlePadding");
        public static final int mcdp_roundHeight = ResourceLookup.getIdentifier("attr", "mcdp_roundHeight");
        public static final int mcdp_roundWidth = ResourceLookup.getIdentifier("attr", "mcdp_roundWidth");
        public static final int mcdp_showRound = ResourceLookup.getIdentifier("attr", "mcdp_showRound");
        public static final int space_code = ResourceLookup.getIdentifier("attr", "space_code");
    }

    public static final class DimenIds {

        public static final int mcdp_selfdraw_line_width = ResourceLookup.getIdentifier("dimen", "mcdp_selfdraw_line_width");
    }

    public static final class DrawableIds {

        public static final int mcdp_native_close_btn = ResourceLookup.getIdentifier("drawable", "mcdp_native_close_btn");
        public static final int mcdp_native_line = ResourceLookup.getIdentifier("drawable", "mcdp_native_line");
        public static final int mcp_splash_round_img = ResourceLookup.getIdentifier("drawable", "mcp_splash_round_img");
        public static final int mdefault_notice_icon = ResourceLookup.getIdentifier("drawable", "mdefault_notice_icon");
    }

    public static final class StringIds {

        public static final int app_name = ResourceLookup.getIdentifier("string", "app_name");
    }

    public static final class StyleableIds {

        /**
         * The int[] entries come from getIdentifierArray. Each int entry named as an array name,
         * an underscore and an attribute follows the Android styleable pattern: it is read as that
         * attribute's position within the array, not as an attribute id like those in AttrIds.
         */
        public static final int[] ad = ResourceLookup.getIdentifierArray("styleable", "ad");
        public static final int ad_space_code = ResourceLookup.getIdentifier("styleable", "ad_space_code");
        public static final int[] mcdp_RoundAngleImageView = ResourceLookup.getIdentifierArray("styleable", "mcdp_RoundAngleImageView");
        /**
         * For example, this is an index into mcdp_RoundAngleImageView, while
         * AttrIds.mcdp_circleBackground is the attribute's own id.
         */
        public static final int mcdp_RoundAngleImageView_mcdp_circleBackground = ResourceLookup.getIdentifier("styleable", "mcdp_RoundAngleImageView_mcdp_circleBackground");
        public static final int mcdp_RoundAngleImageView_mcdp_circlePadding = ResourceLookup.getIdentifier("styleable", "mcdp_RoundAngleImageView_mcdp_circlePadding");
        public static final int mcdp_RoundAngleImageView_mcdp_roundHeight = ResourceLookup.getIdentifier("styleable", "mcdp_RoundAngleImageView_mcdp_roundHeight");
        public static final int mcdp_RoundAngleImageView_mcdp_roundWidth = ResourceLookup.getIdentifier("styleable", "mcdp_RoundAngleImageView_mcdp_roundWidth");
        public static final int mcdp_RoundAngleImageView_mcdp_showRound = ResourceLookup.getIdentifier("styleable", "mcdp_RoundAngleImageView_mcdp_showRound");
    }
}
