/*
 * Callback interface whose onViewClick receives the View that was clicked.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.cache;

import android.view.View;

public interface ViewClickListener {

	void onViewClick(View v);
}
