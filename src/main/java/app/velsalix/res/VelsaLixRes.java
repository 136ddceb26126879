/*
 * Exposes the keyboard's attribute, color, dimension, drawable, view, layout, string, style, XML
 * and styleable resources as static int and int[] fields, each filled by a runtime call to
 * ResourceLookup that passes a type string and a name. There are no compile-time constants. Each
 * nested class covers one resource type, and every field in it passes that same type string. The
 * fields are set by method calls, so they are not constant expressions: Java does not inline them
 * into callers, and they cannot be used as switch case labels or annotation values. Each nested
 * class is initialized separately, the first time one of its fields is read, and its lookups run
 * at that point, not when the outer class loads.
 */
package app.velsalix.res;

import app.velsalix.support.resource.loader.core.ResourceLookup;

/**
 * 资源引用类，运行时按类型和名称查找资源 ID
 */
public final class VelsaLixRes {

    /**
     * Attribute IDs looked up under type "attr". Reading any one field runs all thirty-two
     * initializers of this class once, top to bottom. If a lookup throws, initialization stops
     * there and fails with ExceptionInInitializerError, and any later read of a field in this
     * class gets NoClassDefFoundError. That holds even for fields declared above the failing one.
     */
    public final static class AttrRes {
        /**
         * The string argument is the name the lookup uses, so it must keep the exact spelling and
         * case. The field name repeats it so that callers and the lookup agree.
         */
        public final static int contain_dot = ResourceLookup.getId("attr", "contain_dot");
        /**
         * IdRes.done uses the same name with type "id", so it is a separate lookup with its own
         * result. The enclosing nested class decides which one a caller gets.
         */
        public final static int done = ResourceLookup.getId("attr", "done");
        public final static int done_textcolor = ResourceLookup.getId("attr", "done_textcolor");
        public final static int done_textsize = ResourceLookup.getId("attr", "done_textsize");
        public final static int enable_press_effect = ResourceLookup.getId("attr", "enable_press_effect");
        public final static int enable_preview = ResourceLookup.getId("attr", "enable_preview");
        public final static int encrypt_type = ResourceLookup.getId("attr", "encrypt_type");
        public final static int ic_delete = ResourceLookup.getId("attr", "ic_delete");
        public final static int input_type = ResourceLookup.getId("attr", "input_type");
        /**
         * The camel-case names, from keyBackground to verticalCorrection, sit beside snake-case
         * ones such as key_bg and key_textsize. The two spellings are distinct attributes, each
         * found only by its own exact name.
         */
        public final static int keyBackground = ResourceLookup.getId("attr", "keyBackground");
        public final static int keyPreviewHeight = ResourceLookup.getId("attr", "keyPreviewHeight");
        public final static int keyPreviewLayout = ResourceLookup.getId("attr", "keyPreviewLayout");
        public final static int keyPreviewOffset = ResourceLookup.getId("attr", "keyPreviewOffset");
        public final static int keyTextColor = ResourceLookup.getId("attr", "keyTextColor");
        public final static int keyTextSize = ResourceLookup.getId("attr", "keyTextSize");
        public final static int key_bg = ResourceLookup.getId("attr", "key_bg");
        public final static int key_special_bg = ResourceLookup.getId("attr", "key_special_bg");
        public final static int key_special_textsize = ResourceLookup.getId("attr", "key_special_textsize");
        public final static int key_textcolor = ResourceLookup.getId("attr", "key_textcolor");
        public final static int key_textsize = ResourceLookup.getId("attr", "key_textsize");
        public final static int keyboardViewStyle = ResourceLookup.getId("attr", "keyboardViewStyle");
        public final static int labelTextSize = ResourceLookup.getId("attr", "labelTextSize");
        public final static int popupLayout = ResourceLookup.getId("attr", "popupLayout");
        public final static int preview_height = ResourceLookup.getId("attr", "preview_height");
        public final static int random = ResourceLookup.getId("attr", "random");
        /**
         * Like done above, title also appears in IdRes under type "id", so the two title fields
         * are separate lookups.
         */
        public final static int title = ResourceLookup.getId("attr", "title");
        public final static int title_textcolor = ResourceLookup.getId("attr", "title_textcolor");
        public final static int title_textsize = ResourceLookup.getId("attr", "title_textsize");
        public final static int titlebar_height = ResourceLookup.getId("attr", "titlebar_height");
        public final static int titlebar_icon = ResourceLookup.getId("attr", "titlebar_icon");
        public final static int ui_theme = ResourceLookup.getId("attr", "ui_theme");
        public final static int verticalCorrection = ResourceLookup.getId("attr", "verticalCorrection");
    }

