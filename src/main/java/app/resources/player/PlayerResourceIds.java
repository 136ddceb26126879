/*
 * Maps symbolic names to integer identifiers at runtime by calling ResourceLookup.getResourceId
 * with a type string and a name, and groups the results into nested holder classes by type: style,
 * drawable, id, layout, string, dimen and color. Each holder is its own class, so its lookups run
 * only when one of its fields is first read, and then all of that holder's fields are resolved
 * together in declaration order. Because the values come from a method call rather than a literal,
 * they are not compile-time constants, and every use reads the field from its holder.
 */
package app.resources.player;

import app.resources.lookup.ResourceLookup;

/**
 * The outer class declares no fields of its own, and loading it does not initialize any nested
 * holder, since each static nested class runs its own static initializer independently of the
 * others.
 */
public final class PlayerResourceIds {
  /**
   * Styles are the only group whose lookup names differ from their field names: each passes the
   * field name followed by a fixed suffix. Renaming a style resource therefore means editing the
   * string argument here, and the field name can stay as it is.
   */
  public static final class PlayerStyleIds{
    /**
     * Since this static final field is set by a method call, it cannot be used as a switch case
     * label or an annotation argument, unlike the literal constants in UmcResourceIds.
     */
    public static final int AppBaseTheme = ResourceLookup.getResourceId("style", "AppBaseTheme_com_alipay_mobile_beevideo");
    public static final int AppTheme = ResourceLookup.getResourceId("style", "AppTheme_com_alipay_mobile_beevideo");
    public static final int edit_button_style = ResourceLookup.getResourceId("style", "edit_button_style_com_alipay_mobile_beevideo");
    public static final int sty_video_progress_seek = ResourceLookup.getResourceId("style", "sty_video_progress_seek_com_alipay_mobile_beevideo");
  }

  /**
   * Reading any single drawable id runs the lookups for every entry in this holder, because class
   * initialization executes all static initializers in textual order. The JVM does this once per
   * class loader and holds a lock while it runs, so threads that read concurrently on first access
   * all see fully assigned values.
   */
  public static final class PlayerDrawableIds{
    /**
     * Here the lookup name matches the field name exactly, but the compiler cannot catch a
     * mismatch between this string and the real resource name, so a typo only shows up in whatever
     * getResourceId does for that name at runtime.
     */
    public static final int ic_stream_video_shadow2 = ResourceLookup.getResourceId("drawable", "ic_stream_video_shadow2");
    public static final int video_pause = ResourceLookup.getResourceId("drawable", "video_pause");
    public static final int video_play = ResourceLookup.getResourceId("drawable", "video_play");
    public static final int ic_stream_video_shadow = ResourceLookup.getResourceId("drawable", "ic_stream_video_shadow");
    public static final int exclusive_water_mark = ResourceLookup.getResourceId("drawable", "exclusive_water_mark");
    public static final int video_thin_progress = ResourceLookup.getResourceId("drawable", "video_thin_progress");
    public static final int ic_video_volume = ResourceLookup.getResourceId("drawable", "ic_video_volume");
    public static final int ic_video_top_shadow = ResourceLookup.getResourceId("drawable", "ic_video_top_shadow");
    public static final int ic_video_pause = ResourceLookup.getResourceId("drawable", "ic_video_pause");
    public static final int ic_video_brightness = ResourceLookup.getResourceId("drawable", "ic_video_brightness");
    public static final int video_bottom_seekbar_progress = ResourceLookup.getResourceId("drawable", "video_bottom_seekbar_progress");
    public static final int ic_seek_dot = ResourceLookup.getResourceId("drawable", "ic_seek_dot");
    public static final int play_water_mark = ResourceLookup.getResourceId("drawable", "play_water_mark");
    public static final int ic_video_play = ResourceLookup.getResourceId("drawable", "ic_video_play");
    public static final int ic_play_error = ResourceLookup.getResourceId("drawable", "ic_play_error");
    public static final int video_center_gesture = ResourceLookup.getResourceId("drawable", "video_center_gesture");
    public static final int ic_refresh = ResourceLookup.getResourceId("drawable", "ic_refresh");
    public static final int video_mobile_prompt_btn = ResourceLookup.getResourceId("drawable", "video_mobile_prompt_btn");
  }

