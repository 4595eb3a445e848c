package com.tordevia.zibotravel.app.service.nfc;

import android.app.Application;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.IMessenger;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.TextView;

import backend.Store;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.globalconfig.SSLUtils;
import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCESuccessActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * E1: a bus reader pays a ride with the phone. The test plays the reader through Android's NFC service:
 * it binds the HCE service and sends it command APDUs as messages, and reads the responses sent back.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHostServiceTest {
    private static final String SELECT = "00A4040008A000000632010105";
    private static final String BALANCE = "805C000204";
    /** INITIALIZE FOR PURCHASE of 2.00 (0xC8 fen) at terminal 112233445566. */
    private static final String INIT_200 = "805001020B01000000C81122334455660F";
    private static final String DEBIT = "805401000F000000012026120108300011223344" + "08";

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> responses = new ArrayList<>();
    /** The service's session timer runs on this clock. */
    private final TestScheduler clock = new TestScheduler();
    private SSLSocketFactory systemFactory;
    private Messenger service;

    @Before
    public void bindLikeTheNfcService() {
        // the phone trusts the server's certificate (a real server's is signed by a CA the system trusts)
        systemFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLUtils.getSocketFactory(app));
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Intent bind = new Intent(HostApduService.SERVICE_INTERFACE);
        service = new Messenger(Robolectric.buildService(MyHostService.class, bind).create().get().onBind(bind));
    }

    @After
    public void restoreTrust() {
        HttpsURLConnection.setDefaultSSLSocketFactory(systemFactory);
        RxJavaPlugins.reset();
    }

    /** The NFC service's end: in another process, so it reads each response as it comes. */
    private final Messenger reader = new Messenger(new IMessenger.Stub() {
        @Override
        public void send(Message msg) {
            responses.add(NfcUtils.ba2HexString(msg.getData().getByteArray(HostApduService.KEY_DATA)));
        }
    }.asBinder());

    /** Sends one command APDU and waits for its response. */
    private String transceive(String capdu) throws RemoteException {
        int before = responses.size();
        send(capdu);
        AppTestSupport.idleUntil(() -> responses.size() > before);
        return responses.get(before);
    }

    private void send(String capdu) throws RemoteException {
        Message command = Message.obtain(null, HostApduService.MSG_COMMAND_APDU);
        Bundle data = new Bundle();
        data.putByteArray(HostApduService.KEY_DATA, NfcUtils.hexStringToBytes(capdu));
        command.setData(data);
        command.replyTo = reader;
        service.send(command);
    }

    /** Sends one command APDU and lets the service take it now; a reply, if any, comes later. */
    private void sendNow(String capdu) throws RemoteException {
        send(capdu);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject cardHolder(String phone, int balance) {
        JsonObject user = AppTestSupport.loggedIn(phone);
        user.addProperty("balance", balance);
        user.addProperty("hceStatus", "01");
        user.addProperty("hceCardNo", "03104930100000010831");
        return user;
    }

    private static JsonObject rideOf(JsonObject user) {
        Store store = AppTestSupport.store();
        synchronized (store) {
            for (JsonObject order : store.orders) {
                if ("hceRide".equals(order.get("kind").getAsString()) && order.get("userId").equals(user.get("userId"))) {
                    return order;
                }
            }
        }
        return null;
    }

    @Test
    public void readerTakesTheFareAndTheSuccessScreenShowsIt() throws Exception {
        JsonObject user = cardHolder("13900000831", 1000);

        String fci = transceive(SELECT);
        assertTrue(fci.contains("a000000632010105") && fci.endsWith("9000"));
        assertEquals("000003e89000", transceive(BALANCE));
        String init = transceive(INIT_200);
        assertTrue(init.startsWith("000003e8") && init.endsWith("9000"));
        // the service starts its session timer through the io scheduler: run at once here, so the timer is set
        // by the time the reply is sent
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        String debit = transceive(DEBIT);
        RxJavaPlugins.setIoSchedulerHandler(null);
        assertTrue(debit.length() == 20 && debit.endsWith("9000"));
        // the session is over: the phone does not answer until refreshtime (2 s) has passed
        clock.advanceTimeBy(1999, TimeUnit.MILLISECONDS);
        sendNow(SELECT);

        assertEquals(800, user.get("balance").getAsInt());
        JsonObject ride = rideOf(user);
        assertEquals(200, ride.get("amount").getAsInt());
        assertEquals("112233445566", ride.get("terminal").getAsString());
        Intent success = shadowOf(app).getNextStartedActivity();
        assertEquals(HCESuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(ride.get("tradeNo").getAsString(), success.getStringExtra("INTENT_STRING_ORDERINFO"));

        HCESuccessActivity screen = Robolectric.buildActivity(HCESuccessActivity.class, success).setup().get();
        TextView amount = screen.findViewById(R.id.tv_amount);
        AppTestSupport.idleUntil(() -> amount.length() > 0);
        assertEquals("2.00", amount.getText().toString());
        AppTestSupport.idleUntil(() -> ((TextView) screen.findViewById(R.id.tv_hce_info_balance)).length() > 0);
        assertEquals("8.00", ((TextView) screen.findViewById(R.id.tv_hce_info_balance)).getText().toString());
        assertEquals("03104930100000010831", ((TextView) screen.findViewById(R.id.tv_hce_info_card_num)).getText().toString());

        // then it answers a reader again, and that reply is the first since the fare
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertTrue(transceive(SELECT).endsWith("9000"));
        assertEquals(5, responses.size());
    }

    @Test
    public void lowBalanceIsRefusedAndAPhoneWithoutCardStaysSilent() throws Exception {
        JsonObject noCard = AppTestSupport.loggedIn("13900000833");
        noCard.addProperty("balance", 1000);
        sendNow(SELECT);

        // once the card is open, the next SELECT gets the first reply
        JsonObject user = cardHolder("13900000832", 150);
        assertTrue(transceive(SELECT).endsWith("9000"));
        assertEquals(1, responses.size());
        assertNull(rideOf(noCard));
        assertEquals("9401", transceive(INIT_200));
        assertEquals(150, user.get("balance").getAsInt());
        assertNull(rideOf(user));

    }
}
