/*
 * Overwrites entries in the static per-state maps of Baidu walk navigation's FSMTable, so each
 * listed event in each listed state leads to the North2D state. The tables are shared statics, so
 * only lookups made after this runs see the new targets.
 */
package com.cyrotec.ftthemepark.map.rout.util;

import com.baidu.platform.comapi.walknavi.fsm.FSMTable;

/**
 *
 * Provides initialization helpers for the Baidu FSMTable mappings.
 */
public class FsmTableInitializer {

    /**
     * Initialize FSMTable transition mappings.
     */
    public static void initFsmTables() {
        // Each put replaces any earlier target for the same event key. The order of these calls
        // therefore does not matter, and calling the method again changes nothing.
        FSMTable.dictStateEntry.put("[3D车头向上]按钮点击", "North2D");
        FSMTable.dictStateEntry.put("触碰地图", "North2D");
        FSMTable.dictStateEntry.put("收到偏航算路成功消息", "North2D");

        FSMTable.dictStateSegEntry.put("[3D车头向上]按钮点击", "North2D");
        FSMTable.dictStateSegEntry.put("[回车位]按钮点击", "North2D");
        FSMTable.dictStateSegEntry.put("触碰地图", "North2D");
        FSMTable.dictStateSegEntry.put("收到偏航算路成功消息", "North2D");

        // Even inside North2D the listed events point back to North2D, so the view stays in that
        // state.
        FSMTable.dictStateNorth2D.put("[2D正北]按钮点击", "North2D");
        FSMTable.dictStateNorth2D.put("[3D车头向上]按钮点击", "North2D");
        FSMTable.dictStateNorth2D.put("指南针点击", "North2D");

        // Only the states and event keys listed here change, and any other entries in these maps
        // keep their existing targets.
        FSMTable.dictStateCar3D.put("触碰地图", "North2D");
        FSMTable.dictStateCar3D.put("收到偏航算路成功消息", "North2D");

        FSMTable.dictStateBrowseMap.put("[3D车头向上]按钮点击", "North2D");
        FSMTable.dictStateBrowseMap.put("[回车位]按钮点击", "North2D");

        FSMTable.dictStateOverview.put("[3D车头向上]按钮点击", "North2D");
        FSMTable.dictStateOverview.put("[回车位]按钮点击", "North2D");
        FSMTable.dictStateOverview.put("收到偏航算路成功消息", "North2D");
        FSMTable.dictStateOverview.put("收到自动回车位消息", "North2D");

        FSMTable.dictStateSeg.put("[3D车头向上]按钮点击", "North2D");
        FSMTable.dictStateSeg.put("[回车位]按钮点击", "North2D");
        FSMTable.dictStateSeg.put("收到偏航算路成功消息", "North2D");
        FSMTable.dictStateSeg.put("收到自动回车位消息", "North2D");
    }
}
