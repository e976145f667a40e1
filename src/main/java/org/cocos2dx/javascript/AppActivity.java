/*
 * Connects a Cocos2d-x JavaScript game to Android services: device and network details, statistics
 * events, vibration, login through IWXAPI, and interstitial, full-screen and rewarded video ads
 * from the CSJ (TTAdNative), GDT and MTG SDKs. JavaScript calls the public static methods, which
 * reach the running activity through the static field app, so onCreate must run before any of
 * them. Ad loads and shows are posted to the Android UI thread with runOnUiThread, and each result
 * goes back by evaluating a window.* function on the Cocos GL thread with runOnGLThread. Loaded
 * ads, handlers, placement ids and one-time init flags live in static fields shared by all calls,
 * and several formats show themselves as soon as loading finishes.
 */
package org.cocos2dx.javascript;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.leon.channel.helper.ChannelReaderUtil;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.javascript.service.TTAdManagerHolder;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

import static android.content.ContentValues.TAG;

/**
 * The activity itself implements both GDT listener interfaces, so the GDT interstitial and the GDT
 * rewarded ad both deliver their callbacks to onAD* methods of this one object, because app is
 * passed as the listener when each is constructed.
 */
public class AppActivity extends Cocos2dxActivity implements UnifiedInterstitialADListener, RewardVideoADListener {

