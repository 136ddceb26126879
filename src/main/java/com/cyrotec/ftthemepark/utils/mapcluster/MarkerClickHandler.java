package com.cyrotec.ftthemepark.utils.mapcluster;

public class MarkerClickHandler {
}
