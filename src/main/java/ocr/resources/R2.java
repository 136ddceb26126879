/*
 * Maps resource names to integer identifiers at run time, with one nested holder class per
 * resource type, so code can refer to resources through fields shaped like those of a generated R
 * class. Every field is filled by a call to ResourceLookup that passes the resource type string
 * and the resource name. The Styleable holder also fetches whole int arrays through
 * getStyleableIds. The holders share no state, and the outer class has no fields, so reading a
 * field of one holder triggers only that holder's lookups. Those lookups run at that first read,
 * so anything ResourceLookup needs must already be in place then.
 */
package ocr.resources;

import ocr.support.resource.runtime.lookup.ResourceLookup;

/**
 * 
 * 替代R文件中的字段
 * 
 */
public final class R2 {
	/**
	 * Holds identifiers resolved under the "attr" type. The JVM runs these lookups once, in
	 * textual order, the first time any field here is read, and it makes the finished values
	 * visible to other threads. Each name also appears after an underscore in a Styleable index
	 * field. The detect names and maskBackgroundColor pair with CaptureMaskView, and the left
	 * names and righticon pair with CommonTitleBar, so renaming an attribute means editing both
	 * strings.
	 */
	public static final class Attrs{
		/**
		 * The initializer is a method call rather than a constant expression, so the value is not
		 * folded into callers at compile time. It is read from this field at run time, and it
		 * cannot serve as a case label in a switch or as an annotation value. If getResourceId
		 * throws here, initializing Attrs fails with ExceptionInInitializerError and every later
		 * access to the class fails with NoClassDefFoundError, so one bad name disables the whole
		 * holder.
		 */
		public static final int detectAreaHeightWidthRatio = ResourceLookup.getResourceId("attr", "detectAreaHeightWidthRatio");
		public static final int detectAreaMarginTop = ResourceLookup.getResourceId("attr", "detectAreaMarginTop");
		public static final int detectAreaWidthPercent = ResourceLookup.getResourceId("attr", "detectAreaWidthPercent");
		public static final int detectCornerColor = ResourceLookup.getResourceId("attr", "detectCornerColor");
		public static final int detectCornerHeight = ResourceLookup.getResourceId("attr", "detectCornerHeight");
		public static final int detectCornerLength = ResourceLookup.getResourceId("attr", "detectCornerLength");
		public static final int detectEdgeColor = ResourceLookup.getResourceId("attr", "detectEdgeColor");
		public static final int detectEdgeWidth = ResourceLookup.getResourceId("attr", "detectEdgeWidth");
		/**
		 * From here to righticon the names carry no detect prefix and belong to the CommonTitleBar
		 * set of Styleable indices; the names above, plus maskBackgroundColor, belong to
		 * CaptureMaskView. Fields are kept in alphabetical order, which mixes the two sets.
		 */
		public static final int lefticon = ResourceLookup.getResourceId("attr", "lefticon");
		public static final int lefttext = ResourceLookup.getResourceId("attr", "lefttext");
		public static final int lefttextcolor = ResourceLookup.getResourceId("attr", "lefttextcolor");
		public static final int lefttextsize = ResourceLookup.getResourceId("attr", "lefttextsize");
		public static final int maskBackgroundColor = ResourceLookup.getResourceId("attr", "maskBackgroundColor");
		public static final int righticon = ResourceLookup.getResourceId("attr", "righticon");
	}
	

	
	/**
	 * Holds identifiers resolved under the "color" type, with each field named exactly as the
	 * string it passes, so a field can be found by searching for its resource name. All of these
	 * lookups run together the first time any one color is read, so a single color access pays for
	 * every lookup in this list.
	 */
	public static final class Colors {
        /**
         * The uppercase AU_ names come first because the list is sorted by character code, and
         * capitals come before lowercase letters there. Keeping that order makes repeats easy to
         * spot: Java rejects two fields with the same name but accepts two fields that pass the
         * same string.
         */
        public static final int AU_COLOR16 = ResourceLookup.getResourceId("color", "AU_COLOR16");
        public static final int AU_COLOR6 = ResourceLookup.getResourceId("color", "AU_COLOR6");
        public static final int AU_COLOR_BUTTON_PRESS = ResourceLookup.getResourceId("color", "AU_COLOR_BUTTON_PRESS");
        public static final int AU_COLOR_SUB_CONTENT = ResourceLookup.getResourceId("color", "AU_COLOR_SUB_CONTENT");
        public static final int captureBlue = ResourceLookup.getResourceId("color", "captureBlue");
        public static final int colorLandscapeBarBg = ResourceLookup.getResourceId("color", "colorLandscapeBarBg");
        public static final int colorPortraitBarBg = ResourceLookup.getResourceId("color", "colorPortraitBarBg");
        public static final int colorRecordCancel = ResourceLookup.getResourceId("color", "colorRecordCancel");
        public static final int colorRecordNormal = ResourceLookup.getResourceId("color", "colorRecordNormal");
        public static final int colorRed = ResourceLookup.getResourceId("color", "colorRed");
        public static final int colorWhite = ResourceLookup.getResourceId("color", "colorWhite");
        public static final int default_cover_color = ResourceLookup.getResourceId("color", "default_cover_color");
        public static final int default_drawable_color = ResourceLookup.getResourceId("color", "default_drawable_color");
        public static final int effect_package_bg = ResourceLookup.getResourceId("color", "effect_package_bg");
        public static final int et_hint_color = ResourceLookup.getResourceId("color", "et_hint_color");
        public static final int feed_content_user_name_color = ResourceLookup.getResourceId("color", "feed_content_user_name_color");
        public static final int feed_message_left_text_delete = ResourceLookup.getResourceId("color", "feed_message_left_text_delete");
        public static final int feed_message_left_text_normal = ResourceLookup.getResourceId("color", "feed_message_left_text_normal");
        public static final int feed_option_seprator = ResourceLookup.getResourceId("color", "feed_option_seprator");
        public static final int filter_et_bg = ResourceLookup.getResourceId("color", "filter_et_bg");
        public static final int filter_genericbtn_color = ResourceLookup.getResourceId("color", "filter_genericbtn_color");
        public static final int filter_selected_color = ResourceLookup.getResourceId("color", "filter_selected_color");
        public static final int filter_unselected_color = ResourceLookup.getResourceId("color", "filter_unselected_color");
        public static final int home_feed_name_link_pressed = ResourceLookup.getResourceId("color", "home_feed_name_link_pressed");
        public static final int home_feed_text_pressed = ResourceLookup.getResourceId("color", "home_feed_text_pressed");
        public static final int home_header_seprator_line = ResourceLookup.getResourceId("color", "home_header_seprator_line");
        public static final int item_update_bg_normal = ResourceLookup.getResourceId("color", "item_update_bg_normal");
        public static final int item_update_bg_pressed = ResourceLookup.getResourceId("color", "item_update_bg_pressed");
        public static final int life_emotion_line_color = ResourceLookup.getResourceId("color", "life_emotion_line_color");
        public static final int life_item_text_color = ResourceLookup.getResourceId("color", "life_item_text_color");
        public static final int life_item_unknown_back_color = ResourceLookup.getResourceId("color", "life_item_unknown_back_color");
        public static final int life_item_unknown_text_color = ResourceLookup.getResourceId("color", "life_item_unknown_text_color");
        public static final int list_background = ResourceLookup.getResourceId("color", "list_background");
        public static final int list_divider = ResourceLookup.getResourceId("color", "list_divider");
        public static final int list_footer_normal = ResourceLookup.getResourceId("color", "list_footer_normal");
        public static final int list_footer_pressed = ResourceLookup.getResourceId("color", "list_footer_pressed");
        public static final int list_selected = ResourceLookup.getResourceId("color", "list_selected");
        public static final int live_entrance_bg = ResourceLookup.getResourceId("color", "live_entrance_bg");
        public static final int option_menu_normal = ResourceLookup.getResourceId("color", "option_menu_normal");
        public static final int option_menu_pressed = ResourceLookup.getResourceId("color", "option_menu_pressed");
        public static final int option_str_color = ResourceLookup.getResourceId("color", "option_str_color");
        public static final int option_str_pressed_color = ResourceLookup.getResourceId("color", "option_str_pressed_color");
        public static final int personal_text_type_bg_color = ResourceLookup.getResourceId("color", "personal_text_type_bg_color");
        public static final int press_cover_color = ResourceLookup.getResourceId("color", "press_cover_color");
        public static final int press_personal_text_type_bg_color = ResourceLookup.getResourceId("color", "press_personal_text_type_bg_color");
        public static final int record_btn_inside = ResourceLookup.getResourceId("color", "record_btn_inside");
        public static final int record_console_bg = ResourceLookup.getResourceId("color", "record_console_bg");
        public static final int send_to_activity_name = ResourceLookup.getResourceId("color", "send_to_activity_name");
        public static final int send_to_activity_permissions_tip = ResourceLookup.getResourceId("color", "send_to_activity_permissions_tip");
        public static final int send_to_activity_tip = ResourceLookup.getResourceId("color", "send_to_activity_tip");
        public static final int send_to_bg = ResourceLookup.getResourceId("color", "send_to_bg");
        public static final int seprator_line = ResourceLookup.getResourceId("color", "seprator_line");
        public static final int social_searchTextColor = ResourceLookup.getResourceId("color", "social_searchTextColor");
        public static final int social_searchTextColorHT = ResourceLookup.getResourceId("color", "social_searchTextColorHT");
        public static final int social_search_Blue = ResourceLookup.getResourceId("color", "social_search_Blue");
        public static final int social_search_BlueHT = ResourceLookup.getResourceId("color", "social_search_BlueHT");
        public static final int textBlack = ResourceLookup.getResourceId("color", "textBlack");
        public static final int textBlack_username_shadow = ResourceLookup.getResourceId("color", "textBlack_username_shadow");
        public static final int textColorRed = ResourceLookup.getResourceId("color", "textColorRed");
        public static final int text_color_grey = ResourceLookup.getResourceId("color", "text_color_grey");
        public static final int text_color_red = ResourceLookup.getResourceId("color", "text_color_red");
        /**
         * The type string, not the field name, decides which namespace is searched, so this entry
         * is looked up among colors.
         */
        public static final int title_resource_alpha = ResourceLookup.getResourceId("color", "title_resource_alpha");
        public static final int tl_edit_line_color = ResourceLookup.getResourceId("color", "tl_edit_line_color");
        public static final int tl_home_background = ResourceLookup.getResourceId("color", "tl_home_background");
        public static final int tl_homeline_edit_color = ResourceLookup.getResourceId("color", "tl_homeline_edit_color");
        public static final int tl_life_personal_bg = ResourceLookup.getResourceId("color", "tl_life_personal_bg");
        public static final int tl_life_personal_list_pull_bg = ResourceLookup.getResourceId("color", "tl_life_personal_list_pull_bg");
        /**
         * Last color entry. The holder has no methods, so reading one of its fields is the only
         * thing that triggers its lookups.
         */
        public static final int tl_reply_bg = ResourceLookup.getResourceId("color", "tl_reply_bg");
    }

