/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: h(list,
 * index) gives the place of the title at index, and for an index past either end, a place
 * continued from the nearest title by whole title widths (b_2 and h are the names the app's
 * callers use).
 */
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.b.a_2;

import java.util.List;

public class b_2 {

    public static a_2 h(List<a_2> positionDataList, int index) {
        if (index >= 0 && index < positionDataList.size()) {
            return positionDataList.get(index);
        }
        a_2 nearest = positionDataList.get(index < 0 ? 0 : positionDataList.size() - 1);
        int steps = index < 0 ? index : index - positionDataList.size() + 1;
        int offset = steps * (nearest.g - nearest.e);
        a_2 result = new a_2();
        result.e = nearest.e + offset;
        result.f = nearest.f;
        result.g = nearest.g + offset;
        result.h = nearest.h;
        return result;
    }
}
