package com.cyrotec.ftthemepark.utils.baseadapter.entity;

public interface ItemTypeProvider {
}
