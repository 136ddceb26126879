/*
 * Resolves about a hundred named Android resources to int ids, grouped by type into colour,
 * dimension, drawable, view id, layout and string classes. Every field calls
 * ResourceLookup.getIdentifier with a type string and a name literal, so a value exists only once
 * its own nested class has been initialised. The outer class declares no fields, so naming
 * MapResIds alone triggers no lookup. The first access to MapStringRes.amap, for example, runs all
 * twenty string lookups in that class and none in the other five.
 */
package app.map.res;

import app.modules.loader.resources.runtime.lookup.ResourceLookup;

/**
 * Resource ids of the map and location screens, looked up by type and name when the class is initialised.
 */
public final class MapResIds {
  /**
   * First use of this class runs twenty-three colour lookups. Each field holds a resource id, not
   * an ARGB value, so drawing code must still resolve the colour through Resources before painting
   * with it.
   */
  public static final class MapColorRes {
    /**
     * The name is passed with its capitals exactly as written, and only the literal decides the
     * lookup; changing its case changes which resource is requested.
     */
    public static final int TextColorBlack = ResourceLookup.getIdentifier("color", "TextColorBlack");

    public static final int citylist_item_click_color = ResourceLookup.getIdentifier("color", "citylist_item_click_color");

    public static final int citylist_item_default_color = ResourceLookup.getIdentifier("color", "citylist_item_default_color");

    public static final int colorEnableFalse = ResourceLookup.getIdentifier("color", "colorEnableFalse");

    public static final int emotion_btn_gray = ResourceLookup.getIdentifier("color", "emotion_btn_gray");

    public static final int emotion_btn_white = ResourceLookup.getIdentifier("color", "emotion_btn_white");

    public static final int h5_web_loading_bottom_tip_text = ResourceLookup.getIdentifier("color", "h5_web_loading_bottom_tip_text");

    public static final int h5_web_loading_default_bg = ResourceLookup.getIdentifier("color", "h5_web_loading_default_bg");

    public static final int h5_web_loading_dot_dark = ResourceLookup.getIdentifier("color", "h5_web_loading_dot_dark");

    /**
     * The _new entries are independent calls beside their counterparts. Nothing here ties
     * dot_dark_new to dot_dark, so each one is resolved by its own name and neither falls back to
     * the other.
     */
    public static final int h5_web_loading_dot_dark_new = ResourceLookup.getIdentifier("color", "h5_web_loading_dot_dark_new");

    public static final int h5_web_loading_dot_light = ResourceLookup.getIdentifier("color", "h5_web_loading_dot_light");

    public static final int h5_web_loading_dot_light_new = ResourceLookup.getIdentifier("color", "h5_web_loading_dot_light_new");

    public static final int h5_web_loading_text = ResourceLookup.getIdentifier("color", "h5_web_loading_text");

    public static final int launcher_title_bar_bg = ResourceLookup.getIdentifier("color", "launcher_title_bar_bg");

    public static final int list_line_color = ResourceLookup.getIdentifier("color", "list_line_color");

    public static final int permission_dialog_color = ResourceLookup.getIdentifier("color", "permission_dialog_color");

    public static final int poi_snippet = ResourceLookup.getIdentifier("color", "poi_snippet");

    public static final int poi_title = ResourceLookup.getIdentifier("color", "poi_title");

    public static final int search_text_color_dark = ResourceLookup.getIdentifier("color", "search_text_color_dark");

    public static final int text_light_gray = ResourceLookup.getIdentifier("color", "text_light_gray");

    public static final int tf_default_click_color = ResourceLookup.getIdentifier("color", "tf_default_click_color");

    public static final int tf_default_item_color = ResourceLookup.getIdentifier("color", "tf_default_item_color");

    /**
     * Like every field here, white is assigned once during class initialisation and keeps the
     * result of that single call for the life of the class.
     */
    public static final int white = ResourceLookup.getIdentifier("color", "white");
  }

