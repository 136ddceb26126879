/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the
 * pager indicator under the short name the app's callers use.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public interface c extends IPagerIndicator {
}
