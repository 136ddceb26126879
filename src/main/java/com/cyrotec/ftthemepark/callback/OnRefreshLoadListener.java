package com.cyrotec.ftthemepark.callback;

import com.cyrotec.ftthemepark.base.delegate.DataDelegate;

/**
 * The older name of DataDelegate: implemented by the older list screens, whose fragment asks them to
 * reload or to load the next page.
 */
public interface OnRefreshLoadListener extends DataDelegate {
}
