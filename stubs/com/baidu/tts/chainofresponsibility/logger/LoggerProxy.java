// Stand-in for the Baidu TTS SDK's LoggerProxy: the SDK's log switch.
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {
    public static void printable(boolean printable) {
    }
}
