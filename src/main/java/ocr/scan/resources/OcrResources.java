/*
 * Resolves Android resource ids at run time by passing a resource type and a name to
 * ResourceLookup, rather than using compile-time constants. The ids are grouped into nested holder
 * classes, one per resource type. Java initializes each holder the first time any of its fields is
 * read, and then runs every lookup in that holder in textual order. The holders share no state, so
 * reading a StringRes field never triggers the DimenRes or ColorRes lookups. The values come from
 * method calls, so they are not constant expressions and cannot be used as case labels in a
 * switch.
 */
package ocr.scan.resources;

import ocr.scan.util.ResourceLookup;

/**
 * OCR资源类，资源id在运行时按类型和名称查找。
 */
public final class OcrResources {

    /**
     * String ids, each fetched with the type "string" and a name equal to the field name. All six
     * lookups run together on the first read of any field here, and each value then stays fixed,
     * because the fields are static final. Only the quoted name decides which resource is found,
     * so renaming the field alone leaves the lookup unchanged.
     */
    public static final class StringRes {
        /**
         * Each line makes one independent lookup, so the result for this field does not depend on
         * the lines around it.
         */
        public static final int scan_card = ResourceLookup.getId("string", "scan_card");
        public static final int capture_rect_tip = ResourceLookup.getId("string", "capture_rect_tip");
        public static final int tips_unable_to_flush = ResourceLookup.getId("string", "tips_unable_to_flush");
        /**
         * The front and back prompts are separate ids with separate lookups, so the two sides can
         * be shown with different text.
         */
        public static final int scan_id_card_front = ResourceLookup.getId("string", "scan_id_card_front");
        public static final int scan_id_card_back = ResourceLookup.getId("string", "scan_id_card_back");
        /**
         * The quoted name keeps the mixed underscore and camel case of the field, because resource
         * names are matched exactly.
         */
        public static final int loadingview_loadingText = ResourceLookup.getId("string", "loadingview_loadingText");
    }

    /**
     * Layout ids, resolved with type "layout". Unlike the other fields in this file, two fields
     * here look up a longer, prefixed name than the field name. For those, the Java name is only a
     * handle, and the quoted string is what must match the packaged layout.
     */
    public static final class LayoutRes {
        /**
         * The field name and the lookup name are the same here, so this layout must be packaged
         * under exactly this name.
         */
        public static final int activity_detect = ResourceLookup.getId("layout", "activity_detect");
        /**
         * Found under the prefixed layout name in quotes. Renaming the field alone keeps the
         * lookup working. Changing the quoted name requires a layout packaged under the new name.
         */
        public static final int activity_detect_maskarea = ResourceLookup.getId("layout", "com_mpaas_ocr_activity_detect_maskarea");
        /**
         * Looked up without a prefix, unlike its neighbours on either side, so this layout must
         * exist under the unprefixed name.
         */
        public static final int common_iconview = ResourceLookup.getId("layout", "common_iconview");
        /**
         * Also looked up under a prefixed name, so the field name and the resource name differ.
         */
        public static final int common_titlebar = ResourceLookup.getId("layout", "com_mpaas_ocr_common_titlebar");
    }

    /**
     * View ids, resolved with type "id", and every field name matches its lookup string. Android
     * keeps view ids in one namespace per package, so a generic name such as icon or title
     * resolves to the same int in every layout that declares it.
     */
    public static final class IdRes {
        /**
         * left_icon, left_text and right_icon are three separate lookups, and each returns the id
         * for its own exact name.
         */
        public static final int left_icon = ResourceLookup.getId("id", "left_icon");
        public static final int left_text = ResourceLookup.getId("id", "left_text");
        public static final int right_icon = ResourceLookup.getId("id", "right_icon");
        public static final int title_ly = ResourceLookup.getId("id", "title_ly");
        /**
         * root_view is resolved like every other id here. The holder makes no link between an id
         * and the layout that declares it.
         */
        public static final int root_view = ResourceLookup.getId("id", "root_view");
        public static final int capture_mask = ResourceLookup.getId("id", "capture_mask");
        /**
         * These short generic names are looked up exactly as written. Any layout that declares an
         * id with the same name shares this single int.
         */
        public static final int icon = ResourceLookup.getId("id", "icon");
        public static final int title = ResourceLookup.getId("id", "title");
        /**
         * img1, txt and img2 are looked up under exactly these names, so the resources must use
         * the same names.
         */
        public static final int img1 = ResourceLookup.getId("id", "img1");
        public static final int txt = ResourceLookup.getId("id", "txt");
        public static final int img2 = ResourceLookup.getId("id", "img2");
        public static final int white_bottom = ResourceLookup.getId("id", "white_bottom");
        public static final int tv_rect_tip = ResourceLookup.getId("id", "tv_rect_tip");
        /**
         * The lookup string keeps the camel case, because names are matched exactly;
         * cameraContainer and camera_container would be different resources.
         */
        public static final int cameraContainer = ResourceLookup.getId("id", "cameraContainer");
        /**
         * Last id in the holder. A new view id is added as one more line in the same form, with
         * the quoted name equal to the declared id.
         */
        public static final int result = ResourceLookup.getId("id", "result");
    }

