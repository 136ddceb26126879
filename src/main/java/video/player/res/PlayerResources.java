/*
 * Turns resource names into runtime integer IDs by calling ResourceLookup.getResourceId with a
 * resource type and a name, and sorts the results into one nested holder class per type: layout,
 * id, drawable, color, dimen, string and style. The JVM initializes each nested class the first
 * time any of its fields is read. At that point every field in that class is resolved once, in
 * declaration order, and the value is kept for as long as the class stays loaded. The outer class
 * holds no fields, so naming it alone triggers no lookups. ResourceLookup must be able to answer
 * for these names before code first reads a field of a group, because a value it returns at that
 * moment is never looked up again.
 */
package video.player.res;

import video.common.res.runtime.bundle.lookup.ResourceLookup;

/**
 * Callers reach IDs through a group, such as PlayerResources.ViewIds.tex_view. Each group
 * initializes separately, so reading one group never runs the lookups of another.
 */
public final class PlayerResources {

    /**
     * Every entry here passes the type "layout". The name passed matches the field name, but the
     * string is what gets looked up: renaming a field without also changing its string keeps the
     * old lookup.
     */
    public static final class LayoutIds {
        /**
         * The first read of any LayoutIds field runs every call in this class. If any one call
         * throws, initialization of the whole class fails with ExceptionInInitializerError, and
         * every later access to LayoutIds fails with NoClassDefFoundError instead of retrying.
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
     * These IDs have the type "id" and are resolved as one group on the first read of any ViewIds
     * field. Their values come from a method call, so they are not constant expressions. They
     * cannot be used as switch case labels or annotation values, so compare them with if/else
     * chains instead.
     */
    public static final class ViewIds {
        /**
         * Each view ID is stored as a plain int. Two fields only compare equal if the lookup
         * returned the same number for both names, so equality checks against these fields depend
         * entirely on what ResourceLookup returns.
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
         * The Java field name and the looked-up name are the same string here. A field keeps this
         * int for the life of the class even if resources are later reloaded elsewhere.
         */
        public static final int tex_view = ResourceLookup.getResourceId("id", "tex_view");
        public static final int tv_error_hint = ResourceLookup.getResourceId("id", "tv_error_hint");
        public static final int tv_mobile_network_hint = ResourceLookup.getResourceId("id", "tv_mobile_network_hint");
        public static final int tv_prompt = ResourceLookup.getResourceId("id", "tv_prompt");
        public static final int tv_time_progress = ResourceLookup.getResourceId("id", "tv_time_progress");
        public static final int tv_video_duration = ResourceLookup.getResourceId("id", "tv_video_duration");
        public static final int tv_video_played_time = ResourceLookup.getResourceId("id", "tv_video_played_time");
        public static final int water_mark = ResourceLookup.getResourceId("id", "water_mark");
        public static final int youku_num = ResourceLookup.getResourceId("id", "youku_num");
    }

    /**
     * Drawable IDs, resolved with the type "drawable" on the first read of any DrawableIds field.
     * Each one identifies a drawable resource rather than holding an image, so a caller still has
     * to load the drawable through the platform resources using this int.
     */
    public static final class DrawableIds {
        public static final int exclusive_water_mark = ResourceLookup.getResourceId("drawable", "exclusive_water_mark");
        public static final int ic_play_error = ResourceLookup.getResourceId("drawable", "ic_play_error");
        public static final int ic_refresh = ResourceLookup.getResourceId("drawable", "ic_refresh");
        public static final int ic_seek_dot = ResourceLookup.getResourceId("drawable", "ic_seek_dot");
        public static final int ic_stream_video_shadow = ResourceLookup.getResourceId("drawable", "ic_stream_video_shadow");
        /**
         * The trailing digit is part of the looked-up name itself, so this field and the one above
         * are resolved by two separate lookups and are not related by the code.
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
     * Only two entries, resolved with the type "color". The field holds the ID returned for the
     * name, not a packed color value, so a caller must resolve it to get the actual color before
     * painting with it.
     */
    public static final class ColorIds {
        public static final int thin_progress_thumb = ResourceLookup.getResourceId("color", "thin_progress_thumb");
        public static final int watermark_border_text = ResourceLookup.getResourceId("color", "watermark_border_text");
    }

    /**
     * Dimension IDs, resolved with the type "dimen". A caller gets a size in pixels only by
     * resolving one of these IDs through the platform resources. Using the int directly as a width
     * or margin would give a meaningless size.
     */
    public static final class DimenIds {
        /**
         * The exclusive and plain watermark sizes are separate resources. Changing one pair of
         * width and height entries leaves the other pair unchanged.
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
     * String IDs, resolved with the type "string" on the first read of any StringIds field. Any
     * formatting arguments a string expects are defined in the resource itself, not here, so
     * callers must match what the resource declares.
     */
    public static final class StringIds {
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
         * This and the next entry are separate names passed to the lookup, so choosing between the
         * two messages is left to the caller.
         */
        public static final int str_using_mobile_network_with_size = ResourceLookup.getResourceId("string", "str_using_mobile_network_with_size");
        public static final int str_using_mobile_network_without_size = ResourceLookup.getResourceId("string", "str_using_mobile_network_without_size");
        public static final int str_video_thumb = ResourceLookup.getResourceId("string", "str_video_thumb");
        public static final int str_volume = ResourceLookup.getResourceId("string", "str_volume");
    }

    /**
     * Unlike every other group, the name looked up here is the field name plus a fixed suffix. For
     * example, AppTheme passes "AppTheme_" followed by that suffix. A style declared under the
     * bare field name alone would not be found by these fields.
     */
    public static final class StyleIds {
        /**
         * All four entries use the same suffix. A new style added here must append it too,
         * otherwise its lookup uses a name that no other style in this group follows.
         */
        public static final int AppBaseTheme = ResourceLookup.getResourceId("style", "AppBaseTheme_com_alipay_mobile_beevideo");
        public static final int AppTheme = ResourceLookup.getResourceId("style", "AppTheme_com_alipay_mobile_beevideo");
        /**
         * The field name is lowercase while the first two are capitalized. Only the string passed
         * to the lookup matters, and it again carries the shared suffix.
         */
        public static final int edit_button_style = ResourceLookup.getResourceId("style", "edit_button_style_com_alipay_mobile_beevideo");
        /**
         * The last entry in the last group. Reading it resolves all four style IDs together, in
         * the order they are declared.
         */
        public static final int sty_video_progress_seek = ResourceLookup.getResourceId("style", "sty_video_progress_seek_com_alipay_mobile_beevideo");
    }
}
