/*
 * Logs user behavior for an entity by putting its id, category and a behavior type into a Bundle
 * and passing it to the application's background-service starter. Type 1 records a single
 * occurrence, and type 2 records a timed span that also carries a duration.
 */
package com.cyrotec.ftthemepark.behaviorlog;

import android.os.Bundle;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

public class BehaviorLogger {

    /**
     * 次数行为统计
     * @param entityId 实体ID
     * @param category 分类ID
     */
    public static void logEntityEvent(int entityId, int category) {
        if (entityId == 0) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("entityId", entityId);
        bundle.putInt("category", category);
        // Both methods send the same action string, so the receiver can only tell them apart by
        // behaviorType.
        bundle.putInt("behaviorType", 1);
        ThemeParkApplication.getInstance().startBackService("service.action.preedu.log", bundle);
    }

    /**
     * 时长行为统计
     * @param entityId 实体ID
     * @param category 分类ID
     * @param duration 时长
     */
    public static void logEntityDuration(int entityId, int category, long duration) {
        // A duration of 0 or less sends nothing, even when entityId is valid.
        if (entityId == 0 || duration <= 0) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("entityId", entityId);
        bundle.putInt("category", category);
        bundle.putInt("behaviorType", 2);
        bundle.putLong("duration", duration);
        ThemeParkApplication.getInstance().startBackService("service.action.preedu.log", bundle);
    }

}
