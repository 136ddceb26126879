/*
 * Data holder with public fields for two lists: labels with a name, a colour string and a
 * latitude/longitude point, and level entries each carrying an id, a labelId and an integer level.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import java.util.List;

/**
 * @desc 园区等级和标签 数据
 */

public class ParkAllLevelLabelBean {


    public List<ParkMapLabelEntity> labelList;
    public List<ParkMapLevelEntity>  levelList;

    public static class ParkMapLevelEntity{

        public int id;
        public int labelId;
        public int level;

    }

    public static class ParkMapLabelEntity{

        public String color;
        public int id;
        public double latitude;
        public double longitude;
        public String name;
    }
}
