/*
 * Synthesis listener whose only action is logging errors. Every start, data, progress and finish
 * callback does nothing, and onError writes the utterance id, error code and description through
 * LogUtils. Because the data callback ignores the audio bytes, nothing here stores synthesized
 * sound.
 */
package com.cyrotec.ftthemepark.speech.params;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

import com.cyrotec.ftthemepark.utils.LogUtils;

/**
 * 语音合成回调，只记录合成出错
 */
public class TtsInitListener implements SpeechSynthesizerListener {

    @Override
    public void onSynthesizeStart(String utteranceId) {
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audio, int progress) {
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
    }

    @Override
    public void onSpeechStart(String utteranceId) {
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        LogUtils.error("tts " + utteranceId + ": " + error.code + " " + error.description);
    }
}
