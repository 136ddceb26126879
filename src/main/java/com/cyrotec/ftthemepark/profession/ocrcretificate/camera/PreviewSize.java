/*
 * Immutable width and height pair in pixels; the constructor accepts any values, zero or negative
 * included.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate.camera;

/**
 * A preview size in pixels.
 */
public class PreviewSize {
    private final int width;
    private final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