  /**
   * First use of this class runs thirty-seven dimension lookups. The fields hold ids, not sizes; a
   * size in pixels comes only from resolving the id with getDimension or getDimensionPixelSize.
   */
  public static final class MapDimenRes {
    public static final int BL_LARGE = ResourceLookup.getIdentifier("dimen", "BL_LARGE");

    public static final int BL_SMALL = ResourceLookup.getIdentifier("dimen", "BL_SMALL");

    public static final int default_left_margin = ResourceLookup.getIdentifier("dimen", "default_left_margin");

    /**
     * The digits in names such as default_left_margin15px belong to the literal only. The code
     * reads no number from them, and the actual size depends entirely on the resource the id
     * resolves to.
     */
    public static final int default_left_margin15px = ResourceLookup.getIdentifier("dimen", "default_left_margin15px");

    public static final int default_left_margin20px = ResourceLookup.getIdentifier("dimen", "default_left_margin20px");

    public static final int default_left_margin30px = ResourceLookup.getIdentifier("dimen", "default_left_margin30px");

    public static final int default_right_margin = ResourceLookup.getIdentifier("dimen", "default_right_margin");

    public static final int default_right_margin15px = ResourceLookup.getIdentifier("dimen", "default_right_margin15px");

    public static final int default_row_margin = ResourceLookup.getIdentifier("dimen", "default_row_margin");

    public static final int default_sub_row_margin = ResourceLookup.getIdentifier("dimen", "default_sub_row_margin");

    public static final int default_top_margin = ResourceLookup.getIdentifier("dimen", "default_top_margin");

    public static final int expression_min_width = ResourceLookup.getIdentifier("dimen", "expression_min_width");

    /**
     * The h5_loading_ entries run in the order written. If one call throws, the fields after it
     * are never assigned and the whole class becomes unusable, not just that one field.
     */
    public static final int h5_loading_back_button_width = ResourceLookup.getIdentifier("dimen", "h5_loading_back_button_width");

    public static final int h5_loading_bottom_tip_height = ResourceLookup.getIdentifier("dimen", "h5_loading_bottom_tip_height");

    public static final int h5_loading_bottom_tip_margin_bottom = ResourceLookup.getIdentifier("dimen", "h5_loading_bottom_tip_margin_bottom");

    public static final int h5_loading_bottom_tip_width = ResourceLookup.getIdentifier("dimen", "h5_loading_bottom_tip_width");

    public static final int h5_loading_divider_height = ResourceLookup.getIdentifier("dimen", "h5_loading_divider_height");

    public static final int h5_loading_divider_width = ResourceLookup.getIdentifier("dimen", "h5_loading_divider_width");

    public static final int h5_loading_dot_margin = ResourceLookup.getIdentifier("dimen", "h5_loading_dot_margin");

    public static final int h5_loading_dot_margin_center = ResourceLookup.getIdentifier("dimen", "h5_loading_dot_margin_center");

    public static final int h5_loading_dot_margin_top = ResourceLookup.getIdentifier("dimen", "h5_loading_dot_margin_top");

    public static final int h5_loading_dot_margin_top_new = ResourceLookup.getIdentifier("dimen", "h5_loading_dot_margin_top_new");

    public static final int h5_loading_dot_size = ResourceLookup.getIdentifier("dimen", "h5_loading_dot_size");

    public static final int h5_loading_icon_margin_top = ResourceLookup.getIdentifier("dimen", "h5_loading_icon_margin_top");

    public static final int h5_loading_icon_size = ResourceLookup.getIdentifier("dimen", "h5_loading_icon_size");

    public static final int h5_loading_title_height = ResourceLookup.getIdentifier("dimen", "h5_loading_title_height");

    public static final int h5_loading_title_margin_left = ResourceLookup.getIdentifier("dimen", "h5_loading_title_margin_left");