    /**
     * Holds identifiers resolved under the "dimen" type. The fields hold looked-up identifiers
     * rather than sizes, so turning one into a pixel measurement is left to whatever code receives
     * it.
     */
    public static final class Dimens {
        public static final int AU_AMOUNT_CLEAR_ICON_SIZE = ResourceLookup.getResourceId("dimen", "AU_AMOUNT_CLEAR_ICON_SIZE");
        public static final int AU_AMOUNT_INPUT_EDIT_HEIGHT = ResourceLookup.getResourceId("dimen", "AU_AMOUNT_INPUT_EDIT_HEIGHT");
        public static final int AU_AMOUNT_UNIT_TEXT_SIZE = ResourceLookup.getResourceId("dimen", "AU_AMOUNT_UNIT_TEXT_SIZE");
        public static final int AU_CORNER1 = ResourceLookup.getResourceId("dimen", "AU_CORNER1");
        public static final int AU_CORNER2 = ResourceLookup.getResourceId("dimen", "AU_CORNER2");
        public static final int AU_CORNER3 = ResourceLookup.getResourceId("dimen", "AU_CORNER3");
        public static final int AU_CURSOR_WIDTH = ResourceLookup.getResourceId("dimen", "AU_CURSOR_WIDTH");
        public static final int AU_DEFAULT_RADIUS = ResourceLookup.getResourceId("dimen", "AU_DEFAULT_RADIUS");
        public static final int AU_DIVIDER_SPACE1 = ResourceLookup.getResourceId("dimen", "AU_DIVIDER_SPACE1");
        public static final int AU_DIVIDER_SPACE2 = ResourceLookup.getResourceId("dimen", "AU_DIVIDER_SPACE2");
        public static final int AU_DIVIDER_SPACE3 = ResourceLookup.getResourceId("dimen", "AU_DIVIDER_SPACE3");
        public static final int AU_DIVIDER_SPACE4 = ResourceLookup.getResourceId("dimen", "AU_DIVIDER_SPACE4");
        public static final int AU_HEIGHT1 = ResourceLookup.getResourceId("dimen", "AU_HEIGHT1");
        /**
         * Sorting is by text, not by number, so AU_HEIGHT10 sits between AU_HEIGHT1 and
         * AU_HEIGHT2. The AU_SPACE run below follows the same rule: 1, then 10 through 19, then 2,
         * 20, 3. A new numbered entry goes where that rule puts it; for example, AU_HEIGHT11 would
         * go after AU_HEIGHT10 and before AU_HEIGHT2.
         */
        public static final int AU_HEIGHT10 = ResourceLookup.getResourceId("dimen", "AU_HEIGHT10");
        public static final int AU_HEIGHT2 = ResourceLookup.getResourceId("dimen", "AU_HEIGHT2");
        public static final int AU_HEIGHT3 = ResourceLookup.getResourceId("dimen", "AU_HEIGHT3");
        public static final int AU_HEIGHT4 = ResourceLookup.getResourceId("dimen", "AU_HEIGHT4");
        public static final int AU_HEIGHT5 = ResourceLookup.getResourceId("dimen", "AU_HEIGHT5");
        public static final int AU_HEIGHT6 = ResourceLookup.getResourceId("dimen", "AU_HEIGHT6");
        public static final int AU_HEIGHT7 = ResourceLookup.getResourceId("dimen", "AU_HEIGHT7");
        public static final int AU_HEIGHT8 = ResourceLookup.getResourceId("dimen", "AU_HEIGHT8");
        public static final int AU_HEIGHT9 = ResourceLookup.getResourceId("dimen", "AU_HEIGHT9");
        public static final int AU_HOTSPACE1 = ResourceLookup.getResourceId("dimen", "AU_HOTSPACE1");
        public static final int AU_HOTSPACE2 = ResourceLookup.getResourceId("dimen", "AU_HOTSPACE2");
        public static final int AU_HOTSPACE3 = ResourceLookup.getResourceId("dimen", "AU_HOTSPACE3");
        public static final int AU_ICONSIZE1 = ResourceLookup.getResourceId("dimen", "AU_ICONSIZE1");
        public static final int AU_ICONSIZE2 = ResourceLookup.getResourceId("dimen", "AU_ICONSIZE2");
        public static final int AU_ICONSIZE3 = ResourceLookup.getResourceId("dimen", "AU_ICONSIZE3");
        public static final int AU_ICONSIZE4 = ResourceLookup.getResourceId("dimen", "AU_ICONSIZE4");
        public static final int AU_ICONSIZE5 = ResourceLookup.getResourceId("dimen", "AU_ICONSIZE5");
        public static final int AU_ICONSIZE6 = ResourceLookup.getResourceId("dimen", "AU_ICONSIZE6");
        public static final int AU_ICONSIZE7 = ResourceLookup.getResourceId("dimen", "AU_ICONSIZE7");
        public static final int AU_ICONSIZE8 = ResourceLookup.getResourceId("dimen", "AU_ICONSIZE8");
        public static final int AU_ICONSIZE9 = ResourceLookup.getResourceId("dimen", "AU_ICONSIZE9");
        public static final int AU_INPUT_MIN_HEIGHT = ResourceLookup.getResourceId("dimen", "AU_INPUT_MIN_HEIGHT");
        public static final int AU_MARGIN_ARROW_RIGHT = ResourceLookup.getResourceId("dimen", "AU_MARGIN_ARROW_RIGHT");
        public static final int AU_MARGIN_UNIVERSAL = ResourceLookup.getResourceId("dimen", "AU_MARGIN_UNIVERSAL");
        public static final int AU_SPACE1 = ResourceLookup.getResourceId("dimen", "AU_SPACE1");
        public static final int AU_SPACE10 = ResourceLookup.getResourceId("dimen", "AU_SPACE10");
        public static final int AU_SPACE11 = ResourceLookup.getResourceId("dimen", "AU_SPACE11");
        public static final int AU_SPACE12 = ResourceLookup.getResourceId("dimen", "AU_SPACE12");
        public static final int AU_SPACE13 = ResourceLookup.getResourceId("dimen", "AU_SPACE13");
        public static final int AU_SPACE14 = ResourceLookup.getResourceId("dimen", "AU_SPACE14");
        public static final int AU_SPACE15 = ResourceLookup.getResourceId("dimen", "AU_SPACE15");
        public static final int AU_SPACE16 = ResourceLookup.getResourceId("dimen", "AU_SPACE16");
        public static final int AU_SPACE17 = ResourceLookup.getResourceId("dimen", "AU_SPACE17");
        public static final int AU_SPACE18 = ResourceLookup.getResourceId("dimen", "AU_SPACE18");
        public static final int AU_SPACE19 = ResourceLookup.getResourceId("dimen", "AU_SPACE19");
        public static final int AU_SPACE2 = ResourceLookup.getResourceId("dimen", "AU_SPACE2");
        public static final int AU_SPACE20 = ResourceLookup.getResourceId("dimen", "AU_SPACE20");
        public static final int AU_SPACE3 = ResourceLookup.getResourceId("dimen", "AU_SPACE3");
        public static final int AU_SPACE4 = ResourceLookup.getResourceId("dimen", "AU_SPACE4");
        public static final int AU_SPACE5 = ResourceLookup.getResourceId("dimen", "AU_SPACE5");
        public static final int AU_SPACE6 = ResourceLookup.getResourceId("dimen", "AU_SPACE6");
        public static final int AU_SPACE7 = ResourceLookup.getResourceId("dimen", "AU_SPACE7");
        public static final int AU_SPACE8 = ResourceLookup.getResourceId("dimen", "AU_SPACE8");
        public static final int AU_SPACE9 = ResourceLookup.getResourceId("dimen", "AU_SPACE9");
        public static final int AU_TEXTSIZE1 = ResourceLookup.getResourceId("dimen", "AU_TEXTSIZE1");
        public static final int AU_TEXTSIZE2 = ResourceLookup.getResourceId("dimen", "AU_TEXTSIZE2");
        public static final int AU_TEXTSIZE3 = ResourceLookup.getResourceId("dimen", "AU_TEXTSIZE3");
        public static final int AU_TEXTSIZE4 = ResourceLookup.getResourceId("dimen", "AU_TEXTSIZE4");
        public static final int AU_TEXTSIZE5 = ResourceLookup.getResourceId("dimen", "AU_TEXTSIZE5");
        public static final int AU_TEXTSIZE6 = ResourceLookup.getResourceId("dimen", "AU_TEXTSIZE6");
        public static final int AU_TEXTSIZE7 = ResourceLookup.getResourceId("dimen", "AU_TEXTSIZE7");
        public static final int AU_TEXTSIZE8 = ResourceLookup.getResourceId("dimen", "AU_TEXTSIZE8");
        public static final int AU_TEXTSIZE9 = ResourceLookup.getResourceId("dimen", "AU_TEXTSIZE9");
        public static final int amount_space_size_1 = ResourceLookup.getResourceId("dimen", "amount_space_size_1");
        public static final int amount_space_size_2 = ResourceLookup.getResourceId("dimen", "amount_space_size_2");
        public static final int amount_space_size_3 = ResourceLookup.getResourceId("dimen", "amount_space_size_3");
        public static final int amount_space_size_4 = ResourceLookup.getResourceId("dimen", "amount_space_size_4");
        public static final int assistant_text_size = ResourceLookup.getResourceId("dimen", "assistant_text_size");
        public static final int back_icon_size = ResourceLookup.getResourceId("dimen", "back_icon_size");
        public static final int border_arrow_height = ResourceLookup.getResourceId("dimen", "border_arrow_height");
        public static final int border_arrow_width = ResourceLookup.getResourceId("dimen", "border_arrow_width");
        /**
         * The number is only part of the name. The field gets whatever getResourceId returns for
         * this string, not the measurement 118, and changing the dimension's value in the
         * resources leaves this line unchanged as long as the name stays.
         */
        public static final int common_dimen_118dp = ResourceLookup.getResourceId("dimen", "common_dimen_118dp");
        public static final int common_dimen_4px = ResourceLookup.getResourceId("dimen", "common_dimen_4px");
        public static final int coupons_assist_text_height = ResourceLookup.getResourceId("dimen", "coupons_assist_text_height");
        public static final int coupons_assist_text_size = ResourceLookup.getResourceId("dimen", "coupons_assist_text_size");
        public static final int coupons_card_height = ResourceLookup.getResourceId("dimen", "coupons_card_height");
        public static final int dialog_min_height = ResourceLookup.getResourceId("dimen", "dialog_min_height");
        public static final int dialog_padding_top = ResourceLookup.getResourceId("dimen", "dialog_padding_top");
        public static final int filer_15 = ResourceLookup.getResourceId("dimen", "filer_15");
        public static final int flag_left_margin = ResourceLookup.getResourceId("dimen", "flag_left_margin");
        public static final int flag_top_margin = ResourceLookup.getResourceId("dimen", "flag_top_margin");
        public static final int flow_step_line_width = ResourceLookup.getResourceId("dimen", "flow_step_line_width");
        public static final int flow_step_view_lengthen_margin_top = ResourceLookup.getResourceId("dimen", "flow_step_view_lengthen_margin_top");
        public static final int flow_step_view_normal_margin_top = ResourceLookup.getResourceId("dimen", "flow_step_view_normal_margin_top");
        public static final int image_dialog_img_width = ResourceLookup.getResourceId("dimen", "image_dialog_img_width");
        public static final int list_dialog_max_height = ResourceLookup.getResourceId("dimen", "list_dialog_max_height");
        public static final int menu_margin_vertical = ResourceLookup.getResourceId("dimen", "menu_margin_vertical");
        public static final int menu_min_width = ResourceLookup.getResourceId("dimen", "menu_min_width");
        public static final int net_error_icon_size = ResourceLookup.getResourceId("dimen", "net_error_icon_size");
        public static final int notice_max_button_width = ResourceLookup.getResourceId("dimen", "notice_max_button_width");
        public static final int notice_size = ResourceLookup.getResourceId("dimen", "notice_size");
        public static final int operation_divider_margin_top = ResourceLookup.getResourceId("dimen", "operation_divider_margin_top");
        public static final int operation_title_margin_top = ResourceLookup.getResourceId("dimen", "operation_title_margin_top");
        public static final int qr_code_bg_corner = ResourceLookup.getResourceId("dimen", "qr_code_bg_corner");
        public static final int qr_code_bg_padding = ResourceLookup.getResourceId("dimen", "qr_code_bg_padding");
        public static final int qr_code_bg_padding_bottom = ResourceLookup.getResourceId("dimen", "qr_code_bg_padding_bottom");
        public static final int search_bar_hint_icon_space = ResourceLookup.getResourceId("dimen", "search_bar_hint_icon_space");
        public static final int search_inputbox_line_margin = ResourceLookup.getResourceId("dimen", "search_inputbox_line_margin");
        public static final int switch_tab_line_height = ResourceLookup.getResourceId("dimen", "switch_tab_line_height");
        public static final int titlebar_icon_special_size = ResourceLookup.getResourceId("dimen", "titlebar_icon_special_size");
        public static final int titlebar_segment_width = ResourceLookup.getResourceId("dimen", "titlebar_segment_width");
        /**
         * Last dimension entry. Adding one means adding a field whose literal matches the resource
         * name exactly, because the lookup is by text.
         */
        public static final int toast_min_width = ResourceLookup.getResourceId("dimen", "toast_min_width");

    }