    /**
     * Color IDs in two parallel sets of nine, one with dark_theme in the name and one with
     * white_theme. Both sets cover the same roles in the same order: invalid key, normal and
     * pressed key background, key color, keyboard background, normal and pressed special-key
     * background, titlebar done and titlebar title.
     */
    public final static class ColorRes {
        public final static int mpaas_keyboard_dark_theme_invalid_key_bg = ResourceLookup.getId("color", "mpaas_keyboard_dark_theme_invalid_key_bg");
        public final static int mpaas_keyboard_dark_theme_key_bg_normal = ResourceLookup.getId("color", "mpaas_keyboard_dark_theme_key_bg_normal");
        public final static int mpaas_keyboard_dark_theme_key_bg_pressed = ResourceLookup.getId("color", "mpaas_keyboard_dark_theme_key_bg_pressed");
        public final static int mpaas_keyboard_dark_theme_key_color = ResourceLookup.getId("color", "mpaas_keyboard_dark_theme_key_color");
        public final static int mpaas_keyboard_dark_theme_keyboard_bg = ResourceLookup.getId("color", "mpaas_keyboard_dark_theme_keyboard_bg");
        public final static int mpaas_keyboard_dark_theme_sp_key_bg_normal = ResourceLookup.getId("color", "mpaas_keyboard_dark_theme_sp_key_bg_normal");
        public final static int mpaas_keyboard_dark_theme_sp_key_bg_pressed = ResourceLookup.getId("color", "mpaas_keyboard_dark_theme_sp_key_bg_pressed");
        public final static int mpaas_keyboard_dark_theme_titlebar_done = ResourceLookup.getId("color", "mpaas_keyboard_dark_theme_titlebar_done");
        public final static int mpaas_keyboard_dark_theme_titlebar_title = ResourceLookup.getId("color", "mpaas_keyboard_dark_theme_titlebar_title");
        /**
         * The white set begins here and follows the dark set above role for role. A name built by
         * replacing dark_theme with white_theme in any color here matches an entry below.
         */
        public final static int mpaas_keyboard_white_theme_invalid_key_bg = ResourceLookup.getId("color", "mpaas_keyboard_white_theme_invalid_key_bg");
        public final static int mpaas_keyboard_white_theme_key_bg_normal = ResourceLookup.getId("color", "mpaas_keyboard_white_theme_key_bg_normal");
        public final static int mpaas_keyboard_white_theme_key_bg_pressed = ResourceLookup.getId("color", "mpaas_keyboard_white_theme_key_bg_pressed");
        public final static int mpaas_keyboard_white_theme_key_color = ResourceLookup.getId("color", "mpaas_keyboard_white_theme_key_color");
        public final static int mpaas_keyboard_white_theme_keyboard_bg = ResourceLookup.getId("color", "mpaas_keyboard_white_theme_keyboard_bg");
        public final static int mpaas_keyboard_white_theme_sp_key_bg_normal = ResourceLookup.getId("color", "mpaas_keyboard_white_theme_sp_key_bg_normal");
        public final static int mpaas_keyboard_white_theme_sp_key_bg_pressed = ResourceLookup.getId("color", "mpaas_keyboard_white_theme_sp_key_bg_pressed");
        public final static int mpaas_keyboard_white_theme_titlebar_done = ResourceLookup.getId("color", "mpaas_keyboard_white_theme_titlebar_done");
        public final static int mpaas_keyboard_white_theme_titlebar_title = ResourceLookup.getId("color", "mpaas_keyboard_white_theme_titlebar_title");
    }

