/*
 * Repeats, field for field, the layout, id, string and dimension lookups of the holder in
 * app.demo.res, passing the same type and name pairs. The results are stored in separate static
 * final fields under Alt-prefixed nested classes. Each nested class runs its own lookups, in
 * declaration order, the first time one of its fields is read. If a lookup throws during that
 * step, the class fails to initialize, and every later access raises NoClassDefFoundError. Nothing
 * here is written after initialization.
 */
package app.demo.res.alt;

import app.framework.resource.util.lookup.ResourceLookup;

// Resource ids resolved at runtime by type and name.
public final class AltDemoResources {
    /**
     * Eleven layout lookups with type "layout". The values come from calls rather than literals,
     * so they cannot serve as switch case labels or annotation values.
     */
    public static final class AltDemoLayouts {
        public static final int activity_dynamic = ResourceLookup.getResourceId(
            "layout",
            "activity_dynamic");

        public static final int activity_feature = ResourceLookup.getResourceId(
            "layout",
            "activity_feature");

        /**
         * activity_feature_new, activity_feature_show and activity_feature_show2 each pass their
         * full name, suffix included. Each resolves independently of activity_feature.
         */
        public static final int activity_feature_new = ResourceLookup.getResourceId(
            "layout",
            "activity_feature_new");

        public static final int activity_feature_show = ResourceLookup.getResourceId(
            "layout",
            "activity_feature_show");

        public static final int activity_feature_show2 = ResourceLookup.getResourceId(
            "layout",
            "activity_feature_show2");

        public static final int activity_location = ResourceLookup.getResourceId(
            "layout",
            "activity_location");

        public static final int activity_multi_style = ResourceLookup.getResourceId(
            "layout",
            "activity_multi_style");

        public static final int activity_pit = ResourceLookup.getResourceId(
            "layout",
            "activity_pit");

        /**
         * The string passed has an extra prefix that the field name omits. Renaming the field does
         * not change the lookup, and the quoted name is what has to match the resource.
         */
        public static final int activity_splash = ResourceLookup.getResourceId(
            "layout",
            "com_mpaas_demo_cdp_activity_splash");

        /**
         * Uses the same prefix as activity_splash. The field name leaves it out.
         */
        public static final int activity_test = ResourceLookup.getResourceId(
            "layout",
            "com_mpaas_demo_cdp_activity_test");

        /**
         * A layout called text, found under type "layout". Its lookup is separate from the
         * content_text string lookup in AltDemoStrings.
         */
        public static final int text = ResourceLookup.getResourceId(
            "layout",
            "text");
    }

    /**
     * Forty-two view ids, all looked up with type "id" when AltDemoIds is first used. The whole
     * list resolves on the first read, even if only one id is needed.
     */
    public static final class AltDemoIds {
        public static final int dynamic_content_lv = ResourceLookup.getResourceId(
            "id",
            "dynamic_content_lv");

        public static final int dynamic_content_rl = ResourceLookup.getResourceId(
            "id",
            "dynamic_content_rl");

        public static final int dynamic_content_tv = ResourceLookup.getResourceId(
            "id",
            "dynamic_content_tv");

        /**
         * feature_add_feature and feature_new_activity are also looked up in AltDemoStrings. Only
         * the type argument differs, so each resource is fetched and stored on its own.
         */
        public static final int feature_add_feature = ResourceLookup.getResourceId(
            "id",
            "feature_add_feature");

        public static final int feature_new_activity = ResourceLookup.getResourceId(
            "id",
            "feature_new_activity");

        /**
         * feature_show_adcode and its _top, _center and _bottom forms are four separate calls.
         * Adding a position means adding a field and a lookup.
         */
        public static final int feature_show_adcode = ResourceLookup.getResourceId(
            "id",
            "feature_show_adcode");

        public static final int feature_show_adcode_bottom = ResourceLookup.getResourceId(
            "id",
            "feature_show_adcode_bottom");

        public static final int feature_show_adcode_center = ResourceLookup.getResourceId(
            "id",
            "feature_show_adcode_center");

        public static final int feature_show_adcode_top = ResourceLookup.getResourceId(
            "id",
            "feature_show_adcode_top");

        /**
         * Six location buttons in alphabetical order. The order decides only the sequence of calls
         * during initialization.
         */
        public static final int location_bottom_btn = ResourceLookup.getResourceId(
            "id",
            "location_bottom_btn");

        public static final int location_float_top_btn = ResourceLookup.getResourceId(
            "id",
            "location_float_top_btn");

