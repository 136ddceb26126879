/*
 * Collects identifiers for a dialog's resources: attributes, colors, dimensions, drawables, a
 * layout, strings, a style, styleables and view ids. Each is fetched from ResourceLookup by a type
 * string and a resource name. Every nested class initializes on its own, so code that needs only
 * ViewIds triggers just those six lookups. The field names repeat the resource names, but only the
 * string argument decides what is looked up.
 */
package dialog.resources;

import app.resources.lookup.ResourceLookup;

public final class DialogResourceIds {
    public static final class AttrIds {
        public static final int dynamicTextSize = ResourceLookup.getId("attr", "dynamicTextSize");
        public static final int emojiMaxRenderLength = ResourceLookup.getId("attr", "emojiMaxRenderLength");
        public static final int emojiSize = ResourceLookup.getId("attr", "emojiSize");
        public static final int supportEmoji = ResourceLookup.getId("attr", "supportEmoji");
        public static final int supportEmotion = ResourceLookup.getId("attr", "supportEmotion");
    }

    public static final class ColorIds {
        /**
         * Four color ids, resolved under the type "color" the first time any ColorIds field is
         * used.
         */
        public static final int backgroudColor = ResourceLookup.getId("color", "backgroudColor");
        public static final int blueColor = ResourceLookup.getId("color", "blueColor");
        public static final int colorBlack = ResourceLookup.getId("color", "colorBlack");
        public static final int transparent = ResourceLookup.getId("color", "transparent");
    }

    public static final class DimenIds {
        public static final int big_font_size = ResourceLookup.getId("dimen", "big_font_size");
        public static final int default_dialog_text_margin = ResourceLookup.getId("dimen", "default_dialog_text_margin");
        public static final int default_margin = ResourceLookup.getId("dimen", "default_margin");
    }

    public static final class DrawableIds {
        public static final int dialog_btn_press_radius_shape = ResourceLookup.getId("drawable", "dialog_btn_press_radius_shape");
        public static final int notice_dialog_btn_selector = ResourceLookup.getId("drawable", "notice_dialog_btn_selector");
        public static final int white_corner_bg = ResourceLookup.getId("drawable", "white_corner_bg");
    }

    public static final class LayoutIds {
        /**
         * The layout group has one entry, and its lookup runs under the type "layout" when
         * ap_alert_dialog is first read.
         */
        public static final int ap_alert_dialog = ResourceLookup.getId("layout", "ap_alert_dialog");
    }

    public static final class StringIds {
        public static final int cancel = ResourceLookup.getId("string", "cancel");
        public static final int confirm = ResourceLookup.getId("string", "confirm");
        public static final int pwd_input_dialog_titile = ResourceLookup.getId("string", "pwd_input_dialog_titile");
    }

    public static final class StyleIds {
        /**
         * This is the only lookup with type "style", and being in its own group means reading it
         * resolves nothing else.
         */
        public static final int dialog_with_no_title_style_trans_bg = ResourceLookup.getId("style", "dialog_with_no_title_style_trans_bg");
    }

    public static final class StyleableIds {
        /**
         * emojiAttr is the one array here and comes from getIdArray, while the five emojiAttr_
         * ints are separate getId calls under the same type.
         */
        public static final int[] emojiAttr = ResourceLookup.getIdArray("styleable", "emojiAttr");
        public static final int emojiAttr_dynamicTextSize = ResourceLookup.getId("styleable", "emojiAttr_dynamicTextSize");
        public static final int emojiAttr_emojiMaxRenderLength = ResourceLookup.getId("styleable", "emojiAttr_emojiMaxRenderLength");
        public static final int emojiAttr_emojiSize = ResourceLookup.getId("styleable", "emojiAttr_emojiSize");
        public static final int emojiAttr_supportEmoji = ResourceLookup.getId("styleable", "emojiAttr_supportEmoji");
        public static final int emojiAttr_supportEmotion = ResourceLookup.getId("styleable", "emojiAttr_supportEmotion");
    }

    public static final class ViewIds {
        /**
         * View ids use the type string "id", not the group name ViewIds, so the string argument
         * rather than the class name decides what is looked up.
         */
        public static final int btn_negative = ResourceLookup.getId("id", "btn_negative");
        public static final int btn_positive = ResourceLookup.getId("id", "btn_positive");
        public static final int button_ll = ResourceLookup.getId("id", "button_ll");
        public static final int container = ResourceLookup.getId("id", "container");
        public static final int dialog_bg = ResourceLookup.getId("id", "dialog_bg");
        public static final int title = ResourceLookup.getId("id", "title");
    }
}