    public static final int h5_loading_title_margin_top = ResourceLookup.getIdentifier("dimen", "h5_loading_title_margin_top");

    public static final int h5_loading_title_margin_top_new = ResourceLookup.getIdentifier("dimen", "h5_loading_title_margin_top_new");

    public static final int h5_loading_title_width = ResourceLookup.getIdentifier("dimen", "h5_loading_title_width");

    public static final int h5_loading_titlebar_height = ResourceLookup.getIdentifier("dimen", "h5_loading_titlebar_height");

    /**
     * Each field is looked up on its own, so the order of declarations matters only for which
     * lookup runs first, not for the values returned.
     */
    public static final int home_title_search_btn_height = ResourceLookup.getIdentifier("dimen", "home_title_search_btn_height");

    public static final int icon_height = ResourceLookup.getIdentifier("dimen", "icon_height");

    public static final int icon_width = ResourceLookup.getIdentifier("dimen", "icon_width");

    public static final int lifepay_letters_item_fontsize = ResourceLookup.getIdentifier("dimen", "lifepay_letters_item_fontsize");

    public static final int lifepay_letters_item_little_fontsize = ResourceLookup.getIdentifier("dimen", "lifepay_letters_item_little_fontsize");

    public static final int titlemenu_margin_right = ResourceLookup.getIdentifier("dimen", "titlemenu_margin_right");
  }

  /**
   * First use of this class runs eleven drawable lookups. The ids must still be resolved to
   * Drawable objects, for example through Resources or a view's background setter, before anything
   * is drawn.
   */
  public static final class MapDrawableRes {
    public static final int custom_info_bubble = ResourceLookup.getIdentifier("drawable", "custom_info_bubble");

    public static final int default_loading_icon = ResourceLookup.getIdentifier("drawable", "default_loading_icon");

    public static final int icon_goto = ResourceLookup.getIdentifier("drawable", "icon_goto");

    public static final int item_bg = ResourceLookup.getIdentifier("drawable", "item_bg");

    public static final int item_highlight_bg = ResourceLookup.getIdentifier("drawable", "item_highlight_bg");

    public static final int item_hot_city_bg = ResourceLookup.getIdentifier("drawable", "item_hot_city_bg");

    public static final int item_hot_city_bg_highlight = ResourceLookup.getIdentifier("drawable", "item_hot_city_bg_highlight");

    public static final int item_hot_city_bg_normal = ResourceLookup.getIdentifier("drawable", "item_hot_city_bg_normal");

    public static final int item_normal_bg = ResourceLookup.getIdentifier("drawable", "item_normal_bg");

    public static final int location = ResourceLookup.getIdentifier("drawable", "location");

    public static final int marker = ResourceLookup.getIdentifier("drawable", "marker");
  }

  /**
   * First use of this class runs twelve view-id lookups, whose values are meant for findViewById
   * on an inflated layout. A lookup that resolves to a different id than the layout declares
   * leaves findViewById returning null.
   */
  public static final class MapIdRes {
    public static final int badge = ResourceLookup.getIdentifier("id", "badge");

    public static final int blade = ResourceLookup.getIdentifier("id", "blade");

    public static final int city = ResourceLookup.getIdentifier("id", "city");

    /**
     * container and title here pass the same arguments as the matching fields in AppResIds.IdRes,
     * so both classes ask the lookup for identical pairs.
     */
    public static final int container = ResourceLookup.getIdentifier("id", "container");

    public static final int gridLayout = ResourceLookup.getIdentifier("id", "gridLayout");

    public static final int list = ResourceLookup.getIdentifier("id", "list");

    public static final int map_container = ResourceLookup.getIdentifier("id", "map_container");

    public static final int pois = ResourceLookup.getIdentifier("id", "pois");

    public static final int snippet = ResourceLookup.getIdentifier("id", "snippet");

    public static final int text = ResourceLookup.getIdentifier("id", "text");

