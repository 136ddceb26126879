/*
 * Maps the resource names used by the OCR screens to integer IDs by calling
 * ResourceLookup.getResourceId with a resource type string and a name string for each constant.
 * The constants are grouped into nested holder classes by resource type. Each holder fills its
 * fields in textual order the first time any of its fields is read, so reading a string ID never
 * triggers the layout or id lookups. The values come from a method call rather than a literal, so
 * they are not compile-time constants: they are not inlined into calling classes and cannot serve
 * as switch case labels.
 */
package app.ocr;

import common.resources.ResourceLookup;

/**
 * If a lookup throws while a holder is being initialized, the first read of that holder raises
 * ExceptionInInitializerError and later reads raise NoClassDefFoundError, while the other holders
 * stay usable.
 */
public final class OcrResources {

    /**
     * The first three fields drop a prefix that their lookup strings keep, so they query longer
     * names than the fields suggest; the last three query their field names unchanged.
     */
    public static final class LayoutRes {
        public static final int common_titlebar = ResourceLookup.getResourceId("layout", "com_mpaas_demo_ocr_common_titlebar");
        /**
         * This activity_main queries a prefixed name of its own, so it resolves a different layout
         * from the activity_main in VelsaLixResources.LayoutRes, which queries a different
         * prefixed name.
         */
        public static final int activity_main = ResourceLookup.getResourceId("layout", "com_mpaas_demo_ocr_activity_main");
        public static final int activity_detect_maskarea = ResourceLookup.getResourceId("layout", "com_mpaas_demo_ocr_activity_detect_maskarea");
        public static final int activity_image = ResourceLookup.getResourceId("layout", "activity_image");
        public static final int main = ResourceLookup.getResourceId("layout", "main");
        public static final int image_layout = ResourceLookup.getResourceId("layout", "image_layout");
    }

    /**
     * Each id field passes its own name unchanged, e.g. bankcard queries ("id", "bankcard");
     * renaming a field leaves its lookup string as it was, so the field name and the string have
     * to be changed together.
     */
    public static final class IdRes {
        public static final int activity_demo = ResourceLookup.getResourceId("id", "activity_demo");
        public static final int carlicense = ResourceLookup.getResourceId("id", "carlicense");
        public static final int bankcard = ResourceLookup.getResourceId("id", "bankcard");
        public static final int passport = ResourceLookup.getResourceId("id", "passport");
        public static final int vin_code = ResourceLookup.getResourceId("id", "vin_code");
        public static final int gas_meter = ResourceLookup.getResourceId("id", "gas_meter");
        public static final int fragment_container = ResourceLookup.getResourceId("id", "fragment_container");
        public static final int id_front = ResourceLookup.getResourceId("id", "id_front");
        public static final int id_back = ResourceLookup.getResourceId("id", "id_back");
        public static final int tv_rect_tip = ResourceLookup.getResourceId("id", "tv_rect_tip");
        public static final int capture_mask = ResourceLookup.getResourceId("id", "capture_mask");
        public static final int title = ResourceLookup.getResourceId("id", "title");
        public static final int left_text = ResourceLookup.getResourceId("id", "left_text");
        public static final int left_icon = ResourceLookup.getResourceId("id", "left_icon");
        public static final int right_icon = ResourceLookup.getResourceId("id", "right_icon");
        public static final int detect_img = ResourceLookup.getResourceId("id", "detect_img");
        public static final int full_img = ResourceLookup.getResourceId("id", "full_img");
        public static final int photo = ResourceLookup.getResourceId("id", "photo");
        public static final int choose_image = ResourceLookup.getResourceId("id", "choose_image");
        public static final int driver_license_front = ResourceLookup.getResourceId("id", "driver_license_front");
        public static final int driver_license_back = ResourceLookup.getResourceId("id", "driver_license_back");
        public static final int image = ResourceLookup.getResourceId("id", "image");
        public static final int driving_license_front = ResourceLookup.getResourceId("id", "driving_license_front");
        public static final int driving_license_back = ResourceLookup.getResourceId("id", "driving_license_back");
        public static final int preview = ResourceLookup.getResourceId("id", "preview");
        public static final int result = ResourceLookup.getResourceId("id", "result");
        public static final int radio_group = ResourceLookup.getResourceId("id", "radio_group");
    }

    /**
     * Only selector_btn_back carries the prefix in its lookup string; ic_back_pressed and
     * ic_back_normal query their bare names.
     */
    public static final class DrawableRes {
        public static final int selector_btn_back = ResourceLookup.getResourceId("drawable", "com_mpaas_demo_ocr_selector_btn_back");
        public static final int ic_back_pressed = ResourceLookup.getResourceId("drawable", "ic_back_pressed");
        public static final int ic_back_normal = ResourceLookup.getResourceId("drawable", "ic_back_normal");
    }

    /**
     * The dimension fields use the same upper-case spelling in the field name and in the lookup
     * string.
     */
    public static final class DimenRes {
        public static final int AU_MARGIN_UNIVERSAL = ResourceLookup.getResourceId("dimen", "AU_MARGIN_UNIVERSAL");
        public static final int AU_TEXTSIZE5 = ResourceLookup.getResourceId("dimen", "AU_TEXTSIZE5");
    }

    public static final class ColorRes {
        public static final int blue = ResourceLookup.getResourceId("color", "blue");
        public static final int white = ResourceLookup.getResourceId("color", "white");
    }

    /**
     * String IDs are resolved only when StringRes is first touched; e.g. reading StringRes.ocr
     * runs all thirteen lookups, from ocr down to scan_bank_logo, in that order.
     */
    public static final class StringRes {
        public static final int ocr = ResourceLookup.getResourceId("string", "ocr");
        public static final int ocr_idcard_front = ResourceLookup.getResourceId("string", "ocr_idcard_front");
        public static final int ocr_idcard_back = ResourceLookup.getResourceId("string", "ocr_idcard_back");
        public static final int ocr_bankcard = ResourceLookup.getResourceId("string", "ocr_bankcard");
        public static final int appid_ocr = ResourceLookup.getResourceId("string", "appid_ocr");
        public static final int ocr_tj_logo = ResourceLookup.getResourceId("string", "ocr_tj_logo");
        public static final int scan_id_card_front = ResourceLookup.getResourceId("string", "scan_id_card_front");
        public static final int scan_id_card_back = ResourceLookup.getResourceId("string", "scan_id_card_back");
        public static final int capture_rect_tip = ResourceLookup.getResourceId("string", "capture_rect_tip");
        public static final int scan_card = ResourceLookup.getResourceId("string", "scan_card");
        public static final int app = ResourceLookup.getResourceId("string", "app");
        public static final int coming_soon = ResourceLookup.getResourceId("string", "coming_soon");
        public static final int scan_bank_logo = ResourceLookup.getResourceId("string", "scan_bank_logo");
    }
}
