/*
 * Maps resource type and name pairs to integer ids and exposes them as static fields, so other
 * code can refer to animations, colors, dimensions, drawables, views, layouts, raw files, strings
 * and styles by field instead of by name. Each nested class covers one resource type and fills all
 * of its fields in its own static initializer by calling ResourceLookup.getIdentifier with that
 * type and a fixed name. Java initializes each nested class separately, on the first read of one
 * of its fields. Reading AnimIds.tinyMenuIn, for example, runs both anim lookups but none of the
 * color or string ones. The outer class holds no state and serves only as a namespace for the
 * groups.
 */
package unnamed;

import sdk.host.res.loader.internal.util.ResourceLookup;

// Resource ids resolved at runtime by resource type and name.
public final class NebulaResourceIds {

    /**
     * Animation ids looked up under type "anim". Both lookups run together on the first read of
     * either field. If one call throws, Java marks the whole class as failed: that first read gets
     * ExceptionInInitializerError, and every later read of either field gets NoClassDefFoundError.
     */
    public static final class AnimIds {
        /**
         * Blank final with no initializer, so the static block must assign it exactly once;
         * deleting its lookup line while keeping the field fails to compile. Because its value is
         * not a constant expression, the compiler never inlines it into callers, and it cannot be
         * used as a case label in a switch.
         */
        public static final int tinyMenuIn;
        public static final int tinyMenuOut;

        static {
            // The first argument picks the resource type and the second is the exact resource
            // name. Names are snake_case while fields are camelCase, so tiny_menu_in becomes
            // tinyMenuIn. Renaming the field must leave the string untouched.
            tinyMenuIn = ResourceLookup.getIdentifier("anim", "tiny_menu_in");
            tinyMenuOut = ResourceLookup.getIdentifier("anim", "tiny_menu_out");
        }
    }

    /**
     * Color ids looked up under type "color". The JVM runs this static block once and makes other
     * threads that read a field wait until it finishes, so every caller sees fully assigned
     * values.
     */
    public static final class ColorIds {
        public static final int defaultMenuBg;
        public static final int recentUseAppAreaBg;
        public static final int tinyMenuActionBackgroundColor;
        public static final int tinyMenuActionTextColor;
        /**
         * Not the same constant as DrawableIds.tinyMenuItemBg. The name tiny_menu_item_bg is
         * looked up once under "color" here and once under "drawable" there, and the two results
         * need not be equal; keeping them in separate nested classes is what lets both fields
         * share one name.
         */
        public static final int tinyMenuItemBg;
        public static final int tinyMenuItemTextColor;
        public static final int transparent;

        static {
            // Assignments follow the declaration order of this group. No lookup depends on
            // another, so the order only helps a reader match lines to fields.
            defaultMenuBg = ResourceLookup.getIdentifier("color", "default_menu_bg");
            recentUseAppAreaBg = ResourceLookup.getIdentifier("color", "recent_use_app_area_bg");
            tinyMenuActionBackgroundColor = ResourceLookup.getIdentifier("color", "tiny_menu_action_background_color");
            tinyMenuActionTextColor = ResourceLookup.getIdentifier("color", "tiny_menu_action_text_color");
            tinyMenuItemBg = ResourceLookup.getIdentifier("color", "tiny_menu_item_bg");
            tinyMenuItemTextColor = ResourceLookup.getIdentifier("color", "tiny_menu_item_text_color");
            // A one-word resource name carries over to the field name unchanged.
            transparent = ResourceLookup.getIdentifier("color", "transparent");
        }
    }

    /**
     * Dimension ids looked up under type "dimen". The fields hold the ints returned by
     * getIdentifier, not sizes, so any conversion to a size is left to the caller.
     */
    public static final class DimenIds {
        public static final int bottomTipOffset;
        /**
         * The field keeps the resource name's word breaks exactly. Because maxheight is a single
         * segment, the field ends in Maxheight with one capital, not MaxHeight.
         */
        public static final int h5AudialogContentAuthContentMaxheight;
        public static final int h5AuthScrollviewContentHeight;

        static {
            bottomTipOffset = ResourceLookup.getIdentifier("dimen", "bottom_tip_offset");
            h5AudialogContentAuthContentMaxheight = ResourceLookup.getIdentifier("dimen", "h5_audialog_content_auth_content_maxheight");
            h5AuthScrollviewContentHeight = ResourceLookup.getIdentifier("dimen", "h5_auth_scrollview_content_height");
        }
    }

