/*
 * Drives the explore tab and the screens it opens through Robolectric for a signed-in user. Before
 * each test the server is restarted, preferences are cleared and the user is signed in again, and
 * after each test the open screens are closed. openTab builds DebugActivity and takes the Intent
 * it starts, then builds ContainerActivity from that Intent, so ExploreFragment is hosted the way
 * the app hosts it. The find helpers walk the support and child fragment managers recursively to
 * reach the department, application and letter pages. settled waits until a page's view-model
 * scope has no running child jobs, so assertions read a list only after all of its loads have
 * answered. Tests check what the screens saved or sent by reading the LitePal label tables and the
 * server's JSON data directly.
 */
package com.syneren.model_explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.library_x5.OpenFailActivity;
import com.syneren.library_x5.X5WebActivity;
import com.syneren.model_micro_application.activity.OfficePhoneActivity;
import com.syneren.librarybase.sqlite.litepal.explore.LabelContentListLitePal;
import com.syneren.librarybase.sqlite.litepal.explore.LabelHeaderListLitePal;
import com.syneren.model_explore.debug.DebugActivity;
import com.syneren.model_explore.ui.entity.ServerBean;
import com.syneren.model_explore.databinding.FragmentServeV6Binding;
import com.syneren.model_explore.ui.activity.GuideActivity;
import com.syneren.model_explore.ui.fragment.ApplyFragment;
import com.syneren.model_explore.ui.fragment.DepartmentFragment;
import com.syneren.model_explore.ui.fragment.LetterFragment;
import com.syneren.model_explore.ui.fragment.ServerFragmentKt;
import com.syneren.model_explore.ui.viewmodel.ApplyFragmentViewModel;
import com.syneren.model_explore.ui.viewmodel.GuideVM;
import com.syneren.model_explore.ui.fragment.ExploreFragment;
import com.syneren.model_explore.ui.activity.SearchActivity;
import com.syneren.model_explore.ui.viewmodel.SearchViewModel;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.base.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The explore tab as the app opens it, against the server stand-in, for a signed-in student. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    /**
     * The ContainerActivity built by openTab; find searches from this activity's fragment manager,
     * so any test that uses find must first call openTab or departments.
     */
    private FragmentActivity host;

    @After
    public void closeScreens() throws Exception {
        // Runs after every test, so screens left open by one test do not carry into the next.
        AppTestSupport.closeScreens();
    }

    @Before
    public void signIn() throws Exception {
        // Preferences are cleared before signIn, so the state that signing in stores is still
        // present when the test body runs.
        AppTestSupport.server();
        AppTestSupport.restartServer();
        AppTestSupport.clearPreferences();
        SignedIn.signIn();
    }

    /** Opens the tab as DebugActivity does: ExploreFragment in ContainerActivity. */
    private void openTab() throws Exception {
        // DebugActivity is set up only for the Intent it starts; that Intent is then handed to
        // ContainerActivity, which decides the fragment to show.
        Robolectric.buildActivity(DebugActivity.class).setup();
        Intent container = AppTestSupport.nextStartedActivity();
        host = (FragmentActivity) Robolectric.buildActivity(ContainerActivity.class, container).setup().get();
        // The container's fragment manager may still be empty right after setup, so the test waits
        // for it to hold a fragment before checking that the first one is ExploreFragment.
        AppTestSupport.waitFor(() -> !host.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof ExploreFragment);
    }

    /** The tab's pages live in ExploreFragment's child fragment manager (its BaseTabAdapter uses it). */
    private <T extends Fragment> T find(Class<T> type) {
        // Each top-level fragment is tested itself first, then its child fragments are searched;
        // the first match in depth-first order is returned, and null means none exists yet, which
        // the waitFor conditions rely on.
        for (Fragment top : host.getSupportFragmentManager().getFragments()) {
            T found = type.isInstance(top) ? type.cast(top) : find(top, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth-first over child fragment managers: each child is matched before its own children, and
     * the first hit at any depth ends the search.
     */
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

    /**
     * Keeps only the section header rows, in list order, so tests can compare the grouping without
     * the item rows; an empty list gives an empty result.
     */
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
    public void theTabListsServicesByDepartmentAndStoresTheLabels() throws Exception {
        // Checks that the route resolves to an ExploreFragment before the tab itself is opened.
        assertTrue(ARouter.getInstance().build("/model_explore/ExploreFragment").navigation() instanceof ExploreFragment);
        openTab();
        // The condition needs three things together: the department page exists, its list has
        // rows, and two label headers are stored. Both find calls run again on every check.
        AppTestSupport.waitFor(() -> find(DepartmentFragment.class) != null
                && !find(DepartmentFragment.class).getServerList().isEmpty() && LitePal.findAll(LabelHeaderListLitePal.class).size() == 2);
        // The page is settled so that no later load changes the list between the waits above and
        // the assertions below.
        DepartmentFragment departments = settled(find(DepartmentFragment.class), com.syneren.model_explore.ui.viewmodel.DepartmentVM.class);
        // Three departments with one service each, so the list has six rows: one header plus one
        // item per department.
        assertEquals(List.of("学生处: - 合计1个", "教务处: - 合计1个", "财务处: - 合计1个"), headers(departments.getServerList()));
        // Four label contents are stored alongside the two headers awaited above.
        assertEquals(4, LitePal.findAll(LabelContentListLitePal.class).size());
    }

    @Test
    public void collectingFromTheListFollowsTheServersState() throws Exception {
        // The server's collected array is read here and checked after the tap for the row's
        // application code.
        com.google.gson.JsonArray collected = AppTestSupport.server().data.getAsJsonArray("collected");
        DepartmentFragment departments = departments();
        androidx.recyclerview.widget.RecyclerView list = departments.getView().findViewById(R.id.rv);
        // Measuring and then laying out with an explicit 320 by 2000 box gives the RecyclerView
        // room to bind its rows, so getChildAt returns real row views.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        // Index 1 is the first service row, directly after the first department's header at index
        // 0.
        ServerBean row = departments.getServerList().get(1);
        assertEquals("NO", row.t.getIsCollect());
        // Child 1 matches list position 1 because the list was laid out from the top with no
        // scroll.
        list.getChildAt(1).findViewById(R.id.isl2_collect_tv).performClick();
        AppTestSupport.waitFor(() -> "YES".equals(row.t.getIsCollect()));
        assertTrue(collected.contains(new com.google.gson.JsonPrimitive(row.t.getApplicationCode())));
        // The list is laid out again so the row is rebound with its new collect state before its
        // label is read.
        list.layout(0, 0, 320, 2000);
        assertEquals("已收藏", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.isl2_collect_tv)).getText().toString());
    }

    @Test
    public void aCollectTapInTheApplicationsListIsLeftToThatList() throws Exception {
        DepartmentFragment departments = departments();
        ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.fe_vp)).setCurrentItem(1);
        // Seven rows are expected: two group headers and five applications (2 + 3, as in the
        // grouping test).
        AppTestSupport.waitFor(() -> find(ApplyFragment.class) != null && vm(find(ApplyFragment.class)).serverBeans.size() == 7);
        ApplyFragment applications = find(ApplyFragment.class);
        androidx.recyclerview.widget.RecyclerView list = applications.requireView().findViewById(R.id.fa_rv);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        // the last application's row, past the end of the six-row service list
        ServerBean last = vm(applications).serverBeans.get(6);
        // Recorded before the tap, so the comparison further down counts only toasts raised after
        // it.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        list.getChildAt(6).findViewById(R.id.isl2_collect_tv).performClick();
        com.google.gson.JsonArray collected = AppTestSupport.server().data.getAsJsonArray("collected");
        // Waits for both sides: the server has recorded the code, and the view model's row reads
        // YES.
        AppTestSupport.waitFor(() -> collected.contains(new com.google.gson.JsonPrimitive(last.t.getApplicationCode()))
                && "YES".equals(vm(applications).serverBeans.get(6).t.getIsCollect()));
        // The department page's coroutines must finish first, so any request it made in answer to
        // the tap has returned before toasts are counted.
        settled(departments, com.syneren.model_explore.ui.viewmodel.DepartmentVM.class);
        // one request only: the service list sent no second one (refused as 已收藏)
        assertEquals(toasts, org.robolectric.shadows.ShadowToast.shownToastCount());
        // The service list still holds its six rows.
        assertEquals(6, departments.getServerList().size());
    }

    @Test
    public void searchShowsHotWordsAndHistoryAndRecordsTheQuery() throws Exception {
        // Built without an Intent, as a plain launch of the search screen.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchViewModel vm = new androidx.lifecycle.ViewModelProvider(search).get(SearchViewModel.class);
        // Both lists load on their own at start; the test waits until each holds at least one
        // entry.
        AppTestSupport.waitFor(() -> !vm.hotList.isEmpty() && !vm.historyList.isEmpty());
        assertEquals("一卡通", vm.hotList.get(0).getName());
        assertEquals("成绩", vm.historyList.get(0).getName());

        ((android.widget.EditText) search.findViewById(R.id.search_et)).setText("查询");
        // search() is called directly after the field is filled, instead of going through a key or
        // a button.
        vm.search();
        // Two results, and two history entries: the new query has joined the earlier 成绩 entry, and
        // the next assertions check it comes first.
        AppTestSupport.waitFor(() -> vm.searchResults.get().size() == 2 && vm.historyList.size() == 2);
        // 成绩查询 only: the teachers' 工资查询 is not open to a student
        assertEquals(2, vm.searchResults.get().size());
        // The first result row is the 服务 section header, not an item.
        assertEquals("服务", vm.searchResults.get().get(0).header);
        assertEquals("查询", vm.historyList.get(0).getName());

        // After all history is deleted, the list empties and the empty-state visibility becomes
        // VISIBLE; the Integer is unboxed so assertEquals compares ints.
        vm.deleteAllHistory();
        AppTestSupport.waitFor(vm.historyList::isEmpty);
        assertEquals(android.view.View.VISIBLE, (int) vm.historyEmptyVisibility.get());
    }

    /** The list row that shows the text, after laying the list out. */
    private static android.view.View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        // A list that has not been laid out has no children to scan, so the helper lays it out
        // first. It returns null when no laid-out row within the 2000-pixel height shows the name.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView name = list.getChildAt(i).findViewById(R.id.isl2_name_tv);
            if (name != null && text.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Opens the tab and returns the department page once it has rows and its pending loads have
     * finished; tests that need settled services use this instead of openTab alone.
     */
    private DepartmentFragment departments() throws Exception {
        openTab();
        AppTestSupport.waitFor(() -> find(DepartmentFragment.class) != null && !find(DepartmentFragment.class).getServerList().isEmpty());
        return settled(find(DepartmentFragment.class), com.syneren.model_explore.ui.viewmodel.DepartmentVM.class);
    }

    /** The list once the loads of its start and resume have both answered, so a later load's answer is the last. */
    private static <F extends androidx.fragment.app.Fragment> F settled(F list, Class<? extends androidx.lifecycle.ViewModel> model) throws InterruptedException {
        // The view model is fetched with the fragment as owner, and the Job of its viewModelScope
        // is read. The wait ends only when that Job has no child coroutines left. The same
        // fragment is returned so callers can chain the call.
        kotlinx.coroutines.Job calls = androidx.lifecycle.ViewModelKt.getViewModelScope(new androidx.lifecycle.ViewModelProvider(list).get(model))
                .getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        AppTestSupport.waitFor(() -> !calls.getChildren().iterator().hasNext());
        return list;
    }

    @Test
    public void applicationsAreGroupedAndATapOpensTheApplicationAtItsAddress() throws Exception {
        openTab();
        ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.fe_vp)).setCurrentItem(1);
        // Waits until the applications page exists and its view model holds rows.
        AppTestSupport.waitFor(() -> find(ApplyFragment.class) != null && !vm(find(ApplyFragment.class)).serverBeans.isEmpty());
        ApplyFragment applications = find(ApplyFragment.class);
        // Two groups: 学习 with two applications and 生活 with three.
        assertEquals(List.of("学习: - 合计2个", "生活: - 合计3个"), headers(vm(applications).serverBeans));
        // A tap on the 图书馆 row must start X5WebActivity with the address built from the server's
        // url.
        row(applications.requireView().findViewById(R.id.fa_rv), "图书馆").performClick();
        Intent opened = AppTestSupport.nextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(AppTestSupport.server().url() + "/web/library.html", opened.getStringExtra("url"));
        // a platform application opens its own screen by its route
        row(applications.requireView().findViewById(R.id.fa_rv), "办公电话").performClick();
        assertEquals(OfficePhoneActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
    }

    private static ApplyFragmentViewModel vm(ApplyFragment fragment) {
        // The same owner and class are used on every call, so every call returns the single
        // ApplyFragmentViewModel held by that fragment.
        return new androidx.lifecycle.ViewModelProvider(fragment).get(ApplyFragmentViewModel.class);
    }

    @Test
    public void lettersGroupServicesByFirstLetterAndTheIndexJumpsToASection() throws Exception {
        // The result is discarded; the call only opens the tab and leaves the services page
        // settled.
        departments();
        ((androidx.viewpager2.widget.ViewPager2) find(ServerFragmentKt.class).requireView().findViewById(R.id.vp)).setCurrentItem(1, false);
        // A one-element array lets the lambda keep the fragment it found, because a local captured
        // by a lambda must be effectively final.
        LetterFragment[] loaded = new LetterFragment[1];
        // Three index entries, one for each letter group.
        AppTestSupport.waitFor(() -> (loaded[0] = find(LetterFragment.class)) != null && loaded[0].getIndexItems().size() == 3);
        LetterFragment letters = settled(loaded[0], com.syneren.model_explore.ui.viewmodel.LetterVM.class);
        // Letters C, Q and X, each with one service.
        assertEquals(List.of("C: - 合计1个", "Q: - 合计1个", "X: - 合计1个"), headers(letters.getServerBeans()));
        // the layout's narrow index column and its list, as the user sees them
        androidx.recyclerview.widget.RecyclerView index = letters.requireView().findViewById(R.id.indexRv);
        androidx.recyclerview.widget.RecyclerView list = letters.requireView().findViewById(R.id.rv);
        // With room for about one row, the first visible position shows where the list is
        // scrolled; before any jump it is 0.
        showTop(list);
        assertEquals(0, letters.getLayoutManager().findFirstVisibleItemPosition());
        // The index is measured at exactly 40 by 600 so that all three entries are laid out as
        // children.
        index.measure(android.view.View.MeasureSpec.makeMeasureSpec(40, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY));
        index.layout(0, 0, 40, 600);
        // Child 2 is the third letter; tapping it checks that entry and unchecks the first.
        index.getChildAt(2).performClick();
        assertTrue(letters.getIndexItems().get(2).isChecked());
        assertFalse(letters.getIndexItems().get(0).isChecked());
        showTop(list);
        // Position 4 is the X header. The rows run C header, item, Q header, item, X header, so
        // that header sits at index 4.
        assertEquals(4, letters.getLayoutManager().findFirstVisibleItemPosition());
    }

    /** Lays the list out with room for about one row, so a jump shows. */
    private static void showTop(android.view.View list) {
        // An exact 30-pixel height is used so that findFirstVisibleItemPosition moves with each
        // jump.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(30, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 30);
    }

    @Test
    public void theFilterButtonsChipIsSavedOnConfirmAndNarrowsTheList() throws Exception {
        DepartmentFragment departments = departments();
        // The four stored labels are awaited before the filter button is tapped.
        AppTestSupport.waitFor(() -> LitePal.findAll(LabelContentListLitePal.class).size() == 4);
        ((FragmentServeV6Binding) androidx.databinding.DataBindingUtil.getBinding(find(ServerFragmentKt.class).requireView())).textView.performClick();
        // Robolectric's latest popup window supplies the filter's content view.
        android.view.View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        androidx.recyclerview.widget.RecyclerView groups = popup.findViewById(R.id.rv);
        groups.measure(0, 0);
        groups.layout(0, 0, 320, 2000);
        // labels start selected unless stored "false": clear them, then pick 学生事务
        popup.findViewById(R.id.reset).performClick();
        // Every chip whose text is 学生事务 is tapped; chips also searches inside nested lists.
        for (android.widget.TextView chip : chips(groups)) {
            if ("学生事务".contentEquals(chip.getText())) {
                chip.performClick();
            }
        }
        // the tapped chip shows as chosen at once (blue outline), the others as not (dark outline)
        for (android.widget.TextView chip : chips(groups)) {
            android.graphics.drawable.GradientDrawable shape = (android.graphics.drawable.GradientDrawable) chip.getBackground().getCurrent();
            // The chip's text is passed as the failure message, so a failure names the chip whose
            // outline colour is wrong.
            assertEquals(chip.getText().toString(), "学生事务".contentEquals(chip.getText()) ? 0xFF0A82E6 : 0xFF333333, org.robolectric.Shadows.shadowOf(shape).getStrokeColor());
        }
        // Confirm stores each label's selection in LitePal as the strings "true" and "false"; L11
        // and L01 are the two labels checked here.
        popup.findViewById(R.id.confirm).performClick();
        assertEquals("true", LitePal.where("labelCode = ?", "L11").findFirst(LabelContentListLitePal.class).getIsSelect());
        assertEquals("false", LitePal.where("labelCode = ?", "L01").findFirst(LabelContentListLitePal.class).getIsSelect());
        // Four rows remain: two departments, each a header and one service.
        AppTestSupport.waitFor(() -> departments.getServerList().size() == 4);
        assertEquals(List.of("学生处: - 合计1个", "教务处: - 合计1个"), headers(departments.getServerList()));
    }

    private static List<android.widget.TextView> chips(android.view.ViewGroup parent) {
        // Collects views with the id item_gi_tv, depth-first. A nested RecyclerView is measured
        // and laid out before it is searched, because an unlaid list has no children to walk.
        List<android.widget.TextView> found = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            android.view.View child = parent.getChildAt(i);
            if (child.getId() == R.id.item_gi_tv) {
                found.add((android.widget.TextView) child);
            } else if (child instanceof android.view.ViewGroup) {
                if (child instanceof androidx.recyclerview.widget.RecyclerView) {
                    child.measure(0, 0);
                    child.layout(0, 0, 320, 400);
                }
                found.addAll(chips((android.view.ViewGroup) child));
            }
        }
        return found;
    }

    @Test
    public void theGuideShowsTheServiceCollectsItAndOpensIt() throws Exception {
        DepartmentFragment departments = departments();
        // The guide button on the 成绩查询 row must start a screen whose Intent carries the service's
        // code, S001.
        row(departments.requireView().findViewById(R.id.rv), "成绩查询").findViewById(R.id.isl2_guide_tv).performClick();
        Intent intent = AppTestSupport.nextStartedActivity();
        assertEquals("S001", intent.getStringExtra("applicationCode"));
        // GuideActivity is built from that exact Intent, so it reads the same applicationCode.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        GuideVM vm = new androidx.lifecycle.ViewModelProvider(guide).get(GuideVM.class);
        androidx.recyclerview.widget.RecyclerView comments = guide.findViewById(R.id.evaluation_rv);
        // Waits until the name is shown and the comment list has at least one entry, which means
        // the guide's details have loaded.
        AppTestSupport.waitFor(() -> "成绩查询".equals(vm.getApplicationName().get()) && comments.getAdapter().getItemCount() > 0);
        assertEquals("线上服务", vm.getServiceType().get());
        assertEquals("教务处", vm.getDescription().get());
        assertEquals("学生", vm.getUserType().get());
        // One appendix row and one problem row for S001.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) guide.findViewById(R.id.appendix_rv)).getAdapter().getItemCount());
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) guide.findViewById(R.id.problem_rv)).getAdapter().getItemCount());

        // The collect command runs directly; its label turns to 已收藏, and S001 then appears in the
        // server's collected array.
        vm.getCollectCommand().execute();
        AppTestSupport.waitFor(() -> "已收藏".equals(vm.getCollectLabel().get()));
        assertTrue(AppTestSupport.server().data.getAsJsonArray("collected").contains(new com.google.gson.JsonPrimitive("S001")));

        // The visit command opens the service's web page at the server's score address.
        vm.getVisitCommand().execute();
        Intent opened = AppTestSupport.nextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(AppTestSupport.server().url() + "/web/score.html", opened.getStringExtra("url"));
    }

    /** Taps the first appendix of the application's guide, storage granted; the document view it opens. */
    private static Intent openFirstAppendix(String applicationCode) throws Exception {
        // Storage permissions are granted before the guide is built. The next started activity
        // must be OpenFailActivity, and its Intent's path extra names the downloaded file.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                GuideActivity.class).putExtra("applicationCode", applicationCode)).setup().get();
        androidx.recyclerview.widget.RecyclerView appendix = guide.findViewById(R.id.appendix_rv);
        // Appendix rows appear only after the guide has loaded, so the wait comes before the list
        // is laid out.
        AppTestSupport.waitFor(() -> appendix.getAdapter().getItemCount() > 0);
        appendix.measure(0, 0);
        appendix.layout(0, 0, 320, 400);
        appendix.getChildAt(0).performClick();
        Intent file = AppTestSupport.nextStartedActivity();
        assertEquals(OpenFailActivity.class.getName(), file.getComponent().getClassName());
        return file;
    }

    @Test
    public void aGuidesAppendixDownloadsAndOpensInTheDocumentView() throws Exception {
        Intent file = openFirstAppendix("S001");
        // The saved file begins with the %PDF signature, so the bytes written are a PDF document.
        assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file.getStringExtra("path")))).startsWith("%PDF"));
    }

    @Test
    public void anAppendixWithoutANameDownloadsUnderTheNameInItsAddress() throws Exception {
        // 请假申请's guide lists one appendix, a file with no name
        com.google.gson.JsonObject unnamed = new com.google.gson.JsonObject();
        // The appendix has only an address, with no name property.
        unnamed.addProperty("appendixUrl", AppTestSupport.server().url() + "/files/score.pdf");
        com.google.gson.JsonArray appendices = new com.google.gson.JsonArray();
        appendices.add(unnamed);
        // S002's entry in the server's applications gets this list as its applicationAppendixVOS;
        // JsonObject.add replaces any list it already had.
        for (com.google.gson.JsonElement application : AppTestSupport.server().data.getAsJsonArray("applications")) {
            if ("S002".equals(application.getAsJsonObject().get("applicationCode").getAsString())) {
                application.getAsJsonObject().add("applicationAppendixVOS", appendices);
            }
        }
        Intent file = openFirstAppendix("S002");
        // With no name given, the file name comes from the last segment of the appendix address,
        // score.pdf.
        assertEquals("score.pdf", java.nio.file.Paths.get(file.getStringExtra("path")).getFileName().toString());
    }

    @Test
    public void aGuideForAnUnknownApplicationAndAFailedListShowNothing() throws Exception {
        // NONE is not a code the server knows.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("applicationCode", "NONE")).setup().get();
        // The test waits for a toast; after it, the guide's application name is still null.
        AppTestSupport.waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(null, new androidx.lifecycle.ViewModelProvider(guide).get(GuideVM.class).getApplicationName().get());

        // From here on, the applications call answers with a failure code and message.
        AppTestSupport.server().signed("/ump/serveCenter/mobileApplication", p -> com.syneren.stubserver.CampusServer.fail("50000", "服务异常"));
        // Counted before the tab opens, so a larger count afterwards shows a toast was raised by
        // this load.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        openTab();
        ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.fe_vp)).setCurrentItem(1);
        // the refusal is told in a toast
        AppTestSupport.waitFor(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        // The failed load leaves the applications list with no rows.
        assertTrue(vm(find(ApplyFragment.class)).serverBeans.isEmpty());
    }
}
