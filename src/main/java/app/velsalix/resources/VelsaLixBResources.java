/*
 * Declares the same xml, layout, id and string resource IDs as VelsaLixResources, field for
 * field and with identical type and name strings, under a different package and class name. Each
 * nested holder resolves its fields through ResourceLookup.getResourceId in textual order on first
 * read, separately from VelsaLixResources, so code that uses both classes runs every lookup
 * twice, once per class. The values are runtime results, not compile-time constants, so they are
 * not inlined into callers and cannot label switch cases.
 */
package app.velsalix.resources;

import common.resources.ResourceLookup;

/**
 * The two lists are separate copies, so a name added to or changed in one class does not show up
 * in the other. Callers importing this class see only what is declared here. A lookup that throws
 * leaves the affected holder failing with ExceptionInInitializerError, then NoClassDefFoundError.
 */
public final class VelsaLixBResources {

    public static final class XmlRes {
        /**
         * As in VelsaLixResources, this is the only xml-typed lookup in the class.
         */
        public static final int keyboard_num_only = ResourceLookup.getResourceId("xml", "keyboard_num_only");
    }

    /**
     * Reading any layout field resolves all four layouts together. activity_main again queries a
     * prefixed name instead of its field name, while the other three query their field names.
     */
    public static final class LayoutRes {
        public static final int keyboard_all = ResourceLookup.getResourceId("layout", "keyboard_all");
        public static final int activity_poc = ResourceLookup.getResourceId("layout", "activity_poc");
        public static final int layout_keyboard = ResourceLookup.getResourceId("layout", "layout_keyboard");
        public static final int activity_main = ResourceLookup.getResourceId("layout", "com_mpaas_demo_velsalix_activity_main");
    }

    /**
     * Every id here queries its own field name unchanged, e.g. hide queries ("id", "hide"). The
     * list matches VelsaLixResources.IdRes entry for entry, so both holders resolve the same
     * thirty-seven names.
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
         * safe_edit1 to safe_edit3 pair with the _clear and _finish ids below by number, while
         * safe_edit4 has no such pair.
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
         * The encrypt-result ids and the numbered decryption-result ids correspond to the
         * safe_edit fields only by naming, not through any link in this class.
         */
        public static final int tv_encrypt_result = ResourceLookup.getResourceId("id", "tv_encrypt_result");
        public static final int encrypt_result_clear = ResourceLookup.getResourceId("id", "encrypt_result_clear");
        public static final int tv_encrypt_result_hint = ResourceLookup.getResourceId("id", "tv_encrypt_result_hint");
        public static final int edit1_decryption_result = ResourceLookup.getResourceId("id", "edit1_decryption_result");
        public static final int edit2_decryption_result = ResourceLookup.getResourceId("id", "edit2_decryption_result");
        public static final int edit3_decryption_result = ResourceLookup.getResourceId("id", "edit3_decryption_result");
    }

    /**
     * Reading any string ID, e.g. StringRes.finish, initializes the whole holder and runs all
     * twelve string lookups, from keyboard_logo_name down to decryption_addr_hint, in that order.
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
