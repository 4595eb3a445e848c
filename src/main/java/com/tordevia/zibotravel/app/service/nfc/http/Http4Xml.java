/*
 * Posts a JSON string over HttpURLConnection and reports the outcome to an HttpRequest callback on
 * the main thread. doPostHttpUrlConnection does the blocking work on the calling thread, then
 * posts a Message carrying the callback plus a Bundle with the status code and body. myHandler
 * then parses success bodies with Gson into BaseResp, typed by the callback's declared type
 * argument. The isHCE flag lives on the one shared instance and decides whether success results
 * reach callbacks.
 */
package com.tordevia.zibotravel.app.service.nfc.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.tordevia.zibotravel.app.service.nfc.entity.BaseResp;
import com.tordevia.zibotravel.app.utils.log.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 类名称：Http4Xml
 * 类描述：Http请求
 */

public class Http4Xml {
    private static String CHARSET = "UTF-8";
    private static String REQUEST_TYPE = "POST";
    /**
     * Both timeouts are in milliseconds, so connect and read each give up after 8 seconds and end
     * on the IOException path.
     */
    private static int connectTimeOut = 8000;//连接超时
    private static int readTimeOut = 8000;//读取超时

    private static Http4Xml instance;

    /**
     * Lazily created shared instance, so every caller shares one handler; each message carries its own
     * request's callback.
     */
    public static Http4Xml getInstance() {
        if (instance == null)
            instance = new Http4Xml();
        return instance;
    }

    /**
     * Shared by every caller of the single instance, so setting it affects all later requests.
     */
    private boolean isHCE = false;

    public void isHCE(boolean isHCE) {
        this.isHCE = isHCE;
    }

    /**
     * 回调
     */
    public interface HttpRequest<T> {
        /**
         * 成功回调
         */
        void reqSuccess(BaseResp<T> response);

        /**
         * 失败回调
         */
        void reqFail(int code, String message);

        /**
         * 异常回调
         */
        void reqException(Exception e);

    }


    /**
     * Code 1 carries an HTTP 200 body, 0 any other status, 2 a malformed URL, and 3 any other I/O
     * failure.
     */
    private final int WHAT_SUCCESS = 1;
    private final int WHAT_FAIL = 0;

    private final int WHAT_Exce = 2;
    private final int WHAT_IOExce = 3;

    /**
     * The main looper makes every callback run on the UI thread, whichever thread made the
     * request.
     */
    Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            HttpRequest httpRequest = (HttpRequest) msg.obj;
            switch (msg.what) {
                case WHAT_SUCCESS:
                    // With isHCE set, a success message is dropped without calling reqSuccess.
                    if (!isHCE) {
                        Class resp = BaseResp.class;
                        // Resolves the callback's superclass type argument, such as Foo for an
                        // anonymous HttpRequestCallback<Foo>; otherwise it returns Object.class.
                        Class msgBean = GenericUtil.getGenericUtil(httpRequest.getClass());
                        HttpRequestParameterizedType type = new HttpRequestParameterizedType(resp, new Class[]{msgBean});
                        // Gson returns null for a null or empty body. The check only guards
                        // logging, so reqSuccess can receive null.
                        BaseResp resultMap = (BaseResp) new Gson().fromJson(bundle.getString("msg"), type);
                        if (resultMap != null) {
                            LogUtils.getLogger().d(resultMap.toString());
                        }
                        httpRequest.reqSuccess(resultMap);
                    }
                    break;
                case WHAT_FAIL:
                    httpRequest.reqFail(bundle.getInt("code"), bundle.getString("msg"));
                    break;
                case WHAT_Exce:
                    httpRequest.reqException(new Exception("打开服务器连接失败"));
                    break;
                case WHAT_IOExce:
                    httpRequest.reqException(new Exception("IO异常"));
                    break;
            }
        }
    };

    /**
     * 发送回调消息
     */
    private void sendReqSuccess(int what, int code, String respMsg, HttpRequest httpRequest) {
        LogUtils.getLogger().d("==respMsg:" + respMsg);
        Message msg = new Message();
        msg.what = what;
        msg.obj = httpRequest;
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("msg", respMsg);
        msg.setData(bundle);
        myHandler.sendMessage(msg);
    }


    /**
     * Blocks until the body is read or the request fails. Each handled outcome posts one message
     * to myHandler.
     */
    public void doPostHttpUrlConnection(String mUrl, String params, String header, HttpRequest httpRequest) {
        LogUtils.getLogger().d("====>>url:" + mUrl);
        HttpURLConnection urlConnection = null;
        BufferedInputStream in = null;
        ByteArrayOutputStream bos = null;
        BufferedOutputStream out = null;
        URL url = null;
        try {
            url = new URL(mUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod(REQUEST_TYPE);
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setConnectTimeout(connectTimeOut);
            urlConnection.setReadTimeout(readTimeOut);
            urlConnection.setUseCaches(false); //不使用Cache
            urlConnection.setRequestProperty("Charset", "UTF-8");
            urlConnection.setRequestProperty("Content-type", "application/json");
            LogUtils.getLogger().d("====>>header:" + header);
            // The header argument is sent as a single request property literally named "header".
            urlConnection.setRequestProperty("header", header);
            urlConnection.connect();

            if (!(params == null || "".equals(params))) {
                LogUtils.getLogger().d("====>>send to server:" + params);
                urlConnection.getOutputStream();
                out = new BufferedOutputStream(urlConnection.getOutputStream());
                out.write(params.getBytes(CHARSET));
                out.flush();
            }

            int responseCode = urlConnection.getResponseCode();
            LogUtils.getLogger().d("====>>ResponseCode:" + responseCode);
            // Any status other than 200, including other 2xx codes, goes to reqFail with the
            // status message, and the body is not read.
            if (responseCode != 200) {
                sendReqSuccess(WHAT_FAIL, responseCode, urlConnection.getResponseMessage(), httpRequest);
                return;
            }

            in = new BufferedInputStream(urlConnection.getInputStream());
            bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            // The whole body is collected before decoding, so UTF-8 characters split across 8 KB
            // reads still decode intact.
            while ((len = in.read(buf)) != -1) {
                bos.write(buf, 0, len);
                bos.flush();
            }
            LogUtils.getLogger().d("====>>response:" + new String(bos.toByteArray()));
            sendReqSuccess(WHAT_SUCCESS, responseCode, new String(bos.toByteArray(), CHARSET), httpRequest);
        } catch (MalformedURLException e) {
            // MalformedURLException extends IOException, so this catch must come first to get its
            // own message code.
            LogUtils.getLogger().e("==打开服务器连接失败");
            myHandler.obtainMessage(WHAT_Exce, httpRequest).sendToTarget();
        } catch (IOException e) {
            LogUtils.getLogger().e("====>IOException:+" + e.getMessage() + "-->访问url地址：" + url);
            myHandler.obtainMessage(WHAT_IOExce, httpRequest).sendToTarget();
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                LogUtils.getLogger().e("==流关闭失败");
            }
            // Disconnect still runs when a stream close throws, because that exception is caught
            // just above.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

}
