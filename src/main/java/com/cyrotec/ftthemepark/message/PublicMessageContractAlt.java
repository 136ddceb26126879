/*
 * Callbacks for requesting a refresh and reporting a deleted MessageBean.
 */
package com.cyrotec.ftthemepark.message;

import com.cyrotec.ftthemepark.message.mvp.MessageBean;

public interface PublicMessageContractAlt {
	void onRefreshRequested();
	void onMessageDeleted(MessageBean messageBean);

}
