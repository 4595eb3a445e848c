/*
 * Tests the H5 container by calling its JavaScript bridge the way a page would. WebViewActivity
 * and QiShangPayWebView are opened with URL and TITLE extras, and the object registered as
 * "android" is taken from the WebView shadow. Bridge calls post their work to the main looper, so
 * each call is followed by an idle before asserting. Replies to the page show up as the last
 * "javascript:" URL loaded. The pay result is received on EventBus tag "qs_pay_results" by a
 * listener registered for that test only.
 */
package com.tordevia.zibotravel.mvp.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.Ui;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.h5tojava.JsToJava;
import com.tordevia.zibotravel.app.utils.h5tojava.QSJsToJava;
import com.tordevia.zibotravel.mvp.bean.entity.QSPayDetailsData;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** K1: the H5 container loads its page, and each bridge method does its work when the page calls it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void pageGetsTokenAndSignedHeaderAndOpensOutletsAndClearButton() throws Exception {
        JsonObject user = AppTestSupport.loggedIn("13800000701");
        // The page URL from the intent is loaded unchanged.
        WebViewActivity web = open(WebViewActivity.class, "https://app.transit.example:17056/zbhtml/myhelplist?type=Android");
        WebView view = web.findViewById(R.id.webview);
        assertEquals("https://app.transit.example:17056/zbhtml/myhelplist?type=Android", shadowOf(view).getLastLoadedUrl());
        JsToJava page = (JsToJava) shadowOf(view).getJavascriptInterface("android");

        page.login();
        idle();
        // The token is passed to getLogin as a single-quoted string.
        assertEquals("javascript:getLogin('" + user.get("token").getAsString() + "')", shadowOf(view).getLastLoadedUrl());

        ContextUtils.putBusLineNO("12路"); // a bus-line correction page
        page.setHeader();
        idle();
        String head = shadowOf(view).getLastLoadedUrl();
        // Strips the "javascript:getHead('" prefix and the closing "')" to leave the JSON:
        // "javascript:getHead('{...}')" becomes "{...}".
        JSONObject sent = new JSONObject(head.substring("javascript:getHead('".length(), head.length() - 2));
        assertEquals("12路", sent.getJSONObject("datas").getString("lineName"));
        assertEquals(user.get("token").getAsString(), sent.getJSONObject("header").getString("token"));
        // The stored bus line is cleared again after use.
        ContextUtils.putBusLineNO(null);

        // The page asks for a right-hand title-bar button with the given text.
        page.addNavRight("清除");
        idle();
        TextView more = web.findViewById(R.id.tv_title_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("清除", more.getText().toString());

        List<Boolean> answer = new ArrayList<>(); // allowed, kept
        // The callback records the allow and retain flags in that order.
        shadowOf(view).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://app.transit.example:17056",
                (origin, allow, retain) -> answer.addAll(Arrays.asList(allow, retain)));
        // The prompt text is the origin followed by the request message.
        assertEquals("https://app.transit.example:17056请求获取您的位置", Ui.dialog());
        assertTrue(answer.isEmpty()); // nothing granted before the user answers
        // Declining calls back with allow false and retain false.
        Ui.answerDialog(false);
        assertEquals(Arrays.asList(false, false), answer);

        // The outlet page opens NetworkPointActivity and closes the container.
        page.offlineFill();
        idle();
        assertEquals(NetworkPointActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageClosingWithZeroLogsOutAndQiShangResultIsPosted() {
        AppTestSupport.loggedIn("13800000702");
        WebViewActivity web = open(WebViewActivity.class, "https://app.transit.example:17056/zbhtml/cloudaccount?type=Android");
        ((JsToJava) shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("android")).downPage("0");
        idle();
        // After downPage("0") and an idle, no user is cached.
        assertNull(UserCacheImpl.getInstance().getUser(RuntimeEnvironment.getApplication()));

        // The listener is registered before the pay page opens so the posted result is caught, and
        // it is unregistered after the idle.
        ResultListener listener = new ResultListener();
        EventBus.getDefault().register(listener);
        QiShangPayWebView pay = open(QiShangPayWebView.class, "https://app.transit.example:17056/zbhtml/qspay?type=Android");
        QSJsToJava bank = (QSJsToJava) shadowOf((WebView) pay.findViewById(R.id.webview)).getJavascriptInterface("android");
        // The bank result JSON is passed in the same shape the page sends.
        bank.getQSBankData("{\"outTradeNo\":\"T100\",\"retcode\":\"0\",\"tradeState\":\"SUCCESS\"}");
        idle();
        EventBus.getDefault().unregister(listener);
        // The trade number from the JSON reaches the posted QSPayDetailsData.
        assertEquals("T100", listener.result.getOutTradeNo());
        assertTrue(pay.isFinishing());
    }

    /**
     * Keeps the last QSPayDetailsData posted with tag "qs_pay_results"; a post under another tag
     * does not reach it.
     */
    static class ResultListener {
        QSPayDetailsData result;

        @Subscriber(tag = "qs_pay_results")
        public void onResult(QSPayDetailsData data) {
            result = data;
        }
    }

    /**
     * Builds an intent with the URL and an empty TITLE extra, then drives the screen through
     * create, start and resume.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", "");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Runs every task on the main looper that is due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
