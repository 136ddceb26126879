package com.cyrotec.ftthemepark.location.area;

public class ParkAreaManager {
}
