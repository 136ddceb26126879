/*
 * Groups fixed integer identifiers into nested holder classes by kind, each with a private
 * constructor so neither the outer class nor the holders can be instantiated.
 */
package app.resources.umc;

public final class UmcResourceIds {

  private UmcResourceIds() {}

  public static final class DrawableIds {

    private DrawableIds() {}

    /**
     * Each value is a literal compile-time constant, so javac copies it into every class that
     * reads it; changing a number here has no effect on callers until they are recompiled too.
     */
    public static final int umcsdk_get_smscode_btn_bg = 2131231557;
    public static final int umcsdk_check_image = 2131231554;
    public static final int umcsdk_mobile_logo = 2131231564;
    public static final int umcsdk_login_btn_bg = 2131231560;
    public static final int umcsdk_sms_press = 2131231568;
    public static final int umcsdk_toast_bg = 2131231570;
    public static final int umcsdk_exception_icon = 2131231556;
    public static final int umcsdk_return_bg = 2131231565;
    public static final int jverify_dialog_bg = 2131231318;
    public static final int umcsdk_shape_input = 2131231566;
    public static final int umcsdk_uncheck_image = 2131231571;
    public static final int umcsdk_load_complete_w = 2131231558;
    public static final int umcsdk_login_btn_unable = 2131231563;
    public static final int umcsdk_login_btn_normal = 2131231561;
    public static final int umcsdk_login_btn_press = 2131231562;
    public static final int umcsdk_load_dot_white = 2131231559;
    public static final int umcsdk_sms_unable = 2131231569;
    public static final int umcsdk_sms_normal = 2131231567;
    public static final int umcsdk_exception_bg = 2131231555;
  }

  public static final class AnimIds {

    private AnimIds() {}

    /**
     * Because these are literals rather than runtime lookups, they can serve as switch case labels
     * and annotation arguments.
     */
    public static final int umcsdk_anim_loading = 2130772058;
  }

  public static final class StyleIds {

    private StyleIds() {}

    public static final int ActivityDialogStyle = 2131820547;
  }
}
