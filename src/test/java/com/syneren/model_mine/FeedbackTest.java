/*
 * Tests the feedback center: the list and detail of stored feedback, submitting new feedback after
 * a confirmation, attaching a picked picture, and refusing an empty title. signIn returns the
 * user's stored data, whose "feedback" array starts with one entry. A stored submit makes it two,
 * with the new one at index 1. The fill helper types into the submit screen's first three text
 * fields, in layout order.
 */
package com.syneren.model_mine;

import static com.syneren.model_mine.MineScreens.confirm;
import static com.syneren.model_mine.MineScreens.shows;
import static com.syneren.model_mine.MineScreens.texts;
import static com.syneren.model_mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.ui.activity.SubmitFeedBackActivity;
import com.syneren.testing.AppTestSupport;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * The signed-in user's stored data; its "feedback" array is how each test sees what the server
     * kept.
     */
    private JsonObject stored;

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        stored = MineTestSupport.signIn();
    }

    @Test
    public void theFeedbackCenterOnMineListsTheStoredFeedbackAndItsDetail() throws Exception {
        // Opened from the mine tab's entry, as a user reaches it, rather than by route.
        Activity list = MineScreens.open(MineTestSupport.tab(), "反馈中心");
        AppTestSupport.waitFor(() -> shows(list, "图书馆预约失败"));
        assertTrue(texts(list), shows(list, "已处理"));
        Activity detail = MineScreens.open(list, "图书馆预约失败");
        AppTestSupport.waitFor(() -> shows(detail, "提交后提示网络错误"));
        assertTrue(texts(detail), shows(detail, "已修复") && shows(detail, "已处理"));
    }

    @Test
    public void aConfirmedFeedbackIsStored() throws Exception {
        Activity submit = MineScreens.open(MineScreens.route("/model_mine/FeedBackActivity"), "我要反馈");
        fill(submit, "课表不显示", "周三的课表是空的", "13800000000");
        text(submit, "提交").performClick();
        confirm("确认立即提交反馈？");
        // One shipped entry plus the new one makes two; the new entry is at index 1.
        AppTestSupport.waitFor(() -> stored.getAsJsonArray("feedback").size() == 2);
        assertEquals("课表不显示", stored.getAsJsonArray("feedback").get(1).getAsJsonObject().get("title").getAsString());
    }

    /** A first submit refused for its missing title sends nothing, so the picture goes up once. */
    @Test
    public void aPickedPictureIsUploadedWithTheFeedback() throws Exception {
        // Built directly with no intent, since the submit screen needs no extras.
        Activity submit = MineScreens.start(SubmitFeedBackActivity.class, null);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screen.png");
        java.nio.file.Files.write(picture.toPath(), new byte[64]);
        // Storage permissions are granted first so tapping the picture area goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first clickable RelativeLayout outside the title bar is taken as the picture area;
        // the title bar's own clickable layouts are filtered out.
        MineScreens.views(submit, android.widget.RelativeLayout.class).stream().filter(v -> v.hasOnClickListeners() && !(v.getParent() instanceof NormalTitleVIew)).findFirst().get().performClick();
        Intent picker = AppTestSupport.nextStartedActivity();
        // Hands the picker's result back to the screen as if the file had been chosen.
        shadowOf(submit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // An empty title makes the first submit be refused with a popup, before anything is sent.
        fill(submit, "", "宿舍灯坏了", "13800000000");
        text(submit, "提交").performClick();
        AppTestSupport.waitFor(() -> MineScreens.popup() != null);
        // The refusal popup is closed before the second submit.
        MineScreens.popup().dismiss();
        fill(submit, "报修", "宿舍灯坏了", "13800000000");
        text(submit, "提交").performClick();
        confirm("确认立即提交反馈？");
        AppTestSupport.waitFor(() -> stored.getAsJsonArray("feedback").size() == 2);
        // Exactly one picture URL shows the refused submit uploaded nothing, so the picture went
        // up once.
        assertEquals(1, stored.getAsJsonArray("feedback").get(1).getAsJsonObject().getAsJsonArray("pictureUrls").size());
        assertTrue(stored.getAsJsonArray("feedback").get(1).getAsJsonObject().get("pictureUrls").toString().contains("/images/"));
        // Reopens the feedback list and the new entry's detail, which is still unhandled.
        Activity detail = MineScreens.open(MineScreens.route("/model_mine/FeedBackActivity"), "报修");
        AppTestSupport.waitFor(() -> shows(detail, "未处理"));
        // The detail's R.id.rv list holds exactly one item.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyTitleIsRefused() throws Exception {
        Activity submit = MineScreens.start(SubmitFeedBackActivity.class, null);
        fill(submit, "", "周三的课表是空的", "13800000000");
        text(submit, "提交").performClick();
        AppTestSupport.waitFor(() -> MineScreens.popup() != null);
        // The refused submit left the shipped single entry alone.
        assertEquals(1, stored.getAsJsonArray("feedback").size());
    }

    /**
     * Relies on the field order on screen: title, then description, then contact.
     */
    private static void fill(Activity submit, String title, String description, String contact) {
        List<EditText> fields = MineScreens.views(submit, EditText.class);
        fields.get(0).setText(title);
        fields.get(1).setText(description);
        fields.get(2).setText(contact);
    }
}
