package com.cyrotec.ftthemepark.yearcard.cardactivitelist.eventbus;

/**
 * 跳转到激活年卡 去激活页面
 */

public class TurnToActivateEvent {
}
