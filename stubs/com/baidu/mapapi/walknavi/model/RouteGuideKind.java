// Stand-in for the Baidu walking-navigation SDK's RouteGuideKind.
package com.baidu.mapapi.walknavi.model;

public enum RouteGuideKind { NE_Maneuver_Kind_Invalid, NE_Maneuver_Kind_Front, NE_Maneuver_Kind_Left, NE_Maneuver_Kind_Right, NE_Maneuver_Kind_Dest }
