// Stand-in for the Baidu walking-navigation SDK's FSMTable: the per-state event-to-state maps the app overrides.
package com.baidu.platform.comapi.walknavi.fsm;

import java.util.HashMap;
import java.util.Map;

public class FSMTable {
    public static Map<String, String> dictStateEntry = new HashMap<>();
    public static Map<String, String> dictStateSegEntry = new HashMap<>();
    public static Map<String, String> dictStateSeg = new HashMap<>();
    public static Map<String, String> dictStateNorth2D = new HashMap<>();
    public static Map<String, String> dictStateCar3D = new HashMap<>();
    public static Map<String, String> dictStateBrowseMap = new HashMap<>();
    public static Map<String, String> dictStateOverview = new HashMap<>();
}
