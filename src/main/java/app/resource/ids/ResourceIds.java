/*
 * Resolves resource identifiers by name at run time and exposes them as int constants, one nested
 * holder class per resource category. Every field is filled by calling
 * ResourceLookup.getResourceId with a category string and a resource name. Because those are
 * method calls, the fields are not compile-time constants, so callers read them through the holder
 * class when the code runs instead of having numbers baked into their own code. Each holder runs
 * its lookups in its own static initializer the first time one of its fields is read, all at once
 * and only once per class. The outer class declares no fields of its own, and touching one holder
 * does not run the lookups of another.
 */
package app.resource.ids;

import app.framework.res.runtime.lookup.support.ResourceLookup;

/**
 * 资源ID 集合类
 *
 */
public final class ResourceIds {

    /**
     * Style identifiers, looked up under the "style" category. First reading any field here, for
     * example AppTheme, runs all four lookups in this class in textual order. No field depends on
     * another, so reordering them changes nothing.
     */
    public static final class StyleIds {
        /**
         * Unlike every other category in this file, style names carry an extra package-style
         * suffix after the base name, so the string passed to the lookup differs from the Java
         * field name. A new style entry must repeat the same suffix, or the lookup is asked for a
         * name that the resource set may not define under that exact spelling.
         */
        public static final int AppBaseTheme = ResourceLookup.getResourceId("style", "AppBaseTheme_com_alipay_mobile_beevideo");
        public static final int AppTheme = ResourceLookup.getResourceId("style", "AppTheme_com_alipay_mobile_beevideo");
        public static final int edit_button_style = ResourceLookup.getResourceId("style", "edit_button_style_com_alipay_mobile_beevideo");
        public static final int sty_video_progress_seek = ResourceLookup.getResourceId("style", "sty_video_progress_seek_com_alipay_mobile_beevideo");

    }
    /**
     * String identifiers under the "string" category. The field holds only the identifier returned
     * by the lookup, not the text itself. Reading the text needs a further call to the resource
     * system with this number.
     */
    public static final class StringIds {
        /**
         * Here the Java field name and the looked-up name are identical. The lookup uses only the
         * quoted string, so renaming the field alone leaves the resolved identifier unchanged.
         */
        public static final int app_name = ResourceLookup.getResourceId("string", "app_name");
        public static final int str_brightness = ResourceLookup.getResourceId("string", "str_brightness");
        public static final int str_continue_play = ResourceLookup.getResourceId("string", "str_continue_play");
        public static final int str_failed_network_error = ResourceLookup.getResourceId("string", "str_failed_network_error");
        public static final int str_failed_other_reason = ResourceLookup.getResourceId("string", "str_failed_other_reason");
        public static final int str_retry = ResourceLookup.getResourceId("string", "str_retry");
        public static final int str_start_play_video = ResourceLookup.getResourceId("string", "str_start_play_video");
        public static final int str_stop_play_video = ResourceLookup.getResourceId("string", "str_stop_play_video");
        public static final int str_using_mobile_network = ResourceLookup.getResourceId("string", "str_using_mobile_network");
        /**
         * Three related entries share the str_using_mobile_network stem, and each resolves
         * separately. Callers choose among them by field and get three independent identifiers.
         */
        public static final int str_using_mobile_network_with_size = ResourceLookup.getResourceId("string", "str_using_mobile_network_with_size");
        public static final int str_using_mobile_network_without_size = ResourceLookup.getResourceId("string", "str_using_mobile_network_without_size");
        public static final int str_video_thumb = ResourceLookup.getResourceId("string", "str_video_thumb");
        public static final int str_volume = ResourceLookup.getResourceId("string", "str_volume");

    }

