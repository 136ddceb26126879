/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the
 * place of one tab title: the left, top, right and bottom of its content, in the navigator's
 * coordinates.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;
}