    /**
     * Each field holds whatever getId returns for a "dimen" name, not a size in pixels. Turning it
     * into a measurement takes a further resource read by the caller.
     */
    public final static class DimenRes {
        /**
         * The four alpha entries cover horizontal and vertical key gaps and horizontal and
         * vertical padding. The only-number layout has a single gap entry instead,
         * mpaas_keyboard_only_number_gap.
         */
        public final static int mpaas_keyboard_alpha_key_horizontal_gap = ResourceLookup.getId("dimen", "mpaas_keyboard_alpha_key_horizontal_gap");
        public final static int mpaas_keyboard_alpha_key_vertical_gap = ResourceLookup.getId("dimen", "mpaas_keyboard_alpha_key_vertical_gap");
        public final static int mpaas_keyboard_alpha_padding_horizontal = ResourceLookup.getId("dimen", "mpaas_keyboard_alpha_padding_horizontal");
        public final static int mpaas_keyboard_alpha_padding_vertical = ResourceLookup.getId("dimen", "mpaas_keyboard_alpha_padding_vertical");
        public final static int mpaas_keyboard_key_num_height = ResourceLookup.getId("dimen", "mpaas_keyboard_key_num_height");
        public final static int mpaas_keyboard_key_only_number_textsize = ResourceLookup.getId("dimen", "mpaas_keyboard_key_only_number_textsize");
        public final static int mpaas_keyboard_key_special_textsize = ResourceLookup.getId("dimen", "mpaas_keyboard_key_special_textsize");
        public final static int mpaas_keyboard_key_textsize = ResourceLookup.getId("dimen", "mpaas_keyboard_key_textsize");
        public final static int mpaas_keyboard_only_number_gap = ResourceLookup.getId("dimen", "mpaas_keyboard_only_number_gap");
        /**
         * The three preview entries give height, horizontal padding and text size. They share
         * their preview naming with AttrRes.preview_height and the preview styleable entry, but
         * those are looked up under other types.
         */
        public final static int mpaas_keyboard_preview_height = ResourceLookup.getId("dimen", "mpaas_keyboard_preview_height");
        public final static int mpaas_keyboard_preview_padding_horizontal = ResourceLookup.getId("dimen", "mpaas_keyboard_preview_padding_horizontal");
        public final static int mpaas_keyboard_preview_textsize = ResourceLookup.getId("dimen", "mpaas_keyboard_preview_textsize");
        /**
         * The titlebar dimensions give done text size, bar height and title text size. The names
         * overlap with titlebar entries in ColorRes and StringRes, but each is a different
         * resource type.
         */
        public final static int mpaas_keyboard_titlebar_done_textsize = ResourceLookup.getId("dimen", "mpaas_keyboard_titlebar_done_textsize");
        public final static int mpaas_keyboard_titlebar_height = ResourceLookup.getId("dimen", "mpaas_keyboard_titlebar_height");
        public final static int mpaas_keyboard_titlebar_title_textsize = ResourceLookup.getId("dimen", "mpaas_keyboard_titlebar_title_textsize");
    }

