package com.cyrotec.ftthemepark.location.park;

public class ParkAreaChecker {
}
