/*
 * Replacement for Skeleton (com.ethanhua.skeleton), which no registry serves: a placeholder
 * shown in place of a view until hide() puts the view back.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
