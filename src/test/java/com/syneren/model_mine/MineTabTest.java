package com.syneren.model_mine;

import static com.syneren.model_mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.model_mine.ui.activity.SystemSettingActivity;
import com.syneren.model_mine.ui.fragment.MineFragment;
import com.syneren.testing.AppTestSupport;

import me.andy.mvvmhabit.bus.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private JsonObject stored;

    @Before
    public void setUp() throws Exception {
        stored = MineTestSupport.signIn();
    }

    @Test
    public void theTabShowsTheUserAndItsSettingsIconOpensTheSettings() throws Exception {
        Postcard tab = ARouter.getInstance().build("/model_mine/FragmentMine");
        LogisticsCenter.completion(tab);
        assertEquals(MineFragment.class, tab.getDestination());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(text(host, "学号：20240001"));
        assertNotNull(text(host, "张三"));
        android.view.ViewGroup root = (android.view.ViewGroup) fragment.getView();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof android.widget.ImageView && root.getChildAt(i).hasOnClickListeners()) {
                root.getChildAt(i).performClick();
            }
        }
        assertEquals(SystemSettingActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmedLogoutClearsTheSession() throws Exception {
        Robolectric.buildActivity(SystemSettingActivity.class).setup();
        RxBus.getDefault().post("确定退出登录？");
        AppTestSupport.waitFor(() -> LitePal.findFirst(Authentication.class) == null);
        assertNull(LitePal.findFirst(Authentication.class));
        assertTrue(stored.get("loggedOut").getAsBoolean());
    }
}
