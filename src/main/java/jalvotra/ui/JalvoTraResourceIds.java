/*
 * Resolves ids for strings, one layout, views and one drawable, grouped by type, by passing a
 * resource type and a name to ResourceLookup. The pairs match those in auth.ui.AuthResourceIds and
 * auth.bridge.AuthBridgeResourceIds. Each nested class is initialized on first access, and its
 * lookups run then.
 */
package jalvotra.ui;

import mobile.sdk.core.res.id.util.ResourceLookup;

public final class JalvoTraResourceIds {
    public static final class StringIds {
        /**
         * The names are plain strings, so a typo still compiles and shows only in what
         * ResourceLookup yields for an unmatched name.
         */
        public static final int auth_loading = ResourceLookup.getIdentifier("string", "auth_loading");
        public static final int cancel = ResourceLookup.getIdentifier("string", "cancel");
        public static final int stay_here = ResourceLookup.getIdentifier("string", "stay_here");
        public static final int timeout = ResourceLookup.getIdentifier("string", "timeout");
        public static final int trade_download = ResourceLookup.getIdentifier("string", "trade_download");
        public static final int trade_forbid_content = ResourceLookup.getIdentifier("string", "trade_forbid_content");
        public static final int trade_forbid_title = ResourceLookup.getIdentifier("string", "trade_forbid_title");
    }

    public static final class LayoutIds {
        public static final int activity_mp_auth = ResourceLookup.getIdentifier("layout", "activity_mp_auth");
    }

    public static final class ViewIds {
        public static final int auth = ResourceLookup.getIdentifier("id", "auth");
        public static final int cancel = ResourceLookup.getIdentifier("id", "cancel");
        public static final int layout = ResourceLookup.getIdentifier("id", "layout");
        public static final int progress = ResourceLookup.getIdentifier("id", "progress");
    }

    /**
     * This is looked up under type drawable, so this cancel is separate from the string and view
     * entries of the same name.
     */
    public static final class DrawableIds {
        public static final int cancel = ResourceLookup.getIdentifier("drawable", "cancel");
    }
}
