/*
 * Maps keyboard resource names to integer ids by calling ResourceLookup with a resource type
 * string and a name. The results are grouped into one nested holder class per resource type. Each
 * holder is initialized separately the first time one of its fields is read, so only the groups
 * actually used trigger lookups. Each lookup runs once, and its result stays fixed afterwards.
 * Because the fields are assigned by method calls, they are not compile-time constants: they
 * cannot be switch case labels or annotation values. The outer class holds no state and only
 * scopes the holders.
 */
package velsalix.resource;

import safe.keyboard.common.util.res.lookup.ResourceLookup;

/**
 * Resource ids resolved at runtime by type and name instead of generated constants.
 */
public final class ResourceIds {

    /**
     * Keyboard layout definitions looked up under type xml. All four lookups run in textual order
     * when XmlIds is first initialized. If any of them throws, the whole holder fails to
     * initialize, and every later read of any of its fields also fails, not just the one with the
     * bad name.
     */
    public static final class XmlIds {

        public static final int keyboard_letter_only = ResourceLookup.getResourceId("xml", "keyboard_letter_only");

        public static final int keyboard_num_letter = ResourceLookup.getResourceId("xml", "keyboard_num_letter");

        public static final int keyboard_num_only = ResourceLookup.getResourceId("xml", "keyboard_num_only");

        public static final int keyboard_special_letter = ResourceLookup.getResourceId("xml", "keyboard_special_letter");

    }

    /**
     * Styleable entries come in two shapes. One is an int[] fetched with getResourceIdArray. The
     * others are single ints fetched with getResourceId, whose names start with the array's name
     * and an underscore. In the usual Android scheme the array lists the attributes a view reads,
     * and each prefixed int is a position in that array. An index therefore means something only
     * together with the array of the same prefix.
     */
    public static final class StyleableIds {

        /**
         * Array for the KeyboardView group; the ten KeyboardView_ ints below index into it. Its
         * type is int[], so it cannot be swapped with StyleIds.KeyboardView, which shares the
         * simple name but is an int looked up under type style.
         */
        public static final int[] KeyboardView = ResourceLookup.getResourceIdArray("styleable", "KeyboardView");

        /**
         * Index ints go through the same getResourceId path as ordinary ids. Nothing in this class
         * ties an index to the length of its array, so keeping the two consistent rests on the
         * resources, and a mismatch shows only where the pair is used.
         */
        public static final int KeyboardView_keyBackground = ResourceLookup.getResourceId("styleable", "KeyboardView_keyBackground");

        public static final int KeyboardView_keyPreviewHeight = ResourceLookup.getResourceId("styleable", "KeyboardView_keyPreviewHeight");

        public static final int KeyboardView_keyPreviewLayout = ResourceLookup.getResourceId("styleable", "KeyboardView_keyPreviewLayout");

        public static final int KeyboardView_keyPreviewOffset = ResourceLookup.getResourceId("styleable", "KeyboardView_keyPreviewOffset");

        public static final int KeyboardView_keyTextColor = ResourceLookup.getResourceId("styleable", "KeyboardView_keyTextColor");

        public static final int KeyboardView_keyTextSize = ResourceLookup.getResourceId("styleable", "KeyboardView_keyTextSize");

        public static final int KeyboardView_keyboardViewStyle = ResourceLookup.getResourceId("styleable", "KeyboardView_keyboardViewStyle");

        public static final int KeyboardView_labelTextSize = ResourceLookup.getResourceId("styleable", "KeyboardView_labelTextSize");

        public static final int KeyboardView_popupLayout = ResourceLookup.getResourceId("styleable", "KeyboardView_popupLayout");

        public static final int KeyboardView_verticalCorrection = ResourceLookup.getResourceId("styleable", "KeyboardView_verticalCorrection");

        /**
         * Array for the VelsaLixEditText group, paired with the thirteen VelsaLixEditText_
         * ints that follow. Each name after the prefix also appears as a plain field in AttrIds.
         * Those are looked up under type attr rather than styleable, so an attr id is not a
         * substitute for the matching index.
         */
        public static final int[] VelsaLixEditText = ResourceLookup.getResourceIdArray("styleable", "VelsaLixEditText");

        public static final int VelsaLixEditText_contain_dot = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_contain_dot");

