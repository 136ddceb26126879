/*
 * Looks up ids for strings, a layout, view ids and a drawable, one nested class per resource type,
 * by passing a type and a name to ResourceLookup. Each nested class runs its lookups the first
 * time it is used. Because the fields are runtime values, they cannot be used as switch case
 * labels.
 */
package auth.ui;

import mobile.sdk.core.res.id.util.ResourceLookup;

public final class AuthResourceIds {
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

    public static final class ViewIds {
        public static final int auth = ResourceLookup.getIdentifier("id", "auth");
        /**
         * The name cancel is looked up separately under the string, id and drawable types. This
         * gives three fields that may hold different values, so use the holder class that matches
         * the use.
         */
        public static final int cancel = ResourceLookup.getIdentifier("id", "cancel");
        public static final int layout = ResourceLookup.getIdentifier("id", "layout");
        public static final int progress = ResourceLookup.getIdentifier("id", "progress");
    }

    public static final class DrawableIds {
        public static final int cancel = ResourceLookup.getIdentifier("drawable", "cancel");
    }
}