    /**
     * Drawable IDs in dark and white sets. Most backgrounds come as a plain form and a _no_press
     * form. The delete and switch icons also have _normal and _pressed forms, giving four entries
     * per icon per color.
     */
    public final static class DrawableRes {
        public final static int bg_dark_theme_invalid_key = ResourceLookup.getId("drawable", "bg_dark_theme_invalid_key");
        public final static int bg_dark_theme_letters = ResourceLookup.getId("drawable", "bg_dark_theme_letters");
        public final static int bg_dark_theme_letters_no_press = ResourceLookup.getId("drawable", "bg_dark_theme_letters_no_press");
        public final static int bg_dark_theme_only_number = ResourceLookup.getId("drawable", "bg_dark_theme_only_number");
        public final static int bg_dark_theme_only_number_no_press = ResourceLookup.getId("drawable", "bg_dark_theme_only_number_no_press");
        public final static int bg_dark_theme_preview = ResourceLookup.getId("drawable", "bg_dark_theme_preview");
        public final static int bg_dark_theme_special_key_letters = ResourceLookup.getId("drawable", "bg_dark_theme_special_key_letters");
        public final static int bg_dark_theme_special_key_letters_no_press = ResourceLookup.getId("drawable", "bg_dark_theme_special_key_letters_no_press");
        public final static int bg_dark_theme_special_key_only_number = ResourceLookup.getId("drawable", "bg_dark_theme_special_key_only_number");
        public final static int bg_dark_theme_special_key_only_number_no_press = ResourceLookup.getId("drawable", "bg_dark_theme_special_key_only_number_no_press");
        /**
         * These two white special-key letter backgrounds are named without the theme segment.
         * Swapping dark_theme for white_theme in bg_dark_theme_special_key_letters therefore finds
         * no field here; these exact names are needed.
         */
        public final static int bg_white_special_key_letters = ResourceLookup.getId("drawable", "bg_white_special_key_letters");
        public final static int bg_white_special_key_letters_no_press = ResourceLookup.getId("drawable", "bg_white_special_key_letters_no_press");
        public final static int bg_white_theme_invalid_key = ResourceLookup.getId("drawable", "bg_white_theme_invalid_key");
        public final static int bg_white_theme_letters = ResourceLookup.getId("drawable", "bg_white_theme_letters");
        public final static int bg_white_theme_letters_no_press = ResourceLookup.getId("drawable", "bg_white_theme_letters_no_press");
        public final static int bg_white_theme_only_number = ResourceLookup.getId("drawable", "bg_white_theme_only_number");
        public final static int bg_white_theme_only_number_no_press = ResourceLookup.getId("drawable", "bg_white_theme_only_number_no_press");
        public final static int bg_white_theme_preview = ResourceLookup.getId("drawable", "bg_white_theme_preview");
        public final static int bg_white_theme_special_key_only_number = ResourceLookup.getId("drawable", "bg_white_theme_special_key_only_number");
        public final static int bg_white_theme_special_key_only_number_no_press = ResourceLookup.getId("drawable", "bg_white_theme_special_key_only_number_no_press");
        /**
         * Icons are split into black and white, not dark_theme and white_theme. Nothing in this
         * class pairs an icon color with a theme.
         */
        public final static int ic_black_delete = ResourceLookup.getId("drawable", "ic_black_delete");
        public final static int ic_black_delete_no_press = ResourceLookup.getId("drawable", "ic_black_delete_no_press");
        public final static int ic_black_delete_normal = ResourceLookup.getId("drawable", "ic_black_delete_normal");
        public final static int ic_black_delete_pressed = ResourceLookup.getId("drawable", "ic_black_delete_pressed");
        public final static int ic_black_switch = ResourceLookup.getId("drawable", "ic_black_switch");
        public final static int ic_black_switch_no_press = ResourceLookup.getId("drawable", "ic_black_switch_no_press");
        public final static int ic_black_switch_normal = ResourceLookup.getId("drawable", "ic_black_switch_normal");
        public final static int ic_black_switch_pressed = ResourceLookup.getId("drawable", "ic_black_switch_pressed");
        /**
         * The white icons mirror the black set above: delete and switch, each as plain, _no_press,
         * _normal and _pressed.
         */
        public final static int ic_white_delete = ResourceLookup.getId("drawable", "ic_white_delete");
        public final static int ic_white_delete_no_press = ResourceLookup.getId("drawable", "ic_white_delete_no_press");
        public final static int ic_white_delete_normal = ResourceLookup.getId("drawable", "ic_white_delete_normal");
        public final static int ic_white_delete_pressed = ResourceLookup.getId("drawable", "ic_white_delete_pressed");
        public final static int ic_white_switch = ResourceLookup.getId("drawable", "ic_white_switch");
        public final static int ic_white_switch_no_press = ResourceLookup.getId("drawable", "ic_white_switch_no_press");
        public final static int ic_white_switch_normal = ResourceLookup.getId("drawable", "ic_white_switch_normal");
        public final static int ic_white_switch_pressed = ResourceLookup.getId("drawable", "ic_white_switch_pressed");
    }

    /**
     * View IDs under type "id". Both done and title share names with AttrRes fields, yet each type
     * string gives a separate lookup.
     */
    public final static class IdRes {
        public final static int done = ResourceLookup.getId("id", "done");
        public final static int icon = ResourceLookup.getId("id", "icon");
        public final static int mpaas_inner_keyboard = ResourceLookup.getId("id", "mpaas_inner_keyboard");
        public final static int mpaas_keyboard_bar = ResourceLookup.getId("id", "mpaas_keyboard_bar");
        public final static int title = ResourceLookup.getId("id", "title");
    }

    /**
     * Layout IDs whose names all start with layout_mpaas_velsalix. The keyboardbar and preview
     * names extend that prefix.
     */
    public final static class LayoutRes {
        public final static int layout_mpaas_velsalix = ResourceLookup.getId("layout", "layout_mpaas_velsalix");
        public final static int layout_mpaas_velsalix_keyboardbar = ResourceLookup.getId("layout", "layout_mpaas_velsalix_keyboardbar");
        public final static int layout_mpaas_velsalix_preview = ResourceLookup.getId("layout", "layout_mpaas_velsalix_preview");
    }