    /**
     * Holds identifiers resolved under the "drawable" type. Most fields pass their own name, but
     * selector_btn_back does not, so searching for that field name alone will not find the
     * resource it points at.
     */
    public static final class Drawables {
        public static final int ic_back_normal = ResourceLookup.getResourceId("drawable", "ic_back_normal");
        public static final int ic_back_pressed = ResourceLookup.getResourceId("drawable", "ic_back_pressed");
        public static final int ic_close = ResourceLookup.getResourceId("drawable", "ic_close");
        public static final int ic_flash_off = ResourceLookup.getResourceId("drawable", "ic_flash_off");
        public static final int ic_flash_on = ResourceLookup.getResourceId("drawable", "ic_flash_on");
        /**
         * The string is a longer, prefixed name than the field. Callers use the short field and
         * only this literal has to match the packaged resource, so renaming that resource changes
         * this string and leaves callers as they are.
         */
        public static final int selector_btn_back = ResourceLookup.getResourceId("drawable", "com_mpaas_ocr_selector_btn_back");
    }

    /**
     * Holds view identifiers resolved under the "id" type. The values are looked up once per
     * loading of this class, when Ids is first touched, and are then reused by every caller.
     */
    public static final class Ids {
        public static final int cameraContainer = ResourceLookup.getResourceId("id", "cameraContainer");
        public static final int capture_mask = ResourceLookup.getResourceId("id", "capture_mask");
        public static final int icon = ResourceLookup.getResourceId("id", "icon");
        public static final int img1 = ResourceLookup.getResourceId("id", "img1");
        public static final int img2 = ResourceLookup.getResourceId("id", "img2");
        public static final int left_icon = ResourceLookup.getResourceId("id", "left_icon");
        public static final int left_text = ResourceLookup.getResourceId("id", "left_text");
        public static final int result = ResourceLookup.getResourceId("id", "result");
        public static final int right_icon = ResourceLookup.getResourceId("id", "right_icon");
        public static final int root_view = ResourceLookup.getResourceId("id", "root_view");
        public static final int title = ResourceLookup.getResourceId("id", "title");
        public static final int title_ly = ResourceLookup.getResourceId("id", "title_ly");
        public static final int tv_rect_tip = ResourceLookup.getResourceId("id", "tv_rect_tip");
        public static final int txt = ResourceLookup.getResourceId("id", "txt");
        /**
         * Last id entry. The fields stay in alphabetical order, which has no effect at run time
         * beyond the order in which the lookups run.
         */
        public static final int white_bottom = ResourceLookup.getResourceId("id", "white_bottom");
    }

