/*
 * Stand-in for the Baidu TTS SDK's SpeechSynthesizer: there is no speech engine or audio here, so
 * speak() reports the utterance as started and finished at once, on the main thread.
 */
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SpeechSynthesizerListener listener;
    private int utterances;

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        return 0;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int initTts(TtsMode mode) {
        return 0;
    }

    /**
     * Only the speech start and finish callbacks are sent here. The SDK also sends the synthesis,
     * progress and error callbacks as it synthesizes and plays.
     */
    public int speak(String text) {
        final String utteranceId = String.valueOf(utterances++);
        final SpeechSynthesizerListener target = listener;
        if (target != null) {
            handler.post(() -> {
                target.onSpeechStart(utteranceId);
                target.onSpeechFinish(utteranceId);
            });
        }
        return 0;
    }

    public int pause() {
        return 0;
    }

    public int resume() {
        return 0;
    }

    public int stop() {
        return 0;
    }

    public int release() {
        listener = null;
        return 0;
    }
}