    /**
     * Drawable ids, resolved with type "drawable". One field looks up a prefixed name, and the
     * rest use their field names unchanged.
     */
    public static final class DrawableRes {
        /**
         * Found under the prefixed drawable name in quotes, not under the shorter field name.
         */
        public static final int selector_btn_back = ResourceLookup.getId("drawable", "com_mpaas_ocr_selector_btn_back");
        /**
         * The flash on and flash off icons are two distinct ids. Code that switches between them
         * holds one of these two ints, and both stay fixed once DrawableRes is initialized.
         */
        public static final int ic_flash_on = ResourceLookup.getId("drawable", "ic_flash_on");
        public static final int ic_flash_off = ResourceLookup.getId("drawable", "ic_flash_off");
        public static final int ic_close = ResourceLookup.getId("drawable", "ic_close");
        /**
         * The pressed and normal back icons are separate lookups, separate also from the prefixed
         * selector above. Each resolves only its own name.
         */
        public static final int ic_back_pressed = ResourceLookup.getId("drawable", "ic_back_pressed");
        public static final int ic_back_normal = ResourceLookup.getId("drawable", "ic_back_normal");
    }

    /**
     * Dimension ids, resolved with type "dimen". This is the largest holder, so the first read of
     * any field runs every lookup below, over a hundred, before the value is returned. The fields
     * here name ResourceLookup by its fully qualified name, which is the same class as the import,
     * so the calls behave exactly like those in the other holders.
     */
    public static final class DimenRes {
        /**
         * The field name matches the lookup name exactly, upper case included, as it does for
         * every AU_ entry below.
         */
        public static final int AU_MARGIN_ARROW_RIGHT = ocr.scan.util.ResourceLookup.getId("dimen", "AU_MARGIN_ARROW_RIGHT");
        /**
         * The AU_SPACE entries run from AU_SPACE10 to AU_SPACE20 first and then from AU_SPACE1 to
         * AU_SPACE9. Each lookup is independent, so this order only changes the sequence of calls
         * during initialization, never the ids.
         */
        public static final int AU_SPACE10 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE10");
        public static final int AU_SPACE11 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE11");
        public static final int AU_SPACE12 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE12");
        public static final int AU_SPACE13 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE13");
        public static final int AU_SPACE14 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE14");
        public static final int AU_SPACE15 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE15");
        public static final int AU_SPACE16 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE16");
        public static final int AU_SPACE17 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE17");
        public static final int AU_SPACE18 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE18");
        public static final int AU_SPACE19 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE19");
        public static final int AU_SPACE20 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE20");
        /**
         * AU_SPACE1 follows AU_SPACE20. The order of fields has no effect on the ids, only on the
         * order in which the lookups run.
         */
        public static final int AU_SPACE1 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE1");
        public static final int AU_SPACE2 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE2");
        public static final int AU_SPACE3 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE3");
        public static final int AU_SPACE4 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE4");
        public static final int AU_SPACE5 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE5");
        public static final int AU_SPACE6 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE6");
        public static final int AU_SPACE7 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE7");
        public static final int AU_SPACE8 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE8");
        public static final int AU_SPACE9 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_SPACE9");
        /**
         * The three AU_HOTSPACE lookups are independent of the AU_SPACE series despite the similar
         * names.
         */
        public static final int AU_HOTSPACE1 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HOTSPACE1");
        public static final int AU_HOTSPACE2 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HOTSPACE2");
        public static final int AU_HOTSPACE3 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HOTSPACE3");
        /**
         * The text size entries are ids of dimension resources, not sizes. A caller still has to
         * resolve each id through the platform to get an actual size.
         */
        public static final int AU_TEXTSIZE1 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_TEXTSIZE1");
        public static final int AU_TEXTSIZE2 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_TEXTSIZE2");
        public static final int AU_TEXTSIZE3 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_TEXTSIZE3");
        public static final int AU_TEXTSIZE4 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_TEXTSIZE4");
        public static final int AU_TEXTSIZE5 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_TEXTSIZE5");
        public static final int AU_TEXTSIZE6 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_TEXTSIZE6");
        public static final int AU_TEXTSIZE7 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_TEXTSIZE7");
        public static final int AU_TEXTSIZE8 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_TEXTSIZE8");
        public static final int AU_TEXTSIZE9 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_TEXTSIZE9");
        /**
         * The icon size ids, like every field here, are only handles. The numbers in their names
         * are part of the names and are not checked by this code.
         */
        public static final int AU_ICONSIZE1 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_ICONSIZE1");
        public static final int AU_ICONSIZE2 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_ICONSIZE2");
        public static final int AU_ICONSIZE3 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_ICONSIZE3");
        public static final int AU_ICONSIZE4 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_ICONSIZE4");
        public static final int AU_ICONSIZE5 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_ICONSIZE5");
        public static final int AU_ICONSIZE6 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_ICONSIZE6");
        public static final int AU_ICONSIZE7 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_ICONSIZE7");
        public static final int AU_ICONSIZE8 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_ICONSIZE8");
        public static final int AU_ICONSIZE9 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_ICONSIZE9");
        /**
         * AU_HEIGHT10 sits between AU_HEIGHT1 and AU_HEIGHT2, the order a string sort of the names
         * would give. This affects only the order of lookups.
         */
        public static final int AU_HEIGHT1 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HEIGHT1");
        public static final int AU_HEIGHT10 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HEIGHT10");
        public static final int AU_HEIGHT2 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HEIGHT2");
        public static final int AU_HEIGHT3 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HEIGHT3");
        public static final int AU_HEIGHT4 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HEIGHT4");
        public static final int AU_HEIGHT5 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HEIGHT5");
        public static final int AU_HEIGHT6 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HEIGHT6");
        public static final int AU_HEIGHT7 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HEIGHT7");
        public static final int AU_HEIGHT8 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HEIGHT8");
        public static final int AU_HEIGHT9 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_HEIGHT9");
        /**
         * Individually named dimensions are each looked up exactly as written. Adding one here
         * means adding a single line with a matching quoted name.
         */
        public static final int AU_CURSOR_WIDTH = ocr.scan.util.ResourceLookup.getId("dimen", "AU_CURSOR_WIDTH");
        public static final int AU_MARGIN_UNIVERSAL = ocr.scan.util.ResourceLookup.getId("dimen", "AU_MARGIN_UNIVERSAL");
        /**
         * The three corner entries are separate lookups, so each can resolve to a different
         * resource.
         */
        public static final int AU_CORNER1 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_CORNER1");
        public static final int AU_CORNER2 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_CORNER2");
        public static final int AU_CORNER3 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_CORNER3");
        /**
         * The four divider space entries follow the same pattern, with one lookup per name.
         */
        public static final int AU_DIVIDER_SPACE1 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_DIVIDER_SPACE1");
        public static final int AU_DIVIDER_SPACE2 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_DIVIDER_SPACE2");
        public static final int AU_DIVIDER_SPACE3 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_DIVIDER_SPACE3");
        public static final int AU_DIVIDER_SPACE4 = ocr.scan.util.ResourceLookup.getId("dimen", "AU_DIVIDER_SPACE4");
        public static final int AU_DEFAULT_RADIUS = ocr.scan.util.ResourceLookup.getId("dimen", "AU_DEFAULT_RADIUS");
        /**
         * These amount and input entries keep their long upper-case names in the lookup string, so
         * the resources must use the same spelling.
         */
        public static final int AU_AMOUNT_INPUT_EDIT_HEIGHT = ocr.scan.util.ResourceLookup.getId("dimen", "AU_AMOUNT_INPUT_EDIT_HEIGHT");
        public static final int AU_INPUT_MIN_HEIGHT = ocr.scan.util.ResourceLookup.getId("dimen", "AU_INPUT_MIN_HEIGHT");
        public static final int AU_AMOUNT_CLEAR_ICON_SIZE = ocr.scan.util.ResourceLookup.getId("dimen", "AU_AMOUNT_CLEAR_ICON_SIZE");
        public static final int AU_AMOUNT_UNIT_TEXT_SIZE = ocr.scan.util.ResourceLookup.getId("dimen", "AU_AMOUNT_UNIT_TEXT_SIZE");
        /**
         * The name contains a size, but the value comes from the resource at run time. Nothing
         * here checks that the resource matches the number in its name.
         */
        public static final int common_dimen_118dp = ocr.scan.util.ResourceLookup.getId("dimen", "common_dimen_118dp");
        /**
         * As with the entry above, the number in the name is only part of the name.
         */
        public static final int common_dimen_4px = ocr.scan.util.ResourceLookup.getId("dimen", "common_dimen_4px");
        /**
         * From here on the names are lower case with underscores and carry no AU_ prefix. They are
         * still looked up in exactly the same way.
         */
        public static final int flow_step_view_normal_margin_top = ocr.scan.util.ResourceLookup.getId("dimen", "flow_step_view_normal_margin_top");
        public static final int operation_divider_margin_top = ocr.scan.util.ResourceLookup.getId("dimen", "operation_divider_margin_top");
        public static final int operation_title_margin_top = ocr.scan.util.ResourceLookup.getId("dimen", "operation_title_margin_top");
        public static final int flow_step_view_lengthen_margin_top = ocr.scan.util.ResourceLookup.getId("dimen", "flow_step_view_lengthen_margin_top");
        public static final int search_bar_hint_icon_space = ocr.scan.util.ResourceLookup.getId("dimen", "search_bar_hint_icon_space");
        /**
         * The top and left margins are separate ids from separate lookups.
         */
        public static final int flag_top_margin = ocr.scan.util.ResourceLookup.getId("dimen", "flag_top_margin");
        public static final int flag_left_margin = ocr.scan.util.ResourceLookup.getId("dimen", "flag_left_margin");
        public static final int coupons_card_height = ocr.scan.util.ResourceLookup.getId("dimen", "coupons_card_height");
        public static final int coupons_assist_text_size = ocr.scan.util.ResourceLookup.getId("dimen", "coupons_assist_text_size");
        public static final int coupons_assist_text_height = ocr.scan.util.ResourceLookup.getId("dimen", "coupons_assist_text_height");
        /**
         * The maximum and minimum entries are plain ids like the rest. This holder enforces no
         * relation between their values.
         */
        public static final int list_dialog_max_height = ocr.scan.util.ResourceLookup.getId("dimen", "list_dialog_max_height");
        public static final int dialog_min_height = ocr.scan.util.ResourceLookup.getId("dimen", "dialog_min_height");
        public static final int toast_min_width = ocr.scan.util.ResourceLookup.getId("dimen", "toast_min_width");
        public static final int image_dialog_img_width = ocr.scan.util.ResourceLookup.getId("dimen", "image_dialog_img_width");
        public static final int dialog_padding_top = ocr.scan.util.ResourceLookup.getId("dimen", "dialog_padding_top");
        public static final int search_inputbox_line_margin = ocr.scan.util.ResourceLookup.getId("dimen", "search_inputbox_line_margin");
        public static final int switch_tab_line_height = ocr.scan.util.ResourceLookup.getId("dimen", "switch_tab_line_height");
        public static final int menu_margin_vertical = ocr.scan.util.ResourceLookup.getId("dimen", "menu_margin_vertical");
        public static final int menu_min_width = ocr.scan.util.ResourceLookup.getId("dimen", "menu_min_width");
        public static final int assistant_text_size = ocr.scan.util.ResourceLookup.getId("dimen", "assistant_text_size");
        public static final int titlebar_icon_special_size = ocr.scan.util.ResourceLookup.getId("dimen", "titlebar_icon_special_size");
        public static final int titlebar_segment_width = ocr.scan.util.ResourceLookup.getId("dimen", "titlebar_segment_width");
        public static final int back_icon_size = ocr.scan.util.ResourceLookup.getId("dimen", "back_icon_size");
        public static final int net_error_icon_size = ocr.scan.util.ResourceLookup.getId("dimen", "net_error_icon_size");
        public static final int notice_size = ocr.scan.util.ResourceLookup.getId("dimen", "notice_size");
        public static final int notice_max_button_width = ocr.scan.util.ResourceLookup.getId("dimen", "notice_max_button_width");
        public static final int qr_code_bg_corner = ocr.scan.util.ResourceLookup.getId("dimen", "qr_code_bg_corner");
        public static final int qr_code_bg_padding = ocr.scan.util.ResourceLookup.getId("dimen", "qr_code_bg_padding");
        public static final int qr_code_bg_padding_bottom = ocr.scan.util.ResourceLookup.getId("dimen", "qr_code_bg_padding_bottom");
        /**
         * filer_15 is looked up exactly as spelled, so only a resource with that exact name
         * matches it.
         */
        public static final int filer_15 = ocr.scan.util.ResourceLookup.getId("dimen", "filer_15");
        public static final int border_arrow_width = ocr.scan.util.ResourceLookup.getId("dimen", "border_arrow_width");
        public static final int border_arrow_height = ocr.scan.util.ResourceLookup.getId("dimen", "border_arrow_height");
        /**
         * The four amount space entries are numbered only by name. Each makes its own lookup.
         */
        public static final int amount_space_size_1 = ocr.scan.util.ResourceLookup.getId("dimen", "amount_space_size_1");
        public static final int amount_space_size_2 = ocr.scan.util.ResourceLookup.getId("dimen", "amount_space_size_2");
        public static final int amount_space_size_3 = ocr.scan.util.ResourceLookup.getId("dimen", "amount_space_size_3");
        public static final int amount_space_size_4 = ocr.scan.util.ResourceLookup.getId("dimen", "amount_space_size_4");
        /**
         * Last dimension lookup. When it finishes, DimenRes is initialized and later reads return
         * the stored ints without new lookups.
         */
        public static final int flow_step_line_width = ocr.scan.util.ResourceLookup.getId("dimen", "flow_step_line_width");
    }

