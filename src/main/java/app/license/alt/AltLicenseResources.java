/*
 * Makes the same six string lookups as the license holder in app.license, with identical type and
 * name pairs. The results live in separate fields of a separate class, each set once when
 * AltLicenseStrings is initialized.
 */
package app.license.alt;

import app.framework.resource.util.lookup.ResourceLookup;

// Resource ids resolved at runtime by type and name.
public final class AltLicenseResources {

    /**
     * The six lookups run in textual order the first time any field here is read. If one call
     * throws, initialization fails, and every later read raises NoClassDefFoundError.
     */
    public static final class AltLicenseStrings {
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