    /**
     * Drawable ids looked up under type "drawable", 19 fields in all. The block below assigns them
     * in a slightly different order from these declarations. That is harmless, because each line
     * is an independent lookup into its own field.
     */
    public static final class DrawableIds {
        public static final int authActionBtnBg;
        public static final int closeWhite;
        /**
         * The field keeps every segment of its long prefixed resource name. It is declared third
         * here but assigned eighth in the block.
         */
        public static final int comAlipayMobileNebulaappproxyH5TitleBarProgress;
        public static final int failed;
        public static final int h5AuDialogBgBlue;
        public static final int h5AuDialogBgWhite;
        public static final int h5AuDialogClose;
        public static final int h5AuthLogo;
        public static final int h5TitleBarProgressBg;
        public static final int icAlipay;
        public static final int icBoth;
        public static final int recentUseTinyAppIconBg;
        public static final int tinyCloseBtnBg;
        public static final int tinyCloseBtnBgWhite;
        public static final int tinyMenuItemBg;
        public static final int tinyRecentAppMoreBg;
        public static final int tinyTitleBtnBg;
        public static final int tinyTitleBtnBgRLeft;
        public static final int tinyTitleBtnBgRRight;

        static {
            authActionBtnBg = ResourceLookup.getIdentifier("drawable", "auth_action_btn_bg");
            closeWhite = ResourceLookup.getIdentifier("drawable", "close_white");
            failed = ResourceLookup.getIdentifier("drawable", "failed");
            h5AuDialogBgBlue = ResourceLookup.getIdentifier("drawable", "h5_au_dialog_bg_blue");
            h5AuDialogBgWhite = ResourceLookup.getIdentifier("drawable", "h5_au_dialog_bg_white");
            h5AuDialogClose = ResourceLookup.getIdentifier("drawable", "h5_au_dialog_close");
            h5AuthLogo = ResourceLookup.getIdentifier("drawable", "h5_auth_logo");
            // Out of declaration order. Java only requires each blank final to be definitely
            // assigned once by the end of the block, so this line could move anywhere inside it
            // without changing any value.
            comAlipayMobileNebulaappproxyH5TitleBarProgress = ResourceLookup.getIdentifier("drawable", "com_alipay_mobile_nebulaappproxy_h5_title_bar_progress");
            h5TitleBarProgressBg = ResourceLookup.getIdentifier("drawable", "h5_title_bar_progress_bg");
            icAlipay = ResourceLookup.getIdentifier("drawable", "ic_alipay");
            // The name ic_both is also looked up under type "id" for ViewIds.icBoth. The two
            // lookups are separate, and their results need not be equal.
            icBoth = ResourceLookup.getIdentifier("drawable", "ic_both");
            recentUseTinyAppIconBg = ResourceLookup.getIdentifier("drawable", "recent_use_tiny_app_icon_bg");
            tinyCloseBtnBg = ResourceLookup.getIdentifier("drawable", "tiny_close_btn_bg");
            tinyCloseBtnBgWhite = ResourceLookup.getIdentifier("drawable", "tiny_close_btn_bg_white");
            tinyMenuItemBg = ResourceLookup.getIdentifier("drawable", "tiny_menu_item_bg");
            tinyRecentAppMoreBg = ResourceLookup.getIdentifier("drawable", "tiny_recent_app_more_bg");
            tinyTitleBtnBg = ResourceLookup.getIdentifier("drawable", "tiny_title_btn_bg");
            // The single-letter segment r becomes a capital R, so tiny_title_btn_bg_r_left yields
            // tinyTitleBtnBgRLeft. The next line differs only in left versus right.
            tinyTitleBtnBgRLeft = ResourceLookup.getIdentifier("drawable", "tiny_title_btn_bg_r_left");
            tinyTitleBtnBgRRight = ResourceLookup.getIdentifier("drawable", "tiny_title_btn_bg_r_right");
        }
    }