        public static final int VelsaLixEditText_enable_press_effect = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_enable_press_effect");

        public static final int VelsaLixEditText_enable_preview = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_enable_preview");

        public static final int VelsaLixEditText_encrypt_type = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_encrypt_type");

        public static final int VelsaLixEditText_input_type = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_input_type");

        public static final int VelsaLixEditText_key_bg = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_key_bg");

        public static final int VelsaLixEditText_key_special_bg = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_key_special_bg");

        public static final int VelsaLixEditText_key_special_textsize = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_key_special_textsize");

        public static final int VelsaLixEditText_key_textcolor = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_key_textcolor");

        public static final int VelsaLixEditText_key_textsize = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_key_textsize");

        public static final int VelsaLixEditText_preview_height = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_preview_height");

        public static final int VelsaLixEditText_random = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_random");

        public static final int VelsaLixEditText_ui_theme = ResourceLookup.getResourceId("styleable", "VelsaLixEditText_ui_theme");

        /**
         * Array for the VelsaLixView group, paired with the nine VelsaLixView_ ints below.
         * Judging by their names, they cover the title bar: title and done text, their colors and
         * sizes, the delete icon, the bar height and the bar icon.
         */
        public static final int[] VelsaLixView = ResourceLookup.getResourceIdArray("styleable", "VelsaLixView");

        public static final int VelsaLixView_done = ResourceLookup.getResourceId("styleable", "VelsaLixView_done");

        public static final int VelsaLixView_done_textcolor = ResourceLookup.getResourceId("styleable", "VelsaLixView_done_textcolor");

        public static final int VelsaLixView_done_textsize = ResourceLookup.getResourceId("styleable", "VelsaLixView_done_textsize");

        public static final int VelsaLixView_ic_delete = ResourceLookup.getResourceId("styleable", "VelsaLixView_ic_delete");

        public static final int VelsaLixView_title = ResourceLookup.getResourceId("styleable", "VelsaLixView_title");

        public static final int VelsaLixView_title_textcolor = ResourceLookup.getResourceId("styleable", "VelsaLixView_title_textcolor");

        public static final int VelsaLixView_title_textsize = ResourceLookup.getResourceId("styleable", "VelsaLixView_title_textsize");

        public static final int VelsaLixView_titlebar_height = ResourceLookup.getResourceId("styleable", "VelsaLixView_titlebar_height");

        public static final int VelsaLixView_titlebar_icon = ResourceLookup.getResourceId("styleable", "VelsaLixView_titlebar_icon");

    }

    /**
     * Style ids looked up under type style. StyleIds.KeyboardView is an int, unlike the int[] of
     * the same simple name in StyleableIds, so a code file that static-imports both holders must
     * qualify it to avoid ambiguity.
     */
    public static final class StyleIds {

        public static final int KeyboardView = ResourceLookup.getResourceId("style", "KeyboardView");

        public static final int Theme = ResourceLookup.getResourceId("style", "Theme");

    }

    /**
     * String ids looked up under type string. The lookup key is the literal string argument, and
     * no compiler check ties it to a resource. Adding a string therefore means adding both the
     * resource and a field here whose argument matches the resource name exactly.
     */
    public static final class StringIds {

        public static final int app_name = ResourceLookup.getResourceId("string", "app_name");

        /**
         * The license tip strings share one prefix and differ only in their suffix. Each suffix is
         * a separate lookup, so a missing or renamed resource affects only the matching field's
         * value or the holder's initialization, depending on how ResourceLookup handles it.
         */
        public static final int mpaas_keyboard_license_tip_illegal = ResourceLookup.getResourceId("string", "mpaas_keyboard_license_tip_illegal");

        public static final int mpaas_keyboard_license_tip_illegal_overdue = ResourceLookup.getResourceId("string", "mpaas_keyboard_license_tip_illegal_overdue");

        public static final int mpaas_keyboard_license_tip_illegal_properties = ResourceLookup.getResourceId("string", "mpaas_keyboard_license_tip_illegal_properties");

        public static final int mpaas_keyboard_license_tip_illegal_success = ResourceLookup.getResourceId("string", "mpaas_keyboard_license_tip_illegal_success");