    /**
     * Holds layout identifiers resolved under the "layout" type. Two of the four entries map a
     * short field name onto a longer, prefixed resource name, while activity_detect and
     * common_iconview pass their own names, so the field name is not a reliable guide to the
     * resource name here.
     */
    public static final class Layouts {
        public static final int activity_detect = ResourceLookup.getResourceId("layout", "activity_detect");
        /**
         * Like selector_btn_back, this field drops the prefix that the resource name carries, and
         * only this string needs editing if that resource is renamed.
         */
        public static final int activity_detect_maskarea = ResourceLookup.getResourceId("layout", "com_mpaas_ocr_activity_detect_maskarea");
        public static final int common_iconview = ResourceLookup.getResourceId("layout", "common_iconview");
        /**
         * Same prefixed pattern: callers reach this layout through common_titlebar while the
         * lookup uses the longer name.
         */
        public static final int common_titlebar = ResourceLookup.getResourceId("layout", "com_mpaas_ocr_common_titlebar");
    }

    /**
     * Holds string identifiers resolved under the "string" type. Each field holds the looked-up
     * identifier, and fetching the text itself is up to the caller.
     */
    public static final class Strings {
        public static final int capture_rect_tip = ResourceLookup.getResourceId("string", "capture_rect_tip");
        public static final int loadingview_loadingText = ResourceLookup.getResourceId("string", "loadingview_loadingText");
        public static final int scan_card = ResourceLookup.getResourceId("string", "scan_card");
        public static final int scan_id_card_back = ResourceLookup.getResourceId("string", "scan_id_card_back");
        public static final int scan_id_card_front = ResourceLookup.getResourceId("string", "scan_id_card_front");
        /**
         * Last of six string entries. A new one needs a field whose literal matches the string
         * resource name exactly.
         */
        public static final int tips_unable_to_flush = ResourceLookup.getResourceId("string", "tips_unable_to_flush");
    }


