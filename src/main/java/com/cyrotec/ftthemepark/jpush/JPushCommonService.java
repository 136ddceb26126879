/*
 * Subclasses JCommonService without adding anything, so all behaviour comes from the JPush base
 * service.
 */
package com.cyrotec.ftthemepark.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushCommonService extends JCommonService {
}
