/*
 * Holds a list of hot search words; it is null until filled.
 */
package com.cyrotec.ftthemepark.search.mvp;

import java.util.List;

/**
 * 热门搜索词
 */
public class SearchHistoryBean {

    private List<String> hotWord;

    public List<String> getHotWord() {
        return hotWord;
    }
}