    /**
     * Color ids, resolved with type "color". Several fields differ only in case or word order,
     * such as text_color_red, colorRed and textColorRed. Each makes a separate lookup and returns
     * the id for its own exact name, so they are not interchangeable.
     */
    public static final class ColorRes {
        public static final int text_color_grey = ocr.scan.util.ResourceLookup.getId("color", "text_color_grey");
        public static final int text_color_red = ocr.scan.util.ResourceLookup.getId("color", "text_color_red");
        /**
         * colorRed and textColorRed are two lookups under two names, even though their names look
         * alike.
         */
        public static final int colorRed = ocr.scan.util.ResourceLookup.getId("color", "colorRed");
        public static final int textColorRed = ocr.scan.util.ResourceLookup.getId("color", "textColorRed");
        public static final int tl_reply_bg = ocr.scan.util.ResourceLookup.getId("color", "tl_reply_bg");
        public static final int tl_home_background = ocr.scan.util.ResourceLookup.getId("color", "tl_home_background");
        public static final int colorRecordNormal = ocr.scan.util.ResourceLookup.getId("color", "colorRecordNormal");
        public static final int colorRecordCancel = ocr.scan.util.ResourceLookup.getId("color", "colorRecordCancel");
        public static final int captureBlue = ocr.scan.util.ResourceLookup.getId("color", "captureBlue");
        public static final int colorWhite = ocr.scan.util.ResourceLookup.getId("color", "colorWhite");
        public static final int textBlack = ocr.scan.util.ResourceLookup.getId("color", "textBlack");
        /**
         * Each colour with an HT suffix has its own lookup, separate from its unsuffixed partner.
         */
        public static final int social_searchTextColor = ocr.scan.util.ResourceLookup.getId("color", "social_searchTextColor");
        public static final int social_searchTextColorHT = ocr.scan.util.ResourceLookup.getId("color", "social_searchTextColorHT");
        public static final int social_search_Blue = ocr.scan.util.ResourceLookup.getId("color", "social_search_Blue");
        public static final int social_search_BlueHT = ocr.scan.util.ResourceLookup.getId("color", "social_search_BlueHT");
        /**
         * The portrait and landscape bar background colors are distinct ids, fetched one after the
         * other during initialization.
         */
        public static final int colorPortraitBarBg = ocr.scan.util.ResourceLookup.getId("color", "colorPortraitBarBg");
        public static final int colorLandscapeBarBg = ocr.scan.util.ResourceLookup.getId("color", "colorLandscapeBarBg");
        public static final int home_feed_text_pressed = ocr.scan.util.ResourceLookup.getId("color", "home_feed_text_pressed");
        public static final int home_feed_name_link_pressed = ocr.scan.util.ResourceLookup.getId("color", "home_feed_name_link_pressed");
        public static final int feed_content_user_name_color = ocr.scan.util.ResourceLookup.getId("color", "feed_content_user_name_color");
        public static final int home_header_seprator_line = ocr.scan.util.ResourceLookup.getId("color", "home_header_seprator_line");
        public static final int feed_option_seprator = ocr.scan.util.ResourceLookup.getId("color", "feed_option_seprator");
        /**
         * The normal and pressed colors for the same element are separate resources, resolved
         * independently.
         */
        public static final int item_update_bg_normal = ocr.scan.util.ResourceLookup.getId("color", "item_update_bg_normal");
        public static final int item_update_bg_pressed = ocr.scan.util.ResourceLookup.getId("color", "item_update_bg_pressed");
        public static final int filter_unselected_color = ocr.scan.util.ResourceLookup.getId("color", "filter_unselected_color");
        public static final int filter_selected_color = ocr.scan.util.ResourceLookup.getId("color", "filter_selected_color");
        public static final int live_entrance_bg = ocr.scan.util.ResourceLookup.getId("color", "live_entrance_bg");
        public static final int list_footer_normal = ocr.scan.util.ResourceLookup.getId("color", "list_footer_normal");
        public static final int list_footer_pressed = ocr.scan.util.ResourceLookup.getId("color", "list_footer_pressed");
        public static final int list_background = ocr.scan.util.ResourceLookup.getId("color", "list_background");
        public static final int filter_et_bg = ocr.scan.util.ResourceLookup.getId("color", "filter_et_bg");
        public static final int press_personal_text_type_bg_color = ocr.scan.util.ResourceLookup.getId("color", "press_personal_text_type_bg_color");
        public static final int personal_text_type_bg_color = ocr.scan.util.ResourceLookup.getId("color", "personal_text_type_bg_color");
        public static final int et_hint_color = ocr.scan.util.ResourceLookup.getId("color", "et_hint_color");
        public static final int effect_package_bg = ocr.scan.util.ResourceLookup.getId("color", "effect_package_bg");
        public static final int default_drawable_color = ocr.scan.util.ResourceLookup.getId("color", "default_drawable_color");
        public static final int default_cover_color = ocr.scan.util.ResourceLookup.getId("color", "default_cover_color");
        public static final int press_cover_color = ocr.scan.util.ResourceLookup.getId("color", "press_cover_color");
        public static final int life_item_unknown_back_color = ocr.scan.util.ResourceLookup.getId("color", "life_item_unknown_back_color");
        public static final int life_item_unknown_text_color = ocr.scan.util.ResourceLookup.getId("color", "life_item_unknown_text_color");
        public static final int life_item_text_color = ocr.scan.util.ResourceLookup.getId("color", "life_item_text_color");
        public static final int life_emotion_line_color = ocr.scan.util.ResourceLookup.getId("color", "life_emotion_line_color");
        public static final int feed_message_left_text_delete = ocr.scan.util.ResourceLookup.getId("color", "feed_message_left_text_delete");
        public static final int feed_message_left_text_normal = ocr.scan.util.ResourceLookup.getId("color", "feed_message_left_text_normal");
        public static final int send_to_activity_tip = ocr.scan.util.ResourceLookup.getId("color", "send_to_activity_tip");
        public static final int send_to_activity_permissions_tip = ocr.scan.util.ResourceLookup.getId("color", "send_to_activity_permissions_tip");
        public static final int send_to_activity_name = ocr.scan.util.ResourceLookup.getId("color", "send_to_activity_name");
        public static final int send_to_bg = ocr.scan.util.ResourceLookup.getId("color", "send_to_bg");
        public static final int seprator_line = ocr.scan.util.ResourceLookup.getId("color", "seprator_line");
        public static final int option_str_pressed_color = ocr.scan.util.ResourceLookup.getId("color", "option_str_pressed_color");
        public static final int option_str_color = ocr.scan.util.ResourceLookup.getId("color", "option_str_color");
        public static final int textBlack_username_shadow = ocr.scan.util.ResourceLookup.getId("color", "textBlack_username_shadow");
        public static final int list_selected = ocr.scan.util.ResourceLookup.getId("color", "list_selected");
        /**
         * AU_COLOR6 and AU_COLOR16 are separate names with separate lookups.
         */
        public static final int AU_COLOR6 = ocr.scan.util.ResourceLookup.getId("color", "AU_COLOR6");
        public static final int AU_COLOR_BUTTON_PRESS = ocr.scan.util.ResourceLookup.getId("color", "AU_COLOR_BUTTON_PRESS");
        public static final int AU_COLOR16 = ocr.scan.util.ResourceLookup.getId("color", "AU_COLOR16");
        public static final int record_console_bg = ocr.scan.util.ResourceLookup.getId("color", "record_console_bg");
        public static final int record_btn_inside = ocr.scan.util.ResourceLookup.getId("color", "record_btn_inside");
        /**
         * Like every field in this holder, this is only an id. Reading the color value itself
         * needs a further platform call with this id.
         */
        public static final int title_resource_alpha = ocr.scan.util.ResourceLookup.getId("color", "title_resource_alpha");
        public static final int option_menu_pressed = ocr.scan.util.ResourceLookup.getId("color", "option_menu_pressed");
        public static final int option_menu_normal = ocr.scan.util.ResourceLookup.getId("color", "option_menu_normal");
        public static final int AU_COLOR_SUB_CONTENT = ocr.scan.util.ResourceLookup.getId("color", "AU_COLOR_SUB_CONTENT");
        public static final int filter_genericbtn_color = ocr.scan.util.ResourceLookup.getId("color", "filter_genericbtn_color");
        public static final int list_divider = ocr.scan.util.ResourceLookup.getId("color", "list_divider");
        public static final int tl_life_personal_bg = ocr.scan.util.ResourceLookup.getId("color", "tl_life_personal_bg");
        public static final int tl_life_personal_list_pull_bg = ocr.scan.util.ResourceLookup.getId("color", "tl_life_personal_list_pull_bg");
        public static final int tl_homeline_edit_color = ocr.scan.util.ResourceLookup.getId("color", "tl_homeline_edit_color");
        /**
         * Last color lookup. After it runs, ColorRes is fully initialized.
         */
        public static final int tl_edit_line_color = ocr.scan.util.ResourceLookup.getId("color", "tl_edit_line_color");
    }

