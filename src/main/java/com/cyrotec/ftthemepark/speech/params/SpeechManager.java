/*
 * Wraps the SpeechSynthesizer from getInstance. The constructor sets the context, listener, app id
 * and keys, and every extra key-value param from SpeechParams, before calling initTts with the
 * chosen mode. speak, pause and resume return the engine's result codes unchanged. release stops
 * playback before freeing the engine.
 */
package com.cyrotec.ftthemepark.speech.params;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.Map;

/**
 * 语音合成：按 SpeechParams 初始化合成引擎，之后朗读、暂停、继续和释放
 */
public class SpeechManager {

    private final SpeechSynthesizer synthesizer;

    public SpeechManager(Context context, SpeechParams params) {
        synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(context);
        synthesizer.setSpeechSynthesizerListener(params.getListener());
        synthesizer.setAppId(params.getAppId());
        synthesizer.setApiKey(params.getAppKey(), params.getSecretKey());
        for (Map.Entry<String, String> param : params.getParams().entrySet()) {
            synthesizer.setParam(param.getKey(), param.getValue());
        }
        synthesizer.initTts(params.getMode());
    }

    /**
     * @return 合成引擎的结果码，0 为成功
     */
    public int speak(String text) {
        return synthesizer.speak(text);
    }

    public int pause() {
        return synthesizer.pause();
    }

    public int resume() {
        return synthesizer.resume();
    }

    public void release() {
        // Stops any current speech first and then frees the engine; the manager is not meant to be
        // used after this.
        synthesizer.stop();
        synthesizer.release();
    }
}
