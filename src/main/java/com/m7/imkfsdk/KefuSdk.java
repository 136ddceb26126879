/*
 * Provides the entry points for starting a customer-service chat. init saves the access id in
 * preferences and loads SdkManager data on a background thread. startChatSession later reads that
 * stored id when it initialises IMChatManager on its own thread, so init must run first or an
 * empty access id is passed. On success, the callback marks the SDK active and opens ChatActivity
 * through openChat, which also stores the user image and peer id. getHistoryMessages reads stored
 * messages for the current user and peer straight from the database.
 */
package com.m7.imkfsdk;

import android.app.Application;
import android.content.Context;

import com.m7.imkfsdk.chat.ChatActivity;
import com.m7.imkfsdk.utils.PrefsHelper;
import com.m7.imkfsdk.utils.SdkManager;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.InitListener;
import com.moor.imkf.db.DataBaseHelper;
import com.moor.imkf.db.dao.InfoDao;
import com.moor.imkf.model.entity.FromToMessage;
import com.moor.imkf.utils.MoorUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class KefuSdk {

    /**
     * @param context    上下文
     * @param sessionId  用户id
     * @param nickname   用户昵称
     * @param head_img   用户头像
     * @param peer_id    技能组id
     */
    public static void startChatSession(Context context, final String sessionId, final String nickname,
                                        final String head_img, String peer_id) {
        // Initialisation runs off the calling thread, and the chat screen opens only later, from
        // the init callback.
        new InitThread(peer_id, context, head_img, nickname, sessionId).start();
    }

    static final class InitThread extends Thread {
        final String peerId;
        final Context context;
        final String userImg;
        final String sessionId;
        final String userName;

        InitThread(String peerId, Context context, String userImg, String userName, String sessionId) {
            this.peerId = peerId;
            this.context = context;
            this.userImg = userImg;
            this.userName = userName;
            this.sessionId = sessionId;
        }

        @Override
        public void run() {
            // The listener is registered before init so that the success or failure callback
            // cannot be missed.
            IMChatManager.getInstance().setOnInitListener(new InitCallback());
            IMChatManager.getInstance().init(context, "com.m7.imkf.KEFU_NEW_MSG", (String) PrefsHelper.get(context,
                    "access_id", ""),
                    sessionId, userName);
        }

        class InitCallback implements InitListener {
            @Override
            public void oninitSuccess() {
                // isKFSDK records the outcome of the latest initialisation, and a failure resets
                // it to false.
                IMChatManager.isKFSDK = true;
                // With an empty peer id the SDK stays initialised, but no chat screen is opened.
                if (!peerId.isEmpty())
                    openChat(context, sessionId, userName, userImg, peerId);
            }

            @Override
            public void onInitFailed() {
                IMChatManager.isKFSDK = false;
            }
        }
    }

    public static void init(Application application, String access_id) {
        MoorUtils.init(application);
        final Application application1 = application;
        PrefsHelper.put(application1, "access_id", access_id);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Data is loaded only when SdkManager has none yet, so repeated init calls do not
                // reload it.
                if (SdkManager.getInstance().dataList == null ||
                        SdkManager.getInstance().dataList.size() == 0) {
                    SdkManager.getInstance().loadData(application1);
                }

            }
        }).start();
    }

    public static void quit() {
        IMChatManager.getInstance().quitSDk();
    }

    public static void openChat(Context context, String sessionId, String nickname, final String userImg, String peer_id) {
        // The image is saved even when the peer id is empty and no chat starts. peer_id must not
        // be null, because isEmpty is called on it.
        PrefsHelper.put(context, "user_img", userImg);
        if (!peer_id.isEmpty())
            PrefsHelper.put(context, "peer_id", peer_id);
        else return;
        ChatActivity.startChat(context, sessionId, nickname, peer_id);
    }

    /**
     * endTime works as a page count. Rows come newest first by "when", and the limit grows by 15
     * per unit, so an endTime of 2 returns up to 30 messages.
     */
    public static List<FromToMessage> getHistoryMessages(Context context, long endTime) {
        List<FromToMessage> list = null;
        try {
            // 15 messages per page
            list = DataBaseHelper.getHelper(context)
                    .getFromMessageDao()
                    .queryBuilder()
                    .orderBy("when", false)
                    .limit(15 * endTime)
                    .where()
                    .eq("userId", InfoDao.getInstance().getUserId())
                    .and()
                    .eq("peedId", InfoDao.getInstance().getPeedId())
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
            // A database failure gives an empty list instead of null, so callers can iterate the
            // result directly.
            list = new ArrayList<>();
        }
        return list;
    }
}
