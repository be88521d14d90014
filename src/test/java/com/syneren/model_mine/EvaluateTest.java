/*
 * Exercises the evaluation list, the search and the evaluate screen that the mine tab opens by
 * route, for both applications and services. Each test signs in and keeps the server's stored
 * grades object. Submitting on the evaluate screen should add an entry there under the item's key.
 * The evaluate helper finds an item's row by its name text and clicks that row's evaluate button.
 * The stars helper counts clickable images on screen to pick a rating.
 */
package com.syneren.model_mine;

import static com.syneren.model_mine.MineScreens.route;
import static com.syneren.model_mine.MineScreens.shows;
import static com.syneren.model_mine.MineScreens.texts;
import static com.syneren.model_mine.MineScreens.views;
import static com.syneren.model_mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.syneren.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Evaluating applications and services from the mine tab's "评价应用" and "评价服务" entries. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {
    /**
     * The stub server's mineSettings.grades object, keyed by item ("OA", "S1"). Tests poll it to
     * see what a submit stored.
     */
    private JsonObject grades;

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        MineTestSupport.signIn();
        // Read after signIn, so it is the object the server holds for this test's run.
        grades = AppTestSupport.server().data.getAsJsonObject("mineSettings").getAsJsonObject("grades");
    }

    @Test
    public void anApplicationGetsAGradeWithAComment() throws Exception {
        // The applicationType extra picks which list the screen loads: APPLICATION here, SERVICE
        // for services.
        Activity list = route("/model_mine/EvaluateListActivity", "applicationType", "APPLICATION");
        AppTestSupport.waitFor(() -> shows(list, "办公系统"));
        // The group heading carries the count of its items: "办公 - 合计2个" for a group of two.
        assertTrue(texts(list), shows(list, "办公 - 合计2个") && shows(list, "图书馆"));
        Activity evaluate = evaluate(list, "办公系统");
        stars(evaluate, 4);
        views(evaluate, EditText.class).get(0).setText("审批很方便");
        text(evaluate, "提交").performClick();
        // Polls the server's grades until the OA entry appears, then checks its score and comment.
        AppTestSupport.waitFor(() -> grades.has("OA"));
        assertEquals(4, grades.getAsJsonObject("OA").get("score").getAsInt());
        assertEquals("审批很方便", grades.getAsJsonObject("OA").get("comment").getAsString());
        // the app's answer, which comes after the server's
        AppTestSupport.waitFor(() -> MineScreens.popup() != null && text(MineScreens.popup().getContentView(), "评价成功") != null);
        assertTrue(text(MineScreens.popup().getContentView(), "评价成功") != null);
    }

    @Test
    public void anEarlierGradeShowsAgain() throws Exception {
        // The library app already has a grade in the server data, so its evaluate screen should
        // load that comment into the field.
        Activity evaluate = evaluate(route("/model_mine/EvaluateListActivity", "applicationType", "APPLICATION"), "图书馆");
        EditText comment = views(evaluate, EditText.class).get(0);
        AppTestSupport.waitFor(() -> "座位太少".contentEquals(comment.getText()));
        assertEquals("座位太少", comment.getText().toString());
    }

    @Test
    public void servicesAreSearchedByName() throws Exception {
        Activity list = route("/model_mine/EvaluateListActivity", "applicationType", "SERVICE");
        AppTestSupport.waitFor(() -> shows(list, "教室预约"));
        Activity search = MineScreens.open(list, "搜索");
        EditText keyword = views(search, EditText.class).get(0);
        keyword.setText("挂失");
        // Fires the keyboard's search action on the field, which is how the screen starts a
        // search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> shows(search, "校园卡挂失"));
        assertFalse(shows(search, "教室预约"));
    }

    @Test
    public void aGradeWithoutStarsIsRefusedAndServicesTakeNoComment() throws Exception {
        Activity evaluate = evaluate(route("/model_mine/EvaluateListActivity", "applicationType", "SERVICE"), "教室预约");
        // Service evaluations hide the comment field, so only stars can be given.
        assertFalse(views(evaluate, EditText.class).get(0).isShown());
        text(evaluate, "提交").performClick();
        AppTestSupport.waitFor(() -> MineScreens.popup() != null);
        // Submitting with no stars only shows a popup; no grade is stored for S1.
        assertFalse(grades.has("S1"));
    }

    /** Taps the evaluate button of the row showing this name. */
    private static Activity evaluate(Activity list, String name) throws Exception {
        // The row is the parent of the name's text view, so the evaluate button must sit under
        // that same parent for findViewById to reach it.
        AppTestSupport.waitFor(() -> shows(list, name));
        View row = (View) text(list, name).getParent();
        row.findViewById(R.id.item_evaluate_collect_rl).performClick();
        return MineScreens.follow();
    }

    private static void stars(Activity evaluate, int count) {
        // Takes the clickable images in layout order and clicks the count-th. For 4 it skips 3 and
        // clicks the fourth. A count of 0 makes skip(-1) throw IllegalArgumentException.
        views(evaluate, ImageView.class).stream().filter(View::hasOnClickListeners).skip(count - 1).findFirst().get().performClick();
    }
}