        public static final int mpaas_keyboard_license_tip_illegal_trial = ResourceLookup.getResourceId("string", "mpaas_keyboard_license_tip_illegal_trial");

        public static final int mpaas_keyboard_license_tip_illegal_version = ResourceLookup.getResourceId("string", "mpaas_keyboard_license_tip_illegal_version");

        /**
         * The two title bar strings sit next to title bar layout and view ids in other holders.
         * Each holder resolves on its own, so reading one of these fields does not initialize
         * LayoutIds or ViewIds.
         */
        public static final int mpaas_keyboard_titlebar_done = ResourceLookup.getResourceId("string", "mpaas_keyboard_titlebar_done");

        public static final int mpaas_keyboard_titlebar_title = ResourceLookup.getResourceId("string", "mpaas_keyboard_titlebar_title");

    }

    /**
     * Layout ids looked up under type layout: three layouts, for the keyboard itself, its bar and
     * the key preview.
     */
    public static final class LayoutIds {

        public static final int layout_mpaas_velsalix = ResourceLookup.getResourceId("layout", "layout_mpaas_velsalix");

        public static final int layout_mpaas_velsalix_keyboardbar = ResourceLookup.getResourceId("layout", "layout_mpaas_velsalix_keyboardbar");

        public static final int layout_mpaas_velsalix_preview = ResourceLookup.getResourceId("layout", "layout_mpaas_velsalix_preview");

    }

    /**
     * View ids looked up under type id. done and title here are distinct lookups from AttrIds.done
     * and AttrIds.title: the name string is the same but the type string differs. The two fields
     * can therefore hold different values and must not be mixed up between finding views and
     * reading attributes.
     */
    public static final class ViewIds {

        public static final int done = ResourceLookup.getResourceId("id", "done");

        public static final int icon = ResourceLookup.getResourceId("id", "icon");

        /**
         * The inner keyboard and keyboard bar ids are looked up by their full names. A field name
         * could be changed freely, but its string argument must keep matching the id declared in
         * the resources.
         */
        public static final int mpaas_inner_keyboard = ResourceLookup.getResourceId("id", "mpaas_inner_keyboard");

        public static final int mpaas_keyboard_bar = ResourceLookup.getResourceId("id", "mpaas_keyboard_bar");

        public static final int title = ResourceLookup.getResourceId("id", "title");

    }

    /**
     * Drawable ids looked up under type drawable, arranged as dark and white variants of the same
     * key roles. Many come in pairs where one name ends in _no_press. Choosing between the
     * variants happens in the code that reads these ids, not here.
     */
    public static final class DrawableIds {

        public static final int bg_dark_theme_invalid_key = ResourceLookup.getResourceId("drawable", "bg_dark_theme_invalid_key");

        public static final int bg_dark_theme_letters = ResourceLookup.getResourceId("drawable", "bg_dark_theme_letters");

        public static final int bg_dark_theme_letters_no_press = ResourceLookup.getResourceId("drawable", "bg_dark_theme_letters_no_press");

        public static final int bg_dark_theme_only_number = ResourceLookup.getResourceId("drawable", "bg_dark_theme_only_number");

        public static final int bg_dark_theme_only_number_no_press = ResourceLookup.getResourceId("drawable", "bg_dark_theme_only_number_no_press");

        public static final int bg_dark_theme_preview = ResourceLookup.getResourceId("drawable", "bg_dark_theme_preview");

        public static final int bg_dark_theme_special_key_letters = ResourceLookup.getResourceId("drawable", "bg_dark_theme_special_key_letters");

        public static final int bg_dark_theme_special_key_letters_no_press = ResourceLookup.getResourceId("drawable", "bg_dark_theme_special_key_letters_no_press");

        public static final int bg_dark_theme_special_key_only_number = ResourceLookup.getResourceId("drawable", "bg_dark_theme_special_key_only_number");

        public static final int bg_dark_theme_special_key_only_number_no_press = ResourceLookup.getResourceId("drawable", "bg_dark_theme_special_key_only_number_no_press");

        /**
         * These two white entries use the prefix bg_white_special_key_letters, without the word
         * theme. The lookup uses the string exactly as written, so renaming either side breaks the
         * match.
         */
        public static final int bg_white_special_key_letters = ResourceLookup.getResourceId("drawable", "bg_white_special_key_letters");

