package com.cyrotec.ftthemepark.base.fragment;

/**
 * 用于规范没有http请求的fragment
 */

public abstract class BaseNoHttpFragment extends BaseFragment {
}
