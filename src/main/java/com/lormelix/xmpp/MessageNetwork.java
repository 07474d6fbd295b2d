package com.lormelix.xmpp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lormelix.config.ServerConfig;
import com.lormelix.http.AppUtils;
import com.lormelix.http.HttpUtil;
import com.lormelix.http.Rc4Cipher;
import com.lormelix.http.TransferListener;

import hk.taldazo.im.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageNetwork {
    private static final boolean DEBUG = XmppTool.encryptionEnabled;

    public static ServerResponse markMessageRead(Context context, ServerConfig serverConfig,
            String messageId) {
        ServerResponse serverResponse = null;
        Map params = new HashMap();
        params.put("id",messageId);
        String urlServer = serverConfig.getHttpServer();
        if (null == urlServer)
            urlServer = context
                    .getString(R.id.default_im_httpserverbase);
        String json = HttpUtil.postForm(urlServer
                + "notification.do?action=read", null, params, null, null);
        Log.v("NetUtils", "updateMessage json=" + json + ";id=" + messageId);
        if (null != json) {
            serverResponse = new ServerResponse(json);
        }
        return serverResponse;
    }

    public static ServerResponse markMessagesRead(Context context, ServerConfig serverConfig,
            List<XmppMessage> msgList) {
        if ((null == msgList) || (0 == msgList.size())) {
            return null;
        }
        ServerResponse serverResponse = null;
        StringBuilder ids = new StringBuilder();
        for (XmppMessage message : msgList) {
            if (ids.length() > 0)
                ids.append(",");
            ids.append(message.getServerMessageId());
        }
        Map params = new HashMap();
        params.put("id", ids.toString());
        String urlServer = serverConfig.getHttpServer();
        if (null == urlServer)
            urlServer = context
                    .getString(R.id.default_im_httpserverbase);
        String json = HttpUtil.postForm(urlServer
                + "notification.do?action=read", null, params, null, null);
        Log.v("NetUtils", "updateMessage json=" + json + ";ids=" + ids.toString());
        if (null != json) {
            serverResponse = new ServerResponse(json);
        }
        return serverResponse;
    }

    public static ServerResponse sendMessage(Context ctx, XmppMessage msg, TransferListener listener)
            throws JSONException {
        ServerResponse serverResponse = null;
        String servlet = ctx.getString(R.id.default_im_httpserverbase)
                + "notification.do?action=send";
        String json = null;

        File file = msg.getFilePath() != null ? new File(msg.getFilePath()) : null;
        File videoImageFile = msg.getVideoImageFile() != null ? new File(msg.getVideoImageFile())
                : null;
        if (DEBUG) {
            JSONObject object = new JSONObject();
            object.put("receiver", msg.getReceiver());
            object.put("sender", msg.getSender());
            object.put("receiverName", msg.getReceiverName());
            object.put("senderName", msg.getSenderName());
            object.put("title", msg.getTitle());
            object.put("fileType", String.valueOf(msg.getFileType().getCode()));
            object.put("type", String.valueOf(msg.getType().getCode()));
            object.put("duration", String.valueOf(msg.getDuration()));
            if (msg.getTextType() != null) {
                object.put("messageType", msg.getTextType());
            }
            String message = msg.getDisplayContent();
            if (!TextUtils.isEmpty(message)) {
                object.put("message", message);
            }
            System.out.println("im send json msg==" + object.toString());
             byte[] out = Rc4Cipher.crypt(object.toString().getBytes());

            Map params = new HashMap();
            params.put("param", out);
            Map headers = new HashMap();
            headers.put("appkey", ctx.getString(R.id.server_appkey));
            headers.put("version", AppUtils.getVersionName(ctx));

            if (msg.getFileType() != MessageType.VIDEO)
                json = HttpUtil.postMultipart(servlet, headers, params, file);
            else {
                json = HttpUtil.postMultipartWithProgress(servlet, headers, params, file,
                        videoImageFile, listener, msg,
                        servlet.startsWith("https") ? HttpUtil.createSslHttpClient()
                                : HttpUtil.createHttpClient());
            }
            
        }
        else {
            Map params = new HashMap();
            params.put("receiver", msg.getReceiver());
            params.put("sender", msg.getSender());
            params.put("receiverName", msg.getReceiverName());
            params.put("senderName", msg.getSenderName());
            params.put("title", msg.getTitle());
            params.put("fileType", String.valueOf(msg.getFileType().getCode()));
            params.put("type", String.valueOf(msg.getType().getCode()));
            params.put("duration", String.valueOf(msg.getDuration()));
            if (msg.getTextType() != null) {
                params.put("messageType", msg.getTextType());
            }
            Map headers = new HashMap();
            headers.put("appkey", ctx.getString(R.id.server_appkey));
            headers.put("version", AppUtils.getVersionName(ctx));
            String message = msg.getDisplayContent();
            if (!TextUtils.isEmpty(message)) {
                params.put("message", message);
            }

            if (msg.getFileType() != MessageType.VIDEO)
                json = HttpUtil.postForm(servlet, headers, params, file,
                        "application/x-www-form-urlencoded");
            else {
                json = HttpUtil.postFormWithProgress(servlet, headers, params, file, videoImageFile,
                        "application/x-www-form-urlencoded", listener, msg,
                        servlet.startsWith("https") ? HttpUtil.createSslHttpClient()
                                : HttpUtil.createHttpClient());
            }
        }

        Log.v("NetUtils", "json=" + json);

        if (null != json) {
            serverResponse = new ServerResponse(json);
        }
        return serverResponse;
    }
}
