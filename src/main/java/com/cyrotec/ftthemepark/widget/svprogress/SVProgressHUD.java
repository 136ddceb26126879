/*
 * The name under which some of the app's classes use the SVProgressHUD replacement
 * (com.bigkoo.svprogresshud.SVProgressHUD in stubs/): it adds nothing to it.
 */
package com.cyrotec.ftthemepark.widget.svprogress;

import android.content.Context;

public class SVProgressHUD extends com.bigkoo.svprogresshud.SVProgressHUD {

    public SVProgressHUD(Context context) {
        super(context);
    }
}
