/*
 * Drives a face check end to end against the stub campus server: a web page's bridge call opens
 * FaceVerifyActivity, frames built by frame() are fed to the camera, and both the result screen
 * and the JavaScript answer loaded back into the page are checked. setUp signs in, grants camera
 * and storage permissions and registers the cameras. verifyFromPage must run before any frame is
 * delivered, since it creates the screen and stores the page's WebView that lastJs reads. tearDown
 * only shuts the screen held in verification, so a test that opens a second screen destroys the
 * first one itself.
 */
package com.syneren.model_face_recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.syneren.library_x5.PageBrowser;
import com.syneren.library_x5.X5WebActivity;
import com.syneren.librarybase.util.WebNavigator;
import com.syneren.stubserver.CampusServer;
import com.syneren.stubserver.FaceRoutes;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;
import com.webank.facelight.R;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.mbank.wecamera.Camera;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

/** Face verification asked for by a web page: the bridge call, recording, upload, comparison and the answer to the page. */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyTest {
    /**
     * A bright, even frame with luma 150 over the whole image, used wherever the test expects a
     * face to be seen.
     */
    private static final byte[] FACE = frame(150);
    private CampusServer server;
    private WebView view;
    private ActivityController<FaceVerifyActivity> verification;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        AppTestSupport.clearPreferences();
        SignedIn.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A back and a front camera are both registered with the shadow, so a lookup by either
        // facing finds one; each reports an orientation of 270 degrees.
        for (int facing : new int[]{android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK, android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            info.facing = facing;
            info.orientation = 270;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    @After
    public void tearDown() throws Exception {
        // Null when a test never opened the screen or has already destroyed it itself.
        if (verification != null) {
            verification.pause().stop().destroy();
        }
        // Cleared so that a user id marked as mismatching does not carry into the next test.
        FaceRoutes.MISMATCH.clear();
        AppTestSupport.closeScreens();
    }

    @Test
    public void faceMatchingThePhotoIsVerifiedAndThePageTold() throws Exception {
        FaceVerifyActivity face = verifyFromPage();
        // A frame with luma 10 is dark, so the command line must show the no-face prompt before
        // the real face is offered.
        Camera.deliver(frame(10));
        assertEquals("a dark frame shows no face", "未检测到人脸", text(face, R.id.mid_face_command));
        lookIntoTheCamera();
        runUntil(() -> text(face, R.id.tip_type).equals("验证成功"));
        assertEquals(View.VISIBLE, face.findViewById(R.id.complete_button).getVisibility());

        // Completing finishes the screen, and only then does the page get its answer as a
        // javascript: URL, read back through lastJs.
        face.findViewById(R.id.complete_button).performClick();
        assertTrue(face.isFinishing());
        runUntil(() -> lastJs().contains("faceVerify"));
        assertTrue(lastJs(), lastJs().startsWith("javascript:receiveMsgFromNative({\"type\":\"faceVerify\",\"success\":true,\"orderNo\":\"face"));
        assertTrue(lastJs().contains("\"sign\":\""));
    }

    @Test
    public void mismatchAndFailedUploadShowWhyAndTellThePage() throws Exception {
        // This is the same user id that verifyFromPage puts in the page address, so the server's
        // comparison for this user fails.
        FaceRoutes.MISMATCH.add("20230001");
        FaceVerifyActivity face = verifyFromPage();
        lookIntoTheCamera();
        runUntil(() -> text(face, R.id.tip_type).equals("验证失败"));
        assertEquals(Arrays.asList("比对失败", "人脸与照片不是同一人", "请本人重新验证"),
                Arrays.asList(text(face, R.id.reason), text(face, R.id.reason2), text(face, R.id.reason3)));
        assertEquals(View.VISIBLE, face.findViewById(R.id.retry_button).getVisibility());
        face.findViewById(R.id.exit_button).performClick();
        runUntil(() -> lastJs().contains("faceVerify"));
        assertTrue(lastJs(), lastJs().contains("\"success\":false") && lastJs().contains("\"code\":\"66660015\""));
        // Destroyed and nulled here because the next verifyFromPage replaces verification, and
        // tearDown would otherwise close only the second screen.
        verification.pause().stop().destroy();
        verification = null;

        FaceRoutes.MISMATCH.clear();
        FaceVerifyActivity again = verifyFromPage();
        // Stopping the server before the face is shown makes the upload fail, which gives the
        // network-failure reason and a different error code.
        server.stop();
        try {
            lookIntoTheCamera();
            runUntil(() -> text(again, R.id.tip_type).equals("验证失败"));
            assertEquals("请求失败，请检查网络", text(again, R.id.reason));
            again.findViewById(R.id.exit_button).performClick();
            runUntil(() -> lastJs().contains("faceVerify"));
            assertTrue(lastJs(), lastJs().contains("\"success\":false") && lastJs().contains("\"code\":\"51100\""));
        } finally {
            // Restarted in finally so the field holds a running server even when an assertion
            // fails.
            server = AppTestSupport.restartServer();
        }
    }

    /** The page asks for verification; the verification screen opens once the liveness actions are known. */
    private FaceVerifyActivity verifyFromPage() throws Exception {
        // The userid in the query is the one the mismatch test marks on the server.
        WebNavigator.getInstance().openWebPageWithName(server.url() + "/web/face.html?userid=20230001", "web");
        // The web screen is built from the intent that WebNavigator started; loading its view lets
        // the page make the bridge call that starts the verification screen.
        X5WebActivity page = Robolectric.buildActivity(X5WebActivity.class, AppTestSupport.nextStartedActivity()).setup().get();
        view = PageBrowser.view(page);
        PageBrowser.load(view);
        Intent intent = AppTestSupport.nextStartedActivity();
        assertEquals(FaceVerifyActivity.class.getName(), intent.getComponent().getClassName());
        verification = Robolectric.buildActivity(FaceVerifyActivity.class, intent).setup();
        // Returns only once the SDK holds the activity types, so callers can deliver frames at
        // once.
        AppTestSupport.waitFor(() -> WbCloudFaceVerifySdk.getInstance().getActivityTypes() != null);
        return verification.get();
    }

    /** Face in the box, kept for the best picture, then the blink asked for; the upload follows. */
    private void lookIntoTheCamera() throws InterruptedException {
        Camera.deliver(FACE);
        Camera.deliver(FACE);
        // 600 ms of main-looper time pass between the held face and the last frame, so timed steps
        // on the main thread get to run in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Camera.deliver(FACE);
    }

    private static byte[] frame(int luma) {
        // NV21 size: a 640×480 luma plane of 307200 bytes followed by interleaved chroma at
        // quarter resolution (153600 bytes), 460800 bytes in all.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        Arrays.fill(nv21, 0, 640 * 480, (byte) luma);
        // Chroma 128 is the neutral value, so the frame is a flat grey of the given brightness.
        Arrays.fill(nv21, 640 * 480, nv21.length, (byte) 128);
        return nv21;
    }

    private static String text(FaceVerifyActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns empty rather than null while the view is absent, so runUntil conditions can call
        // equals before the result screen is inflated.
        return view == null ? "" : view.getText().toString();
    }

    private String lastJs() {
        // Empty when the WebView has loaded nothing yet, so the contains checks simply stay false.
        String url = shadowOf(view).getLastLoadedUrl();
        return url == null ? "" : url;
    }

    /** Runs the main looper and its clock until the condition holds (background calls get real time, at least 24 s). */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Each pass advances the main looper's clock by 50 ms and sleeps 20 ms of real time. After
        // 1200 passes the loop returns without failing, and the assertion that follows reports the
        // miss.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