        public static final int location_footer_btn = ResourceLookup.getResourceId(
            "id",
            "location_footer_btn");

        public static final int location_full_btn = ResourceLookup.getResourceId(
            "id",
            "location_full_btn");

        public static final int location_header_btn = ResourceLookup.getResourceId(
            "id",
            "location_header_btn");

        public static final int location_top_btn = ResourceLookup.getResourceId(
            "id",
            "location_top_btn");

        /**
         * The trailing 2 belongs to the name string. The two mock_bank ids are two independent
         * lookups.
         */
        public static final int mock_bank_feature_show = ResourceLookup.getResourceId(
            "id",
            "mock_bank_feature_show");

        public static final int mock_bank_feature_show2 = ResourceLookup.getResourceId(
            "id",
            "mock_bank_feature_show2");

        /**
         * Seven multi_style button ids. Words such as banner, list and splash also appear as
         * AltDemoStrings fields, but each pair is linked only by name.
         */
        public static final int multi_style_announcement_btn = ResourceLookup.getResourceId(
            "id",
            "multi_style_announcement_btn");

        public static final int multi_style_banner_btn = ResourceLookup.getResourceId(
            "id",
            "multi_style_banner_btn");

        public static final int multi_style_h5_btn = ResourceLookup.getResourceId(
            "id",
            "multi_style_h5_btn");

        public static final int multi_style_h5_native_btn = ResourceLookup.getResourceId(
            "id",
            "multi_style_h5_native_btn");

        public static final int multi_style_list_btn = ResourceLookup.getResourceId(
            "id",
            "multi_style_list_btn");

        public static final int multi_style_rotation_btn = ResourceLookup.getResourceId(
            "id",
            "multi_style_rotation_btn");

        public static final int multi_style_splash_btn = ResourceLookup.getResourceId(
            "id",
            "multi_style_splash_btn");

        /**
         * pit_cdp_cav and its _bottom, _center, _center_two and _top forms each make a separate
         * call. Dropping one field affects no other.
         */
        public static final int pit_cdp_cav = ResourceLookup.getResourceId(
            "id",
            "pit_cdp_cav");

        public static final int pit_cdp_cav_bottom = ResourceLookup.getResourceId(
            "id",
            "pit_cdp_cav_bottom");

        public static final int pit_cdp_cav_center = ResourceLookup.getResourceId(
            "id",
            "pit_cdp_cav_center");

        public static final int pit_cdp_cav_center_two = ResourceLookup.getResourceId(
            "id",
            "pit_cdp_cav_center_two");

        public static final int pit_cdp_cav_top = ResourceLookup.getResourceId(
            "id",
            "pit_cdp_cav_top");

        public static final int pit_content_rl = ResourceLookup.getResourceId(
            "id",
            "pit_content_rl");

        public static final int pit_content_tv = ResourceLookup.getResourceId(
            "id",
            "pit_content_tv");

        public static final int request_start_up_page = ResourceLookup.getResourceId(
            "id",
            "request_start_up_page");

        /**
         * Three numbered buttons. No code derives a name from a number, so each member of a series
         * is spelled out in full.
         */
        public static final int test_content_1_btn = ResourceLookup.getResourceId(
            "id",
            "test_content_1_btn");

        public static final int test_content_2_btn = ResourceLookup.getResourceId(
            "id",
            "test_content_2_btn");

        public static final int test_content_3_btn = ResourceLookup.getResourceId(
            "id",
            "test_content_3_btn");

        public static final int test_custom_space_code = ResourceLookup.getResourceId(
            "id",
            "test_custom_space_code");

        public static final int test_list_1_btn = ResourceLookup.getResourceId(
            "id",
            "test_list_1_btn");

        public static final int test_list_2_btn = ResourceLookup.getResourceId(
            "id",
            "test_list_2_btn");

        public static final int test_list_3_btn = ResourceLookup.getResourceId(
            "id",
            "test_list_3_btn");

        public static final int test_upload_log_btn = ResourceLookup.getResourceId(
            "id",
            "test_upload_log_btn");

        /**
         * Names such as title_atb and v_show_id are passed to the lookup exactly as they stand.
         */
        public static final int title_atb = ResourceLookup.getResourceId(
            "id",
            "title_atb");

        public static final int v_show_id = ResourceLookup.getResourceId(
            "id",
            "v_show_id");
    }

