/*
 * Covers the source-centre workflow: the process chain, adding main and sub records with images,
 * paging and switching the record list, and managing batches. Tests seed records straight into the
 * backend stub with addMainRecord, log in, and then reach the screens through openCentre. choose
 * picks an entry in the latest list dialog, and images builds the picker's multi-image answer.
 * Lists are checked through their RecyclerView adapters and row helpers from AppTestBase.
 */
package com.quatetix.source;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.quatetix.source.center.activity.AddBatchActivity;
import com.quatetix.source.center.activity.AddFlowActivity;
import com.quatetix.source.center.activity.AddFlowRecoredActivity;
import com.quatetix.source.center.activity.BatchSelectActivity;
import com.quatetix.source.center.activity.FlowRecoredDetailActivity;
import com.quatetix.source.center.activity.OperationRecoredActivity;
import com.quatetix.source.center.activity.SourceCenterMainActivity;
import com.quatetix.source.center.bean.PersonFlowBean;
import com.quatetix.source.center.adapter.FlowAdapter;
import com.quatetix.source.home.activity.BatchManagementActivity;
import com.quatetix.source.home.activity.MainActivity;
import com.quatetix.source.source.activity.LoginActivity;
import com.quatetix.source.source.activity.SettingActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics lets the generated PNG files decode into real bitmaps for the image grids.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SourceCenterTest extends AppTestBase {

    @Test
    public void centreShowsTheChainAndOnlyTheUsersStepsAreSelectable() {
        login("admin", "admin123");
        // The admin keeps only steps 2 and 3 of the four.
        call("user/updateUserRole.do", null, "userId", "1", "processIds", "2,3", "sysRoleCodes", "ADD_USER,ADD_BATCH,ADD_PRODUCT");
        openCentre();
        RecyclerView chain = view(R.id.rv_flow);
        List<PersonFlowBean> steps = ((FlowAdapter) chain.getAdapter()).getDataList();
        assertEquals("育苗", steps.get(0).getFlowName());
        assertEquals("包装", steps.get(3).getFlowName());
        // The first step the user owns, index 1, is selected on opening.
        assertTrue(steps.get(1).isSelect());
        // Tapping a step the user doesn't own leaves the selection where it was.
        tap(chain, 0);
        assertFalse(steps.get(0).isSelect());
        assertTrue(steps.get(1).isSelect());
        tap(chain, 2);
        assertTrue(steps.get(2).isSelect() && !steps.get(1).isSelect());

        click(R.id.iv_collect);
        choose(0);
        // The add screen receives the processId of the selected step, the third one.
        assertEquals("3", await(AddFlowActivity.class).getIntent().getStringExtra("processId"));
        host.back();
        click(R.id.iv_collect);
        choose(1);
        await(OperationRecoredActivity.class);
        // The records screen opens filtered to the selected step, "采收".
        assertEquals("采收", text(R.id.tv_flow_select));
        host.back();
        click(R.id.tv_right_title);
        await(OperationRecoredActivity.class);
        host.back();

        click(R.id.ll_home);
        await(MainActivity.class);
        openCentre();
        SourceCenterMainActivity centre = host.current(SourceCenterMainActivity.class);
        click(R.id.ll_setting);
        await(SettingActivity.class);
        // Opening settings closes the centre, so it disappears from the stack and from EventBus.
        assertTrue(host.stack.stream().noneMatch(a -> a.get() instanceof SourceCenterMainActivity));
        assertFalse(EventBus.getDefault().isRegistered(centre));
        // Lets pending posts finish before logging out.
        host.run(500);
        click(R.id.tv_logout);
        host.current(LoginActivity.class);
        assertEquals(1, host.stack.size());
    }

    @Test
    public void newMainRecordIsCheckedSentAndShowsWithItsImages() {
        login("admin", "admin123");
        openCentre();
        click(R.id.iv_collect);
        choose(0);
        await(AddFlowActivity.class);
        click(R.id.bt_add_flow);
        // Submitting without a parent batch is refused first.
        awaitToast("请先选择上级批次");
        click(R.id.ll_pre_batch);
        await(BatchSelectActivity.class);
        RecyclerView batches = view(R.id.rv_batch);
        // The seeded data holds a single open batch.
        host.until(() -> batches.getAdapter().getItemCount() == 1);
        tap(batches, 0);
        await(AddFlowActivity.class);
        assertEquals("首批蔬菜", text(R.id.tv_pre_batch));
        type(R.id.et_title, "播种");
        type(R.id.et_descrip, "大棚一号播种");
        type(R.id.et_opt_person, "张三");
        click(R.id.bt_add_flow);
        // The remark is required, so the form is refused until it is filled in.
        awaitToast("操作事项不能为空");
        type(R.id.et_remark, "播种育苗");
        RecyclerView grid = view(R.id.rv_add_img);
        tap(grid, 0);
        host.answer(images(5));
        // Five picked images plus the trailing add cell make six grid items.
        host.until(() -> grid.getAdapter().getItemCount() == 6);
        tap(grid, 5);
        // With five images already chosen, the add cell only toasts the limit and launches no
        // picker, so nothing goes out to external activities.
        awaitToast("最多选择5张图片");
        assertTrue(host.external.isEmpty());
        click(R.id.bt_add_flow);
        // The images are compressed off the main thread, under a showing progress dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        awaitToast("提交成功");
        await(SourceCenterMainActivity.class);

        click(R.id.tv_right_title);
        await(OperationRecoredActivity.class);
        RecyclerView rows = view(R.id.rv_recored);
        host.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("首批蔬菜", rowText(rows, 0, R.id.tv_title));
        // The list row shows the record's remark in its batch-name field and the operator in the
        // name field.
        assertEquals("播种育苗", rowText(rows, 0, R.id.tv_batch_name));
        assertEquals("张三", rowText(rows, 0, R.id.tv_name));
        tap(rows, 0);
        await(FlowRecoredDetailActivity.class);
        RecyclerView records = view(R.id.rv_recored);
        host.until(() -> records.getAdapter().getItemCount() == 1);
        assertEquals("播种", rowText(records, 0, R.id.tv_title));
        RecyclerView imgs = row(records, 0).findViewById(R.id.rv_img);
        // All five images come back with the record.
        assertEquals(5, imgs.getAdapter().getItemCount());
        host.run(1000);

        // Opened with no extras, the screen still sets up.
        host.build(new Intent(host.current(), AddFlowActivity.class), -1);
        assertEquals("流程记录-新增", text(R.id.tv_main_title));
    }

    @Test
    public void recordsArePagedReloadedAndSwitchedByStep() {
        // Sixteen records for step 1 and one for step 2. The first page of step 1 holds 15, newest
        // first.
        for (int i = 1; i <= 16; i++) addMainRecord("1", "育苗" + i);
        addMainRecord("2", "种植1");
        login("admin", "admin123");
        openCentre();
        click(R.id.tv_right_title);
        await(OperationRecoredActivity.class);
        RecyclerView rows = view(R.id.rv_recored);
        SmartRefreshLayout refresh = view(R.id.refresh);
        host.until(() -> rows.getAdapter().getItemCount() == 15);
        assertEquals("育苗16", rowText(rows, 0, R.id.tv_batch_name));
        // A pull-up without network fails; the next one asks for the same page again.
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) host.current().getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo connected = ((ConnectivityManager) host.current().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        // The offline pull-up fails with a toast. Because it fails, the retry asks for page 2
        // again and adds the 16th row.
        refresh.autoLoadMore();
        awaitToast("网络不可用");
        network.setActiveNetworkInfo(connected);
        refresh.autoLoadMore();
        host.until(() -> rows.getAdapter().getItemCount() == 16);
        addMainRecord("1", "育苗17");
        // Refreshing goes back to page one: 15 rows again, now headed by the newly added "育苗17".
        refresh.autoRefresh();
        host.until(() -> "育苗17".equals(rowText(rows, 0, R.id.tv_batch_name)));
        assertEquals(15, rows.getAdapter().getItemCount());

        click(R.id.tv_flow_select);
        // Switching to the second step reloads the list with that step's single record.
        choose(1);
        assertEquals("种植", text(R.id.tv_flow_select));
        host.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("种植1", rowText(rows, 0, R.id.tv_batch_name));
    }

    @Test
    public void subRecordIsAddedAndFinishingTheFlowClosesIt() {
        addMainRecord("1", "育苗主记录");
        login("admin", "admin123");
        openCentre();
        click(R.id.tv_right_title);
        await(OperationRecoredActivity.class);
        RecyclerView rows = view(R.id.rv_recored);
        host.until(() -> rows.getAdapter().getItemCount() == 1);
        tap(rows, 0);
        await(FlowRecoredDetailActivity.class);
        // The detail screen shows the main record's remark.
        assertEquals("育苗主记录", text(R.id.tv_remark));
        click(R.id.tv_right_title);
        await(AddFlowRecoredActivity.class);
        type(R.id.et_title, "浇水");
        type(R.id.et_remark, "第一次浇水");
        tap(view(R.id.rv_add_img), 0);
        host.answer(images(1));
        click(R.id.bt_add_flow);
        sure();
        awaitToast("提交成功");
        await(FlowRecoredDetailActivity.class);
        RecyclerView records = view(R.id.rv_recored);
        // The main record and the new sub-record make two rows, with the sub-record last.
        host.until(() -> records.getAdapter().getItemCount() == 2);
        assertEquals("浇水", rowText(records, 1, R.id.tv_title));
        RecyclerView imgs = row(records, 1).findViewById(R.id.rv_img);
        assertEquals(1, imgs.getAdapter().getItemCount());

        click(R.id.bt_finish);
        sure();
        awaitToast("流程已结束");
        await(OperationRecoredActivity.class);
        // Once the flow is finished, its row hides the add-record action.
        host.until(() -> row(rows, 0).findViewById(R.id.ll_add_recored).getVisibility() == View.GONE);
        tap(rows, 0);
        await(FlowRecoredDetailActivity.class);
        assertEquals(View.GONE, view(R.id.bt_finish).getVisibility());
        // A finished flow offers neither the finish button nor the add action in the title bar.
        assertFalse(view(R.id.tv_right_title).isShown());
    }

    @Test
    public void batchesAreAddedRenamedAndEndedInTheListAndThePicker() {
        login("admin", "admin123");
        click(R.id.ll_batch_management);
        await(BatchManagementActivity.class);
        RecyclerView list = view(R.id.rv_batch);
        host.until(() -> list.getAdapter().getItemCount() == 1);
        click(R.id.tv_right_title);
        await(AddBatchActivity.class);
        assertEquals("批次管理-添加批次", text(R.id.tv_main_title));
        type(R.id.et_batchTitle, "二批番茄");
        click(R.id.ap_confirm);
        awaitToast("添加成功");
        await(BatchManagementActivity.class);
        host.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("二批番茄", rowText(list, 1, R.id.tv_name));
        // The new batch's row shows its creator's name.
        assertEquals("管理员", rowText(list, 1, R.id.tv_number));

        // Tapping a batch opens a choice list: the first entry edits it, and the second ends it.
        tap(list, 1);
        choose(0);
        await(AddBatchActivity.class);
        assertEquals("二批番茄", text(R.id.et_batchTitle));
        type(R.id.et_batchTitle, "二批樱桃番茄");
        click(R.id.ap_confirm);
        await(BatchManagementActivity.class);
        host.until(() -> list.getAdapter().getItemCount() == 2 && "二批樱桃番茄".equals(rowText(list, 1, R.id.tv_name)));
        tap(list, 0);
        choose(1);
        awaitToast("修改成功");
        // Ending the seeded batch leaves only the renamed batch in the open list.
        host.until(() -> list.getAdapter().getItemCount() == 1);
        // The finished tab lists only the batch that was ended.
        click(R.id.tv_finished);
        host.until(() -> list.getAdapter().getItemCount() == 1 && "首批蔬菜".equals(rowText(list, 0, R.id.tv_name)));

        host.back();
        openCentre();
        click(R.id.iv_collect);
        choose(0);
        await(AddFlowActivity.class);
        click(R.id.ll_pre_batch);
        await(BatchSelectActivity.class);
        RecyclerView picker = view(R.id.rv_batch);
        host.until(() -> picker.getAdapter().getItemCount() == 1);
        // The picker offers only batches still open.
        assertEquals("二批樱桃番茄", rowText(picker, 0, R.id.tv_name));
    }

    private void openCentre() {
        click(R.id.ll_resource_center);
        await(SourceCenterMainActivity.class);
        RecyclerView chain = view(R.id.rv_flow);
        // The centre counts as ready once all four steps of the chain are loaded.
        host.until(() -> chain.getAdapter().getItemCount() == 4);
    }

    /** Picks an item of the newest choice dialog. */
    private void choose(int which) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item view is built from the adapter, because the dialog's list may not have laid out
        // its rows yet.
        items.performItemClick(items.getAdapter().getView(which, null, items), which, which);
        host.run(200);
    }

    /** The picker's answer: n small images as the gallery would hand them over. */
    private static Intent images(int n) {
        // The first item creates the ClipData and the rest are appended. With n of zero, clip
        // stays null and the intent carries no images.
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            // The red channel is 40 times the index, so every picked file differs: index 0 gives
            // rgb(0,140,90) and index 4 gives rgb(160,140,90).
            ClipData.Item item = new ClipData.Item(Uri.fromFile(png("pick" + i + ".png", Color.rgb(40 * i, 140, 90))));
            if (clip == null) clip = new ClipData("images", new String[]{"image/png"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    private void addMainRecord(String processId, String remark) {
        // Posts a main record ("isMain" "Y") for user 1 on batch PC0001. The remark is what the
        // record list shows as the batch name.
        call("process/addProcessRecording.do", null, "userId", "1", "processId", processId, "batchNo", "PC0001", "isMain", "Y",
                "processRecordTitle", "记录", "processRecordContent", "", "createUserName", "李四", "remark", remark);
    }
}
