/*
 * Resolves the resource IDs used by the safe keyboard screens by calling
 * ResourceLookup.getResourceId with a type and a name for each constant, grouped into nested
 * holders for xml, layout, id and string resources. Each holder fills its fields in textual order
 * when one of its fields is first read, and the holders load independently of one another. The
 * values are computed at runtime, so they are not compile-time constants and cannot be used as
 * switch case labels or in other constant expressions.
 */
package app.velsalix;

import common.resources.ResourceLookup;

/**
 * A lookup that throws during a holder's initialization leaves that holder unusable: the first
 * read raises ExceptionInInitializerError and every later read raises NoClassDefFoundError.
 */
public final class VelsaLixResources {

    /**
     * keyboard_num_only is looked up with type "xml" and is the only entry of that type in this
     * class.
     */
    public static final class XmlRes {
        public static final int keyboard_num_only = ResourceLookup.getResourceId("xml", "keyboard_num_only");
    }

    public static final class LayoutRes {
        public static final int keyboard_all = ResourceLookup.getResourceId("layout", "keyboard_all");
        public static final int activity_poc = ResourceLookup.getResourceId("layout", "activity_poc");
        public static final int layout_keyboard = ResourceLookup.getResourceId("layout", "layout_keyboard");
        /**
         * activity_main is the only layout whose lookup string differs from its field name. It
         * queries a prefixed name, which keeps it apart from the activity_main layout in
         * OcrResources, queried under a different prefix.
         */
        public static final int activity_main = ResourceLookup.getResourceId("layout", "com_mpaas_demo_velsalix_activity_main");
    }

    /**
     * The id names come in groups that share a suffix, e.g. ll_num_random with et_num_random, or
     * safe_edit1 with safe_edit1_clear and safe_edit1_finish. Each field still queries its own
     * name unchanged.
     */
    public static final class IdRes {
        public static final int keyboard = ResourceLookup.getResourceId("id", "keyboard");
        public static final int root = ResourceLookup.getResourceId("id", "root");
        public static final int btn_clear = ResourceLookup.getResourceId("id", "btn_clear");
        public static final int hide = ResourceLookup.getResourceId("id", "hide");
        public static final int ll_alphabet_normal = ResourceLookup.getResourceId("id", "ll_alphabet_normal");
        public static final int et_alphabet_normal = ResourceLookup.getResourceId("id", "et_alphabet_normal");
        public static final int ll_alphabet_normal_customed = ResourceLookup.getResourceId("id", "ll_alphabet_normal_customed");
        public static final int et_alphabet_normal_customed = ResourceLookup.getResourceId("id", "et_alphabet_normal_customed");
        public static final int ll_num_normal = ResourceLookup.getResourceId("id", "ll_num_normal");
        public static final int et_num_normal = ResourceLookup.getResourceId("id", "et_num_normal");
        public static final int ll_num_normal_customed = ResourceLookup.getResourceId("id", "ll_num_normal_customed");
        public static final int et_num_normal_customed = ResourceLookup.getResourceId("id", "et_num_normal_customed");
        public static final int ll_num_random = ResourceLookup.getResourceId("id", "ll_num_random");
        public static final int et_num_random = ResourceLookup.getResourceId("id", "et_num_random");
        public static final int ll_num_random_customed = ResourceLookup.getResourceId("id", "ll_num_random_customed");
        public static final int et_num_random_customed = ResourceLookup.getResourceId("id", "et_num_random_customed");
        public static final int tv_name = ResourceLookup.getResourceId("id", "tv_name");
        public static final int tv_finish = ResourceLookup.getResourceId("id", "tv_finish");
        public static final int tv_clear = ResourceLookup.getResourceId("id", "tv_clear");
        /**
         * safe_edit1 to safe_edit3 each have matching _clear and _finish ids below, while
         * safe_edit4 has neither.
         */
        public static final int safe_edit1 = ResourceLookup.getResourceId("id", "safe_edit1");
        public static final int safe_edit2 = ResourceLookup.getResourceId("id", "safe_edit2");
        public static final int safe_edit3 = ResourceLookup.getResourceId("id", "safe_edit3");
        public static final int safe_edit4 = ResourceLookup.getResourceId("id", "safe_edit4");
        public static final int ll_decryption = ResourceLookup.getResourceId("id", "ll_decryption");
        public static final int et_decryption_addr = ResourceLookup.getResourceId("id", "et_decryption_addr");
        public static final int safe_edit1_clear = ResourceLookup.getResourceId("id", "safe_edit1_clear");
        public static final int safe_edit2_clear = ResourceLookup.getResourceId("id", "safe_edit2_clear");
        public static final int safe_edit3_clear = ResourceLookup.getResourceId("id", "safe_edit3_clear");
        public static final int safe_edit1_finish = ResourceLookup.getResourceId("id", "safe_edit1_finish");
        public static final int safe_edit2_finish = ResourceLookup.getResourceId("id", "safe_edit2_finish");
        public static final int safe_edit3_finish = ResourceLookup.getResourceId("id", "safe_edit3_finish");
        /**
         * The encrypt-result ids follow the same rule that the field name equals the lookup
         * string. edit1 to edit3 decryption results correspond to safe_edit1 to safe_edit3 only by
         * their number.
         */
        public static final int tv_encrypt_result = ResourceLookup.getResourceId("id", "tv_encrypt_result");
        public static final int encrypt_result_clear = ResourceLookup.getResourceId("id", "encrypt_result_clear");
        public static final int tv_encrypt_result_hint = ResourceLookup.getResourceId("id", "tv_encrypt_result_hint");
        public static final int edit1_decryption_result = ResourceLookup.getResourceId("id", "edit1_decryption_result");
        public static final int edit2_decryption_result = ResourceLookup.getResourceId("id", "edit2_decryption_result");
        public static final int edit3_decryption_result = ResourceLookup.getResourceId("id", "edit3_decryption_result");
    }

    /**
     * Reading any string ID, e.g. StringRes.clear, runs all twelve string lookups in declaration
     * order, from keyboard_logo_name to decryption_addr_hint.
     */
    public static final class StringRes {
        public static final int keyboard_logo_name = ResourceLookup.getResourceId("string", "keyboard_logo_name");
        public static final int alphabetkeyboard_normal = ResourceLookup.getResourceId("string", "alphabetkeyboard_normal");
        public static final int numkeyboard_normal = ResourceLookup.getResourceId("string", "numkeyboard_normal");
        public static final int numkeyboard_random = ResourceLookup.getResourceId("string", "numkeyboard_random");
        public static final int alphabetkeyboard_normal_customed = ResourceLookup.getResourceId("string", "alphabetkeyboard_normal_customed");
        public static final int numkeyboard_normal_customed = ResourceLookup.getResourceId("string", "numkeyboard_normal_customed");
        public static final int numkeyboard_random_customed = ResourceLookup.getResourceId("string", "numkeyboard_random_customed");
        public static final int clear = ResourceLookup.getResourceId("string", "clear");
        public static final int finish = ResourceLookup.getResourceId("string", "finish");
        public static final int clear_keyboard = ResourceLookup.getResourceId("string", "clear_keyboard");
        public static final int decryption_addr = ResourceLookup.getResourceId("string", "decryption_addr");
        public static final int decryption_addr_hint = ResourceLookup.getResourceId("string", "decryption_addr_hint");
    }
}
