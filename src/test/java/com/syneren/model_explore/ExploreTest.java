package com.syneren.model_explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.librarybase.sqlite.litepal.UserInfo;
import com.syneren.librarybase.sqlite.litepal.explore.LabelContentListLitePal;
import com.syneren.librarybase.sqlite.litepal.explore.LabelHeaderListLitePal;
import com.syneren.model_explore.debug.DebugActivity;
import com.syneren.model_explore.ui.entity.ServerBean;
import com.syneren.model_explore.ui.fragment.DepartmentFragment;
import com.syneren.model_explore.ui.fragment.ExploreFragment;
import com.syneren.model_explore.ui.popupwindow.ExplorePopupwindow;
import com.syneren.model_explore.ui.activity.SearchActivity;
import com.syneren.model_explore.ui.viewmodel.SearchViewModel;
import com.syneren.testing.AppTestSupport;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.base.ContainerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The explore tab as the app opens it, against the server stand-in, for a signed-in student. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    private FragmentActivity host;

    @Before
    public void signIn() throws Exception {
        AppTestSupport.server();
        AppTestSupport.clearPreferences();
        Authentication auth = new Authentication();
        auth.setToken("t-student");
        auth.save();
        UserInfo user = new UserInfo();
        user.setUserType("STUDENT");
        user.setUserName("student");
        user.save();
    }

    /** Opens the tab as DebugActivity does: ExploreFragment in ContainerActivity. */
    private void openTab() throws Exception {
        Robolectric.buildActivity(DebugActivity.class).setup();
        Intent container = AppTestSupport.nextStartedActivity();
        host = (FragmentActivity) Robolectric.buildActivity(ContainerActivity.class, container).setup().get();
        AppTestSupport.waitFor(() -> !host.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof ExploreFragment);
    }

    /** The tab's pages live in the activity's fragment manager (ExploreFragment's BaseTabAdapter uses it). */
    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment top : host.getSupportFragmentManager().getFragments()) {
            T found = type.isInstance(top) ? type.cast(top) : find(top, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            T inner = find(child, type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static List<String> headers(List<ServerBean> beans) {
        List<String> result = new ArrayList<>();
        for (ServerBean bean : beans) {
            if (bean.isHeader) {
                result.add(bean.header);
            }
        }
        return result;
    }

    @Test
    public void theTabListsServicesByDepartmentAndTheFilterNarrowsThemByLabel() throws Exception {
        assertTrue(ARouter.getInstance().build("/model_explore/ExploreFragment").navigation() instanceof ExploreFragment);
        openTab();
        AppTestSupport.waitFor(() -> find(DepartmentFragment.class) != null
                && !find(DepartmentFragment.class).getServerList().isEmpty() && LitePal.findAll(LabelHeaderListLitePal.class).size() == 2);
        DepartmentFragment departments = find(DepartmentFragment.class);
        assertEquals(List.of("学生处: - 合计1个", "教务处: - 合计1个", "财务处: - 合计1个"), headers(departments.getServerList()));
        assertEquals(4, LitePal.findAll(LabelContentListLitePal.class).size());

        LitePal.updateAll(LabelContentListLitePal.class, values("isSelect", "true"), "labelCode = ?", "L11");
        ExplorePopupwindow filter = new ExplorePopupwindow(host);
        filter.findViewById(R.id.confirm).performClick();
        AppTestSupport.waitFor(() -> departments.getServerList().size() == 4);
        assertEquals(List.of("学生处: - 合计1个", "教务处: - 合计1个"), headers(departments.getServerList()));
    }

    @Test
    public void collectingFromTheListFollowsTheServersState() throws Exception {
        com.google.gson.JsonArray collected = AppTestSupport.server().data.getAsJsonArray("collected");
        openTab();
        AppTestSupport.waitFor(() -> find(DepartmentFragment.class) != null && !find(DepartmentFragment.class).getServerList().isEmpty());
        DepartmentFragment departments = find(DepartmentFragment.class);
        androidx.recyclerview.widget.RecyclerView list = departments.getView().findViewById(R.id.rv);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        ServerBean row = departments.getServerList().get(1);
        assertEquals("NO", row.t.getIsCollect());
        list.getChildAt(1).findViewById(R.id.isl2_collect_tv).performClick();
        AppTestSupport.waitFor(() -> "YES".equals(row.t.getIsCollect()));
        assertTrue(collected.contains(new com.google.gson.JsonPrimitive(row.t.getApplicationCode())));
        list.layout(0, 0, 320, 2000);
        assertEquals("已收藏", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.isl2_collect_tv)).getText().toString());
    }

    @Test
    public void searchShowsHotWordsAndHistoryAndRecordsTheQuery() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchViewModel vm = new androidx.lifecycle.ViewModelProvider(search).get(SearchViewModel.class);
        AppTestSupport.waitFor(() -> !vm.hotList.isEmpty() && !vm.historyList.isEmpty());
        assertEquals("一卡通", vm.hotList.get(0).getName());
        assertEquals("成绩", vm.historyList.get(0).getName());

        ((android.widget.EditText) search.findViewById(R.id.search_et)).setText("查询");
        vm.search();
        AppTestSupport.waitFor(() -> vm.searchResults.get().size() == 4 && vm.historyList.size() == 2);
        assertEquals("服务", vm.searchResults.get().get(0).header);
        assertEquals("查询", vm.historyList.get(0).getName());

        vm.deleteAllHistory();
        AppTestSupport.waitFor(vm.historyList::isEmpty);
        assertEquals(android.view.View.VISIBLE, (int) vm.historyEmptyVisibility.get());
    }

    private static android.content.ContentValues values(String key, String value) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(key, value);
        return values;
    }
}