  /**
   * View ids are looked up under the type string "id". This is the largest holder, so the first
   * read of any one of its fields performs every lookup below in a single initialization.
   */
  public static final class PlayerViewIds{
    /**
     * If getResourceId throws while these initializers run, the first access fails with
     * ExceptionInInitializerError and every later access to this holder fails with
     * NoClassDefFoundError. Whatever state the lookup depends on must therefore be ready before
     * any field here is first read.
     */
    public static final int bee_player_view = ResourceLookup.getResourceId("id", "bee_player_view");
    public static final int fl_stream_play_content = ResourceLookup.getResourceId("id", "fl_stream_play_content");
    public static final int fl_bee_player_view_container = ResourceLookup.getResourceId("id", "fl_bee_player_view_container");
    public static final int water_mark = ResourceLookup.getResourceId("id", "water_mark");
    public static final int youku_num = ResourceLookup.getResourceId("id", "youku_num");
    public static final int rl_volume_brightness = ResourceLookup.getResourceId("id", "rl_volume_brightness");
    public static final int iv_bottom_play_btn = ResourceLookup.getResourceId("id", "iv_bottom_play_btn");
    public static final int sb_progress_control = ResourceLookup.getResourceId("id", "sb_progress_control");
    public static final int ll_hint_text = ResourceLookup.getResourceId("id", "ll_hint_text");
    public static final int ll_control_bar = ResourceLookup.getResourceId("id", "ll_control_bar");
    public static final int ll_right_controller = ResourceLookup.getResourceId("id", "ll_right_controller");
    public static final int iv_bottom_mute_btn = ResourceLookup.getResourceId("id", "iv_bottom_mute_btn");
    public static final int ll_watermark_container = ResourceLookup.getResourceId("id", "ll_watermark_container");
    public static final int ll_error_hint = ResourceLookup.getResourceId("id", "ll_error_hint");
    public static final int tv_video_duration = ResourceLookup.getResourceId("id", "tv_video_duration");
    public static final int rl_player_poster = ResourceLookup.getResourceId("id", "rl_player_poster");
    public static final int ll_continue_play = ResourceLookup.getResourceId("id", "ll_continue_play");
    public static final int rl_cover_poster = ResourceLookup.getResourceId("id", "rl_cover_poster");
    public static final int rl_watermark = ResourceLookup.getResourceId("id", "rl_watermark");
    public static final int fl_player_container = ResourceLookup.getResourceId("id", "fl_player_container");
    public static final int tv_video_played_time = ResourceLookup.getResourceId("id", "tv_video_played_time");
    public static final int fl_play_view_container = ResourceLookup.getResourceId("id", "fl_play_view_container");
    public static final int sb_line_progress = ResourceLookup.getResourceId("id", "sb_line_progress");
    public static final int tv_prompt = ResourceLookup.getResourceId("id", "tv_prompt");
    public static final int tex_view = ResourceLookup.getResourceId("id", "tex_view");
    public static final int tv_error_hint = ResourceLookup.getResourceId("id", "tv_error_hint");
    public static final int rl_container = ResourceLookup.getResourceId("id", "rl_container");
    public static final int tv_time_progress = ResourceLookup.getResourceId("id", "tv_time_progress");
    public static final int iv_full_screen_btn = ResourceLookup.getResourceId("id", "iv_full_screen_btn");
    public static final int iv_top_finish_play = ResourceLookup.getResourceId("id", "iv_top_finish_play");
    public static final int iv_top_back_btn = ResourceLookup.getResourceId("id", "iv_top_back_btn");
    public static final int iv_center_play_btn = ResourceLookup.getResourceId("id", "iv_center_play_btn");
    public static final int rl_time_progress = ResourceLookup.getResourceId("id", "rl_time_progress");
    public static final int iv_place_holder = ResourceLookup.getResourceId("id", "iv_place_holder");
    public static final int pb_buffering = ResourceLookup.getResourceId("id", "pb_buffering");
    public static final int iv_prompt = ResourceLookup.getResourceId("id", "iv_prompt");
    public static final int sb_progress = ResourceLookup.getResourceId("id", "sb_progress");
    public static final int iv_cover_poster = ResourceLookup.getResourceId("id", "iv_cover_poster");
    public static final int iv_cover_play = ResourceLookup.getResourceId("id", "iv_cover_play");
    public static final int license_num = ResourceLookup.getResourceId("id", "license_num");
    public static final int tv_mobile_network_hint = ResourceLookup.getResourceId("id", "tv_mobile_network_hint");
    public static final int fl_container = ResourceLookup.getResourceId("id", "fl_container");
  }

