/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a tab
 * title that knows the bounds of its content (b_2 is the name the app's callers use).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface b_2 extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
