/*
 * Holds the int ids used by the emoji and dialog code, with one nested class per Android resource
 * type and each field filled by a ResourceLookup call that takes the type string first and the
 * resource name second. Each nested class is initialised on its own, so reading AttrRes.emojiSize
 * runs only the five attr lookups and never the colour or string ones. The values come from method
 * calls, so they are not compile-time constants and cannot be used as switch case labels or
 * annotation values.
 */
package app.emoji.res;

import app.modules.loader.resources.runtime.lookup.ResourceLookup;

/**
 * Resource ids of the emoji and dialog widgets, looked up by type and name when the class is initialised.
 */
public final class AppResIds {
  /**
   * Lookups here run top to bottom on first use of AttrRes. If any call throws, initialisation of
   * the class fails, and every later access to any of its fields raises NoClassDefFoundError.
   */
  public static final class AttrRes {
    public static final int dynamicTextSize = ResourceLookup.getIdentifier("attr", "dynamicTextSize");

    public static final int emojiMaxRenderLength = ResourceLookup.getIdentifier("attr", "emojiMaxRenderLength");

    public static final int emojiSize = ResourceLookup.getIdentifier("attr", "emojiSize");

    public static final int supportEmoji = ResourceLookup.getIdentifier("attr", "supportEmoji");

    public static final int supportEmotion = ResourceLookup.getIdentifier("attr", "supportEmotion");
  }

  public static final class ColorRes {
    /**
     * The string literal decides what is looked up, not the field name, so renaming the field
     * changes nothing at runtime, while editing the literal asks for a different resource.
     */
    public static final int backgroudColor = ResourceLookup.getIdentifier("color", "backgroudColor");

    public static final int blueColor = ResourceLookup.getIdentifier("color", "blueColor");

    public static final int colorBlack = ResourceLookup.getIdentifier("color", "colorBlack");

    public static final int transparent = ResourceLookup.getIdentifier("color", "transparent");
  }

  public static final class DimenRes {
    /**
     * These fields hold dimension ids, not sizes; a pixel value exists only after the id is
     * resolved through Resources.
     */
    public static final int big_font_size = ResourceLookup.getIdentifier("dimen", "big_font_size");

    public static final int default_dialog_text_margin = ResourceLookup.getIdentifier("dimen", "default_dialog_text_margin");

    public static final int default_margin = ResourceLookup.getIdentifier("dimen", "default_margin");
  }

  public static final class DrawableRes {
    public static final int dialog_btn_press_radius_shape = ResourceLookup.getIdentifier("drawable", "dialog_btn_press_radius_shape");

    public static final int notice_dialog_btn_selector = ResourceLookup.getIdentifier("drawable", "notice_dialog_btn_selector");

    public static final int white_corner_bg = ResourceLookup.getIdentifier("drawable", "white_corner_bg");
  }

  public static final class IdRes {
    public static final int btn_negative = ResourceLookup.getIdentifier("id", "btn_negative");

    public static final int btn_positive = ResourceLookup.getIdentifier("id", "btn_positive");

    public static final int button_ll = ResourceLookup.getIdentifier("id", "button_ll");

    /**
     * This passes the same type and name as MapResIds.MapIdRes.container, and the title fields of
     * the two files also match.
     */
    public static final int container = ResourceLookup.getIdentifier("id", "container");

    public static final int dialog_bg = ResourceLookup.getIdentifier("id", "dialog_bg");

    public static final int title = ResourceLookup.getIdentifier("id", "title");
  }

  public static final class LayoutRes {
    public static final int ap_alert_dialog = ResourceLookup.getIdentifier("layout", "ap_alert_dialog");
  }

  public static final class StringRes {
    public static final int cancel = ResourceLookup.getIdentifier("string", "cancel");

    public static final int confirm = ResourceLookup.getIdentifier("string", "confirm");

    public static final int pwd_input_dialog_titile = ResourceLookup.getIdentifier("string", "pwd_input_dialog_titile");
  }

  public static final class StyleRes {
    public static final int dialog_with_no_title_style_trans_bg = ResourceLookup.getIdentifier("style", "dialog_with_no_title_style_trans_bg");
  }

  public static final class StyleableRes {
    /**
     * The styleable array comes from getIdentifierArray, while the five entry fields below each
     * use getIdentifier, so the array and the entries are separate lookups that run in the order
     * written.
     */
    public static final int[] emojiAttr = ResourceLookup.getIdentifierArray("styleable", "emojiAttr");

    public static final int emojiAttr_dynamicTextSize = ResourceLookup.getIdentifier("styleable", "emojiAttr_dynamicTextSize");

    public static final int emojiAttr_emojiMaxRenderLength = ResourceLookup.getIdentifier("styleable", "emojiAttr_emojiMaxRenderLength");

    public static final int emojiAttr_emojiSize = ResourceLookup.getIdentifier("styleable", "emojiAttr_emojiSize");

    public static final int emojiAttr_supportEmoji = ResourceLookup.getIdentifier("styleable", "emojiAttr_supportEmoji");

    public static final int emojiAttr_supportEmotion = ResourceLookup.getIdentifier("styleable", "emojiAttr_supportEmotion");
  }
}