    /**
     * String IDs. All six license tip names begin with mpaas_keyboard_license_tip_illegal,
     * including the one ending in _success, so matching on that prefix returns all six.
     */
    public final static class StringRes {
        public final static int app_name = ResourceLookup.getId("string", "app_name");
        public final static int mpaas_keyboard_license_tip_illegal = ResourceLookup.getId("string", "mpaas_keyboard_license_tip_illegal");
        public final static int mpaas_keyboard_license_tip_illegal_overdue = ResourceLookup.getId("string", "mpaas_keyboard_license_tip_illegal_overdue");
        public final static int mpaas_keyboard_license_tip_illegal_properties = ResourceLookup.getId("string", "mpaas_keyboard_license_tip_illegal_properties");
        public final static int mpaas_keyboard_license_tip_illegal_success = ResourceLookup.getId("string", "mpaas_keyboard_license_tip_illegal_success");
        public final static int mpaas_keyboard_license_tip_illegal_trial = ResourceLookup.getId("string", "mpaas_keyboard_license_tip_illegal_trial");
        public final static int mpaas_keyboard_license_tip_illegal_version = ResourceLookup.getId("string", "mpaas_keyboard_license_tip_illegal_version");
        /**
         * The titlebar done and title strings have the same suffixes as the titlebar colors and
         * dimensions. Only the type string and nested class keep them apart.
         */
        public final static int mpaas_keyboard_titlebar_done = ResourceLookup.getId("string", "mpaas_keyboard_titlebar_done");
        public final static int mpaas_keyboard_titlebar_title = ResourceLookup.getId("string", "mpaas_keyboard_titlebar_title");
    }

    /**
     * Style IDs. KeyboardView here is a single int looked up with type "style".
     * StyleableRes.KeyboardView is an int[] from getIdArray under "styleable", so the same short
     * name gives two different kinds of value.
     */
    public final static class StyleRes {
        public final static int KeyboardView = ResourceLookup.getId("style", "KeyboardView");
        public final static int Theme = ResourceLookup.getId("style", "Theme");
    }

    /**
     * IDs under type "xml" for four keyboard definitions named by their key sets. This class only
     * holds the IDs; a caller reads the field for the set it wants.
     */
    public final static class XmlRes {
        public final static int keyboard_letter_only = ResourceLookup.getId("xml", "keyboard_letter_only");
        public final static int keyboard_num_letter = ResourceLookup.getId("xml", "keyboard_num_letter");
        public final static int keyboard_num_only = ResourceLookup.getId("xml", "keyboard_num_only");
        public final static int keyboard_special_letter = ResourceLookup.getId("xml", "keyboard_special_letter");
    }

    /**
     * Holds three groups, each made of one int[] from getIdArray followed by int entries. Each
     * entry's name is the group name, an underscore and an attribute name that also appears in
     * AttrRes. For example, VelsaLixView_title_textsize pairs with AttrRes.title_textsize. The
     * entries are looked up under "styleable" rather than "attr", so they are separate lookups
     * from their AttrRes namesakes.
     */
    public final static class StyleableRes {

        /**
         * The field is final but the array's elements are not. One array is shared by every reader
         * of this field, so a write through any reference is seen by all. Callers must treat the
         * contents as read-only.
         */
        public final static int[] KeyboardView = ResourceLookup.getIdArray("styleable", "KeyboardView");

        /**
         * These ten entries follow the same alphabetical order as the camel-case names in AttrRes,
         * from keyBackground to verticalCorrection. They skip the snake-case attributes, which
         * belong to the other two groups.
         */
        public final static int KeyboardView_keyBackground = ResourceLookup.getId("styleable", "KeyboardView_keyBackground");
        public final static int KeyboardView_keyPreviewHeight = ResourceLookup.getId("styleable", "KeyboardView_keyPreviewHeight");
        public final static int KeyboardView_keyPreviewLayout = ResourceLookup.getId("styleable", "KeyboardView_keyPreviewLayout");
        public final static int KeyboardView_keyPreviewOffset = ResourceLookup.getId("styleable", "KeyboardView_keyPreviewOffset");
        public final static int KeyboardView_keyTextColor = ResourceLookup.getId("styleable", "KeyboardView_keyTextColor");
        public final static int KeyboardView_keyTextSize = ResourceLookup.getId("styleable", "KeyboardView_keyTextSize");
        public final static int KeyboardView_keyboardViewStyle = ResourceLookup.getId("styleable", "KeyboardView_keyboardViewStyle");
        public final static int KeyboardView_labelTextSize = ResourceLookup.getId("styleable", "KeyboardView_labelTextSize");
        public final static int KeyboardView_popupLayout = ResourceLookup.getId("styleable", "KeyboardView_popupLayout");
        public final static int KeyboardView_verticalCorrection = ResourceLookup.getId("styleable", "KeyboardView_verticalCorrection");

