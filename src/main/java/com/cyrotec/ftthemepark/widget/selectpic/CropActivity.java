package com.cyrotec.ftthemepark.widget.selectpic;

public class CropActivity {
}