        public static final int bg_white_special_key_letters_no_press = ResourceLookup.getResourceId("drawable", "bg_white_special_key_letters_no_press");

        public static final int bg_white_theme_invalid_key = ResourceLookup.getResourceId("drawable", "bg_white_theme_invalid_key");

        public static final int bg_white_theme_letters = ResourceLookup.getResourceId("drawable", "bg_white_theme_letters");

        public static final int bg_white_theme_letters_no_press = ResourceLookup.getResourceId("drawable", "bg_white_theme_letters_no_press");

        public static final int bg_white_theme_only_number = ResourceLookup.getResourceId("drawable", "bg_white_theme_only_number");

        public static final int bg_white_theme_only_number_no_press = ResourceLookup.getResourceId("drawable", "bg_white_theme_only_number_no_press");

        public static final int bg_white_theme_preview = ResourceLookup.getResourceId("drawable", "bg_white_theme_preview");

        public static final int bg_white_theme_special_key_only_number = ResourceLookup.getResourceId("drawable", "bg_white_theme_special_key_only_number");

        public static final int bg_white_theme_special_key_only_number_no_press = ResourceLookup.getResourceId("drawable", "bg_white_theme_special_key_only_number_no_press");

        /**
         * Delete and switch icons come in black and white sets of four: plain, _no_press, _normal
         * and _pressed, which gives eight lookups per color.
         */
        public static final int ic_black_delete = ResourceLookup.getResourceId("drawable", "ic_black_delete");

        public static final int ic_black_delete_no_press = ResourceLookup.getResourceId("drawable", "ic_black_delete_no_press");

        public static final int ic_black_delete_normal = ResourceLookup.getResourceId("drawable", "ic_black_delete_normal");

        public static final int ic_black_delete_pressed = ResourceLookup.getResourceId("drawable", "ic_black_delete_pressed");

        public static final int ic_black_switch = ResourceLookup.getResourceId("drawable", "ic_black_switch");

        public static final int ic_black_switch_no_press = ResourceLookup.getResourceId("drawable", "ic_black_switch_no_press");

        public static final int ic_black_switch_normal = ResourceLookup.getResourceId("drawable", "ic_black_switch_normal");

        public static final int ic_black_switch_pressed = ResourceLookup.getResourceId("drawable", "ic_black_switch_pressed");

        public static final int ic_white_delete = ResourceLookup.getResourceId("drawable", "ic_white_delete");

        public static final int ic_white_delete_no_press = ResourceLookup.getResourceId("drawable", "ic_white_delete_no_press");

        public static final int ic_white_delete_normal = ResourceLookup.getResourceId("drawable", "ic_white_delete_normal");

        public static final int ic_white_delete_pressed = ResourceLookup.getResourceId("drawable", "ic_white_delete_pressed");

        public static final int ic_white_switch = ResourceLookup.getResourceId("drawable", "ic_white_switch");

        public static final int ic_white_switch_no_press = ResourceLookup.getResourceId("drawable", "ic_white_switch_no_press");

        public static final int ic_white_switch_normal = ResourceLookup.getResourceId("drawable", "ic_white_switch_normal");

        public static final int ic_white_switch_pressed = ResourceLookup.getResourceId("drawable", "ic_white_switch_pressed");

    }

    /**
     * Dimension ids looked up under type dimen. Each field holds the id of a dimension, not a
     * size. It has to be resolved through resources before it can be used as a pixel value.
     */
    public static final class DimenIds {

        public static final int mpaas_keyboard_alpha_key_horizontal_gap = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_alpha_key_horizontal_gap");

        public static final int mpaas_keyboard_alpha_key_vertical_gap = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_alpha_key_vertical_gap");

        public static final int mpaas_keyboard_alpha_padding_horizontal = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_alpha_padding_horizontal");

        public static final int mpaas_keyboard_alpha_padding_vertical = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_alpha_padding_vertical");

        /**
         * Dimensions for the number-only keyboard sit alongside the alpha ones. The text size ids
         * here are separate from the styleable key_textsize and key_special_textsize indices,
         * which hold positions in an array, not dimension ids.
         */
        public static final int mpaas_keyboard_key_num_height = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_key_num_height");

        public static final int mpaas_keyboard_key_only_number_textsize = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_key_only_number_textsize");

