/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: one
 * tab title, told when it is deselected (a), entered (b), selected (c) and left (d) - the short
 * names the app's callers use.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void a(int index, int totalCount);

    void b(int index, int totalCount, float enterPercent, boolean leftToRight);

    void c(int index, int totalCount);

    void d(int index, int totalCount, float leavePercent, boolean leftToRight);
}
