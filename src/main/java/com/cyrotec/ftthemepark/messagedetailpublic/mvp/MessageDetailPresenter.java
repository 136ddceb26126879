package com.cyrotec.ftthemepark.messagedetailpublic.mvp;

/**
 * Presenter type of the public message detail screen; the screen shows the message it is given
 * and calls nothing on it.
 */
public class MessageDetailPresenter {
}
