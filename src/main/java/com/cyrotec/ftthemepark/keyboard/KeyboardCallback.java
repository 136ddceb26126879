/*
 * Actions the keyboards route out of isCustomKey instead of typing text.
 */
package com.cyrotec.ftthemepark.keyboard;

public interface KeyboardCallback {
    void onDelete();
    void clear();
    void close();
    void complete();
}
