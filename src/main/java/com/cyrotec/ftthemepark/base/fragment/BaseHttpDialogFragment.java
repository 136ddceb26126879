package com.cyrotec.ftthemepark.base.fragment;

public abstract class BaseHttpDialogFragment {
}
