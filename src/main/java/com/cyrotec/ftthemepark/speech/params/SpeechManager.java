package com.cyrotec.ftthemepark.speech.params;

public class SpeechManager {
}