    /**
     * Layout identifiers under the "layout" category. As in the other holders, each value is
     * whatever getResourceId returns for the exact name given. If a lookup throws while this class
     * is being initialized, the first access fails with ExceptionInInitializerError. Later
     * accesses to any field of this class then fail with NoClassDefFoundError, because the class
     * is left unusable.
     */
    public static final class LayoutIds {
        /**
         * The category string must match the category the resource really belongs to. Moving a
         * line into another holder without changing "layout" to that holder's category would still
         * resolve a layout identifier.
         */
        public static final int activity_youku_player_test = ResourceLookup.getResourceId("layout", "activity_youku_player_test");
        public static final int layout_bee_player_wrapper = ResourceLookup.getResourceId("layout", "layout_bee_player_wrapper");
        public static final int layout_bee_video_player_view = ResourceLookup.getResourceId("layout", "layout_bee_video_player_view");
        public static final int layout_buffering_view = ResourceLookup.getResourceId("layout", "layout_buffering_view");
        public static final int layout_center_gesture_prompt = ResourceLookup.getResourceId("layout", "layout_center_gesture_prompt");
        public static final int layout_center_toolbar = ResourceLookup.getResourceId("layout", "layout_center_toolbar");
        public static final int layout_close_btn_view = ResourceLookup.getResourceId("layout", "layout_close_btn_view");
        public static final int layout_live_push_view = ResourceLookup.getResourceId("layout", "layout_live_push_view");
        public static final int layout_mobilenet_prompt = ResourceLookup.getResourceId("layout", "layout_mobilenet_prompt");
        public static final int layout_network_hint = ResourceLookup.getResourceId("layout", "layout_network_hint");
        public static final int layout_place_holder = ResourceLookup.getResourceId("layout", "layout_place_holder");
        public static final int layout_player_activity = ResourceLookup.getResourceId("layout", "layout_player_activity");
        public static final int layout_player_content_security = ResourceLookup.getResourceId("layout", "layout_player_content_security");
        public static final int layout_player_err_hint = ResourceLookup.getResourceId("layout", "layout_player_err_hint");
        public static final int layout_player_poster = ResourceLookup.getResourceId("layout", "layout_player_poster");
        public static final int layout_player_slice_progress = ResourceLookup.getResourceId("layout", "layout_player_slice_progress");
        public static final int layout_player_toolbar = ResourceLookup.getResourceId("layout", "layout_player_toolbar");
        public static final int layout_player_watermark = ResourceLookup.getResourceId("layout", "layout_player_watermark");
        public static final int layout_player_watermark_container = ResourceLookup.getResourceId("layout", "layout_player_watermark_container");
        public static final int layout_top_toolbar_view = ResourceLookup.getResourceId("layout", "layout_top_toolbar_view");
        public static final int layout_youku_player_view = ResourceLookup.getResourceId("layout", "layout_youku_player_view");
    }

    /**
     * View identifiers, resolved under the "id" category rather than a category named after the
     * holder. This is the largest holder. Reading any single field, for example
     * iv_center_play_btn, runs every lookup listed below before that field is returned.
     */
    public static final class ViewIds {

