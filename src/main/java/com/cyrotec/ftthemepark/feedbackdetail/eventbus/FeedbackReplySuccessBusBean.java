/*
 * Declares an empty class whose instances carry nothing but their type.
 */
package com.cyrotec.ftthemepark.feedbackdetail.eventbus;

public class FeedbackReplySuccessBusBean {
}
