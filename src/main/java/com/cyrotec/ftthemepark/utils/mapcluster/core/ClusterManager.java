package com.cyrotec.ftthemepark.utils.mapcluster.core;

public class ClusterManager {
}