    /**
     * View ids looked up under type "id". With 66 fields this is the largest group. The first read
     * of any one field, say ViewIds.close, runs all 66 lookups before returning.
     */
    public static final class ViewIds {
        public static final int aboutIcon;
        public static final int actionButton;
        public static final int alayoutSettingTopPanel;
        public static final int appIcon;
        public static final int authIcon;
        public static final int close;
        public static final int closeMenu;
        /**
         * Shares its name with StringIds.description1. Each class resolves description_1 under its
         * own type, so the two ints come from different lookups.
         */
        public static final int description1;
        public static final int divider;
        public static final int favoriteAndRecentTinyAppList;
        public static final int favoriteAndRecentTinyAppTitle;
        public static final int h5AudialogBannerBg;
        public static final int h5AudialogBannerClose;
        public static final int h5AudialogBannerContainer;
        public static final int h5AudialogBannerTitle;
        public static final int h5AudialogBannerTitleContainer;
        public static final int h5AudialogContainer;
        public static final int h5AudialogContentAuthContent;
        public static final int h5AudialogContentAuthIsvTip;
        public static final int h5AudialogContentAuthProtocol;
        public static final int h5AudialogContentAuthRealcontent;
        public static final int h5AudialogContentAuthTitle;
        public static final int h5AudialogContentContainer;
        public static final int h5AudialogFooterConfirm;
        public static final int h5AudialogFooterContainer;
        public static final int h5AudialogFooterReject;
        public static final int h5LlLvNavTitle;
        public static final int h5LlLvTitleLoading;
        public static final int h5LvNavBackLoading;
        public static final int h5NavLoadingLoading;
        public static final int horizontalDivider1;
        public static final int horizontalDivider2;
        public static final int icBoth;
        public static final int layoutErrorViewPanel;
        public static final int layoutMainViewPanel;
        public static final int menuActionContent;
        public static final int menuActionText;
        public static final int menuArea;
        public static final int menuContent;
        public static final int menuItemBadge;
        public static final int menuItemCornerMarking;
        public static final int menuItemFontIcon;
        public static final int menuItemImgIcon;
        public static final int menuItemText;
        public static final int menuTitle;
        /**
         * The field takes the resource's one-word name unchanged. It is an ordinary int like its
         * neighbours and has no tie to the enclosing class.
         */
        public static final int parent;
        public static final int recentAppArea;
        public static final int recentUseTinyAppTitle;
        public static final int rightBtnContainer;
        public static final int scrviewContentPanel;
        public static final int settingAddress;
        public static final int settingAliRun;
        public static final int settingCamera;
        public static final int settingInvoicetitle;
        public static final int settingRecord;
        public static final int settingTaobaoAuth;
        public static final int settingUserLocation;
        public static final int settingWritePhotosAlbum;
        public static final int textAllowUseMy;
        public static final int textError;
        public static final int tinyAppDesc;
        public static final int tinyMenuArrow;
        public static final int tinyMenuTitleArea;
        public static final int title;
        public static final int titleBar;
        public static final int userInfoAuth;