    /**
     * Cached GDT interstitial, created once by getIAD and reused for every later load and show.
     */
    private static UnifiedInterstitialAD iad;
    /**
     * Created in onCreate from TTAdManagerHolder; every CSJ load method calls through it, so those
     * calls depend on onCreate having completed its SDK setup.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Last loaded CSJ full-screen video, replaced by each successful loadFullScreenAd.
     */
    private static TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Last loaded CSJ rewarded video, replaced by each successful loadBUAd.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * CSJ express interstitial from the most recent successful load; showCSJInsertAD shows
     * whatever this field holds.
     */
    private static TTNativeExpressAd mTTAd;
    /**
     * Set true on the first loadMTGRewardAD call; after that the existing handler is reloaded and
     * the placement id argument is not used.
     */
    private static Boolean isMTGRewardInit = false;
    private static MTGRewardVideoHandler mMTGRewardVideoHandler;
    /**
     * One-time flag of the same kind for the MTG full-screen video handler in loadMTGFullAD.
     */
    private static Boolean isMTGFullInit = false;
    private static MTGInterstitialHandler mInterstitialHandler;
    /**
     * Requests one CSJ express interstitial for placement pid and reports the outcome to
     * JavaScript without showing it. The pid is kept in csjInsertPid so onAdDismiss can request
     * the next ad for the same placement. Only the first ad in the returned list is used, its
     * listener is bound before render() so the render callbacks have a receiver, and
     * nativeExpresInterstitialAdDidLoad fires right after render() is requested, before rendering
     * has finished.
     */
    public static void loadCSJInsertAD(String pid) {
        csjInsertPid = pid;
        // setAdCount(1) matches the load callback below, which only ever takes the first ad of the
        // list.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(pid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                // 模版广告需要设置期望个性化模版广告的大小,单位dp,代表广告渲染后的期望
                .setExpressViewAcceptedSize(300, 450)
                .setImageAcceptedSize(640, 320)
                .build();

        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("穿山甲插屏广告", "广告错误 load error : " + code + ", " + message);
                // A load error reaches JavaScript as nativeExpresInterstitialAd with no arguments;
                // the code and message only go to the log.
                app.runOnGLThread(new Runnable() {
                @Override
                 public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.nativeExpresInterstitialAd();");
                    }
                });
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns here, so JavaScript receives neither the load event
                // nor the error event for this request.
                if (ads == null || ads.size() == 0){
                    return;
                }
                // Assigning mTTAd drops the reference to any earlier interstitial that was loaded
                // but not yet shown.
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);
                mTTAd.render();

                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.nativeExpresInterstitialAdDidLoad();");
                    }
                });
            }
        });
    }
    /**
     * Attaches the listener that turns each CSJ interstitial event into a
     * nativeExpresInterstitial* JavaScript call: click, show, render failure, render success and
     * dismiss. Every call is posted with runOnGLThread so the script runs on the Cocos GL thread,
     * not on the SDK callback thread.
     */
    private static void  bindAdListener(TTNativeExpressAd ad){
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d("穿山甲插屏广告", "广告被点击");
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.nativeExpresInterstitialAdDidClick();");
                    }
                });
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d("穿山甲插屏广告", "广告展示");
                // A show event maps to WillVisible in JavaScript, while a successful render maps
                // to RenderSuccess; the script can use the two to tell rendering from display.
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.nativeExpresInterstitialAdWillVisible();");
                    }
                });
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("穿山甲插屏广告", msg + " 出错code:" + code );
                // Render failure details stay in the log; JavaScript only learns that rendering
                // failed.
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.nativeExpresInterstitialAdRenderFail();");
                    }
                });
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d("穿山甲插屏广告","渲染成功");
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.nativeExpresInterstitialAdRenderSuccess();");
                    }
                });
            }

            @Override
            public void onAdDismiss() {
                // The next ad is requested with the stored placement before JavaScript hears of
                // the close, so loading starts as soon as the shown ad goes away; on success the
                // new ad replaces mTTAd.
                loadCSJInsertAD(csjInsertPid);
                Log.d("穿山甲插屏广告","广告关闭");
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.nativeExpresInterstitialAdDidClose();");
                    }
                });
            }
        });
    }

    /**
     * GDT rewarded ad from the latest loadGDTRewardAd call; onADLoad reads it to show the ad.
     */
    private static RewardVideoAD rewardVideoAD;
    /**
     * The running activity, assigned at the start of onCreate; every static method and callback
     * uses it for context, threading and SDK construction.
     */
    private static AppActivity app;
    private final static String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * IWXAPI handle created in regToWx; wxLoginReq needs it to be set.
     */
    private static IWXAPI api;

    /**
     * Returns the lowercase hexadecimal MD5 digest of the UTF-8 bytes of content, 32 characters
     * whenever hashing succeeds. Each byte is printed with %02x, which treats a negative byte as
     * unsigned, so byte 10 becomes "0a" and byte -1 becomes "ff". On any exception, including a
     * null content, the stack trace is printed and an empty string is returned.
     */
    public static String encrypt(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Collects channel, OS, app, hardware, identifier and screen details into a string map, turns
     * it into JSON and passes it with the network type to window.reciveDeviceInfo on the GL
     * thread. It relies on app being set and on OpenUDID_manager having been synced in onCreate.
     * The keys "vName" and "vApp" both receive the version name, and "imei2" repeats the "imei"
     * value.
     */
    public static void getDeviceInfo () {
        String pcid = ChannelReaderUtil.getChannel(app);
        
        // One of "none", "wifi", "3G" or "2G" from getAPNType; it goes to JavaScript as a separate
        // argument, not inside the JSON.
        String netType = getAPNType(app);

        String vOs = android.os.Build.VERSION.RELEASE;
        String vName = app.getVersionName();
        String appName = getAppName(app);
        String model = android.os.Build.MODEL;
        String brand = Build.BRAND;
        String imei = getIMEI(app);
        String pName = "com.lansedalu.android.chengyu";
        String macStr= getMacFromHardware();
        String androidId = getAndroidId(app);
        // devId is the MD5 of the IMEI and the wlan0 MAC joined with no separator, so it depends
        // on both reads; when the IMEI read fails it is hashed from the MAC string alone.
        String devId = encrypt(imei + macStr);
        String osDevID = OpenUDID_manager.getOpenUDID();
        String manufacturer = Build.MANUFACTURER;
        // The display metrics fill in the pixel size used for the resolution string, e.g. width
        // 1080 and height 2160 give "1080*2160".
        DisplayMetrics dm = new DisplayMetrics();
        app.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        String resolution = width + "*" + height;

        Map<String, String> mapData = new HashMap<>();
        mapData.put("pcId", pcid);
        mapData.put("plat", "android");
        mapData.put("vOs", vOs);
        mapData.put("vName", vName);
        mapData.put("vApp", vName);
        mapData.put("appName", appName);
        mapData.put("pName", pName);
        mapData.put("devId", devId);
        mapData.put("imei", imei);
        mapData.put("udid", osDevID);
        mapData.put("model", model);
        mapData.put("brand", brand);
        mapData.put("facturer", manufacturer);
        mapData.put("resolution", resolution);
        mapData.put("androidID", androidId);

        mapData.put("imei2", imei);

        // Double quotes become single quotes so the JSON can be placed inside the double-quoted
        // JavaScript string literal built below; e.g. {"plat":"android"} becomes
        // {'plat':'android'}, which is the form the script receives.
        final String jsonString = new JSONObject(mapData).toString().replace("\"", "\'");

        // netType is never reassigned, so the anonymous Runnable can capture it as an effectively
        // final local.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.reciveDeviceInfo(\"" + jsonString + "\", \"" + netType + "\");");
            }
        });

    }

    /**
     * Reads the device IMEI through TelephonyManager and returns "" whenever any step throws. On
     * API 21 and later getImei is looked up by reflection; that method only exists from API 26, so
     * on 21 to 25 the lookup throws and the result is "". A refused permission also surfaces as an
     * exception and gives "". Older versions call getDeviceId directly.
     */
    public static String getIMEI(Context context) {
        String IMEI = "";
        try {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(TELEPHONY_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                IMEI =  (String) tm.getClass().getMethod("getImei").invoke(tm);
            } else {
                IMEI = tm.getDeviceId();
            }
          
        } catch (Exception e) {
            e.printStackTrace();
        }
        return IMEI;
    }

    // 读取 wlan0 网卡的 MAC 地址，取不到时返回默认值
    private static String getMacFromHardware() {
        // Walks every network interface and uses only the one named wlan0, compared without case.
        // Its address is written as uppercase hex pairs joined by colons, e.g. bytes 0x1A and 0x2B
        // give "1A:2B". The result is "" when wlan0 exists but reports no address, and
        // "02:00:00:00:00:00" when no interface matches or enumeration throws.
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder macBuilder = new StringBuilder();
                for (byte b : macBytes) {
                    macBuilder.append(String.format("%02X:", b));
                }
                // Every byte appends a trailing colon, so the last one is removed; the length
                // check keeps a zero-byte address from calling deleteCharAt(-1).
                if (macBuilder.length() > 0) {
                    macBuilder.deleteCharAt(macBuilder.length() - 1);
                }
                return macBuilder.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    /**
     * 联网网络类型
     * "none"/"wifi"/"3G"/"2G"
     */
    public static String getAPNType(Context context) {

        // Starts as "none", which stays the result for an active network that is neither Wi-Fi nor
        // mobile, such as Ethernet.
        String netType = "none";

        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService((Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        // No active network means "none" before any type checks run.
        if (networkInfo == null) {
            return netType;
        }

        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = "wifi";
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            // Only a UMTS subtype while not roaming counts as "3G"; every other mobile case,
            // including LTE or roaming UMTS, is reported as "2G", e.g. a connection with subtype
            // NETWORK_TYPE_LTE ends up "2G".
            int nSubType = networkInfo.getSubtype();
            TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS && !mTelephony.isNetworkRoaming()) {
                netType = "3G";
            } else {
                netType = "2G";
            }
        }

        return netType;
    }

    /**
     * Sends a custom statistics event through MobclickAgent. value must look like "event|userId":
     * "level_up|1001" gives event id "level_up" and a userId attribute of "1001". split takes a
     * regular expression, hence the escaped pipe. Input without a pipe makes eventAndUserId[1]
     * throw ArrayIndexOutOfBoundsException, and segments after the second are dropped.
     */
    public static void dotToUM(String value) {
        String[] eventAndUserId = value.split("\\|");
        String channel = ChannelReaderUtil.getChannel(app);
        // A missing or empty channel is recorded as "无" so every event carries a channel
        // attribute.
        if (channel == null || channel.isEmpty()) {
            channel = "无";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("channel", channel); //渠道号
        map.put("userId",  eventAndUserId[1]); // 玩家信息
        MobclickAgent.onEventObject(app, eventAndUserId[0], map);

        Log.d("dotToUM", eventAndUserId[0]);
        // 友盟数据统计
    }

    /**
     * Returns the id held by OpenUDID_manager, which onCreate syncs before any other setup.
     */
    public static String getUUID() {
        return OpenUDID_manager.getOpenUDID();
    }

    /**
     * Reads ANDROID_ID through the Settings.System table with the given context's content resolver
     * and returns the value as it comes.
     */
    public static String getAndroidId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
    }

    /**
     * Looks up the application label through its string resource id. When the label is a literal
     * rather than a resource, labelRes is 0 and getString throws, so the method returns null, and
     * getDeviceInfo then stores null under "appName".
     */
    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Version name of this package, or null when the lookup throws.
     */
    private String getVersionName() {
        PackageManager packageManager = getPackageManager();
        try {
            return packageManager.getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the UMENG_CHANNEL meta-data value from the application info. Only
     * NameNotFoundException is caught and turned into ""; when the application has no meta-data
     * bundle, info.metaData is null and the NullPointerException reaches the caller. The value is
     * fetched twice, once for the log line and once for the result.
     */
    private String getChannel() {
        try {
            PackageManager manager = getPackageManager();
            ApplicationInfo info = manager.getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            Log.d("ChengYu", "获取渠道号" + info.metaData.getString("UMENG_CHANNEL"));

            return info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("ChengYu", "获取渠道号失败" );
            return "";
        }
    }

    /**
     * Creates the IWXAPI handle for APP_ID and registers the app, then keeps a broadcast receiver
     * that registers again whenever the refresh intent arrives. onCreate calls it once, after the
     * ad SDK setup.
     */
    private void regToWx() {

        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    // 震动
    public static void vibrate() {
        // Vibrates for 100 milliseconds with the single-duration vibrate call; app must already be
        // set.
        Vibrator vibrator = (Vibrator) app.getSystemService(app.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    // 微信
    public static void wxLoginReq() {
        // Builds an authorization request with scope snsapi_userinfo and sends it through api,
        // which regToWx must have created. Nothing is returned here; sendReq only dispatches the
        // request.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    /**
     * Returns the cached interstitial, creating it on first use with app as both context and
     * listener. Once it exists, the posId argument has no effect, so a later load with another
     * placement still uses the first one.
     */
    private static UnifiedInterstitialAD getIAD(String posId) {
        if (iad != null) {
            return iad;
        }
        if (iad == null) {
            iad = new UnifiedInterstitialAD(app, "YOUR_GDT_APP_ID", posId, app);
        }
        return iad;
    }
    /**
     * Stores posId for the reload in onADClosed and starts loading; the outcome comes back through
     * onADReceive or onNoAD.
     */
    public static void loadGDTInsertAD(String posId) {
        gdtInsertPid = posId;
        iad = getIAD(posId);
        iad.loadAD();
    }
    /**
     * Placement ids saved by the load methods so close callbacks can load again with the same id.
     */
    private static String gdtInsertPid;
    private static String csjInsertPid;
    /**
     * "0" means no MTG interstitial handler has been built yet; the first loadMTGInsertAD call
     * replaces it with the unit id.
     */
    private static String mtgInsertPid = "0";
    /**
     * Shows the GDT interstitial on the UI thread; msg is only logged. A toast asks for a load
     * first when no interstitial has ever been created. iad stays set after its first creation, so
     * this check does not tell whether an ad is loaded at this moment.
     */
    public static void showGDTInsertAD(String msg) {
        Log.e("广点通插屏视频", msg);
        if (iad != null) {// 如果广告对象不为空，则调用展示

            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    iad.show();
                }
            });
        } else {
            Toast.makeText(app, "请加载广告后再进行展示 ！ ", Toast.LENGTH_LONG).show();
        }
    }
    // 用户点击广告
    @Override
    public void onADClicked() {
        // GDT interstitial click, forwarded to JavaScript as unifiedInterstitialClicked.
        Log.e("广点通插屏广告", "onADClicked");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.unifiedInterstitialClicked();");
            }
        });
    }

    // 插播广告被关闭
    @Override
    public void onADClosed() {
        Log.e("广点通插屏广告", "onADClosed");
        // 重新加载插屏广告
        loadGDTInsertAD(gdtInsertPid);

        // JavaScript hears of the dismissal only after the reload request above has been issued.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.unifiedInterstitialAdDidDismissFullScreenModal();");
            }
        });
    }

    // 广告展示
    @Override
    public void onADExposure() {
        Log.e("广点通插屏广告", "onADExposure");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Exposure maps to DidPresentScreen, while onADOpened below maps to
                // WillPresentScreen.
                Cocos2dxJavascriptJavaBridge.evalString("window.unifiedInterstitialDidPresentScreen();");
            }
        });
    }

    @Override
    public void onADLeftApplication() {
        // Leaving the application is only logged; JavaScript gets no event for it.
        Log.e("广点通插屏广告", "onADLeftApplication");
    }

    @Override
    public void onADOpened() {
        Log.e("广点通插屏广告", "onADOpened");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.unifiedInterstitialWillPresentScreen();");
            }
        });
    }


    // 广告加载成功
    @Override
    public void onADReceive() {

        // Load success is reported, but nothing is shown until showGDTInsertAD is called.
        Log.e("广点通插屏广告", "广告加载成功");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.unifiedInterstitialSuccessToLoadAd();");
            }
        });
    }

    @Override
    public void onNoAD(AdError adError) {
        // JavaScript is notified first; the error code and message only go to the log.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.unifiedInterstitialFailToLoadAd();");
            }
        });
        Log.e("广点通插屏广告", "广告加载失败" +adError.getErrorCode()+adError.getErrorMsg());

    }

    /**
     * MTG full-screen video handler, built once by loadMTGFullAD.
     */
    private static MTGInterstitialVideoHandler mMtgInterstitialVideoHandler;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SDKWrapper receives the result after the activity's own handling.
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // app is set before super.onCreate so static methods reached while the engine starts
        // already have the activity.
        app = this;
        super.onCreate(savedInstanceState);
        // OpenUDID_manager is synced for every instance, including one that returns early below.
        OpenUDID_manager.sync(this);
        // When this activity is not the root of its task, onCreate stops here, leaving SDKWrapper,
        // crash reporting, mTTAdNative and the IWXAPI handle unset for that instance.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //step1:获取TTAdNative对象，用于请求广告
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        // The CSJ manager asks for any permissions it needs using this activity.
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        // Registration with IWXAPI runs last, after the ad SDK setup.
        regToWx();
    }

    @Override
    protected void onStart() {
        // SDKWrapper hears of onStart before the activity does; onResume, onPause, onStop,
        // onDestroy, onNewIntent and onRestart call super first and forward afterwards.
        SDKWrapper.getInstance().onStart();
        super.onStart();


    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        // SDKWrapper sees the back press before the default handling runs.
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // SDKWrapper gets outState before super saves it, and the saved bundle before super
        // restores it below.
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The view uses an RGB565 colour buffer with no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer through the config chooser below, and is handed to SDKWrapper before
        // being returned to the engine.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    /**
     * Loads a CSJ full-screen video for placement pid in portrait and shows it as soon as it
     * loads, reporting each stage to a fullscreen* JavaScript function. A load error is only
     * logged, so JavaScript gets no failure event for this format. onFullScreenVideoCached is
     * empty, so showing starts from the load callback, not after caching.
     */
    public static void loadFullScreenAd(String pid) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(pid)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)//竖屏
                .build();

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("adError", message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // JavaScript hears of the load before the listener is attached and before the show
                // is posted to the UI thread.
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.fullscreenDataLoadSuccess();");
                    }
                });
                // The posted Runnable reads the field, so it shows whichever full-screen ad is
                // stored when it runs.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener()
                {
                    @Override
                    public void onAdShow()
                    {
                        app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.fullscreenWillVisible();");
                            }
                        });
                    }
                    @Override
                    public void onAdVideoBarClick()
                    {
                        app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.fullscreenDidClick();");
                            }
                        });
                    }
                    @Override
                    public void onAdClose()
                    {
                        app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.fullscreenDidClose();");
                            }
                        });
                    }
                    @Override
                    public void onVideoComplete()
                    {
                        app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.fullscreenPlaySuccess();");
                            }
                        });
                    }//视频播放完成回调
                    @Override
                    public void onSkippedVideo() {
                        app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.fullscreenClickSkip();");
                            }
                        });
                    }//跳过视频回调
                });
                //step6:在获取到广告后展示
                app.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mttFullVideoAd.showFullScreenVideoAd(app);
                    }
                });
            }
            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    /**
     * Loads a CSJ rewarded video for pid in portrait with fixed reward settings (name "金币", amount
     * 3, and constant user id and media extra) and shows it as soon as it loads. Each playback
     * stage goes to a reward* JavaScript function, while a load error is only logged. Two ads are
     * requested, but the load callback receives a single TTRewardVideoAd.
     */
    public static void loadBUAd(String pid)
    {
        Log.e(TAG, "安卓收到调用请求");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(pid)
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setOrientation(1)//设置竖屏
                .setMediaExtra("media_extra") //附加参数
                .build();

        //step5:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("adError", message);
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，会有效减少视频播放卡顿问题。
            @Override
            public void onRewardVideoCached() {

            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // JavaScript is told the ad loaded before its listeners are attached and before
                // the show is posted.
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.rewardVideoLoadSuccess();");
                    }
                });
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener()
                {
                    @Override
                    public void onAdShow()
                    {
                        app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.rewardWillVisible();");
                            }
                        });
                    }
                    @Override
                    public void onAdVideoBarClick()
                    {
                        app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.rewardDidClick();");
                            }
                        });
                    }
                    @Override
                    public void onAdClose()
                    {
                        app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.rewardedVideoAdDidClose();");
                            }
                        });
                    }
                    @Override
                    public void onVideoComplete()
                    {
                        app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.rewardPlaySuccess();");
                            }
                        });
                    }//视频播放完成回调
                    @Override
                    public void onVideoError()
                    {
                        app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.rewardPlayError();");
                            }
                        });
                    }//视频广告播放出错回调
                    // JavaScript receives no event for reward verification; only show, click,
                    // close, completion and play error are forwarded.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName)
                    {
                        //奖励校验回调,rewardVerify若为true则有效,例如奖励1个金币
                    }
                    // A skipped video is not forwarded to JavaScript.
                    @Override
                    public void onSkippedVideo() {

                    }//跳过视频回调
                });
                // Every download callback is empty, so ads that download an app produce no
                // JavaScript events.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener()
                {
                    @Override
                    public void onIdle() {
                    }
                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName)
                    {
                    }
                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName)
                    {
                    }
                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName)
                    {
                    }
                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName)
                    {
                    }
                    @Override
                    public void onInstalled(String fileName, String appName)
                    {
                    }
                });
                //step6:在获取到广告后展示
                app.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shown with the activity as host, from the UI thread.
                        mttRewardVideoAd.showRewardVideoAd(app);
                    }
                });
            }
        });
    }

    // 广告关闭
    @Override
    public void onADClose() {
        // GDT rewarded callbacks from here through onError each forward one event to a
        // gdtRewardVideo* JavaScript function.
        Log.i(TAG, "onADClose");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.gdtRewardVideoAdDidClose();");
            }
        });
    }

    // 视频完毕
    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.gdtRewardVideoAdDidPlayFinish();");
            }
        });
    }

    // 奖励触发
    @Override
    public void onReward() {
        Log.i(TAG, "onReward");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // onReward is the callback that reports an earned reward, as
                // gdtRewardVideoAdDidRewardEffective; onVideoComplete above only reports that
                // playback ended.
                Cocos2dxJavascriptJavaBridge.evalString("window.gdtRewardVideoAdDidRewardEffective();");
            }
        });
    }

    // 广告展示
    @Override
    public void onADExpose() {
        Log.i(TAG, "onADExpose");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.gdtRewardVideoDidExposed();");
            }
        });
    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.gdtRewardVideoAdDidLoad();");
            }
        });
    }

    @Override
    public void onADShow() {
        Log.i(TAG, "onADShow");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.gdtRewardVideoWillVisible();");
            }
        });
    }

    // 点击激励视频广告
    @Override
    public void onADClick() {
        Log.i(TAG, "onADClick");
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.gdtRewardVideoAdDidClicked();");
            }
        });
    }

    // 广告加载成功
    @Override
    public void onADLoad() {
        // rewardVideoAD is the instance from the latest loadGDTRewardAd call; it is shown right
        // after JavaScript is notified, so each successful GDT rewarded load leads straight to a
        // show.
        String msg = "load ad success ! expireTime = " + new Date(rewardVideoAD.getExpireTimestamp());
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.gdtRewardVideoDidLoad();");
            }
        });
        rewardVideoAD.showAD();
    }

    // 广告出错
    @Override
    public void onError(AdError adError) {

        // JavaScript receives gdtRewardVideoAdDidFailWithError without the error code or message.
        String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.gdtRewardVideoAdDidFailWithError();");
            }
        });


    }

    /**
     * Builds a new GDT rewarded ad on every call, replacing rewardVideoAD, with app as context and
     * listener, and starts loading; onADLoad then shows it.
     */
    public static void loadGDTRewardAd(String rewardPosID) {
         rewardVideoAD = new RewardVideoAD(app, "YOUR_GDT_APP_ID", rewardPosID, app);
         rewardVideoAD.loadAD();
    }
    // MTG 激励视频
    public static void loadMTGRewardAD(String rewardPosID) {
        // The first call builds the MTG rewarded handler for rewardPosID, attaches the listener
        // and loads; every later call only reloads that handler, so a different rewardPosID has no
        // effect. Loads are posted to the UI thread.
        if (isMTGRewardInit) {
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mMTGRewardVideoHandler.load();
                }
            });
        } else {
            isMTGRewardInit = true;
            mMTGRewardVideoHandler = new MTGRewardVideoHandler(app, rewardPosID);
            mMTGRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
                /**
                 * load时出错时
                 *
                 * @param errorMsg 错误信息
                 */
                @Override
                public void onVideoLoadFail(String errorMsg) {
                    Log.e("MTG激励视频", "onVideoLoadFail" + errorMsg);
                    app .runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("window.MTGRewardVideoLoadFailAndroid();");
                        }
                    });
                }
                /**
                 * 视频素材下载成功，立即展示
                 * @param unitId  广告位id
                 */
                @Override
                public void onVideoLoadSuccess(String unitId) {
                    Log.e(TAG, "onVideoLoadSuccess:" + Thread.currentThread());
                    Log.e("MTG激励视频", "onVideoLoadSuccess");
                    // The video is shown as soon as its material has downloaded, before JavaScript
                    // hears of the load.
                    mMTGRewardVideoHandler.show("0", "0");
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("window.MTGRewardVideoLoadSuccessAndroid();");
                        }
                    });
                }

                /**
                 * 广告加载成功
                 * @param unitId  广告位id
                 */
                @Override
                public void onLoadSuccess(String unitId) {
                    // onLoadSuccess reports that ad data arrived, as
                    // MTGRewardVideoDataLoadSuccessAndroid; the show is triggered only by
                    // onVideoLoadSuccess above.
                    Log.e("MTG激励视频", "onLoadSuccess");
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("window.MTGRewardVideoDataLoadSuccessAndroid();");
                        }
                    });
                }

                /**
                 * 视频展示失败时
                 * @param errorMsg  错误信息
                 */
                @Override
                public void onShowFail(String errorMsg) {
                    Log.e("MTG激励视频", "onShowFail" + errorMsg);
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // Show failure and start of playback use the shared onVideoAd*
                            // JavaScript names, not the MTGRewardVideo prefix of the load events.
                            Cocos2dxJavascriptJavaBridge.evalString("window.onVideoAdShowFailed();");
                        }
                    });
                }

                /**
                 * 视频开始播放时
                 */
                @Override
                public void onAdShow() {
                    Log.e("MTG激励视频", "onAdShow");
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("window.onVideoAdShowSuccess();");
                        }
                    });
                }

                /**
                 * 视频被点击时
                 * @param unitId  广告位id
                 */
                @Override
                public void onVideoAdClicked(String unitId) {
                    Log.e("MTG激励视频", "onVideoAdClicked");
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("window.onVideoAdClicked();");
                        }
                    });
                }

                /**
                 * 视频播放结束
                 * @param unitId  广告位id
                 */
                @Override
                public void onVideoComplete(String unitId) {
                    Log.e("MTG激励视频", "onVideoComplete");
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("window.onVideoPlayCompleted();");
                        }
                    });
                }

                /**
                 * 广告展示后关闭时调用
                 *
                 * @param isCompleteView  是否完整观看
                 * @param reward 激励奖励的名字
                 * @param rewardAmount 激励奖励的数量
                 */
                @Override
                public void onAdClose(boolean isCompleteView, String reward, float rewardAmount) {
                    Log.e("MTG激励视频", "onAdClose");
                    // isCompleteView, reward and rewardAmount stay here; JavaScript only receives
                    // onVideoAdDidClosed.
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("window.onVideoAdDidClosed();");
                        }
                    });
                }

                /**
                 * 结束卡片展示时调用
                 *
                 * @param campaignIdordId  广告id
                 */
                @Override
                public void onEndcardShow(String campaignIdordId) {
                    Log.e("MTG激励视频", "onEndcardShow");
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("window.onVideoEndCardShowSuccess();");
                        }
                    });
                }
            });
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mMTGRewardVideoHandler.load();
                }
            });
        }
    }
    //  MTG 插屏
    public static void loadMTGInsertAD(String unitId) {
        // While mtgInsertPid is still "0", the call records unitId, builds the handler from a map
        // holding "unit_id", attaches the listener and preloads. Later calls only preload the
        // existing handler and leave unitId aside. If unitId itself is "0", the marker never
        // changes and a new handler is built on every call.
        if (!mtgInsertPid.equals("0")) {
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mInterstitialHandler.preload();
                }
            });
        } else {
            mtgInsertPid = unitId;
            HashMap<String, Object> adInfo = new HashMap<>();
            adInfo.put("unit_id", unitId);
            mInterstitialHandler = new MTGInterstitialHandler(app, adInfo);
            // Each interstitial event is forwarded to a window.onInterstitial* JavaScript function
            // on the GL thread.
            mInterstitialHandler.setInterstitialListener(new
                                                                 InterstitialListener() {
                                                                     @Override
                                                                     public void
                                                                     onInterstitialLoadSuccess() {
                                                                         Log.e(TAG, "onInterstitialLoadSuccess");
                                                                         app.runOnGLThread(new Runnable() {
                                                                             @Override
                                                                             public void run() {
                                                                                 Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialLoadSuccess();");
                                                                             }
                                                                         });
                                                                     }
                                                                     @Override
                                                                     public void onInterstitialLoadFail(String errorMsg) {
                                                                         Log.e(TAG, "onInterstitialLoadFail errorMsg:" + errorMsg);
                                                                         app.runOnGLThread(new Runnable() {
                                                                             @Override
                                                                             public void run() {
                                                                                 Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialLoadFail();");
                                                                             }
                                                                         });
                                                                     }
                                                                     @Override
                                                                     public void onInterstitialShowSuccess() {
                                                                         Log.e(TAG, "onInterstitialShowSuccess");
                                                                         app.runOnGLThread(new Runnable() {
                                                                             @Override
                                                                             public void run() {
                                                                                 Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialShowSuccess();");
                                                                             }
                                                                         });

                                                                     }
                                                                     @Override
                                                                     public void onInterstitialShowFail(String errorMsg) {
                                                                         Log.e(TAG, "onInterstitialShowFail errorMsg:" + errorMsg);
                                                                         app.runOnGLThread(new Runnable() {
                                                                             @Override
                                                                             public void run() {
                                                                                 Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialShowFail();");
                                                                             }
                                                                         });
                                                                     }
                                                                     @Override
                                                                     public void onInterstitialAdClick() {
                                                                         Log.e(TAG, "onInterstitialAdClick");
                                                                         app.runOnGLThread(new Runnable() {
                                                                             @Override
                                                                             public void run() {
                                                                                 Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialAdClick();");
                                                                             }
                                                                         });
                                                                     }
                                                                     @Override
                                                                     public void onInterstitialClosed() {
                                                                         Log.e(TAG, "onInterstitialClosed");
                                                                         // On close the next ad is preloaded on the UI
                                                                         // thread, and only after that is
                                                                         // onInterstitialClosed posted onward to the GL
                                                                         // thread.
                                                                         app.runOnUiThread(new Runnable() {
                                                                             @Override
                                                                             public void run() {
                                                                                 mInterstitialHandler.preload();
                                                                                 app.runOnGLThread(new Runnable() {
                                                                                     @Override
                                                                                     public void run() {
                                                                                         Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialClosed();");
                                                                                     }
                                                                                 });
                                                                             }
                                                                         });
                                                                     }
                                                                 });
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mInterstitialHandler.preload();
                }
            });
        }
    }
    /**
     * Shows the current MTG interstitial on the UI thread; loadMTGInsertAD must have built
     * mInterstitialHandler first.
     */
    public static void showMTGInsertAD(String unitId) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialHandler.show();
           }
        });
    }

    /**
     * Follows the one-time pattern of loadMTGRewardAD for the MTG full-screen video: the first
     * call builds mMtgInterstitialVideoHandler for unitId with its listener and loads, and later
     * calls only reload it. onVideoLoadSuccess shows the video at once, and each event goes to a
     * window.onInterstitial* JavaScript function.
     */
    public static void loadMTGFullAD(String unitId) {
        if (isMTGFullInit) {
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mMtgInterstitialVideoHandler.load();
                }
            });
        } else {
            isMTGFullInit = true;
            mMtgInterstitialVideoHandler = new MTGInterstitialVideoHandler(app, unitId);
            mMtgInterstitialVideoHandler.setInterstitialVideoListener(new
                                                                             InterstitialVideoListener() {
                                                                         @Override
                                                                         public void onLoadSuccess(String placementId) {
                                                                             Log.e("MTG全屏视频", "onLoadSuccess");
                                                                             app.runOnGLThread(new Runnable() {
                                                                                 @Override
                                                                                 public void run() {
                                                                                     Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialAdLoadSuccess();");
                                                                                 }
                                                                             });
                                                                         }
                                                                         @Override
                                                                         public void onVideoLoadSuccess(String placementId) {
                                                                             Log.e("MTG全屏视频", "onVideoLoadSuccess");
                                                                             // The video is shown before JavaScript hears that it
                                                                             // loaded.
                                                                             mMtgInterstitialVideoHandler.show();
                                                                             app.runOnGLThread(new Runnable() {
                                                                                 @Override
                                                                                 public void run() {
                                                                                     Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialVideoLoadSuccess();");
                                                                                 }
                                                                             });
                                                                         }
                                                                         @Override
                                                                         public void onVideoLoadFail(String errorMsg) {
                                                                             Log.e("MTG全屏视频", "onVideoLoadFail" + errorMsg);
                                                                             app.runOnGLThread(new Runnable() {
                                                                                 @Override
                                                                                 public void run() {
                                                                                     Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialVideoLoadFail();");
                                                                                 }
                                                                             });
                                                                         }
                                                                         @Override
                                                                         public void onAdShow() {
                                                                             Log.e("MTG全屏视频", "onAdShow");
                                                                             app.runOnGLThread(new Runnable() {
                                                                                 @Override
                                                                                 public void run() {
                                                                                     Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialVideoShowSuccess();");
                                                                                 }
                                                                             });
                                                                         }
                                                                         @Override
                                                                         public void onShowFail(String errorMsg) {
                                                                             Log.e("MTG全屏视频", "onShowFail" + errorMsg);
                                                                             app.runOnGLThread(new Runnable() {
                                                                                 @Override
                                                                                 public void run() {
                                                                                     Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialVideoShowFail();");
                                                                                 }
                                                                             });
                                                                         }
                                                                         @Override
                                                                         public void onVideoAdClicked(String placementId) {
                                                                             Log.e("MTG全屏视频", "onVideoAdClicked");
                                                                             app.runOnGLThread(new Runnable() {
                                                                                 @Override
                                                                                 public void run() {
                                                                                     Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialVideoAdClick();");
                                                                                 }
                                                                             });
                                                                         }
                                                                         @Override
                                                                         public void onVideoComplete(String placementId) {
                                                                             Log.e("MTG全屏视频", "onVideoComplete");
                                                                             app.runOnGLThread(new Runnable() {
                                                                                 @Override
                                                                                 public void run() {
                                                                                     Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialVideoPlayCompleted();");
                                                                                 }
                                                                             });
                                                                         }
                                                                         @Override
                                                                         public void onAdClose(boolean isCompleteView) {
                                                                             // isCompleteView is not passed on; JavaScript only
                                                                             // receives onInterstitialVideoAdDidClosed.
                                                                             Log.e("MTG全屏视频", "onAdClose");
                                                                             app.runOnGLThread(new Runnable() {
                                                                                 @Override
                                                                                 public void run() {
                                                                                     Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialVideoAdDidClosed();");
                                                                                 }
                                                                             });
                                                                         }
                                                                         /**
                                                                          * 结束卡片展示时调用
                                                                          */
                                                                         @Override
                                                                         public void onEndcardShow(String placementId) {
                                                                             Log.e("MTG全屏视频", "onEndcardShow");
                                                                             app.runOnGLThread(new Runnable() {
                                                                                 @Override
                                                                                 public void run() {
                                                                                     Cocos2dxJavascriptJavaBridge.evalString("window.onInterstitialVideoEndCardShowSuccess();");
                                                                                 }
                                                                             });
                                                                         }
                                                                     });
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mMtgInterstitialVideoHandler.load();
                }
            });
        }



    }

    /**
     * Entry point for JavaScript; pid is only logged and the ad shown is whatever mTTAd holds from
     * the last successful loadCSJInsertAD.
     */
    public static void showCSJInsertAD(String pid) {
        Log.e("123", pid);
        app.showCSJInsertADInner(pid);
    }

    /**
     * Posts the show to the UI thread with this activity as host; a successful CSJ interstitial
     * load must have set mTTAd first.
     */
    private void showCSJInsertADInner(String pid) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTTAd.showInteractionExpressAd(AppActivity.this);
            }
        });
    }


}
