/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the
 * place of one tab title (a_2 is the name the app's callers use): e, f, g, h are the left, top,
 * right and bottom of its content, in the navigator's coordinates.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.b;

public class a_2 {
    public int e;
    public int f;
    public int g;
    public int h;
}
