/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * getImitativePositionData(list, index) gives the place of the title at index, and for an index
 * past either end, a place continued from the nearest title by whole title widths.
 */
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class FragmentContainerHelper {

    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index < positionDataList.size()) {
            return positionDataList.get(index);
        }
        PositionData nearest = positionDataList.get(index < 0 ? 0 : positionDataList.size() - 1);
        int steps = index < 0 ? index : index - positionDataList.size() + 1;
        int offset = steps * (nearest.mContentRight - nearest.mContentLeft);
        PositionData result = new PositionData();
        result.mContentLeft = nearest.mContentLeft + offset;
        result.mContentTop = nearest.mContentTop;
        result.mContentRight = nearest.mContentRight + offset;
        result.mContentBottom = nearest.mContentBottom;
        return result;
    }
}