        static {
            aboutIcon = ResourceLookup.getIdentifier("id", "about_icon");
            actionButton = ResourceLookup.getIdentifier("id", "action_button");
            alayoutSettingTopPanel = ResourceLookup.getIdentifier("id", "alayout_setting_top_panel");
            // The only name in this group passed in camelCase, "appIcon". Rewriting it as app_icon
            // to match its neighbours would ask for a different resource.
            appIcon = ResourceLookup.getIdentifier("id", "appIcon");
            authIcon = ResourceLookup.getIdentifier("id", "auth_icon");
            close = ResourceLookup.getIdentifier("id", "close");
            closeMenu = ResourceLookup.getIdentifier("id", "close_menu");
            // The underscore before the digit is dropped only in the field, so description_1
            // becomes description1.
            description1 = ResourceLookup.getIdentifier("id", "description_1");
            divider = ResourceLookup.getIdentifier("id", "divider");
            favoriteAndRecentTinyAppList = ResourceLookup.getIdentifier("id", "favorite_and_recent_tiny_app_list");
            favoriteAndRecentTinyAppTitle = ResourceLookup.getIdentifier("id", "favorite_and_recent_tiny_app_title");
            h5AudialogBannerBg = ResourceLookup.getIdentifier("id", "h5_audialog_banner_bg");
            h5AudialogBannerClose = ResourceLookup.getIdentifier("id", "h5_audialog_banner_close");
            h5AudialogBannerContainer = ResourceLookup.getIdentifier("id", "h5_audialog_banner_container");
            h5AudialogBannerTitle = ResourceLookup.getIdentifier("id", "h5_audialog_banner_title");
            h5AudialogBannerTitleContainer = ResourceLookup.getIdentifier("id", "h5_audialog_banner_title_container");
            h5AudialogContainer = ResourceLookup.getIdentifier("id", "h5_audialog_container");
            h5AudialogContentAuthContent = ResourceLookup.getIdentifier("id", "h5_audialog_content_auth_content");
            h5AudialogContentAuthIsvTip = ResourceLookup.getIdentifier("id", "h5_audialog_content_auth_isv_tip");
            h5AudialogContentAuthProtocol = ResourceLookup.getIdentifier("id", "h5_audialog_content_auth_protocol");
            h5AudialogContentAuthRealcontent = ResourceLookup.getIdentifier("id", "h5_audialog_content_auth_realcontent");
            h5AudialogContentAuthTitle = ResourceLookup.getIdentifier("id", "h5_audialog_content_auth_title");
            h5AudialogContentContainer = ResourceLookup.getIdentifier("id", "h5_audialog_content_container");
            h5AudialogFooterConfirm = ResourceLookup.getIdentifier("id", "h5_audialog_footer_confirm");
            h5AudialogFooterContainer = ResourceLookup.getIdentifier("id", "h5_audialog_footer_container");
            h5AudialogFooterReject = ResourceLookup.getIdentifier("id", "h5_audialog_footer_reject");
            h5LlLvNavTitle = ResourceLookup.getIdentifier("id", "h5_ll_lv_nav_title");
            h5LlLvTitleLoading = ResourceLookup.getIdentifier("id", "h5_ll_lv_title_loading");
            h5LvNavBackLoading = ResourceLookup.getIdentifier("id", "h5_lv_nav_back_loading");
            h5NavLoadingLoading = ResourceLookup.getIdentifier("id", "h5_nav_loading_loading");
            // The digit is attached without an underscore in both the name and the field, so
            // horizontal_divider1 gives horizontalDivider1. Compare description_1 above, where the
            // name has the underscore and the field does not.
            horizontalDivider1 = ResourceLookup.getIdentifier("id", "horizontal_divider1");
            horizontalDivider2 = ResourceLookup.getIdentifier("id", "horizontal_divider2");
            icBoth = ResourceLookup.getIdentifier("id", "ic_both");
            layoutErrorViewPanel = ResourceLookup.getIdentifier("id", "layout_error_view_panel");
            layoutMainViewPanel = ResourceLookup.getIdentifier("id", "layout_main_view_panel");
            menuActionContent = ResourceLookup.getIdentifier("id", "menu_action_content");
            menuActionText = ResourceLookup.getIdentifier("id", "menu_action_text");
            menuArea = ResourceLookup.getIdentifier("id", "menu_area");
            menuContent = ResourceLookup.getIdentifier("id", "menu_content");
            menuItemBadge = ResourceLookup.getIdentifier("id", "menu_item_badge");
            menuItemCornerMarking = ResourceLookup.getIdentifier("id", "menu_item_corner_marking");
            menuItemFontIcon = ResourceLookup.getIdentifier("id", "menu_item_font_icon");
            menuItemImgIcon = ResourceLookup.getIdentifier("id", "menu_item_img_icon");
            menuItemText = ResourceLookup.getIdentifier("id", "menu_item_text");
            menuTitle = ResourceLookup.getIdentifier("id", "menu_title");
            parent = ResourceLookup.getIdentifier("id", "parent");
            recentAppArea = ResourceLookup.getIdentifier("id", "recent_app_area");
            recentUseTinyAppTitle = ResourceLookup.getIdentifier("id", "recent_use_tiny_app_title");
            rightBtnContainer = ResourceLookup.getIdentifier("id", "right_btn_container");
            scrviewContentPanel = ResourceLookup.getIdentifier("id", "scrview_content_panel");
            // The eight setting_* view ids reuse the names of setting_* entries in StringIds.
            // Since each group sits in its own nested class, a caller chooses one by the class it
            // names, ViewIds.settingAddress versus StringIds.settingAddress.
            settingAddress = ResourceLookup.getIdentifier("id", "setting_address");
            settingAliRun = ResourceLookup.getIdentifier("id", "setting_ali_run");
            settingCamera = ResourceLookup.getIdentifier("id", "setting_camera");
            settingInvoicetitle = ResourceLookup.getIdentifier("id", "setting_invoicetitle");
            settingRecord = ResourceLookup.getIdentifier("id", "setting_record");
            settingTaobaoAuth = ResourceLookup.getIdentifier("id", "setting_taobao_auth");
            settingUserLocation = ResourceLookup.getIdentifier("id", "setting_user_location");
            settingWritePhotosAlbum = ResourceLookup.getIdentifier("id", "setting_write_photos_album");
            textAllowUseMy = ResourceLookup.getIdentifier("id", "text_allow_use_my");
            textError = ResourceLookup.getIdentifier("id", "text_error");
            tinyAppDesc = ResourceLookup.getIdentifier("id", "tiny_app_desc");
            tinyMenuArrow = ResourceLookup.getIdentifier("id", "tiny_menu_arrow");
            tinyMenuTitleArea = ResourceLookup.getIdentifier("id", "tiny_menu_title_area");
            title = ResourceLookup.getIdentifier("id", "title");
            titleBar = ResourceLookup.getIdentifier("id", "title_bar");
            // Last view lookup. A field added to the list above needs its own line in this block
            // as well, or the class will not compile.
            userInfoAuth = ResourceLookup.getIdentifier("id", "user_info_auth");
        }
    }

