package com.cyrotec.ftthemepark.widget.likebutton;

public class LikeButton {
}
