// Stand-in for Umeng share's WBShareCallBackActivity: the screen Weibo answers a share to (no Weibo app here answers).
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
