package com.cyrotec.ftthemepark.widget.croppic.view;

public class UCropView {
}