    /**
     * Holds two kinds of entries for each styleable: an int array fetched whole through
     * getStyleableIds, and one int field per attribute fetched through getResourceId under the
     * same "styleable" type. The array and its fields are looked up separately, and nothing in
     * this class checks that they agree. Each index field is named by joining the styleable name,
     * an underscore and an attribute name from Attrs.
     */
    public static final class Styleable {
        /**
         * The nine fields that follow cover the eight detect names and maskBackgroundColor from
         * Attrs, in the same alphabetical order. Any attribute added to this styleable needs its
         * own index field here as well.
         */
        public static final int[] CaptureMaskView = ResourceLookup.getStyleableIds("styleable", "CaptureMaskView");
        /**
         * The string is the styleable name and the attribute name joined by an underscore, here
         * CaptureMaskView and detectAreaHeightWidthRatio. A typo in either half changes the
         * looked-up name without any compile error.
         */
        public static final int CaptureMaskView_detectAreaHeightWidthRatio = ResourceLookup.getResourceId("styleable", "CaptureMaskView_detectAreaHeightWidthRatio");
        public static final int CaptureMaskView_detectAreaMarginTop = ResourceLookup.getResourceId("styleable", "CaptureMaskView_detectAreaMarginTop");
        public static final int CaptureMaskView_detectAreaWidthPercent = ResourceLookup.getResourceId("styleable", "CaptureMaskView_detectAreaWidthPercent");
        public static final int CaptureMaskView_detectCornerColor = ResourceLookup.getResourceId("styleable", "CaptureMaskView_detectCornerColor");
        public static final int CaptureMaskView_detectCornerHeight = ResourceLookup.getResourceId("styleable", "CaptureMaskView_detectCornerHeight");
        public static final int CaptureMaskView_detectCornerLength = ResourceLookup.getResourceId("styleable", "CaptureMaskView_detectCornerLength");
        public static final int CaptureMaskView_detectEdgeColor = ResourceLookup.getResourceId("styleable", "CaptureMaskView_detectEdgeColor");
        public static final int CaptureMaskView_detectEdgeWidth = ResourceLookup.getResourceId("styleable", "CaptureMaskView_detectEdgeWidth");
        public static final int CaptureMaskView_maskBackgroundColor = ResourceLookup.getResourceId("styleable", "CaptureMaskView_maskBackgroundColor");
        /**
         * The second styleable array is fetched the same way, and the five fields after it match
         * the left names and righticon in Attrs. Both arrays are fetched during the single
         * initialization of Styleable, so the first read of any field here runs all sixteen
         * lookups: two arrays and fourteen index fields.
         */
        public static final int[] CommonTitleBar = ResourceLookup.getStyleableIds("styleable", "CommonTitleBar");
        public static final int CommonTitleBar_lefticon = ResourceLookup.getResourceId("styleable", "CommonTitleBar_lefticon");
        public static final int CommonTitleBar_lefttext = ResourceLookup.getResourceId("styleable", "CommonTitleBar_lefttext");
        public static final int CommonTitleBar_lefttextcolor = ResourceLookup.getResourceId("styleable", "CommonTitleBar_lefttextcolor");
        public static final int CommonTitleBar_lefttextsize = ResourceLookup.getResourceId("styleable", "CommonTitleBar_lefttextsize");
        /**
         * Last field of the class. The right side has only an icon entry, while the left side has
         * four fields: icon, text, text color and text size.
         */
        public static final int CommonTitleBar_righticon = ResourceLookup.getResourceId("styleable", "CommonTitleBar_righticon");

    }
	

}