    public static final int title = ResourceLookup.getIdentifier("id", "title");

    public static final int title_bar = ResourceLookup.getIdentifier("id", "title_bar");
  }

  /**
   * First use of this class runs ten layout lookups. A layout id only describes a view tree; the
   * views exist after the id is passed to an inflater.
   */
  public static final class MapLayoutRes {
    public static final int activity_chooselocation = ResourceLookup.getIdentifier("layout", "activity_chooselocation");

    public static final int activity_city_select = ResourceLookup.getIdentifier("layout", "activity_city_select");

    public static final int activity_h5map = ResourceLookup.getIdentifier("layout", "activity_h5map");

    public static final int item_city = ResourceLookup.getIdentifier("layout", "item_city");

    public static final int item_footer = ResourceLookup.getIdentifier("layout", "item_footer");

    public static final int item_hot_city = ResourceLookup.getIdentifier("layout", "item_hot_city");

    public static final int item_hotcities = ResourceLookup.getIdentifier("layout", "item_hotcities");

    public static final int item_poi = ResourceLookup.getIdentifier("layout", "item_poi");

    public static final int item_section = ResourceLookup.getIdentifier("layout", "item_section");

    public static final int view_info_window = ResourceLookup.getIdentifier("layout", "view_info_window");
  }

  /**
   * First use of this class runs twenty string lookups. The fields are ids, and the displayed text
   * is fetched later through getString, which picks the variant for the device's locale.
   */
  public static final class MapStringRes {
    public static final int amap = ResourceLookup.getIdentifier("string", "amap");

    public static final int baidu_map = ResourceLookup.getIdentifier("string", "baidu_map");

    public static final int baidu_map_not_installed = ResourceLookup.getIdentifier("string", "baidu_map_not_installed");

    public static final int city_select = ResourceLookup.getIdentifier("string", "city_select");

    public static final int get_location_auth_failed = ResourceLookup.getIdentifier("string", "get_location_auth_failed");

    public static final int get_location_failed = ResourceLookup.getIdentifier("string", "get_location_failed");

    public static final int get_location_net_failed = ResourceLookup.getIdentifier("string", "get_location_net_failed");

    /**
     * The locate_ and get_location_ entries are separate names, each resolved by its own call;
     * choosing which message to show is left to the code that reads these ids.
     */
    public static final int locate_failed = ResourceLookup.getIdentifier("string", "locate_failed");

    public static final int locate_failed_auth = ResourceLookup.getIdentifier("string", "locate_failed_auth");

    public static final int locate_failed_gps = ResourceLookup.getIdentifier("string", "locate_failed_gps");

    public static final int locate_in_progress = ResourceLookup.getIdentifier("string", "locate_in_progress");

    public static final int locate_net_error = ResourceLookup.getIdentifier("string", "locate_net_error");

    public static final int locate_timeout = ResourceLookup.getIdentifier("string", "locate_timeout");

    public static final int location_failure = ResourceLookup.getIdentifier("string", "location_failure");

    public static final int location_perm_required = ResourceLookup.getIdentifier("string", "location_perm_required");

    public static final int notagreeuseloc = ResourceLookup.getIdentifier("string", "notagreeuseloc");

    /**
     * The four webar_permission_camera_ fields are the last lookups in the file. Once they
     * complete, MapStringRes is fully initialised and all its ids can be read without further
     * calls.
     */
    public static final int webar_permission_camera_allow = ResourceLookup.getIdentifier("string", "webar_permission_camera_allow");

    public static final int webar_permission_camera_content = ResourceLookup.getIdentifier("string", "webar_permission_camera_content");

    public static final int webar_permission_camera_deny = ResourceLookup.getIdentifier("string", "webar_permission_camera_deny");

    public static final int webar_permission_camera_title = ResourceLookup.getIdentifier("string", "webar_permission_camera_title");
  }
}