        public static final int mpaas_keyboard_key_special_textsize = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_key_special_textsize");

        public static final int mpaas_keyboard_key_textsize = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_key_textsize");

        public static final int mpaas_keyboard_only_number_gap = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_only_number_gap");

        public static final int mpaas_keyboard_preview_height = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_preview_height");

        public static final int mpaas_keyboard_preview_padding_horizontal = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_preview_padding_horizontal");

        public static final int mpaas_keyboard_preview_textsize = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_preview_textsize");

        public static final int mpaas_keyboard_titlebar_done_textsize = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_titlebar_done_textsize");

        public static final int mpaas_keyboard_titlebar_height = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_titlebar_height");

        public static final int mpaas_keyboard_titlebar_title_textsize = ResourceLookup.getResourceId("dimen", "mpaas_keyboard_titlebar_title_textsize");

    }

    /**
     * Color ids looked up under type color: a dark set followed by a white set, each with the same
     * nine roles. The roles are the invalid key, key normal and pressed, key text, keyboard
     * background, special key normal and pressed, and the title bar done and title.
     */
    public static final class ColorIds {

        public static final int mpaas_keyboard_dark_theme_invalid_key_bg = ResourceLookup.getResourceId("color", "mpaas_keyboard_dark_theme_invalid_key_bg");

        public static final int mpaas_keyboard_dark_theme_key_bg_normal = ResourceLookup.getResourceId("color", "mpaas_keyboard_dark_theme_key_bg_normal");

        public static final int mpaas_keyboard_dark_theme_key_bg_pressed = ResourceLookup.getResourceId("color", "mpaas_keyboard_dark_theme_key_bg_pressed");

        public static final int mpaas_keyboard_dark_theme_key_color = ResourceLookup.getResourceId("color", "mpaas_keyboard_dark_theme_key_color");

        public static final int mpaas_keyboard_dark_theme_keyboard_bg = ResourceLookup.getResourceId("color", "mpaas_keyboard_dark_theme_keyboard_bg");

        public static final int mpaas_keyboard_dark_theme_sp_key_bg_normal = ResourceLookup.getResourceId("color", "mpaas_keyboard_dark_theme_sp_key_bg_normal");

        public static final int mpaas_keyboard_dark_theme_sp_key_bg_pressed = ResourceLookup.getResourceId("color", "mpaas_keyboard_dark_theme_sp_key_bg_pressed");

        public static final int mpaas_keyboard_dark_theme_titlebar_done = ResourceLookup.getResourceId("color", "mpaas_keyboard_dark_theme_titlebar_done");

        public static final int mpaas_keyboard_dark_theme_titlebar_title = ResourceLookup.getResourceId("color", "mpaas_keyboard_dark_theme_titlebar_title");

        /**
         * The white set begins here and mirrors the dark names, with white_theme in place of
         * dark_theme, so each dark field has a white counterpart with the same role.
         */
        public static final int mpaas_keyboard_white_theme_invalid_key_bg = ResourceLookup.getResourceId("color", "mpaas_keyboard_white_theme_invalid_key_bg");

        public static final int mpaas_keyboard_white_theme_key_bg_normal = ResourceLookup.getResourceId("color", "mpaas_keyboard_white_theme_key_bg_normal");

        public static final int mpaas_keyboard_white_theme_key_bg_pressed = ResourceLookup.getResourceId("color", "mpaas_keyboard_white_theme_key_bg_pressed");

        public static final int mpaas_keyboard_white_theme_key_color = ResourceLookup.getResourceId("color", "mpaas_keyboard_white_theme_key_color");

        public static final int mpaas_keyboard_white_theme_keyboard_bg = ResourceLookup.getResourceId("color", "mpaas_keyboard_white_theme_keyboard_bg");

        public static final int mpaas_keyboard_white_theme_sp_key_bg_normal = ResourceLookup.getResourceId("color", "mpaas_keyboard_white_theme_sp_key_bg_normal");

        public static final int mpaas_keyboard_white_theme_sp_key_bg_pressed = ResourceLookup.getResourceId("color", "mpaas_keyboard_white_theme_sp_key_bg_pressed");

        public static final int mpaas_keyboard_white_theme_titlebar_done = ResourceLookup.getResourceId("color", "mpaas_keyboard_white_theme_titlebar_done");