    /**
     * Layout ids looked up under type "layout". Field names here sometimes drop part of the
     * resource name, so searching for a field's snake_case form will not always find its string.
     */
    public static final class LayoutIds {
        public static final int h5AuthDialog;
        public static final int miniProgramAuthActivity;
        public static final int miniProgramOpenSettingActivity;
        public static final int tinyAppActivityLoadingView;
        public static final int tinyMenuActionsheet;
        public static final int tinyMenuItem;
        public static final int tinyMenuLayoutXml;
        public static final int transparentLayout;

        static {
            h5AuthDialog = ResourceLookup.getIdentifier("layout", "h5_auth_dialog");
            // Assigned before miniProgramAuthActivity although declared after it. The field drops
            // the leading segments of the resource name, so the string here, not the field name,
            // identifies the layout.
            miniProgramOpenSettingActivity = ResourceLookup.getIdentifier("layout", "com_alipay_mobile_nebulaappproxy_layout_mini_program_open_setting_activity");
            miniProgramAuthActivity = ResourceLookup.getIdentifier("layout", "mini_program_auth_activity");
            tinyAppActivityLoadingView = ResourceLookup.getIdentifier("layout", "tiny_app_activity_loading_view");
            tinyMenuActionsheet = ResourceLookup.getIdentifier("layout", "tiny_menu_actionsheet");
            tinyMenuItem = ResourceLookup.getIdentifier("layout", "tiny_menu_item");
            // The trailing xml segment of the resource name is kept as Xml in the field, even
            // though it reads like a file extension.
            tinyMenuLayoutXml = ResourceLookup.getIdentifier("layout", "tiny_menu_layout_xml");
            transparentLayout = ResourceLookup.getIdentifier("layout", "transparent_layout");
        }
    }

    /**
     * Raw resource ids looked up under type "raw". Reading the single field initializes only this
     * class, so its one lookup neither runs with nor fails along with any other group.
     */
    public static final class RawIds {
        public static final int addToLauncherCb;

        static {
            addToLauncherCb = ResourceLookup.getIdentifier("raw", "add_to_launcher_cb");
        }
    }

    /**
     * String ids looked up under type "string", 93 fields. The first read of any field runs all 93
     * lookups, and a lookup that throws leaves every field of this class unreadable.
     */
    public static final class StringIds {
        public static final int allowUseMyInfo;
        public static final int authClose;
        public static final int authTitle;
        public static final int barBackToHome;
        public static final int cancel;
        public static final int cannotUseAnyYourInfo;
        public static final int confirm;
        public static final int description1;
        /**
         * The name segment uccore is kept as one word, so the field reads Uccore rather than
         * splitting it further. The next field follows the same pattern.
         */
        public static final int downloadUccoreCancelTip;
        public static final int downloadUccoreTip;
        public static final int goToAlipayAuth;
        public static final int h5AppUpdateData;
        public static final int h5ChooseAlbum;
        public static final int h5DefaultCancel;
        public static final int h5DefaultConfirm;
        public static final int h5ErrorAppMsg;
        public static final int h5ErrorMessage;
        public static final int h5NoRightInvoke;
        public static final int h5Photo;
        public static final int h5ShortcutBadParam;
        public static final int h5ShortcutIsCreate;
        public static final int h5ShortcutNoActivity;
        public static final int h5ShortcutNotSupport;
        public static final int h5ShortcutUseCancel;
        public static final int h5UpdateAgain;
        public static final int h5UpdateFail;
        public static final int h5UpdateLoading;
        public static final int h5Video;
        public static final int loadingText;
        public static final int longStringError;
        public static final int menuItemAbout;
        public static final int menuItemAddToDesktop;
        public static final int menuItemBackToHome;
        public static final int menuItemComplaint;
        public static final int menuItemDebug;
        public static final int menuItemDefault;
        public static final int menuItemFavoriteIconFontUnicode;
        public static final int menuItemFeedback;
        public static final int menuItemMessage;
        public static final int menuItemOfficialFeedback;
        public static final int menuItemPerformance;
        public static final int menuItemShare;
        public static final int menuItemUnfavoriteIconFontUnicode;
        public static final int menuMiniAboutIcon;
        public static final int menuMiniBluetooth;
        public static final int menuMiniLocation;
        public static final int menuMiniRecord;
        public static final int menuMyFavoriteTinyApp;
        public static final int menuTinyRecording;
        public static final int menuTinyUseBluetooth;
        public static final int menuTinyUseLocation;
        public static final int moreRecentAppBackToTinyHome;
        public static final int networkBusi;
        public static final int noUseAnyYourInfo;
        public static final int notAuthedExit;
        public static final int notAuthedMessage;
        public static final int notAuthedRetry;
        public static final int notGetValue;
        public static final int ok;
        public static final int openSettingTip;
        public static final int recentUseTinyApp;
        public static final int rpcException;
        public static final int saveImageFailed;
        /**
         * Most setting names come in pairs, one plain and one with an _e suffix, and each member
         * of a pair is looked up on its own. A few, such as settingTitle and settingUserInfo, have
         * no _e partner in this group.
         */
        public static final int settingAddress;
        public static final int settingAddressE;
        public static final int settingAliRun;
        public static final int settingAliRunE;
        public static final int settingCamera;
        public static final int settingCameraE;
        public static final int settingInvoicetitle;
        public static final int settingInvoicetitleE;
        public static final int settingRecord;
        public static final int settingRecordE;
        public static final int settingTaobaoAuth;
        public static final int settingTitle;
        public static final int settingUserInfo;
        public static final int settingUserLocation;
        public static final int settingUserLocationE;
        public static final int settingWritePhotosAlbum;
        public static final int settingWritePhotosAlbumE;
        public static final int tinyBackToHome;
        public static final int tinyClose;
        public static final int tinyFavorite;
        public static final int tinyMenuArrowIconFont;
        public static final int tinyMore;
        public static final int tinyRemoteDebugConnected;
        public static final int tinyRemoteDebugDisconnected;
        public static final int tinyUnfavorite;
        public static final int titleBarCloseIconFontUnicode;
        public static final int titleBarFavoriteIconFontUnicode;
        public static final int titleBarMoreIconFontUnicode;
        public static final int titleBarUnfavoriteIconFontUnicode;
        public static final int unknownAppName;

