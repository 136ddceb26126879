/*
 * Subclasses Gson's TypeToken to capture the generic type List<MessageBean>, so that getType()
 * lets gson.fromJson rebuild the cached list.
 */
package com.cyrotec.ftthemepark.messagedetailpublic;

import com.google.gson.reflect.TypeToken;
import com.cyrotec.ftthemepark.message.mvp.MessageBean;

import java.util.List;

class MessageListTypeToken extends TypeToken<List<MessageBean>> {

    final MessageDetailPublicActivity activity;

    MessageListTypeToken(MessageDetailPublicActivity activity) {
        super();
        this.activity = activity;
    }
}