  /**
   * Layout ids use the type string "layout"; this holder resolves all of its entries the first
   * time any layout field is read, independently of the view id holder above.
   */
  public static final class PlayerLayoutIds{
    /**
     * The lookup strings repeat the field names verbatim, so adding a layout means adding a field
     * with the same name passed as the second argument.
     */
    public static final int layout_player_content_security = ResourceLookup.getResourceId("layout", "layout_player_content_security");
    public static final int layout_buffering_view = ResourceLookup.getResourceId("layout", "layout_buffering_view");
    public static final int layout_mobilenet_prompt = ResourceLookup.getResourceId("layout", "layout_mobilenet_prompt");
    public static final int layout_player_err_hint = ResourceLookup.getResourceId("layout", "layout_player_err_hint");
    public static final int layout_player_toolbar = ResourceLookup.getResourceId("layout", "layout_player_toolbar");
    public static final int layout_bee_video_player_view = ResourceLookup.getResourceId("layout", "layout_bee_video_player_view");
    public static final int layout_top_toolbar_view = ResourceLookup.getResourceId("layout", "layout_top_toolbar_view");
    public static final int layout_player_watermark = ResourceLookup.getResourceId("layout", "layout_player_watermark");
    public static final int layout_player_slice_progress = ResourceLookup.getResourceId("layout", "layout_player_slice_progress");
    public static final int layout_player_activity = ResourceLookup.getResourceId("layout", "layout_player_activity");
    public static final int layout_youku_player_view = ResourceLookup.getResourceId("layout", "layout_youku_player_view");
    public static final int layout_network_hint = ResourceLookup.getResourceId("layout", "layout_network_hint");
    public static final int layout_place_holder = ResourceLookup.getResourceId("layout", "layout_place_holder");
    public static final int activity_youku_player_test = ResourceLookup.getResourceId("layout", "activity_youku_player_test");
    public static final int layout_player_poster = ResourceLookup.getResourceId("layout", "layout_player_poster");
    public static final int layout_player_watermark_container = ResourceLookup.getResourceId("layout", "layout_player_watermark_container");
    public static final int layout_center_gesture_prompt = ResourceLookup.getResourceId("layout", "layout_center_gesture_prompt");
    public static final int layout_close_btn_view = ResourceLookup.getResourceId("layout", "layout_close_btn_view");
    public static final int layout_bee_player_wrapper = ResourceLookup.getResourceId("layout", "layout_bee_player_wrapper");
    public static final int layout_center_toolbar = ResourceLookup.getResourceId("layout", "layout_center_toolbar");
    public static final int layout_live_push_view = ResourceLookup.getResourceId("layout", "layout_live_push_view");
  }

  /**
   * String ids are resolved under the type string "string". The values are identifiers, not the
   * text itself; turning them into text is left to the code that reads them.
   */
  public static final class PlayerStringIds{
    public static final int str_using_mobile_network = ResourceLookup.getResourceId("string", "str_using_mobile_network");
    public static final int str_failed_other_reason = ResourceLookup.getResourceId("string", "str_failed_other_reason");
    public static final int str_continue_play = ResourceLookup.getResourceId("string", "str_continue_play");
    public static final int str_failed_network_error = ResourceLookup.getResourceId("string", "str_failed_network_error");
    public static final int str_stop_play_video = ResourceLookup.getResourceId("string", "str_stop_play_video");
    public static final int str_start_play_video = ResourceLookup.getResourceId("string", "str_start_play_video");
    public static final int str_video_thumb = ResourceLookup.getResourceId("string", "str_video_thumb");
    public static final int str_brightness = ResourceLookup.getResourceId("string", "str_brightness");
    public static final int app_name = ResourceLookup.getResourceId("string", "app_name");
    public static final int str_retry = ResourceLookup.getResourceId("string", "str_retry");
    /**
     * The two mobile-network variants, with and without size, are looked up separately from each
     * other and from str_using_mobile_network; nothing here links them, so choosing among the
     * three is up to the caller.
     */
    public static final int str_using_mobile_network_with_size = ResourceLookup.getResourceId("string", "str_using_mobile_network_with_size");
    public static final int str_volume = ResourceLookup.getResourceId("string", "str_volume");
    public static final int str_using_mobile_network_without_size = ResourceLookup.getResourceId("string", "str_using_mobile_network_without_size");
  }

  /**
   * Dimension ids use the type string "dimen". As with every holder here, each field holds only
   * what getResourceId returned for its name, and callers must resolve that identifier to an
   * actual size themselves.
   */
  public static final class PlayerDimenIds{
    /**
     * These watermark entries come in width, height and margin groups, but each is an independent
     * lookup, so reordering or removing one affects no other value in this holder.
     */
    public static final int register_num_textsize = ResourceLookup.getResourceId("dimen", "register_num_textsize");
    public static final int watermark_height = ResourceLookup.getResourceId("dimen", "watermark_height");
    public static final int exclusive_watermark_height = ResourceLookup.getResourceId("dimen", "exclusive_watermark_height");
    public static final int watermark_width = ResourceLookup.getResourceId("dimen", "watermark_width");
    public static final int watermark_margin_top = ResourceLookup.getResourceId("dimen", "watermark_margin_top");
    public static final int exclusive_watermark_width = ResourceLookup.getResourceId("dimen", "exclusive_watermark_width");
    public static final int watermark_margin_right = ResourceLookup.getResourceId("dimen", "watermark_margin_right");
  }

  /**
   * Color ids use the type string "color". Like the other player holders, and unlike those in
   * UmcResourceIds, this class has no private constructor, so it can be instantiated even though
   * it declares only static fields.
   */
  public static final class PlayerColorIds{
    public static final int watermark_border_text = ResourceLookup.getResourceId("color", "watermark_border_text");
    /**
     * As the last field in the last holder, this lookup runs only when color ids are first read;
     * none of the other holders triggers it.
     */
    public static final int thin_progress_thumb = ResourceLookup.getResourceId("color", "thin_progress_thumb");
  }
}