        /**
         * The second group pairs with the thirteen snake-case AttrRes names from contain_dot to
         * ui_theme. Every entry below starts with VelsaLixEditText_ followed by one of those
         * names.
         */
        public final static int[] VelsaLixEditText = ResourceLookup.getIdArray("styleable", "VelsaLixEditText");

        public final static int VelsaLixEditText_contain_dot = ResourceLookup.getId("styleable", "VelsaLixEditText_contain_dot");
        public final static int VelsaLixEditText_enable_press_effect = ResourceLookup.getId("styleable", "VelsaLixEditText_enable_press_effect");
        public final static int VelsaLixEditText_enable_preview = ResourceLookup.getId("styleable", "VelsaLixEditText_enable_preview");
        public final static int VelsaLixEditText_encrypt_type = ResourceLookup.getId("styleable", "VelsaLixEditText_encrypt_type");
        public final static int VelsaLixEditText_input_type = ResourceLookup.getId("styleable", "VelsaLixEditText_input_type");
        public final static int VelsaLixEditText_key_bg = ResourceLookup.getId("styleable", "VelsaLixEditText_key_bg");
        public final static int VelsaLixEditText_key_special_bg = ResourceLookup.getId("styleable", "VelsaLixEditText_key_special_bg");
        public final static int VelsaLixEditText_key_special_textsize = ResourceLookup.getId("styleable", "VelsaLixEditText_key_special_textsize");
        public final static int VelsaLixEditText_key_textcolor = ResourceLookup.getId("styleable", "VelsaLixEditText_key_textcolor");
        public final static int VelsaLixEditText_key_textsize = ResourceLookup.getId("styleable", "VelsaLixEditText_key_textsize");
        public final static int VelsaLixEditText_preview_height = ResourceLookup.getId("styleable", "VelsaLixEditText_preview_height");
        public final static int VelsaLixEditText_random = ResourceLookup.getId("styleable", "VelsaLixEditText_random");
        public final static int VelsaLixEditText_ui_theme = ResourceLookup.getId("styleable", "VelsaLixEditText_ui_theme");

        /**
         * The third group covers nine titlebar and done-related attributes: done, its text color
         * and size, ic_delete, title, its text color and size, titlebar height and icon. Each is
         * named VelsaLixView_ plus the AttrRes name.
         */
        public final static int[] VelsaLixView = ResourceLookup.getIdArray("styleable", "VelsaLixView");

        public final static int VelsaLixView_done = ResourceLookup.getId("styleable", "VelsaLixView_done");
        public final static int VelsaLixView_done_textcolor = ResourceLookup.getId("styleable", "VelsaLixView_done_textcolor");
        public final static int VelsaLixView_done_textsize = ResourceLookup.getId("styleable", "VelsaLixView_done_textsize");
        public final static int VelsaLixView_ic_delete = ResourceLookup.getId("styleable", "VelsaLixView_ic_delete");
        /**
         * VelsaLixView_title combines the group name with AttrRes.title. Reading it runs every
         * lookup in StyleableRes, including the three getIdArray calls, since that is when this
         * nested class is initialized.
         */
        public final static int VelsaLixView_title = ResourceLookup.getId("styleable", "VelsaLixView_title");
        public final static int VelsaLixView_title_textcolor = ResourceLookup.getId("styleable", "VelsaLixView_title_textcolor");
        public final static int VelsaLixView_title_textsize = ResourceLookup.getId("styleable", "VelsaLixView_title_textsize");
        public final static int VelsaLixView_titlebar_height = ResourceLookup.getId("styleable", "VelsaLixView_titlebar_height");
        public final static int VelsaLixView_titlebar_icon = ResourceLookup.getId("styleable", "VelsaLixView_titlebar_icon");
    }
}