    /**
     * Attribute ids, resolved with type "attr". Every name here reappears in StyleableRes with a
     * CommonTitleBar_ or CaptureMaskView_ prefix. The first five pair with CommonTitleBar and the
     * last nine with CaptureMaskView, so the two lists stay in step.
     */
    public static final class AttrRes {
        /**
         * The five title bar attributes, lefticon through righticon, match CommonTitleBar_lefticon
         * through CommonTitleBar_righticon below, one to one.
         */
        public static final int lefticon = ocr.scan.util.ResourceLookup.getId("attr", "lefticon");
        public static final int lefttext = ocr.scan.util.ResourceLookup.getId("attr", "lefttext");
        public static final int lefttextcolor = ocr.scan.util.ResourceLookup.getId("attr", "lefttextcolor");
        public static final int lefttextsize = ocr.scan.util.ResourceLookup.getId("attr", "lefttextsize");
        public static final int righticon = ocr.scan.util.ResourceLookup.getId("attr", "righticon");
        /**
         * The detect and mask attributes match the CaptureMaskView_ entries below, one for each
         * name.
         */
        public static final int detectAreaWidthPercent = ocr.scan.util.ResourceLookup.getId("attr", "detectAreaWidthPercent");
        public static final int detectAreaHeightWidthRatio = ocr.scan.util.ResourceLookup.getId("attr", "detectAreaHeightWidthRatio");
        public static final int detectAreaMarginTop = ocr.scan.util.ResourceLookup.getId("attr", "detectAreaMarginTop");
        public static final int detectCornerColor = ocr.scan.util.ResourceLookup.getId("attr", "detectCornerColor");
        public static final int detectCornerHeight = ocr.scan.util.ResourceLookup.getId("attr", "detectCornerHeight");
        public static final int detectEdgeColor = ocr.scan.util.ResourceLookup.getId("attr", "detectEdgeColor");
        public static final int detectEdgeWidth = ocr.scan.util.ResourceLookup.getId("attr", "detectEdgeWidth");
        public static final int detectCornerLength = ocr.scan.util.ResourceLookup.getId("attr", "detectCornerLength");
        /**
         * The last attribute here, whose partner is the last entry in StyleableRes.
         */
        public static final int maskBackgroundColor = ocr.scan.util.ResourceLookup.getId("attr", "maskBackgroundColor");
    }

