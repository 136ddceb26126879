package com.cyrotec.ftthemepark.permission;

public class PermissionHelper {
}
