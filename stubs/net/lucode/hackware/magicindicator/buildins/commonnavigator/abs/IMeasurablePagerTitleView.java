/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a tab
 * title that knows the bounds of its content.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