        /**
         * Entries are in alphabetical order of the looked-up name. That order is only a
         * convention: static initialization runs the lines top to bottom, and no entry reads
         * another.
         */
        public static final int bee_player_view = ResourceLookup.getResourceId("id", "bee_player_view");
        public static final int fl_bee_player_view_container = ResourceLookup.getResourceId("id", "fl_bee_player_view_container");
        public static final int fl_container = ResourceLookup.getResourceId("id", "fl_container");
        public static final int fl_play_view_container = ResourceLookup.getResourceId("id", "fl_play_view_container");
        public static final int fl_player_container = ResourceLookup.getResourceId("id", "fl_player_container");
        public static final int fl_stream_play_content = ResourceLookup.getResourceId("id", "fl_stream_play_content");
        public static final int iv_bottom_mute_btn = ResourceLookup.getResourceId("id", "iv_bottom_mute_btn");
        public static final int iv_bottom_play_btn = ResourceLookup.getResourceId("id", "iv_bottom_play_btn");
        public static final int iv_center_play_btn = ResourceLookup.getResourceId("id", "iv_center_play_btn");
        public static final int iv_cover_play = ResourceLookup.getResourceId("id", "iv_cover_play");
        public static final int iv_cover_poster = ResourceLookup.getResourceId("id", "iv_cover_poster");
        public static final int iv_full_screen_btn = ResourceLookup.getResourceId("id", "iv_full_screen_btn");
        public static final int iv_place_holder = ResourceLookup.getResourceId("id", "iv_place_holder");
        public static final int iv_prompt = ResourceLookup.getResourceId("id", "iv_prompt");
        public static final int iv_top_back_btn = ResourceLookup.getResourceId("id", "iv_top_back_btn");
        public static final int iv_top_finish_play = ResourceLookup.getResourceId("id", "iv_top_finish_play");
        public static final int license_num = ResourceLookup.getResourceId("id", "license_num");
        public static final int ll_continue_play = ResourceLookup.getResourceId("id", "ll_continue_play");
        public static final int ll_control_bar = ResourceLookup.getResourceId("id", "ll_control_bar");
        public static final int ll_error_hint = ResourceLookup.getResourceId("id", "ll_error_hint");
        public static final int ll_hint_text = ResourceLookup.getResourceId("id", "ll_hint_text");
        public static final int ll_right_controller = ResourceLookup.getResourceId("id", "ll_right_controller");
        public static final int ll_watermark_container = ResourceLookup.getResourceId("id", "ll_watermark_container");
        public static final int pb_buffering = ResourceLookup.getResourceId("id", "pb_buffering");
        public static final int rl_container = ResourceLookup.getResourceId("id", "rl_container");
        public static final int rl_cover_poster = ResourceLookup.getResourceId("id", "rl_cover_poster");
        public static final int rl_player_poster = ResourceLookup.getResourceId("id", "rl_player_poster");
        public static final int rl_time_progress = ResourceLookup.getResourceId("id", "rl_time_progress");
        public static final int rl_volume_brightness = ResourceLookup.getResourceId("id", "rl_volume_brightness");
        public static final int rl_watermark = ResourceLookup.getResourceId("id", "rl_watermark");
        public static final int sb_line_progress = ResourceLookup.getResourceId("id", "sb_line_progress");
        public static final int sb_progress = ResourceLookup.getResourceId("id", "sb_progress");
        public static final int sb_progress_control = ResourceLookup.getResourceId("id", "sb_progress_control");
        /**
         * The looked-up name is passed exactly as written. The lookup resolves this spelling and
         * no other, so it must match the resource name character for character.
         */
        public static final int tex_view = ResourceLookup.getResourceId("id", "tex_view");
        public static final int tv_error_hint = ResourceLookup.getResourceId("id", "tv_error_hint");
        public static final int tv_mobile_network_hint = ResourceLookup.getResourceId("id", "tv_mobile_network_hint");
        public static final int tv_prompt = ResourceLookup.getResourceId("id", "tv_prompt");
        public static final int tv_time_progress = ResourceLookup.getResourceId("id", "tv_time_progress");
        public static final int tv_video_duration = ResourceLookup.getResourceId("id", "tv_video_duration");
        public static final int tv_video_played_time = ResourceLookup.getResourceId("id", "tv_video_played_time");
        /**
         * Two identifiers here end in "mark": water_mark in this class and ll_watermark_container
         * above it. They are different names and resolve independently. A reader must not merge or
         * swap them when editing.
         */
        public static final int water_mark = ResourceLookup.getResourceId("id", "water_mark");
        public static final int youku_num = ResourceLookup.getResourceId("id", "youku_num");

    }

