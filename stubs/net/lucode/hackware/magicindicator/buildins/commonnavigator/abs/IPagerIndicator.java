/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the
 * indicator drawn under the tab titles. It follows the pager's scrolls, and a(list) hands it the
 * place of every title (the short name the app's callers use).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.b.a_2;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void a(List<a_2> dataList);
}
