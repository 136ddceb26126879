/*
 * Gathers resource identifiers into groups by resource type, and fills each one by passing a type
 * string and a name to ResourceLookup. Every nested class sets its fields in its own static block,
 * so a group's lookups run only when that group is first initialized. A failing lookup therefore
 * shows up at that first use, not at startup. Because the values are set at run time, callers read
 * them through the field and never get them folded in as compile-time constants.
 */
package ad.resources;

import app.resources.lookup.ResourceLookup;

public final class ResourceIds {

  /**
   * The first read of app_name initializes this class, which makes the single lookup below.
   */
  public static final class StringIds {

    public static final int app_name;

    static {
      app_name = ResourceLookup.getId("string", "app_name");
    }
  }

  public static final class StyleableIds {

    /**
     * Set by getIdArray rather than getId, so it holds an int array under one name, unlike the int
     * fields around it.
     */
    public static final int[] ad;

    public static final int ad_space_code;

    public static final int[] mcdp_RoundAngleImageView;

    public static final int mcdp_RoundAngleImageView_mcdp_circleBackground;

    public static final int mcdp_RoundAngleImageView_mcdp_circlePadding;

    public static final int mcdp_RoundAngleImageView_mcdp_roundHeight;

    public static final int mcdp_RoundAngleImageView_mcdp_roundWidth;

    public static final int mcdp_RoundAngleImageView_mcdp_showRound;

    static {
      // These assignments run in order within one static block, and each final field must be
      // assigned exactly once here or the class does not compile.
      ad = ResourceLookup.getIdArray("styleable", "ad");
      ad_space_code = ResourceLookup.getId("styleable", "ad_space_code");
      mcdp_RoundAngleImageView = ResourceLookup.getIdArray("styleable", "mcdp_RoundAngleImageView");
      mcdp_RoundAngleImageView_mcdp_circleBackground =
          ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_circleBackground");
      mcdp_RoundAngleImageView_mcdp_circlePadding =
          ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_circlePadding");
      mcdp_RoundAngleImageView_mcdp_roundHeight =
          ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_roundHeight");
      mcdp_RoundAngleImageView_mcdp_roundWidth =
          ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_roundWidth");
      mcdp_RoundAngleImageView_mcdp_showRound =
          ResourceLookup.getId("styleable", "mcdp_RoundAngleImageView_mcdp_showRound");
    }
  }

  public static final class DrawableIds {
    public static final int mcdp_native_close_btn;

    public static final int mcdp_native_line;

    public static final int mcp_splash_round_img;

    public static final int mdefault_notice_icon;

    static {
      // Each lookup passes the type "drawable" and a name written as a separate string, so
      // renaming a field alone leaves its lookup unchanged.
      mcdp_native_close_btn = ResourceLookup.getId("drawable", "mcdp_native_close_btn");

      mcdp_native_line = ResourceLookup.getId("drawable", "mcdp_native_line");

      mcp_splash_round_img = ResourceLookup.getId("drawable", "mcp_splash_round_img");

      mdefault_notice_icon = ResourceLookup.getId("drawable", "mdefault_notice_icon");
    }
  }

  public static final class DimenIds {

    public static final int mcdp_selfdraw_line_width;

    static {
      mcdp_selfdraw_line_width = ResourceLookup.getId("dimen", "mcdp_selfdraw_line_width");
    }
  }

  public static final class AttrIds {

    public static final int mcdp_circleBackground;

    public static final int mcdp_circlePadding;

    public static final int mcdp_roundHeight;

    public static final int mcdp_roundWidth;

    public static final int mcdp_showRound;

    public static final int space_code;

    static {
      // These attribute ids share name parts with the styleable fields but are looked up under the
      // separate type "attr", so each value comes from its own call.
      mcdp_circleBackground = ResourceLookup.getId("attr", "mcdp_circleBackground");

      mcdp_circlePadding = ResourceLookup.getId("attr", "mcdp_circlePadding");

      mcdp_roundHeight = ResourceLookup.getId("attr", "mcdp_roundHeight");

      mcdp_roundWidth = ResourceLookup.getId("attr", "mcdp_roundWidth");

      mcdp_showRound = ResourceLookup.getId("attr", "mcdp_showRound");

      space_code = ResourceLookup.getId("attr", "space_code");
    }
  }
}
