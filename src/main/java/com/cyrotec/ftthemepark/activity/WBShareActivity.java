/*
 * Adds nothing to the sharing library's WBShareCallBackActivity; it inherits all of its behaviour.
 */
package com.cyrotec.ftthemepark.activity;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
