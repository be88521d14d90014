/*
 * Robolectric tests that open X5WebActivity through WebNavigator against a local CampusServer and
 * drive its web view through the PageBrowser helper. Each test loads a page from the server, lets
 * the page call into the jsAndroid bridge or the web clients, then checks what the activity
 * started or showed, or the last javascript: URL it loaded into the view, which is how the native
 * side answers a page. setUp gives every test a freshly restarted server and empty preferences,
 * and closeScreens tears down the screens a test started.
 */
package com.syneren.library_x5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.library_x5.event.MessageEvent;
import com.syneren.librarybase.util.WebNavigator;
import com.syneren.model_pay.event.PayResultCallback;
import com.syneren.stubserver.CampusServer;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** In-app web pages: X5WebActivity as WebNavigator opens it, with its bridge, clients and bus events. */
@RunWith(RobolectricTestRunner.class)
public class X5WebActivityTest {
    /**
     * Set by open(); the helpers below read the activity and web view of the page opened most
     * recently.
     */
    private CampusServer server;
    private X5WebActivity activity;
    private WebView view;

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        // Restarted for each test so every test talks to a fresh server.
        server = AppTestSupport.restartServer();
        AppTestSupport.clearPreferences();
        // ARouter initialises once per process and keeps the first test's application: point it at this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // mContext is a static field, hence null as the target object.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Goes through WebNavigator as the app does, builds the activity from the intent it started,
     * and returns the javascript: URLs the page received while loading, as PageBrowser.load
     * collects them.
     */
    private List<String> open(String path) throws Exception {
        WebNavigator.getInstance().openWebPageWithName(server.url() + path, "web");
        activity = Robolectric.buildActivity(X5WebActivity.class, AppTestSupport.nextStartedActivity()).setup().get();
        view = PageBrowser.view(activity);
        return PageBrowser.load(view);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    private String lastJs() {
        // The native side answers a page by loading a javascript: URL, so the last loaded URL is
        // the latest answer.
        return shadowOf(view).getLastLoadedUrl();
    }

    /**
     * The form most bridge answers take: receiveMsgFromNative with the data passed as a
     * single-quoted JavaScript string.
     */
    private static String answer(String data) {
        return "javascript:receiveMsgFromNative('" + data + "')";
    }

    @Test
    public void titleFollowsThePageAndBackWalksTheHistoryBeforeClosing() throws Exception {
        open("/web/news.html");
        assertEquals("校园新闻", title());
        // The progress bar is hidden once loading has finished.
        assertEquals(View.GONE, activity.findViewById(R.id.web_progressBar).getVisibility());
        PageBrowser.click(view, server.url() + "/web/notice.html");
        assertEquals("通知公告", title());

        // With one page of history, the first back press goes back inside the web view and leaves
        // the screen open; the second, with no history left, finishes the activity.
        activity.findViewById(R.id.title_left_rv).performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.title_left_rv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bridgeCallsAnswerThePage() throws Exception {
        open("/web/news.html");
        // Rebuilds the id the bridge should report: ANDROID_ID followed by the build serial,
        // hashed with MD5 and written as 32 lowercase hex digits, with %032x keeping any leading
        // zeros.
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID) + Build.SERIAL;
        String idfv = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(deviceId.getBytes())));
        view.loadUrl(server.url() + "/web/device.html");
        // device.html asks for the model and then the id; each comes back as its own
        // receiveMsgFromNative call, in that order.
        assertEquals(Arrays.asList(answer(Build.BRAND + Build.MODEL), answer(idfv)), PageBrowser.load(view));
        assertEquals("canGoBack('true') goes back a page", 1, shadowOf(view).getGoBackInvocations());
    }

    @Test
    public void fileInputGetsThePickedFileOrNothingWhenCancelled() throws Exception {
        open("/web/upload.html");
        List<Uri[]> chosen = PageBrowser.chooseFile(view);
        // The file input starts a GET_CONTENT picker for a result, which the test answers as the
        // picker would.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri file = Uri.parse("content://files/report.pdf");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, chosen.get(0));

        view.loadUrl(server.url() + "/web/upload.html");
        PageBrowser.load(view);
        chosen = PageBrowser.chooseFile(view);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick hands the page's callback null rather than an empty array.
        assertEquals(Collections.singletonList(null), chosen);
    }

    @Test
    public void cameraInputGetsThePhotoTaken() throws Exception {
        // Granted before opening so the photo path is not stopped by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("/web/photo.html");
        List<Uri[]> chosen = PageBrowser.chooseFile(view);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.syneren.library_camerax.CameraActivity.class.getName(), request.getComponent().getClassName());
        Activity camera = Robolectric.buildActivity(com.syneren.library_camerax.CameraActivity.class, request).setup().get();
        Intent system = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, system.getAction());
        assertEquals("openCamera(true): the front camera", 1, system.getIntExtra("android.intent.extras.CAMERA_FACING", 0));
        // Four placeholder bytes written to the output URI the capture intent names, so the file
        // the page receives can be compared byte for byte.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        try (java.io.OutputStream out = camera.getContentResolver().openOutputStream(system.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(jpeg);
        }
        shadowOf(camera).receiveResult(system, Activity.RESULT_OK, null);
        assertTrue(camera.isFinishing());
        // Passes the camera screen's result back to the web activity, as the system would on
        // return.
        shadowOf(activity).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The URI the page gets is a file path; reading it back shows the page receives the
        // captured file itself.
        assertArrayEquals(jpeg, java.nio.file.Files.readAllBytes(new File(chosen.get(0)[0].getPath()).toPath()));
    }

    @Test
    public void busEventsReachThePage() throws Exception {
        open("/web/news.html");
        // A JSONObject on the bus reaches the page unquoted, as an object literal, unlike the
        // quoted string answer() builds.
        RxBus.getDefault().post(new JSONObject().put("type", "refresh"));
        // Bus delivery is asynchronous, so the test polls until the javascript: URL shows up.
        AppTestSupport.waitFor(() -> lastJs().startsWith("javascript"));
        assertEquals("javascript:receiveMsgFromNative({\"type\":\"refresh\"})", lastJs());
        // A String posted on the bus is treated as a URL and loaded in the view.
        RxBus.getDefault().post(server.url() + "/web/notice.html");
        AppTestSupport.waitFor(() -> lastJs().endsWith("notice.html"));
        PageBrowser.load(view);
        assertEquals("通知公告", title());

        // After MessageEvent(3, "oa") the back button sends goBack to the page and leaves the web
        // view's own history untouched.
        RxBus.getDefault().post(new MessageEvent(3, "oa"));
        activity.findViewById(R.id.title_left_rv).performClick();
        assertEquals("an OA page is asked to go back itself", answer("goBack"), lastJs());
        assertEquals(0, shadowOf(view).getGoBackInvocations());
    }

    @Test
    public void aPageStillAnswersAfterASecondPageItOpenedIsClosed() throws Exception {
        open("/web/news.html");
        WebView first = view;
        // A second web screen is opened and destroyed; the first must still receive bus events
        // afterwards, so tearing down one screen must not cut off another.
        WebNavigator.getInstance().openWebPageWithName(server.url() + "/web/notice.html", "web");
        Robolectric.buildActivity(X5WebActivity.class, AppTestSupport.nextStartedActivity()).setup().pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RxBus.getDefault().post(new JSONObject().put("type", "refresh"));
        AppTestSupport.waitFor(() -> String.valueOf(shadowOf(first).getLastLoadedUrl()).startsWith("javascript"));
        assertEquals("javascript:receiveMsgFromNative({\"type\":\"refresh\"})", shadowOf(first).getLastLoadedUrl());
    }

    @Test
    public void wechatPayAnswersUnpaidUnlessPaid() throws Exception {
        // On load the pay page gets an immediate unpaid answer with a reason and the order's
        // serial number.
        assertEquals(Collections.singletonList("javascript:axinfuPayComplete(false,\"微信支付未能发起\",\"SN20260001\")"),
                open("/web/pay.html"));
        PayResultCallback paid = new PayResultCallback();
        paid.setSuccess(true);
        // The result event has to carry the serial number the activity stored, so it is read back
        // from preferences.
        paid.setSerialNo(SPUtils.getInstance().getString("axinfuSerialNo"));
        RxBus.getDefault().post(paid);
        AppTestSupport.waitFor(() -> lastJs().contains("true"));
        assertEquals("javascript:axinfuPayComplete(true,\"\",\"SN20260001\")", lastJs());
    }

    @Test
    public void applicationTicketGoesToThePageOnceSignedInAndOpensTheApplicationOnce() throws Exception {
        // Signed out, the portal's ticket request is answered with empty data.
        assertEquals(Collections.singletonList(answer("")), open("/web/portal.html"));
        SignedIn.signIn();
        view.loadUrl(server.url() + "/web/portal.html");
        PageBrowser.load(view);
        AppTestSupport.waitFor(() -> lastJs().startsWith("javascript") && lastJs().length() > answer("").length());
        // Cuts the ticket out of javascript:receiveMsgFromNative('<ticket>'): the ticket starts at
        // the length of answer("") minus 2, right after the opening quote, and ends two characters
        // before the end, dropping the closing quote and parenthesis.
        String ticket = lastJs().substring(answer("").length() - 2, lastJs().length() - 2);

        // The same ticket opens the application the first time and is refused the second, so a
        // ticket serves one use.
        for (String expected : new String[]{"教务系统", "登录已失效"}) {
            view.loadUrl(server.url() + "/web/app.html?ticket=" + ticket);
            PageBrowser.load(view);
            assertEquals(expected, title());
        }
        ((WebJsBridge) shadowOf(view).getJavascriptInterface("jsAndroid")).yhThirdAuthTicket("NOAPP");
        AppTestSupport.waitFor(() -> lastJs().equals(answer("")));
        assertEquals("an unknown application gets no ticket", answer(""), lastJs());
    }

    @Test
    public void locationServiceAnswersThePositionWhenTheDeviceHasOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Permission is granted but the device has no fix yet, so the page gets no answer.
        assertEquals("no reading, no answer", Collections.emptyList(), open("/web/sign.html"));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(29.5);
        here.setLongitude(106.25);
        here.setTime(System.currentTimeMillis());
        // Feeds a GPS fix into the shadow LocationManager so the next reading finds it.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        view.loadUrl(server.url() + "/web/sign.html");
        PageBrowser.load(view);
        AppTestSupport.waitFor(() -> lastJs().startsWith("javascript"));
        // Both coordinates are sent as strings inside the JSON.
        assertEquals(answer("{\"latitude\":\"29.5\",\"longitude\":\"106.25\"}"), lastJs());
    }

    @Test
    public void thirdLoginAnswersTheProfileOfASignedInPlatformOnly() throws Exception {
        // Installs a test account for the WEIXIN platform; the finally block removes it so the
        // second load, and later tests, see no signed-in account.
        com.umeng.socialize.UMShareAPI.setTestAccount(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, java.util.Map.of("openid", "wx-open-1", "name", "张三"));
        try {
            assertEquals(Collections.singletonList(answer("{\"openid\":\"wx-open-1\",\"name\":\"张三\"}")), open("/web/login.html"));
        } finally {
            com.umeng.socialize.UMShareAPI.setTestAccount(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, null);
        }
        view.loadUrl(server.url() + "/web/login.html");
        assertEquals("no account, no answer", Collections.emptyList(), PageBrowser.load(view));
    }

    @Test
    public void scanHandsTheScannedCodeToThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        open("/web/scan.html");
        // Loading scan.html starts the scanner for a result right away.
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.syneren.librarybase.util.ScanLauncher.ACTION_SCAN, scanner.getAction());
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", "ROOM-301"));
        assertEquals(answer("ROOM-301"), lastJs());

        ((WebJsBridge) shadowOf(view).getJavascriptInterface("jsAndroid")).scanBtn();
        // The bridge call runs on the main looper; idling it makes sure the scanner intent exists
        // before the result is delivered.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("a cancelled scan answers nothing", answer("ROOM-301"), lastJs());
    }

    @Test
    public void shareHrefSharesToThePickedAppAndAnswersTheOutcome() throws Exception {
        open("/web/share.html");
        // Picks item 2 of the share chooser; with the target app not installed the page is
        // answered 3.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("WeChat is not installed", answer("3"), lastJs());

        android.content.ComponentName wechat = new android.content.ComponentName("com.tencent.mm", "com.tencent.mm.ShareActivity");
        android.content.IntentFilter send = new android.content.IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        // Registers an activity in the target app's package that accepts plain-text ACTION_SEND,
        // so the app now counts as installed.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(wechat, send);
        view.loadUrl(server.url() + "/web/share.html");
        PageBrowser.load(view);
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Intent shared = AppTestSupport.nextStartedActivity();
        assertEquals("com.tencent.mm", shared.getPackage());
        // The shared text is the title, the summary and the link, one per line.
        assertEquals("校园新闻\n明日停水\n" + server.url() + "/web/news/N1.html", shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(answer("1"), lastJs());
    }

    @Test
    public void saveImageStoresThePictureInTheAlbumAndOpenImageShowsIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("/web/image.html");
        File album = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        File[] saved = album.listFiles();
        // Loading image.html saves exactly one picture, with a .png name, whose bytes equal the
        // decoded base64 payload.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertArrayEquals(android.util.Base64.decode("iVBORw0KGgo=", android.util.Base64.DEFAULT), java.nio.file.Files.readAllBytes(saved[0].toPath()));
        // The same page then opens the photo browser on the image URL it passed.
        Intent browser = AppTestSupport.nextStartedActivity();
        assertEquals(PhotoBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertArrayEquals(new String[]{server.url() + "/img/map.png"}, browser.getStringArrayExtra("imageUrls"));
        ((WebJsBridge) shadowOf(view).getJavascriptInterface("jsAndroid")).saveImage("data:image/png;base64,A");
        assertEquals("a broken picture is not saved", 1, album.listFiles().length);
    }

    @Test
    public void selectImageNumLetsTheAlbumPickSeveralOnceAndAllReachThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("/web/album.html");
        List<Uri[]> chosen = PageBrowser.chooseFile(view);
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // This input asks the picker to allow several files.
        assertTrue(album.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Uri first = Uri.fromFile(new File(activity.getCacheDir(), "a.jpg")), second = Uri.fromFile(new File(activity.getCacheDir(), "b.jpg"));
        // Several picked files come back as ClipData items, not as the intent's data URI.
        android.content.ClipData clip = android.content.ClipData.newRawUri("", first);
        clip.addItem(new android.content.ClipData.Item(second));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, picked);
        assertArrayEquals(new Uri[]{first, second}, chosen.get(0));

        PageBrowser.chooseFile(view);
        // The several-file setting applies to one pick only; the next picker asks for a single
        // file.
        assertFalse("the next input picks one", shadowOf(activity).getNextStartedActivityForResult().intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
    }

    @Test
    public void anSslErrorIsWarnedOfAndOnlyCancelled() throws Exception {
        open("/web/news.html");
        String[] choice = new String[1];
        // Calls the web view client directly with a handler that records whether it was told to
        // proceed or cancel.
        shadowOf(view).getWebViewClient().onReceivedSslError(view, new SslErrorHandler() {
            @Override public void proceed() { choice[0] = "proceed"; }
            @Override public void cancel() { choice[0] = "cancel"; }
        }, new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, server.url()));
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        // no button goes on to the page
        assertEquals(View.GONE, warning.getButton(Dialog.BUTTON_POSITIVE).getVisibility());
        warning.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // The answer may come through the looper, so the test waits for the handler to be
        // resolved.
        AppTestSupport.waitFor(() -> choice[0] != null);
        assertEquals("cancel", choice[0]);
    }

    @Test
    public void pageThatFailsToLoadShowsNoTitleAndBackCloses() throws Exception {
        open("/web/missing.html");
        // A failed load leaves the title empty and the progress bar hidden; with no history, back
        // closes the screen at once.
        assertEquals("", title());
        assertEquals(View.GONE, activity.findViewById(R.id.web_progressBar).getVisibility());
        activity.findViewById(R.id.title_left_rv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void temporaryScreenOpensTheSignInPageAndCloses() throws Exception {
        // TemporaryActivity reads the redirect URL stored under AUTH_REDIRECT_URI, opens it in
        // X5WebActivity and finishes itself.
        SPUtils.getInstance().put("AUTH_REDIRECT_URI", server.url() + "/web/news.html");
        ARouter.getInstance().build("/library_x5/TemporaryActivity").navigation();
        TemporaryActivity temporary = Robolectric.buildActivity(TemporaryActivity.class, AppTestSupport.nextStartedActivity()).setup().get();
        Intent web = AppTestSupport.nextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/web/news.html", web.getStringExtra("url"));
        assertTrue(temporary.isFinishing());
    }
}
