/*
 * Scores how alike two strings are, from 0 to 1, as one minus their Levenshtein edit distance over
 * the longer length. similarity first trims leading and trailing characters of the current string
 * that occur nowhere in the history string, then fills a dynamic-programming table. isSimilar adds
 * empty and containment shortcuts before comparing the score to a threshold capped at 1.
 */
package com.cyrotec.ftthemepark.utils;

/**
 * StringSimilarity
 * 字符串相似度计算-编辑距离算法
 * 通常所谓计算字符串之间的编辑距离(edit distance)，是指要使得一个字符串转换成另一个字符串所需的最少编辑操作步骤。
 * 许可的编辑操作包括：
 * （1）：将一个字符替换成另一个字符；
 * （2）：插入一个字符；
 * （3）：删除一个字符。
 *
 */
public class StringSimilarity {

    private static int minOfThree(int a, int b, int c) {
        return min(min(a, b), c);
    }

    private static int min(int x, int y) {
        return x > y ? y : x;
    }

    private static int max(int x, int y) {
        return x < y ? y : x;
    }

    /**
     *去除第一个字符串中未在第二个字符串里出现的头尾部分
     */
    private static String trimCommonRange(String str1, String str2) {
        // Characters are compared as single UTF-16 units. If no character of str1 appears in str2,
        // both indices keep their defaults and the whole of str1 is returned.
        int length1 = str1.length();
        int length2 = str2.length();
        int start1 = 0;
        int end1 = length1 - 1;

        boolean beStartChange = false;
        boolean beEndChange = false;

        // 从头查找第一个在str2中出现的字符
        for (int i = 0; i < length1; i ++) {
            for (int j = 0; j < length2; j++) {
                if (str2.substring(j, j + 1).equals(str1.substring(i, i + 1))) {
                    start1 = i;

                    beStartChange = true;
                    break;
                }
            }

            if (beStartChange) {
                break;
            }
        }

        // 从尾查找最后一个在str2中出现的字符
        for (int i = length1 - 1; i >= 0; i--) {
            for (int k = length2 - 1; k >= 0; k--) {
                if (str2.substring(k, k + 1).equals(str1.substring(i, i + 1))) {
                    end1 = i;

                    beEndChange = true;
                    break;
                }
            }

            if (beEndChange) {
                break;
            }

        }

        return str1.substring(start1, end1 + 1);
    }

    /**
     * 计算字符串的编辑距离
     *
     * @param strHistory 历史的字符串
     * @param strCurrent 当前字符串
     * @return float
     */
    public static float similarity(String strHistory, String strCurrent) {

        // 先对2个字符串的头尾非相似部分进行去除 再进行下一步的编辑距离运算, 这样计算量会变小一些.
        String trimmedCurrent = trimCommonRange(strCurrent, strHistory);

        // Example: kitten against sitting trims sitting to ittin, because s and g occur nowhere in
        // kitten. The table then finds distance 2 (delete k, change e to i), and maxLen 6 gives 1
        // - 2/6 ≈ 0.667.
        int length = strHistory.length() + 1;
        int otherlength = trimmedCurrent.length() + 1;

        // 定义并初始化二维数组
        int    [][] tag = new int[length][otherlength];

        int    i,j;
        String ch1,ch2;
        int    temp;

        // 初始化第1列
        for (i = 0; i < length; i++) {
            tag[i][0] = i;
        }
        // 初始化第1行
        for (j = 0; j < otherlength; j++) {
            tag[0][j] = j;
        }

        // 遍历整个矩阵进行运算
        for (i = 1; i < length; i++) {
            for (j = 1; j < otherlength; j++) {

                ch1 = strHistory.substring(i - 1,i);
                ch2 = trimmedCurrent.substring(j - 1,j);
                if (ch1.equals(ch2)) {
                    temp = 0;
                } else {
                    temp = 1;
                }
                // Cell [i][j] holds the fewest edits turning the first i characters of strHistory
                // into the first j of trimmedCurrent: an insert, a delete, or a substitution costing temp.
                tag[i][j] = minOfThree( tag[i][j - 1] + 1, tag[i - 1][j] + 1, tag[i - 1][j - 1] + temp );
            }
        }

        int maxLen = max(strHistory.length(), trimmedCurrent.length());
        // The distance never exceeds maxLen, so the score stays within 0 to 1. If both strings are
        // empty, the float division 0/0 gives NaN.
        float sim = 1.0F - (float)tag[length - 1][otherlength - 1] / (1.0F * maxLen);

        return sim;

    }

    /**
     *
     * @param strHistory   历史的字符串
     * @param strCurrent   当前的字符串
     * @param similarityThreshold 相似度阈值, 大于1时按1处理
     * @return 是否相似
     */
    public static boolean isSimilar(String strHistory, String strCurrent, float similarityThreshold) {

        // 空字符串都不相似
        if( ( strHistory.length() == 0 ) || ( strCurrent.length() == 0 ) ) return false;
        else if( strHistory.contains( strCurrent ) || strCurrent.contains( strHistory ) ) return true;

        // A threshold of 0 or less lets every pair pass, since the score is never negative.
        // Containment returns true before this point, so abc and xabcx match at any threshold.
        float threshold = similarityThreshold < 1 ? similarityThreshold : 1;
        return ( similarity( strHistory, strCurrent ) >= threshold ) ? true : false;

    }
}
