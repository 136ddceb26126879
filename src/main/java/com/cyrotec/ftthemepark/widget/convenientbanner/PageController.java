package com.cyrotec.ftthemepark.widget.convenientbanner;

public class PageController {
}
