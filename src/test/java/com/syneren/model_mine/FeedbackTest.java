package com.syneren.model_mine;

import static com.syneren.model_mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syneren.model_mine.ui.activity.SubmitFeedBackActivity;
import com.syneren.testing.AppTestSupport;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private JsonObject stored;

    @Before
    public void setUp() throws Exception {
        stored = MineTestSupport.signIn();
    }

    @Test
    public void aConfirmedFeedbackIsStored() throws Exception {
        Activity submit = Robolectric.buildActivity(SubmitFeedBackActivity.class).setup().get();
        List<EditText> fields = new ArrayList<>();
        edits(submit.getWindow().getDecorView(), fields);
        fields.get(0).setText("课表不显示");
        fields.get(1).setText("周三的课表是空的");
        fields.get(2).setText("13800000000");
        text(submit, "提交").performClick();
        AppTestSupport.waitFor(() -> false);
        RxBus.getDefault().post("确认立即提交反馈？");
        AppTestSupport.waitFor(() -> stored.getAsJsonArray("feedback").size() == 2);
        assertEquals("课表不显示", stored.getAsJsonArray("feedback").get(1).getAsJsonObject().get("title").getAsString());
    }

    private static void edits(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                edits(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
