/*
 * Calls AppActivity's static device helpers against Robolectric's shadowed system services and
 * checks what they return or pass on. It covers the device-info script read back with told(), the
 * network name, device ids and digests, the Umeng event logged under "MobclickAgent", the
 * vibration length and the WeChat calls logged under "WXAPI". Each test launches the activity
 * first, and the helpers that take no Context are only called after that. A shadow setting made in
 * one step stays in force for the later steps of the same test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipOutputStream;

public class DeviceJobsTest extends GameTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Makes the shadowed ConnectivityManager report a connected, available network of the given
     * type and subtype, replacing whatever network was active before; getAPNType and the network
     * name in getDeviceInfo's script both follow it.
     */
    private static void connect(AppActivity app, int type, int subType) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, subType, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void getDeviceInfoTellsTheGameTheDevice() throws Exception {
        AppActivity app = launch();
        connect(app, ConnectivityManager.TYPE_WIFI, 0);
        AppActivity.getDeviceInfo();

        // The game is told a single script of the form window.reciveDeviceInfo("<info>",
        // "<network>"); in which the info object is written with single quotes.
        String js = told().get(0);
        assertTrue(js, js.startsWith("window.reciveDeviceInfo(\"") && js.endsWith("\", \"wifi\");"));
        // Cuts out the text between the first double quote and the first "\", \"" and turns each
        // single quote into a double one to get JSON; for example {'vName':'1.0.0'} becomes
        // {"vName":"1.0.0"}.
        JSONObject info = new JSONObject(js.substring(js.indexOf('"') + 1, js.indexOf("\", \"")).replace('\'', '"'));
        assertEquals("成语", info.getString("appName"));
        assertEquals("1.0.0", info.getString("vName"));
        assertEquals("com.lansedalu.android.chengyu", info.getString("pName"));
        // udid must carry the same id getUUID returns, and devId must be 32 lowercase hex digits.
        assertEquals(AppActivity.getUUID(), info.getString("udid"));
        assertTrue(info.getString("devId").matches("[0-9a-f]{32}"));
    }

    @Test
    public void getAPNTypeFollowsTheActiveNetwork() {
        AppActivity app = launch();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);

        // Each connect replaces the active network, so every assertion below sees only the state
        // set just before it.
        connect(app, ConnectivityManager.TYPE_WIFI, 0);
        assertEquals("wifi", AppActivity.getAPNType(app));
        connect(app, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS);
        assertEquals("3G", AppActivity.getAPNType(app));
        // With roaming on, the same UMTS network is reported as "2G" instead of "3G".
        shadowOf(tm).setIsNetworkRoaming(true);
        assertEquals("2G", AppActivity.getAPNType(app));
        // Roaming is still set from the step above while EDGE is checked.
        connect(app, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        assertEquals("2G", AppActivity.getAPNType(app));
        // With no active network at all, the answer is "none".
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("none", AppActivity.getAPNType(app));
    }

    @Test
    public void idsAndNamesComeFromTheDevice() {
        AppActivity app = launch();
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei("865000000000001");
        // Android moves this System key to Secure; Robolectric keeps the System table as the code reads it
        Settings.System.putString(app.getContentResolver(), Settings.System.ANDROID_ID, "a1b2c3d4e5f6");

        // IMEI and Android id come back exactly as set on the shadows, and the app name matches
        // the one getDeviceInfo sends.
        assertEquals("865000000000001", AppActivity.getIMEI(app));
        assertEquals("a1b2c3d4e5f6", AppActivity.getAndroidId(app));
        assertEquals("成语", AppActivity.getAppName(app));
        assertEquals(OpenUDID_manager.getOpenUDID(), AppActivity.getUUID());
        // encrypt returns 32 lowercase hex digits, the same form devId is checked for; the second
        // case hashes non-ASCII text.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", AppActivity.encrypt("abc"));
        assertEquals("aa2519903c63334cf092b957f6aaa114", AppActivity.encrypt("成语"));
    }

    @Test
    public void dotToUMSendsTheChannelOrNone() throws Exception {
        AppActivity app = launch();
        // The argument is split at "|": the event id comes before it and the user id after it.
        AppActivity.dotToUM("level_start|42");
        String event = logged("MobclickAgent").get(0);
        // The logged text is the event id, a space, then the map's toString, so contains() checks
        // each entry without depending on the map's order; with no channel found, the channel
        // entry is "无".
        assertTrue(event, event.startsWith("level_start ") && event.contains("channel=无") && event.contains("userId=42"));

        // Writes an empty ZIP whose comment is "huawei" and points the application's sourceDir at
        // it, the file the channel is read from.
        File apk = folder.newFile("channel.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.setComment("huawei");
        }
        app.getApplicationInfo().sourceDir = apk.getPath();
        // This second call sees the new channel, so the channel is looked up again rather than
        // kept from the first call.
        AppActivity.dotToUM("level_end|42");
        assertTrue(logged("MobclickAgent").get(1).contains("channel=huawei"));
    }

    @Test
    public void vibrateFor100ms() {
        AppActivity app = launch();
        AppActivity.vibrate();
        // vibrate asks the Vibrator for 100 milliseconds.
        assertEquals(100, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void weChatRegistersAndSendsTheLoginRequest() {
        AppActivity app = launch();
        // Launching registers the app with WeChat once.
        assertEquals(1, logged("WXAPI").size());
        // The refresh broadcast is delivered through the main looper, so idle() runs its receiver,
        // which registers a second time, before the login request is sent.
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        shadowOf(Looper.getMainLooper()).idle();
        AppActivity.wxLoginReq();

        List<String> wx = logged("WXAPI");
        assertEquals("registerApp YOUR_WECHAT_APP_ID", wx.get(0));
        assertEquals("registerApp YOUR_WECHAT_APP_ID", wx.get(1));
        assertEquals("sendReq scope=snsapi_userinfo state=wechat_sdk_demo_test", wx.get(2));
    }
}
