package com.cyrotec.ftthemepark.utils.mapoverlay;

public class MapOverlayHelper {
}
