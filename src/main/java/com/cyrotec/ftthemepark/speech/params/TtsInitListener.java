package com.cyrotec.ftthemepark.speech.params;

public interface TtsInitListener {
}
