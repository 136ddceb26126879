package com.cyrotec.ftthemepark.keyboard;

public class KeyboardManager {
}