    /**
     * Styleable data for the CommonTitleBar and CaptureMaskView attribute sets. Each int[] comes
     * from getIdArray and each int from getId, both under type "styleable". In Android's styleable
     * convention, the array lists attribute ids for obtainStyledAttributes, and each prefixed int
     * is a position in that array. CommonTitleBar_lefticon therefore indexes the TypedArray built
     * from CommonTitleBar.
     */
    public static final class StyleableRes {
        /**
         * One of only two getIdArray calls in the file; every other field holds a single int from
         * getId.
         */
        public static final int[] CommonTitleBar = ocr.scan.util.ResourceLookup.getIdArray("styleable", "CommonTitleBar");
        /**
         * A position, under the styleable convention, into the CommonTitleBar array, used to read
         * one attribute from the styled result.
         */
        public static final int CommonTitleBar_lefticon = ocr.scan.util.ResourceLookup.getId("styleable", "CommonTitleBar_lefticon");
        public static final int CommonTitleBar_lefttext = ocr.scan.util.ResourceLookup.getId("styleable", "CommonTitleBar_lefttext");
        public static final int CommonTitleBar_lefttextcolor = ocr.scan.util.ResourceLookup.getId("styleable", "CommonTitleBar_lefttextcolor");
        public static final int CommonTitleBar_lefttextsize = ocr.scan.util.ResourceLookup.getId("styleable", "CommonTitleBar_lefttextsize");
        /**
         * Last of the five CommonTitleBar positions, matching the five title bar attributes in
         * AttrRes.
         */
        public static final int CommonTitleBar_righticon = ocr.scan.util.ResourceLookup.getId("styleable", "CommonTitleBar_righticon");
        /**
         * Second array lookup. Its nine companion positions follow and line up with the nine
         * detect and mask attributes in AttrRes.
         */
        public static final int[] CaptureMaskView = ocr.scan.util.ResourceLookup.getIdArray("styleable", "CaptureMaskView");
        /**
         * Read against the CaptureMaskView array. Using it with the CommonTitleBar array would
         * index a different attribute set.
         */
        public static final int CaptureMaskView_detectAreaWidthPercent = ocr.scan.util.ResourceLookup.getId("styleable", "CaptureMaskView_detectAreaWidthPercent");
        public static final int CaptureMaskView_detectAreaHeightWidthRatio = ocr.scan.util.ResourceLookup.getId("styleable", "CaptureMaskView_detectAreaHeightWidthRatio");
        public static final int CaptureMaskView_detectAreaMarginTop = ocr.scan.util.ResourceLookup.getId("styleable", "CaptureMaskView_detectAreaMarginTop");
        public static final int CaptureMaskView_detectCornerColor = ocr.scan.util.ResourceLookup.getId("styleable", "CaptureMaskView_detectCornerColor");
        public static final int CaptureMaskView_detectCornerHeight = ocr.scan.util.ResourceLookup.getId("styleable", "CaptureMaskView_detectCornerHeight");
        public static final int CaptureMaskView_detectEdgeColor = ocr.scan.util.ResourceLookup.getId("styleable", "CaptureMaskView_detectEdgeColor");
        public static final int CaptureMaskView_detectEdgeWidth = ocr.scan.util.ResourceLookup.getId("styleable", "CaptureMaskView_detectEdgeWidth");
        public static final int CaptureMaskView_detectCornerLength = ocr.scan.util.ResourceLookup.getId("styleable", "CaptureMaskView_detectCornerLength");
        /**
         * Last styleable entry. It pairs with maskBackgroundColor in AttrRes and completes the
         * CaptureMaskView set.
         */
        public static final int CaptureMaskView_maskBackgroundColor = ocr.scan.util.ResourceLookup.getId("styleable", "CaptureMaskView_maskBackgroundColor");
    }
}
