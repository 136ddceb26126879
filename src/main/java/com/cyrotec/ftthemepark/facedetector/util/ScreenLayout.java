/*
 * Caches the display's metrics in shared static fields and derives from them an icon size, pixel
 * paddings from fixed dp margins, and the content area left inside those paddings.
 * initScreenMetrics must run with a Context before these fields are read; until then they stay
 * zero. A separate helper rewrites image paths with a size suffix.
 */
package com.cyrotec.ftthemepark.facedetector.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenLayout {
	public static float density; //密度
	public static float densityDpi;
	public static float ratio=0.15f;
	public static int iconSize;
	
	public static int screenWidth=0;
	public static int screenHeight=0;
	public static int displayWidth;
	public static int displayHeight;
	public static float contentWidth;
	public static float contentHeight;
	
	/**
	 * Margins are in dp and become pixels only when multiplied by density in initScreenMetrics.
	 */
	private static final int horizontalMarginStart = 30;    // in dp
	private static final int horizontalMarginEnd = 30;    // in dp
	
	private static final int verticalMarginTop = 50;	  // in dp
	private static final int verticalMarginBottom = 40;   // in dp

	public static float leftPadding;
	public static float rightPadding;
	public static float topPadding;
	public static float bottomPadding;
	
	public static int  sampleCount;
	public static float  cornerRadius;
	public static float  strokeWidth;
	public	static float  alphaValue;
	
	// Inserts the suffix before the image extension, dropping an existing _m/_b/_s marker.
	// Returns null for paths that are not .jpg/.png/.gif/.bmp or have no slash.
	public static String replaceImageSuffix(String path, String suffix) {
		String res = null;
		if (path != null) {
			if (suffix != null) {
				if (path.endsWith(".jpg") || path.endsWith(".png") || path.endsWith(".gif")
						|| path.endsWith(".bmp")) {
					// Despite its name, this holds the last four characters, which is the
					// extension with its dot, such as ".png".
					String prefix = path.substring(path.length() - 4, path.length());
					int last = path.lastIndexOf(".");
					int slashPos = path.lastIndexOf("/");
					if (slashPos != -1) {
						slashPos++;
						String subStr = path.substring(slashPos, last);
						// For example, "img/x_b.png" with suffix "_m" trims "x_b" to "x" and gives
						// "img/x_m.png".
						if (subStr.endsWith("_m") || subStr.endsWith("_b") || subStr.endsWith("_s")) {
							subStr = subStr.substring(0, subStr.length() - 2);
							res = path.substring(0, slashPos) + subStr + suffix + prefix;
						} else {
							res = path.substring(0, slashPos) + subStr + suffix + prefix;
						}
					}
				}
			} else {
				// A null suffix returns the path unchanged, whatever its extension.
				res = path;
			}
		}
		return res;
	}
	
	public static void initScreenMetrics(Context context) {
 		// Values are computed only while one of them is still zero, so later calls keep the first
 		// metrics.
 		if(contentWidth==0 || contentHeight==0 || 
 		   screenWidth==0  || screenHeight==0 ||
 		   density==0.0f) {
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			
			density = dm.density;
			// This is 35 dp in pixels: a density of 2.0 gives 70.
			iconSize = (int)(35.0f * density);
			screenWidth = dm.widthPixels;
			screenHeight = dm.heightPixels;
			
			displayWidth = screenWidth;
			displayHeight = screenHeight;
			
			densityDpi = dm.densityDpi;
			
			leftPadding = horizontalMarginStart * density;
			rightPadding = horizontalMarginEnd * density;
			topPadding = verticalMarginTop * density;
			bottomPadding = verticalMarginBottom * density;
			// With a width of 1080 and a density of 3, each side padding is 90, leaving 900; a
			// height of 1920 loses 150 and 120, leaving 1650.
			contentWidth = screenWidth - leftPadding - rightPadding;
			contentHeight = screenHeight - topPadding - bottomPadding;
		}
	}
}
