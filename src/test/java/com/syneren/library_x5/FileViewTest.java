/*
 * Routes to the file screen through ARouter with the path of a .png in the cache dir, then checks
 * that the screen starts the photo browser and finishes. The browser is then run with two images,
 * and its counter must follow the pager until the close button finishes it.
 * AppTestSupport.nextStartedActivity is read in order: first the routed intent, then the intent
 * the file screen started. setUp repoints ARouter's static context before each test.
 */
package com.syneren.library_x5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.testing.AppTestSupport;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Downloaded files: the file screen hands images it cannot show to the photo browser. */
@RunWith(RobolectricTestRunner.class)
public class FileViewTest {
    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        // ARouter initialises once per process and keeps the first test's application: point it at this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void imageFileOpensInThePhotoBrowserWhichSwipesAndCloses() throws Exception {
        // No file is created at this path; the test gives the screen the path alone.
        String image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "timetable.png").getPath();
        ARouter.getInstance().build("/library_x5/OpenFailActivity").withString("path", image).navigation();
        // The routed intent is taken from the started-activity queue and used to build the screen,
        // so the extras ARouter added reach the activity.
        OpenFailActivity fileScreen = Robolectric.buildActivity(OpenFailActivity.class, AppTestSupport.nextStartedActivity()).setup().get();
        Intent browserIntent = AppTestSupport.nextStartedActivity();
        assertEquals(PhotoBrowserActivity.class.getName(), browserIntent.getComponent().getClassName());
        assertTrue("the file screen closes once the image is handed on", fileScreen.isFinishing());

        String[] images = {image, image.replace("timetable", "map")};
        // The browser intent the file screen produced is reused with a second path added;
        // curImageUrl selects images[1], so the counter opens at 2/2.
        browserIntent.putExtra("imageUrls", images).putExtra("curImageUrl", images[1]);
        PhotoBrowserActivity browser = Robolectric.buildActivity(PhotoBrowserActivity.class, browserIntent).setup().get();
        TextView order = browser.findViewById(R.id.photoOrderTv);
        assertEquals("2/2", order.getText().toString());
        ((ViewPager) browser.findViewById(R.id.pager)).setCurrentItem(0);
        assertEquals("1/2", order.getText().toString());
        browser.findViewById(R.id.crossIv).performClick();
        assertTrue(browser.isFinishing());
    }
}
