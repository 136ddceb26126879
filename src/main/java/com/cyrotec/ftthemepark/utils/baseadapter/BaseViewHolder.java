package com.cyrotec.ftthemepark.utils.baseadapter;

public class BaseViewHolder {
}