    /**
     * Thirty-five string ids, all with type "string". Each field keeps only the int from the
     * lookup, not the text. A single read from this class triggers every lookup in it.
     */
    public static final class AltDemoStrings {
        public static final int announcement = ResourceLookup.getResourceId(
            "string",
            "announcement");

        public static final int banner = ResourceLookup.getResourceId(
            "string",
            "banner");

        public static final int bottom = ResourceLookup.getResourceId(
            "string",
            "bottom");

        public static final int cancel = ResourceLookup.getResourceId(
            "string",
            "cancel");

        public static final int cdp = ResourceLookup.getResourceId(
            "string",
            "cdp");

        public static final int cdp_test = ResourceLookup.getResourceId(
            "string",
            "cdp_test");

        public static final int content_text = ResourceLookup.getResourceId(
            "string",
            "content_text");

        public static final int custom_space_code = ResourceLookup.getResourceId(
            "string",
            "custom_space_code");

        /**
         * dynamic_view_content_1 to _3 and dynamic_view_list_1 to _3 share numbers with the
         * test_content and test_list button ids. The link exists only in the names, and each is
         * looked up separately.
         */
        public static final int dynamic_view_content_1 = ResourceLookup.getResourceId(
            "string",
            "dynamic_view_content_1");

        public static final int dynamic_view_content_2 = ResourceLookup.getResourceId(
            "string",
            "dynamic_view_content_2");

        public static final int dynamic_view_content_3 = ResourceLookup.getResourceId(
            "string",
            "dynamic_view_content_3");

        public static final int dynamic_view_list_1 = ResourceLookup.getResourceId(
            "string",
            "dynamic_view_list_1");

        public static final int dynamic_view_list_2 = ResourceLookup.getResourceId(
            "string",
            "dynamic_view_list_2");

        public static final int dynamic_view_list_3 = ResourceLookup.getResourceId(
            "string",
            "dynamic_view_list_3");

        public static final int feature_add_feature = ResourceLookup.getResourceId(
            "string",
            "feature_add_feature");

        /**
         * The _adcode suffix makes this a different string name from feature_add_feature. The same
         * applies to feature_new_activity_adcode.
         */
        public static final int feature_add_feature_adcode = ResourceLookup.getResourceId(
            "string",
            "feature_add_feature_adcode");

        public static final int feature_new_activity = ResourceLookup.getResourceId(
            "string",
            "feature_new_activity");

        public static final int feature_new_activity_adcode = ResourceLookup.getResourceId(
            "string",
            "feature_new_activity_adcode");

        public static final int float_top = ResourceLookup.getResourceId(
            "string",
            "float_top");

        public static final int footer = ResourceLookup.getResourceId(
            "string",
            "footer");

        public static final int full = ResourceLookup.getResourceId(
            "string",
            "full");

        public static final int h5_popup = ResourceLookup.getResourceId(
            "string",
            "h5_popup");

        public static final int h5_popup_native = ResourceLookup.getResourceId(
            "string",
            "h5_popup_native");

        public static final int header = ResourceLookup.getResourceId(
            "string",
            "header");

        public static final int input_space_code = ResourceLookup.getResourceId(
            "string",
            "input_space_code");

        public static final int list = ResourceLookup.getResourceId(
            "string",
            "list");

        public static final int location = ResourceLookup.getResourceId(
            "string",
            "location");

        public static final int multi_style = ResourceLookup.getResourceId(
            "string",
            "multi_style");

        /**
         * ok and cancel resolve like every other entry, with no special handling.
         */
        public static final int ok = ResourceLookup.getResourceId(
            "string",
            "ok");

        public static final int popup = ResourceLookup.getResourceId(
            "string",
            "popup");

        public static final int rotation = ResourceLookup.getResourceId(
            "string",
            "rotation");

        public static final int show_user_id = ResourceLookup.getResourceId(
            "string",
            "show_user_id");

        public static final int splash = ResourceLookup.getResourceId(
            "string",
            "splash");

        public static final int top = ResourceLookup.getResourceId(
            "string",
            "top");

        public static final int upload_log = ResourceLookup.getResourceId(
            "string",
            "upload_log");
    }

    /**
     * Holds one dimension lookup, type "dimen". Initializing this nested class does not initialize
     * AltDemoResources or its sibling classes, so reading font_large costs a single getResourceId
     * call.
     */
    public static final class AltDemoDimens {
        /**
         * The field stores the int that the lookup returns, not a size. Getting an actual
         * dimension from it needs another call.
         */
        public static final int font_large = ResourceLookup.getResourceId(
            "dimen",
            "font_large");
    }
}
