package com.cyrotec.ftthemepark.utils.share.content;

import java.io.Serializable;

/**
 * 可分享的内容
 */
public abstract class ShareContent implements Serializable {
}