        static {
            // Assignments follow the declaration order of the fields above, which makes a missing
            // or extra line easy to spot when comparing the two lists.
            allowUseMyInfo = ResourceLookup.getIdentifier("string", "allow_use_my_info");
            authClose = ResourceLookup.getIdentifier("string", "auth_close");
            authTitle = ResourceLookup.getIdentifier("string", "auth_title");
            barBackToHome = ResourceLookup.getIdentifier("string", "bar_back_to_home");
            cancel = ResourceLookup.getIdentifier("string", "cancel");
            cannotUseAnyYourInfo = ResourceLookup.getIdentifier("string", "cannot_use_any_your_info");
            confirm = ResourceLookup.getIdentifier("string", "confirm");
            description1 = ResourceLookup.getIdentifier("string", "description_1");
            downloadUccoreCancelTip = ResourceLookup.getIdentifier("string", "download_uccore_cancel_tip");
            downloadUccoreTip = ResourceLookup.getIdentifier("string", "download_uccore_tip");
            goToAlipayAuth = ResourceLookup.getIdentifier("string", "go_to_alipay_auth");
            h5AppUpdateData = ResourceLookup.getIdentifier("string", "h5_app_update_data");
            h5ChooseAlbum = ResourceLookup.getIdentifier("string", "h5_choose_album");
            h5DefaultCancel = ResourceLookup.getIdentifier("string", "h5_default_cancel");
            h5DefaultConfirm = ResourceLookup.getIdentifier("string", "h5_default_confirm");
            h5ErrorAppMsg = ResourceLookup.getIdentifier("string", "h5_error_app_msg");
            h5ErrorMessage = ResourceLookup.getIdentifier("string", "h5_error_message");
            h5NoRightInvoke = ResourceLookup.getIdentifier("string", "h5_no_right_invoke");
            h5Photo = ResourceLookup.getIdentifier("string", "h5_photo");
            h5ShortcutBadParam = ResourceLookup.getIdentifier("string", "h5_shortcut_bad_param");
            h5ShortcutIsCreate = ResourceLookup.getIdentifier("string", "h5_shortcut_is_create");
            h5ShortcutNoActivity = ResourceLookup.getIdentifier("string", "h5_shortcut_no_activity");
            h5ShortcutNotSupport = ResourceLookup.getIdentifier("string", "h5_shortcut_not_support");
            h5ShortcutUseCancel = ResourceLookup.getIdentifier("string", "h5_shortcut_use_cancel");
            h5UpdateAgain = ResourceLookup.getIdentifier("string", "h5_update_again");
            h5UpdateFail = ResourceLookup.getIdentifier("string", "h5_update_fail");
            h5UpdateLoading = ResourceLookup.getIdentifier("string", "h5_update_loading");
            h5Video = ResourceLookup.getIdentifier("string", "h5_video");
            loadingText = ResourceLookup.getIdentifier("string", "loading_text");
            longStringError = ResourceLookup.getIdentifier("string", "long_string_error");
            menuItemAbout = ResourceLookup.getIdentifier("string", "menu_item_about");
            menuItemAddToDesktop = ResourceLookup.getIdentifier("string", "menu_item_add_to_desktop");
            menuItemBackToHome = ResourceLookup.getIdentifier("string", "menu_item_back_to_home");
            menuItemComplaint = ResourceLookup.getIdentifier("string", "menu_item_complaint");
            menuItemDebug = ResourceLookup.getIdentifier("string", "menu_item_debug");
            menuItemDefault = ResourceLookup.getIdentifier("string", "menu_item_default");
            menuItemFavoriteIconFontUnicode = ResourceLookup.getIdentifier("string", "menu_item_favorite_icon_font_unicode");
            menuItemFeedback = ResourceLookup.getIdentifier("string", "menu_item_feedback");
            menuItemMessage = ResourceLookup.getIdentifier("string", "menu_item_message");
            menuItemOfficialFeedback = ResourceLookup.getIdentifier("string", "menu_item_official_feedback");
            menuItemPerformance = ResourceLookup.getIdentifier("string", "menu_item_performance");
            menuItemShare = ResourceLookup.getIdentifier("string", "menu_item_share");
            menuItemUnfavoriteIconFontUnicode = ResourceLookup.getIdentifier("string", "menu_item_unfavorite_icon_font_unicode");
            menuMiniAboutIcon = ResourceLookup.getIdentifier("string", "menu_mini_about_icon");
            menuMiniBluetooth = ResourceLookup.getIdentifier("string", "menu_mini_bluetooth");
            menuMiniLocation = ResourceLookup.getIdentifier("string", "menu_mini_location");
            menuMiniRecord = ResourceLookup.getIdentifier("string", "menu_mini_record");
            menuMyFavoriteTinyApp = ResourceLookup.getIdentifier("string", "menu_my_favorite_tiny_app");
            menuTinyRecording = ResourceLookup.getIdentifier("string", "menu_tiny_recording");
            menuTinyUseBluetooth = ResourceLookup.getIdentifier("string", "menu_tiny_use_bluetooth");
            menuTinyUseLocation = ResourceLookup.getIdentifier("string", "menu_tiny_use_location");
            moreRecentAppBackToTinyHome = ResourceLookup.getIdentifier("string", "more_recent_app_back_to_tiny_home");
            // The resource name is all lowercase, networkbusi, while the field capitalizes a B
            // that the name does not mark. The string must stay as written.
            networkBusi = ResourceLookup.getIdentifier("string", "networkbusi");
            noUseAnyYourInfo = ResourceLookup.getIdentifier("string", "no_use_any_your_info");
            notAuthedExit = ResourceLookup.getIdentifier("string", "not_authed_exit");
            notAuthedMessage = ResourceLookup.getIdentifier("string", "not_authed_message");
            notAuthedRetry = ResourceLookup.getIdentifier("string", "not_authed_retry");
            notGetValue = ResourceLookup.getIdentifier("string", "not_get_value");
            // Short names such as ok, cancel and confirm are looked up the same way as the long
            // ones. Only the type string separates them from like-named entries of other types.
            ok = ResourceLookup.getIdentifier("string", "ok");
            openSettingTip = ResourceLookup.getIdentifier("string", "open_setting_tip");
            recentUseTinyApp = ResourceLookup.getIdentifier("string", "recent_use_tiny_app");
            rpcException = ResourceLookup.getIdentifier("string", "rpc_exception");
            saveImageFailed = ResourceLookup.getIdentifier("string", "save_image_failed");
            settingAddress = ResourceLookup.getIdentifier("string", "setting_address");
            settingAddressE = ResourceLookup.getIdentifier("string", "setting_address_e");
            settingAliRun = ResourceLookup.getIdentifier("string", "setting_ali_run");
            settingAliRunE = ResourceLookup.getIdentifier("string", "setting_ali_run_e");
            settingCamera = ResourceLookup.getIdentifier("string", "setting_camera");
            settingCameraE = ResourceLookup.getIdentifier("string", "setting_camera_e");
            settingInvoicetitle = ResourceLookup.getIdentifier("string", "setting_invoicetitle");
            settingInvoicetitleE = ResourceLookup.getIdentifier("string", "setting_invoicetitle_e");
            settingRecord = ResourceLookup.getIdentifier("string", "setting_record");
            settingRecordE = ResourceLookup.getIdentifier("string", "setting_record_e");
            settingTaobaoAuth = ResourceLookup.getIdentifier("string", "setting_taobao_auth");
            settingTitle = ResourceLookup.getIdentifier("string", "setting_title");
            settingUserInfo = ResourceLookup.getIdentifier("string", "setting_user_info");
            settingUserLocation = ResourceLookup.getIdentifier("string", "setting_user_location");
            settingUserLocationE = ResourceLookup.getIdentifier("string", "setting_user_location_e");
            settingWritePhotosAlbum = ResourceLookup.getIdentifier("string", "setting_write_photos_album");
            settingWritePhotosAlbumE = ResourceLookup.getIdentifier("string", "setting_write_photos_album_e");
            tinyBackToHome = ResourceLookup.getIdentifier("string", "tiny_back_to_home");
            tinyClose = ResourceLookup.getIdentifier("string", "tiny_close");
            tinyFavorite = ResourceLookup.getIdentifier("string", "tiny_favorite");
            tinyMenuArrowIconFont = ResourceLookup.getIdentifier("string", "tiny_menu_arrow_icon_font");
            tinyMore = ResourceLookup.getIdentifier("string", "tiny_more");
            tinyRemoteDebugConnected = ResourceLookup.getIdentifier("string", "tiny_remote_debug_connected");
            tinyRemoteDebugDisconnected = ResourceLookup.getIdentifier("string", "tiny_remote_debug_disconnected");
            tinyUnfavorite = ResourceLookup.getIdentifier("string", "tiny_unfavorite");
            titleBarCloseIconFontUnicode = ResourceLookup.getIdentifier("string", "title_bar_close_icon_font_unicode");
            titleBarFavoriteIconFontUnicode = ResourceLookup.getIdentifier("string", "title_bar_favorite_icon_font_unicode");
            titleBarMoreIconFontUnicode = ResourceLookup.getIdentifier("string", "title_bar_more_icon_font_unicode");
            titleBarUnfavoriteIconFontUnicode = ResourceLookup.getIdentifier("string", "title_bar_unfavorite_icon_font_unicode");
            // Last string lookup. The field list and this block must stay in step, since Java
            // rejects a blank final left unassigned.
            unknownAppName = ResourceLookup.getIdentifier("string", "unknown_app_name");
        }
    }

