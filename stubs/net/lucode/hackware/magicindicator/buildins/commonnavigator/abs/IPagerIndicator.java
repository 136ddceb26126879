/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the
 * indicator drawn under the tab titles. It follows the pager's scrolls, and
 * onPositionDataProvide(list) hands it the place of every title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
