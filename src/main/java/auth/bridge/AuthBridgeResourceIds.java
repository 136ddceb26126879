/*
 * Holds runtime-resolved ids for strings, a layout, views and a drawable, each found by passing a
 * resource type and a name to ResourceLookup. It repeats the type and name pairs of
 * auth.ui.AuthResourceIds. A resource rename must therefore be made in both sets of string
 * literals, since the compiler does not check them.
 */
package auth.bridge;

import mobile.sdk.core.res.id.util.ResourceLookup;

public final class AuthBridgeResourceIds {
    public static final class StringIds {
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

    /**
     * Ids of type id name views inside layouts. ViewIds.cancel and StringIds.cancel share a name
     * but are separate lookups under different types.
     */
    public static final class ViewIds {
        public static final int auth = ResourceLookup.getIdentifier("id", "auth");
        public static final int cancel = ResourceLookup.getIdentifier("id", "cancel");
        public static final int layout = ResourceLookup.getIdentifier("id", "layout");
        public static final int progress = ResourceLookup.getIdentifier("id", "progress");
    }

    public static final class DrawableIds {
        public static final int cancel = ResourceLookup.getIdentifier("drawable", "cancel");
    }
}