    /**
     * Drawable identifiers under the "drawable" category. Several names come in pairs, such as
     * ic_video_play and video_play, or ic_video_pause and video_pause. Each is a separate lookup,
     * and the code does not relate any pair.
     */
    public static final class DrawableIds {
        public static final int exclusive_water_mark = ResourceLookup.getResourceId("drawable", "exclusive_water_mark");
        public static final int ic_play_error = ResourceLookup.getResourceId("drawable", "ic_play_error");
        public static final int ic_refresh = ResourceLookup.getResourceId("drawable", "ic_refresh");
        public static final int ic_seek_dot = ResourceLookup.getResourceId("drawable", "ic_seek_dot");
        public static final int ic_stream_video_shadow = ResourceLookup.getResourceId("drawable", "ic_stream_video_shadow");
        /**
         * The trailing 2 is part of the resource name. It does not index a list, so this field
         * resolves independently of ic_stream_video_shadow on the previous line.
         */
        public static final int ic_stream_video_shadow2 = ResourceLookup.getResourceId("drawable", "ic_stream_video_shadow2");
        public static final int ic_video_brightness = ResourceLookup.getResourceId("drawable", "ic_video_brightness");
        public static final int ic_video_pause = ResourceLookup.getResourceId("drawable", "ic_video_pause");
        public static final int ic_video_play = ResourceLookup.getResourceId("drawable", "ic_video_play");
        public static final int ic_video_top_shadow = ResourceLookup.getResourceId("drawable", "ic_video_top_shadow");
        public static final int ic_video_volume = ResourceLookup.getResourceId("drawable", "ic_video_volume");
        public static final int play_water_mark = ResourceLookup.getResourceId("drawable", "play_water_mark");
        public static final int video_bottom_seekbar_progress = ResourceLookup.getResourceId("drawable", "video_bottom_seekbar_progress");
        public static final int video_center_gesture = ResourceLookup.getResourceId("drawable", "video_center_gesture");
        public static final int video_mobile_prompt_btn = ResourceLookup.getResourceId("drawable", "video_mobile_prompt_btn");
        public static final int video_pause = ResourceLookup.getResourceId("drawable", "video_pause");
        public static final int video_play = ResourceLookup.getResourceId("drawable", "video_play");
        public static final int video_thin_progress = ResourceLookup.getResourceId("drawable", "video_thin_progress");

    }

    /**
     * Dimension identifiers under the "dimen" category. These fields hold identifiers, not pixel
     * sizes. Turning one into a size needs a further call to the resource system, which is where
     * any unit conversion happens.
     */
    public static final class DimenIds {
        /**
         * The exclusive_ width and height entries and the plain watermark width and height entries
         * are four separate lookups. Nothing here ties a width to its height, so each pair must be
         * kept in step by hand.
         */
        public static final int exclusive_watermark_height = ResourceLookup.getResourceId("dimen", "exclusive_watermark_height");
        public static final int exclusive_watermark_width = ResourceLookup.getResourceId("dimen", "exclusive_watermark_width");
        public static final int register_num_textsize = ResourceLookup.getResourceId("dimen", "register_num_textsize");
        public static final int watermark_height = ResourceLookup.getResourceId("dimen", "watermark_height");
        public static final int watermark_margin_right = ResourceLookup.getResourceId("dimen", "watermark_margin_right");
        public static final int watermark_margin_top = ResourceLookup.getResourceId("dimen", "watermark_margin_top");
        public static final int watermark_width = ResourceLookup.getResourceId("dimen", "watermark_width");

    }

    /**
     * Color identifiers under the "color" category. They are the smallest holder, so reading
     * either field costs only two lookups.
     */
    public static final class ColorIds {

        /**
         * The field holds the identifier of a color entry, not a packed color value. Passing it
         * straight to code that expects a color integer would use the identifier's number as the
         * color.
         */
        public static final int thin_progress_thumb = ResourceLookup.getResourceId("color", "thin_progress_thumb");
        public static final int watermark_border_text = ResourceLookup.getResourceId("color", "watermark_border_text");
    }

}
