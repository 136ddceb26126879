package com.cyrotec.ftthemepark.utils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries a map of ids in a Bundle.
 */
public class IntegerMapHolder implements Serializable {

    private HashMap<Integer, Integer> map;

    public HashMap<Integer, Integer> getMap() {
        return map;
    }

    public void setMap(HashMap<Integer, Integer> map) {
        this.map = map;
    }
}
