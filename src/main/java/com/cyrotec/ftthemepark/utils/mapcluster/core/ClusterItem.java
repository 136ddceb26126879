package com.cyrotec.ftthemepark.utils.mapcluster.core;

public interface ClusterItem {
}
