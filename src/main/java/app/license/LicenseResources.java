/*
 * Holds six string resource ids as static final ints. Each is filled by one
 * ResourceLookup.getResourceId call that passes the type string and the field's own name. The call
 * runs once, when the nested class is first initialized.
 */
package app.license;

import app.framework.resource.util.lookup.ResourceLookup;

// Resource ids resolved at runtime by type and name.
public final class LicenseResources {

    /**
     * The values come from a method call, so they are not compile-time constants. They cannot be
     * used as switch case labels or annotation values, and callers read the field instead of
     * getting an inlined copy.
     */
    public static final class LicenseStrings {
        public static final int license_tip_illegal =
            ResourceLookup.getResourceId("string",
                "license_tip_illegal");

        public static final int license_tip_illegal_overdue =
            ResourceLookup.getResourceId("string",
                "license_tip_illegal_overdue");

        public static final int license_tip_illegal_properties =
            ResourceLookup.getResourceId("string",
                "license_tip_illegal_properties");

        public static final int license_tip_illegal_success =
            ResourceLookup.getResourceId("string",
                "license_tip_illegal_success");

        public static final int license_tip_illegal_trial =
            ResourceLookup.getResourceId("string",
                "license_tip_illegal_trial");

        public static final int license_tip_illegal_version =
            ResourceLookup.getResourceId("string",
                "license_tip_illegal_version");

    }
}