    /**
     * Style ids looked up under type "style". These names are not snake_case; they mix capitals,
     * underscores and long suffixes, so each field is a hand-made camelCase rendering rather than
     * a mechanical conversion.
     */
    public static final class StyleIds {
        public static final int appThemeNewComAlipayMobileNebulaappproxy;
        /**
         * Declared second but assigned last in the block. The field keeps the lowercase n of
         * h5noTitle from the resource name instead of capitalizing it.
         */
        public static final int h5noTitleTransBgDialogStyleComAlipayMobileNebulaappproxy;
        public static final int tinyPopMenuAnim;
        public static final int tinyPopMenuStyle;
        public static final int transparentNoAnimationThemeComAlipayMobileNebulaappproxy;

        static {
            // The resource name is passed as written, with its leading capital A. The field's
            // lowercase a exists only on the Java side and is not part of the name looked up.
            appThemeNewComAlipayMobileNebulaappproxy = ResourceLookup.getIdentifier("style", "AppThemeNew_com_alipay_mobile_nebulaappproxy");
            tinyPopMenuAnim = ResourceLookup.getIdentifier("style", "TinyPopMenuAnim");
            // Tiny_Pop_Menu_Style uses underscores, while TinyPopMenuAnim on the line above does
            // not, yet both become plain camelCase fields. Each string must therefore be kept
            // exactly as it is.
            tinyPopMenuStyle = ResourceLookup.getIdentifier("style", "Tiny_Pop_Menu_Style");
            transparentNoAnimationThemeComAlipayMobileNebulaappproxy = ResourceLookup.getIdentifier("style", "TransparentNoAnimationTheme_com_alipay_mobile_nebulaappproxy");
            // Assigned after the other four although declared second. Each field is assigned
            // exactly once, so the order of these lines does not affect any value.
            h5noTitleTransBgDialogStyleComAlipayMobileNebulaappproxy = ResourceLookup.getIdentifier("style", "h5noTitleTransBgDialogStyle_com_alipay_mobile_nebulaappproxy");
        }
    }
}
