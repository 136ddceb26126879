package com.cyrotec.ftthemepark.keyboard;

public class DigitKeyboardHelper {
}
