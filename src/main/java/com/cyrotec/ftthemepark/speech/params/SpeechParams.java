/*
 * Read-only bundle of settings for speech synthesis: app credentials, a TtsMode, extra string
 * parameters and a listener for synthesizer callbacks. Values are fixed at construction and
 * exposed only through getters.
 */
package com.cyrotec.ftthemepark.speech.params;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

public class SpeechParams {

    private String text;
    private String appId;
    private String appKey;
    private String secretKey;
    private TtsMode mode;
    /**
     * Stores the caller's map reference, so later changes the caller makes to that map show
     * through getParams.
     */
    private Map<String, String> params;
    private SpeechSynthesizerListener listener;

    /**
     * The private no-argument constructor keeps outside code from making an instance without these
     * settings.
     */
    private SpeechParams() {
    }

    public SpeechParams(String appId, String appKey, String secretKey, TtsMode mode,
                        Map<String, String> params, SpeechSynthesizerListener listener){
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.mode = mode;
        this.params = params;
        this.listener = listener;
    }


    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public SpeechSynthesizerListener getListener() {
        return listener;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getSecretKey() {
        return secretKey;
    }

    /**
     * The constructor never sets text, so getText returns null unless something inside this class
     * assigns it.
     */
    public String getText() {
        return text;
    }

    public TtsMode getMode() {
        return mode;
    }
}