        public static final int mpaas_keyboard_white_theme_titlebar_title = ResourceLookup.getResourceId("color", "mpaas_keyboard_white_theme_titlebar_title");

    }

    /**
     * Attribute ids looked up under type attr. Unlike the StyleableIds ints, which are positions
     * inside an array, these are the attribute identifiers themselves. Each name here matches the
     * suffix of a StyleableIds index from the KeyboardView, VelsaLixEditText or
     * VelsaLixView group.
     */
    public static final class AttrIds {

        public static final int contain_dot = ResourceLookup.getResourceId("attr", "contain_dot");

        /**
         * done, title and the other title bar attrs share names with ViewIds fields. They are
         * resolved under type attr rather than id, so the two sets are independent values.
         */
        public static final int done = ResourceLookup.getResourceId("attr", "done");

        public static final int done_textcolor = ResourceLookup.getResourceId("attr", "done_textcolor");

        public static final int done_textsize = ResourceLookup.getResourceId("attr", "done_textsize");

        public static final int enable_press_effect = ResourceLookup.getResourceId("attr", "enable_press_effect");

        public static final int enable_preview = ResourceLookup.getResourceId("attr", "enable_preview");

        public static final int encrypt_type = ResourceLookup.getResourceId("attr", "encrypt_type");

        public static final int ic_delete = ResourceLookup.getResourceId("attr", "ic_delete");

        public static final int input_type = ResourceLookup.getResourceId("attr", "input_type");

        /**
         * The camel-case names match the KeyboardView group, while the underscore names match the
         * two VelsaLix groups. Field names keep the resource spelling exactly, because the
         * string argument must equal the resource name for the lookup to find it.
         */
        public static final int keyBackground = ResourceLookup.getResourceId("attr", "keyBackground");

        public static final int keyPreviewHeight = ResourceLookup.getResourceId("attr", "keyPreviewHeight");

        public static final int keyPreviewLayout = ResourceLookup.getResourceId("attr", "keyPreviewLayout");

        public static final int keyPreviewOffset = ResourceLookup.getResourceId("attr", "keyPreviewOffset");

        public static final int keyTextColor = ResourceLookup.getResourceId("attr", "keyTextColor");

        public static final int keyTextSize = ResourceLookup.getResourceId("attr", "keyTextSize");

        public static final int key_bg = ResourceLookup.getResourceId("attr", "key_bg");

        public static final int key_special_bg = ResourceLookup.getResourceId("attr", "key_special_bg");

        public static final int key_special_textsize = ResourceLookup.getResourceId("attr", "key_special_textsize");

        public static final int key_textcolor = ResourceLookup.getResourceId("attr", "key_textcolor");

        public static final int key_textsize = ResourceLookup.getResourceId("attr", "key_textsize");

        /**
         * keyboardViewStyle is looked up here as an attr and in StyleableIds as an index.
         * StyleIds.KeyboardView is a third, separate lookup under type style.
         */
        public static final int keyboardViewStyle = ResourceLookup.getResourceId("attr", "keyboardViewStyle");

        public static final int labelTextSize = ResourceLookup.getResourceId("attr", "labelTextSize");

        public static final int popupLayout = ResourceLookup.getResourceId("attr", "popupLayout");

        public static final int preview_height = ResourceLookup.getResourceId("attr", "preview_height");

        public static final int random = ResourceLookup.getResourceId("attr", "random");

        public static final int title = ResourceLookup.getResourceId("attr", "title");

        public static final int title_textcolor = ResourceLookup.getResourceId("attr", "title_textcolor");

        public static final int title_textsize = ResourceLookup.getResourceId("attr", "title_textsize");

        public static final int titlebar_height = ResourceLookup.getResourceId("attr", "titlebar_height");

        public static final int titlebar_icon = ResourceLookup.getResourceId("attr", "titlebar_icon");

        public static final int ui_theme = ResourceLookup.getResourceId("attr", "ui_theme");

        /**
         * Last attr in the list. Order within a holder only fixes the order of lookups during its
         * initialization. No field reads another, so entries can be reordered or added without
         * changing any result.
         */
        public static final int verticalCorrection = ResourceLookup.getResourceId("attr", "verticalCorrection");

    }

}
