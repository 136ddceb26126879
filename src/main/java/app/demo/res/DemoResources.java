/*
 * Maps layout, view id, string and dimension resource names to int ids, with one static final
 * field per resource and one nested class per resource type. Each field calls
 * ResourceLookup.getResourceId with a type string and a resource name. The nested classes
 * initialize independently, so reading a field of DemoIds resolves every id but no layout, string
 * or dimension. Once assigned, a value stays fixed for the life of the class, and a later change
 * in what the lookup returns is not seen. Callers only read these fields.
 */
package app.demo.res;

import app.framework.resource.util.lookup.ResourceLookup;

// Resource ids resolved at runtime by type and name.
public final class DemoResources {
    /**
     * Eleven layout lookups, all with type "layout", run in declaration order the first time any
     * field of this class is read. The type and the name together select the resource, so changing
     * "layout" to another type would look up something else under the same name.
     */
    public static final class DemoLayouts {
        public static final int activity_dynamic = ResourceLookup.getResourceId(
            "layout",
            "activity_dynamic");

        public static final int activity_feature = ResourceLookup.getResourceId(
            "layout",
            "activity_feature");

        /**
         * activity_feature, activity_feature_new, activity_feature_show and activity_feature_show2
         * are four separate names. The trailing 2 is part of the string passed, not an index.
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
         * The field name is shorter than the name looked up, because the lookup string carries an
         * extra prefix. Renaming the field leaves the lookup unchanged. The quoted string is what
         * has to match the layout's actual name.
         */
        public static final int activity_splash = ResourceLookup.getResourceId(
            "layout",
            "com_mpaas_demo_cdp_activity_splash");

        /**
         * Follows the same pattern as activity_splash: the field drops the prefix that the lookup
         * string keeps.
         */
        public static final int activity_test = ResourceLookup.getResourceId(
            "layout",
            "com_mpaas_demo_cdp_activity_test");

        /**
         * This layout named text is looked up under "layout". It is unrelated to the content_text
         * string in DemoStrings.
         */
        public static final int text = ResourceLookup.getResourceId(
            "layout",
            "text");
    }

    /**
     * Forty-two view ids, all with type "id". None of them is a compile-time constant, so code
     * that branches on a clicked view's id has to compare with if and else rather than switch case
     * labels.
     */
    public static final class DemoIds {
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
         * feature_add_feature and feature_new_activity also appear as fields in DemoStrings. The
         * two lookups differ only in the type argument, so the id and the string are resolved
         * separately and stored in separate fields.
         */
        public static final int feature_add_feature = ResourceLookup.getResourceId(
            "id",
            "feature_add_feature");

        public static final int feature_new_activity = ResourceLookup.getResourceId(
            "id",
            "feature_new_activity");

        /**
         * feature_show_adcode and its _top, _center and _bottom forms are four independent
         * lookups. Only the shared prefix of their names links them.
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
         * Six location buttons, declared alphabetically from bottom to top. Declaration order is
         * the order the lookups run during class initialization and has no other effect.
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
         * mock_bank_feature_show and mock_bank_feature_show2 are two distinct names, each resolved
         * by its own call.
         */
        public static final int mock_bank_feature_show = ResourceLookup.getResourceId(
            "id",
            "mock_bank_feature_show");

        public static final int mock_bank_feature_show2 = ResourceLookup.getResourceId(
            "id",
            "mock_bank_feature_show2");

        /**
         * Seven multi_style buttons. DemoStrings has fields with matching words, such as banner
         * and splash, but each id and string is looked up on its own, and nothing ties the pairs
         * together.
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

        public static final int pit_cdp_cav = ResourceLookup.getResourceId(
            "id",
            "pit_cdp_cav");

        public static final int pit_cdp_cav_bottom = ResourceLookup.getResourceId(
            "id",
            "pit_cdp_cav_bottom");

        public static final int pit_cdp_cav_center = ResourceLookup.getResourceId(
            "id",
            "pit_cdp_cav_center");

        /**
         * pit_cdp_cav_center and pit_cdp_cav_center_two are distinct names. Removing either field
         * leaves the other field and its lookup untouched.
         */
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
         * A numbered series of three. Nothing here builds names from an index, so a fourth button
         * would need its own field and its own lookup call.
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
         * These names are passed to the lookup exactly as written.
         */
        public static final int title_atb = ResourceLookup.getResourceId(
            "id",
            "title_atb");

        public static final int v_show_id = ResourceLookup.getResourceId(
            "id",
            "v_show_id");
    }

    /**
     * Thirty-five string ids, all with type "string". Each field holds only the int returned by
     * the lookup, not the text. Reading any one of them runs all thirty-five calls.
     */
    public static final class DemoStrings {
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
         * The numbers 1 to 3 here and in dynamic_view_list_* line up with test_content_*_btn and
         * test_list_*_btn in DemoIds by name only. Each field is resolved separately.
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
         * The _adcode suffix makes feature_add_feature_adcode a separate name from
         * feature_add_feature. Each string has its own lookup.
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
         * ok and cancel are plain names looked up like the others. Neither field has any special
         * handling here.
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
     * Holds the one dimension lookup, with type "dimen". Initializing a nested class does not
     * initialize its outer class or sibling classes, so reading font_large runs exactly one
     * getResourceId call.
     */
    public static final class DemoDimens {
        /**
         * The stored int is the lookup's result, not a measured size. Turning it into a size takes
         * a separate call.
         */
        public static final int font_large = ResourceLookup.getResourceId(
            "dimen",
            "font_large");
    }
}
