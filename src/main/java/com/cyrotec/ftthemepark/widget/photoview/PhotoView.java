package com.cyrotec.ftthemepark.widget.photoview;

public class PhotoView {
}
