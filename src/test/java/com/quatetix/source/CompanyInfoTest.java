/*
 * Drives the enterprise information screen end to end, mostly as the admin account. It covers
 * switching the four tabs, editing profile text, uploading and deleting banners and a video,
 * adding and replacing titled honour and quarantine images, picking an area and saving contact
 * details, and read-only mode for a user without the right. Each change is checked on screen and
 * in the backend through company(), which queries the backend directly. Most changes are checked
 * again after going home and reopening the screen.
 */
package com.quatetix.source;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.PhotoViewActivity;
import com.quatetix.source.home.activity.EnterpriseInformationActivity;
import com.quatetix.source.home.activity.MainActivity;
import com.quatetix.source.home.activity.VideoPlayActivity;
import com.quatetix.source.home.bean.ContactUsDataBean;
import com.quatetix.source.home.fragment.ContactUsFragment;
import com.quatetix.source.home.fragment.DetectionFragment;
import com.quatetix.source.home.fragment.EnterpriseProfileFragment;
import com.quatetix.source.home.fragment.QualificationHonorFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode gives real Bitmap and Canvas behaviour, which the image files, the video
 * frame and the wheel text capture rely on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompanyInfoTest extends AppTestBase {
    /**
     * Tab ids, in the same order as the fragment classes each test expects behind them.
     */
    private static final int[] TABS = {R.id.tv_enterprise_profile, R.id.tv_center, R.id.tv_detection, R.id.tv_contact_us};

    @Test
    public void tabsSwapFragmentsAndBottomBarOpensScreens() {
        openCompany();
        Class<?>[] fragments = {EnterpriseProfileFragment.class, QualificationHonorFragment.class, DetectionFragment.class, ContactUsFragment.class};
        // Visits every tab and ends on the first one again, which checks that coming back also
        // swaps the fragment.
        int[] order = {0, 1, 2, 3, 0};
        for (int k = 0; k < order.length; k++) {
            int i = order[k];
            // The first tab shows on opening, so it is checked without a click.
            if (k > 0) click(TABS[i]);
            assertTrue(fragments[i].isInstance(fragmentShown()));
            // Only the tab just shown is selected; every other tab is not.
            for (int t = 0; t < TABS.length; t++) assertEquals(t == i, view(TABS[t]).isSelected());
        }
        bottomBarOpensScreens(EnterpriseInformationActivity.class);
    }

    @Test
    public void profileSavesNameAndIntroductionSeenOnReopenAndHome() {
        openCompany();
        // The starting values come from the company data the backend already holds.
        host.until(() -> text(R.id.et_enterprise_name).equals("绿源农业有限公司"));
        assertEquals("专注绿色蔬菜种植与加工。", text(R.id.et_enterprise_synopsis));
        // Waiting for the two media rows lets loading finish before typing, so loaded data cannot
        // replace the typed text.
        host.until(() -> items().getChildCount() == 2);
        type(R.id.et_enterprise_name, "青禾农业");
        type(R.id.et_enterprise_synopsis, "有机蔬菜基地");
        click(R.id.bt_sure);
        awaitToast("保存成功");
        assertEquals("青禾农业", company().getCompanyName());
        assertEquals("有机蔬菜基地", company().getCompanyContent());
        click(R.id.ll_home);
        await(MainActivity.class);
        // The home screen title shows the saved company name.
        host.until(() -> text(R.id.tv_main_title).equals("青禾农业"));
        reopen();
        host.until(() -> text(R.id.et_enterprise_name).equals("青禾农业"));
        assertEquals("有机蔬菜基地", text(R.id.et_enterprise_synopsis));
    }

    @Test
    public void profileAddsPreviewsAndDeletesBannerSeenOnHome() {
        openCompany();
        host.until(() -> items().getChildCount() == 2);
        click(R.id.ll_photograph);
        // The picker must have been asked for image content, and the PNG is its answer.
        pick("image/*", png("banner.png", 0xFF1E88E5));
        awaitToast("上传成功");
        host.until(() -> items().getChildCount() == 3);
        assertEquals(3, company().getCompanyBannerDTOList().size());
        // The new banner is the third entry, after the two already there.
        String added = company().getCompanyBannerDTOList().get(2).getCompanyBannerPath();

        // Tapping the second banner opens the previewer at 2 of 3, and moving its pager to index 2
        // shows 3 of 3.
        click(items().getChildAt(1).findViewById(R.id.iv_image));
        await(PhotoViewActivity.class);
        assertEquals("2/3", text(R.id.tv_number));
        this.<ViewPager>view(R.id.vp_show).setCurrentItem(2);
        host.run(100);
        assertEquals("3/3", text(R.id.tv_number));
        host.back();

        click(R.id.ll_home);
        await(MainActivity.class);
        // The home screen's indicator must reach three children, matching the three banners.
        host.until(() -> this.<ViewGroup>view(R.id.ll_circleIndicator).getChildCount() == 3);
        reopen();
        host.until(() -> items().getChildCount() == 3);
        // Deletes the added banner; sure confirms the dialog that asks first.
        items().getChildAt(2).findViewById(R.id.tv_delete).performClick();
        sure();
        awaitToast("删除成功");
        host.until(() -> items().getChildCount() == 2);
        for (ContactUsDataBean.CompanyBannerDTOListBean b : company().getCompanyBannerDTOList()) {
            assertNotEquals(added, b.getCompanyBannerPath());
        }
    }

    @Test
    public void profileAddsDeletesAndPlaysVideo() throws Exception {
        openCompany();
        host.until(() -> items().getChildCount() == 2);
        // Under Robolectric the frame grabber finds no frame: the video goes up without a cover.
        click(R.id.ll_ofVideo);
        pick("video/*", file("plain.mp4"));
        awaitToast("上传成功");
        host.until(() -> items().getChildCount() == 3);
        assertNull(company().getCompanyVideoDTOList().get(0).getVideoImgPath());
        click(R.id.ll_ofVideo);
        // With one video already held, a second one is refused before any picker is requested.
        awaitToast("最多上传一个视频文件");
        assertTrue(host.external.isEmpty());
        items().getChildAt(2).findViewById(R.id.tv_delete).performClick();
        sure();
        awaitToast("删除成功");
        host.until(() -> items().getChildCount() == 2);
        assertTrue(company().getCompanyVideoDTOList().isEmpty());

        // A video with a frame goes up with its cover.
        File clip = file("clip.mp4");
        Bitmap frame = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF8E24AA);
        // Registers a frame at time 1 for this file's path, so the frame grabber finds one and a
        // cover is uploaded with the video.
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 1, frame);
        click(R.id.ll_ofVideo);
        pick("video/*", clip);
        awaitToast("上传成功");
        host.until(() -> items().getChildCount() == 3);
        ContactUsDataBean.CompanyVideoDTOListBean video = company().getCompanyVideoDTOList().get(0);
        assertNotNull(video.getVideoImgPath());
        click(R.id.ll_home);
        reopen();
        host.until(() -> items().getChildCount() == 3);
        click(items().getChildAt(2).findViewById(R.id.iv_image));
        await(VideoPlayActivity.class);
        // The player is given exactly the video path that the backend holds.
        assertEquals(video.getCompanyVideoPath(), shadowOf(this.<VideoView>view(R.id.vv_video)).getVideoURIString());
    }

    @Test
    public void honoursAddReplacePreviewAndDeleteUpToFive() {
        imagesTab(R.id.tv_center, c -> {
            Map<String, String> paths = new LinkedHashMap<>();
            // Maps titles to image paths in backend order. The titles used here are all different,
            // so the LinkedHashMap drops no entry.
            for (ContactUsDataBean.CompanyHonorDTOListBean x : c.getCompanyHonorDTOList()) paths.put(x.getImageTitle(), x.getCompanyHonorPath());
            return paths;
        });
    }

    @Test
    public void quarantinePapersAddReplacePreviewAndDeleteUpToFive() {
        imagesTab(R.id.tv_detection, c -> {
            Map<String, String> paths = new LinkedHashMap<>();
            for (ContactUsDataBean.CompanyQuarantineDTOListBean x : c.getCompanyQuarantineDTOList()) paths.put(x.getImageTitle(), x.getCompanyQuarantinePath());
            return paths;
        });
    }

    @Test
    public void contactShowsFieldsPicksAreaAndSaves() {
        openCompany();
        click(R.id.tv_contact_us);
        host.until(() -> text(R.id.et_phone).equals("0571-88880000"));
        assertEquals("0571-88880001", text(R.id.et_fax));
        assertEquals("310012", text(R.id.et_postcode));
        assertEquals("文三路100号", text(R.id.et_address));
        assertEquals("浙江省杭州市西湖区", text(R.id.tv_province));

        click(R.id.ll_area_select);
        // Waits until the area dialog has been created and is showing.
        host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog wheels = ShadowDialog.getLatestDialog();
        // The third wheel starts on the districts of the province and city already saved.
        assertEquals(Arrays.asList("上城区", "西湖区"), wheelShows(wheels, R.id.wv_3));
        this.<WheelView>dialogView(wheels, R.id.wv_1).setCurrentItem(1);
        // Choosing the second province refreshes the city and district wheels to that province's
        // first city.
        host.until(() -> wheelShows(wheels, R.id.wv_3).equals(Arrays.asList("玄武区", "秦淮区")));
        assertEquals(Arrays.asList("南京市", "苏州市"), wheelShows(wheels, R.id.wv_2));
        this.<WheelView>dialogView(wheels, R.id.wv_3).setCurrentItem(1);
        click(dialogView(wheels, R.id.tv_sure));
        // Before saving, the picked names are shown separated by spaces.
        assertEquals("江苏省 南京市 秦淮区", text(R.id.tv_province));

        type(R.id.et_phone, "025-66660000");
        type(R.id.et_fax, "025-66660001");
        type(R.id.et_postcode, "210001");
        type(R.id.et_address, "中山路8号");
        click(R.id.tv_modification);
        awaitToast("保存成功");
        // After saving, the area is shown without spaces.
        host.until(() -> text(R.id.tv_province).equals("江苏省南京市秦淮区"));
        ContactUsDataBean c = company();
        // Checks the three area ids and the four text fields that the backend stored.
        assertEquals(Arrays.asList("320000", "320100", "320104", "025-66660000", "025-66660001", "210001", "中山路8号"),
                Arrays.asList(c.getProvinceId(), c.getCityId(), c.getAreaId(), c.getCompanyPhone(), c.getCompanyFax(),
                        c.getCompanyPostalCode(), c.getCompanyStreet()));

        click(R.id.ll_home);
        reopen();
        click(R.id.tv_contact_us);
        host.until(() -> text(R.id.et_phone).equals("025-66660000"));
        assertEquals("江苏省南京市秦淮区", text(R.id.tv_province));
        assertEquals("中山路8号", text(R.id.et_address));

        // A province with no cities here takes no city or area of the one picked before it.
        click(R.id.ll_area_select);
        // This must be a new dialog, because the earlier one stays the latest until another is
        // created.
        host.until(() -> ShadowDialog.getLatestDialog() != wheels && ShadowDialog.getLatestDialog().isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        this.<WheelView>dialogView(again, R.id.wv_1).setCurrentItem(2);
        // The third province has no cities here, so both lower wheels draw nothing.
        host.until(() -> wheelShows(again, R.id.wv_2).isEmpty() && wheelShows(again, R.id.wv_3).isEmpty());
        click(dialogView(again, R.id.tv_sure));
        // trim ignores any spaces left around the name by the empty city and district.
        assertEquals("台湾省", text(R.id.tv_province).trim());
        // Clears the earlier save toast so the wait below matches only the new one.
        ShadowToast.reset();
        click(R.id.tv_modification);
        awaitToast("保存成功");
        c = company();
        // City and area ids are saved empty instead of keeping the earlier pick.
        assertEquals(Arrays.asList("710000", "", ""), Arrays.asList(c.getProvinceId(), c.getCityId(), c.getAreaId()));
    }

    @Test
    public void withoutTheRightEveryTabIsReadOnly() {
        // Creates account li directly through the backend with the ADD_BATCH role, then logs in as
        // that account.
        call("user/addUser.do", null, "parentUserId", "1", "userAccount", "li", "userName", "李四", "userPwd", "abc123",
                "userMobile", "13912345678", "processIds", "1", "sysRoleCodes", "ADD_BATCH");
        login("li", "abc123");
        click(R.id.ll_enterprise_information);
        await(EnterpriseInformationActivity.class);
        host.until(() -> items().getChildCount() == 2);
        assertEquals(View.GONE, view(R.id.bt_sure).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_up_pic_or_video).getVisibility());
        assertFalse(view(R.id.et_enterprise_name).isFocusable() || view(R.id.et_enterprise_synopsis).isFocusable());
        // Banner rows load as they do for the admin, but without a delete button.
        assertEquals(View.GONE, items().getChildAt(0).findViewById(R.id.tv_delete).getVisibility());
        click(R.id.tv_center);
        // No add tile (it is there before any load when the right is held).
        assertEquals(0, this.<RecyclerView>view(R.id.recyclerView).getAdapter().getItemCount());
        click(R.id.tv_contact_us);
        host.until(() -> text(R.id.et_phone).equals("0571-88880000"));
        assertEquals(View.GONE, view(R.id.tv_modification).getVisibility());
        assertFalse(view(R.id.et_phone).isFocusable());
        click(R.id.ll_area_select);
        // The area picker is refused with a toast instead of opening.
        awaitToast("暂无权限");
    }

    /** Honours or quarantine papers: five added with titles, a sixth refused, one replaced, previewed, one deleted. */
    private void imagesTab(int tab, Function<ContactUsDataBean, Map<String, String>> paths) {
        openCompany();
        click(tab);
        // The single child shown before any upload is the add tile.
        host.until(() -> grid().getChildCount() == 1);
        for (int i = 1; i <= 5; i++) {
            // The add tile is always the last child, after the uploaded images.
            click(grid().getChildAt(grid().getChildCount() - 1));
            Dialog edit = ShadowDialog.getLatestDialog();
            this.<TextView>dialogView(edit, R.id.et_content).setText("证书" + i);
            dialogView(edit, R.id.tv_sure).performClick();
            // Each image gets its own opaque colour, so every file differs: i = 1 gives 0xFF2A3F10
            // and i = 5 gives 0xFFD33B50.
            pick("image/*", png("paper" + i + ".png", 0xFF000000 | i * 0x2A3F10));
            awaitToast("上传成功");
            int n = i;
            // Waits until the backend holds n images and the grid shows those n plus the add tile.
            host.until(() -> paths.apply(company()).size() == n && grid().getAdapter().getItemCount() == n + 1);
        }
        // With five images the add tile is at position 5; tapping it is refused with a toast and
        // opens no picker.
        grid().getChildAt(5).performClick();
        awaitToast("最多上传5张图片");
        assertTrue(host.external.isEmpty());
        assertEquals(Arrays.asList("证书1", "证书2", "证书3", "证书4", "证书5"), titles(paths));

        // The second image's path before replacement, compared with the path it ends up with.
        String replaced = paths.apply(company()).get("证书2");
        click(row(grid(), 1).findViewById(R.id.iv_update));
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog opens filled with the current title.
        assertEquals("证书2", this.<TextView>dialogView(edit, R.id.et_content).getText().toString());
        this.<TextView>dialogView(edit, R.id.et_content).setText("新证书");
        dialogView(edit, R.id.tv_sure).performClick();
        pick("image/*", png("replaced.png", 0xFFFFB300));
        awaitToast("修改成功");
        host.until(() -> "新证书".equals(rowText(grid(), 1, R.id.tv_title)));
        // The replaced image keeps its place in the order.
        assertEquals(Arrays.asList("证书1", "新证书", "证书3", "证书4", "证书5"), titles(paths));
        assertNotEquals(replaced, paths.apply(company()).get("新证书"));

        click(row(grid(), 1).findViewById(R.id.iv_image));
        await(PhotoViewActivity.class);
        // Previewing a single honour or paper shows only that image, as 1 of 1.
        assertEquals("1/1", text(R.id.tv_number));
        host.back();

        row(grid(), 0).findViewById(R.id.iv_delete).performClick();
        sure();
        awaitToast("删除成功");
        // After one image is deleted the grid holds four images plus the add tile.
        host.until(() -> grid().getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("新证书", "证书3", "证书4", "证书5"), titles(paths));

        click(R.id.ll_home);
        reopen();
        click(tab);
        // Waits for both the item count and the first row's layout before reading that row's
        // title.
        host.until(() -> grid().getAdapter().getItemCount() == 5 && row(grid(), 0) != null);
        assertEquals("新证书", rowText(grid(), 0, R.id.tv_title));
    }

    private List<String> titles(Function<ContactUsDataBean, Map<String, String>> paths) {
        // The titles in backend order, as a list for comparison.
        return new ArrayList<>(paths.apply(company()).keySet());
    }

    private void openCompany() {
        login("admin", "admin123");
        reopen();
    }

    private void reopen() {
        // Waits for the home screen first, so this can follow a click on the home tab.
        await(MainActivity.class);
        click(R.id.ll_enterprise_information);
        await(EnterpriseInformationActivity.class);
    }

    private Fragment fragmentShown() {
        // The fragment in the content container is the tab currently shown.
        return ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private RecyclerView items() {
        return view(R.id.rv_recyclerView);
    }

    private RecyclerView grid() {
        return view(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T dialogView(Dialog dialog, int id) {
        return (T) dialog.findViewById(id);
    }

    /** The rows a wheel draws. */
    private List<String> wheelShows(Dialog dialog, int id) {
        List<String> rows = new ArrayList<>();
        // Only drawText calls are recorded, so a 1 by 1 bitmap is enough; each text the wheel
        // draws is added in drawing order.
        dialogView(dialog, id).draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                rows.add(text);
            }
        });
        return rows;
    }

    /** Answers the picker's request for that kind of content with the file. */
    private void pick(String type, File file) {
        Intent request = request();
        // The request may be a chooser that wraps the real content request, and that request's
        // MIME type must match.
        Intent content = Intent.ACTION_CHOOSER.equals(request.getAction()) ? request.getParcelableExtra(Intent.EXTRA_INTENT) : request;
        assertEquals(type, content.getType());
        // Clears earlier toasts so the wait for the upload toast matches only a new one.
        ShadowToast.reset();
        answer(file);
    }

    /** A 2 KB file of zeros in the cache folder, as a picked video. */
    private static File file(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[2048]);
        }
        return f;
    }

    /** What the backend holds for the company now. */
    private ContactUsDataBean company() {
        // The TypeToken keeps BaseBean's type argument, which a plain class literal would lose to
        // erasure.
        BaseBean<ContactUsDataBean> reply = new Gson().fromJson(call("company/queryCompanyInfo.do", null, "querySource", "0", "userId", "1"),
                new TypeToken<BaseBean<ContactUsDataBean>>() { }.getType());
        return reply.getData();
    }
}
