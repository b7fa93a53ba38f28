package com.quatetix.source;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatetix.source.authority.activity.AddJurisdictionActivity;
import com.quatetix.source.authority.activity.AuthManageActivity;
import com.quatetix.source.authority.activity.ExamineActivity;
import com.quatetix.source.authority.activity.CreateYardActivity;
import com.quatetix.source.authority.activity.PersonAuthAddActivity;
import com.quatetix.source.authority.activity.SelectAuthActivity;
import com.quatetix.source.authority.CommodityManagementActivity;
import com.quatetix.source.base.WebViewActivity;
import com.quatetix.source.center.activity.AddProductInformationActivity;
import com.quatetix.source.center.activity.BatchSelectActivity;
import com.quatetix.source.source.activity.LoginActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaffProductTest extends AppTestBase {

    @Test
    public void addedSubAccountIsListedAndShowsItsDetails() {
        openStaff();
        addStaff("zhang", true);
        assertEquals("zhang", staff(R.id.tv_name));
        assertEquals("张三", staff(R.id.tv_nickname));
        assertEquals("育苗、采收", staff(R.id.tv_auth));

        click(cell(R.id.rv_person_auth_list, R.id.tv_examine));
        await(ExamineActivity.class);
        host.until(() -> text(R.id.tv_number).equals("zhang"));
        assertEquals("张三", text(R.id.tv_name));
        assertEquals("13912345678", text(R.id.tv_phone));
        assertEquals("33010619900101123X", text(R.id.tv_ID_number));
        assertEquals("育苗,采收", tags(R.id.rv_process, false));
        assertEquals("添加产品", tags(R.id.rv_sys_auth, false));
        host.until(() -> centre(R.id.iv_card_just) == Color.RED && centre(R.id.iv_card_against) == Color.BLUE);
    }

    @Test
    public void staffSearchByNameBottomBarAndTheNewAccountLogsIn() {
        openStaff();
        addStaff("zhang", false);
        search("李", 0);
        search("张", 1);
        assertEquals("zhang", staff(R.id.tv_name));

        bottomBarOpensScreens(AuthManageActivity.class);
        logout();
        login("zhang", "abc123");
        assertEquals("张三", text(R.id.tv_name));
    }

    @Test
    public void addRefusesBadInputAndATakenAccount() {
        openStaff();
        click(R.id.fab_add);
        await(PersonAuthAddActivity.class);
        fill("admin", "abc123", "abc124", "13912345678", "33010619900101123X");
        refused("密码不一致");
        fill("admin", "123456", "123456", "13912345678", "33010619900101123X");
        refused("密码为6~20位数字，字母组合");
        fill("admin", "abc123", "abc123", "12912345678", "33010619900101123X");
        refused("手机号格式不正确");
        fill("admin", "abc123", "abc123", "13912345678", "3301061990010112");
        refused("身份证格式不正确");
        fill("admin", "abc123", "abc123", "13912345678", "33010619900101123X");
        refused("账号已存在");
    }

    @Test
    public void frozenAccountCannotLogInUntilUnfrozen() {
        openStaff();
        addStaff("zhang", false);
        confirmStatus("冻结", "确定冻结账户", "冻结成功", "解冻");

        logout();
        tryLogin("zhang", "abc123");
        awaitToast("账号已被冻结");
        host.current(LoginActivity.class);

        login("admin", "admin123");
        click(R.id.ll_jurisdiction);
        await(AuthManageActivity.class);
        host.until(() -> this.<RecyclerView>view(R.id.rv_person_auth_list).getChildCount() == 1);
        confirmStatus("解冻", "确定解冻账户", "解冻成功", "冻结");
        logout();
        login("zhang", "abc123");
    }

    @Test
    public void grantedRightsShowInTheRowTheDetailsAndTheAccountsHome() {
        openStaff();
        addStaff("zhang", false);
        click(cell(R.id.rv_person_auth_list, R.id.tv_accredit));
        awaitRights();
        assertEquals("育苗,采收", tags(R.id.rv_auth_data, true));
        assertEquals("添加产品", tags(R.id.rv_sys_data, true));
        tap(view(R.id.rv_auth_data), 0);
        tap(view(R.id.rv_auth_data), 1);
        tap(view(R.id.rv_sys_data), 4);
        tap(view(R.id.rv_sys_data), 0);
        click(R.id.button);
        awaitToast("授权成功");
        host.until(() -> "种植、采收".equals(staff(R.id.tv_auth)));

        click(cell(R.id.rv_person_auth_list, R.id.tv_examine));
        await(ExamineActivity.class);
        host.until(() -> "添加用户".equals(tags(R.id.rv_sys_auth, false)));
        assertEquals("种植,采收", tags(R.id.rv_process, false));

        logout();
        login("zhang", "abc123");
        assertEquals("种植、采收", text(R.id.tv_jurisdiction_name));
        click(R.id.ll_jurisdiction);
        await(AuthManageActivity.class);
        host.back();
        click(R.id.ll_commodity_management);
        await(CommodityManagementActivity.class);
        click(R.id.tv_right_title);
        awaitToast("暂无权限");
    }

    @Test
    public void selectAuthShowsItsTypeListAndTagFlows() {
        login("admin", "admin123");
        host.build(new Intent(host.current(), SelectAuthActivity.class), -1);
        await(SelectAuthActivity.class);
        host.run(200);
        assertEquals(6, this.<RecyclerView>view(R.id.rv_auth_type).getChildCount());
        assertEquals(0, this.<RecyclerView>view(R.id.rv_selected_auth).getChildCount());
        assertEquals(0, this.<RecyclerView>view(R.id.rv_auth_data).getChildCount());
    }

    @Test
    public void productsAreListedAddedAndSearched() {
        openProducts();
        addProduct("有机番茄");
        assertEquals("有机番茄", rowText(view(R.id.rv_recyclerView), 0, R.id.tv_title));
        type(R.id.et_seek, "黄瓜");
        click(R.id.iv_seek);
        host.until(() -> this.<RecyclerView>view(R.id.rv_recyclerView).getChildCount() == 0);
        type(R.id.et_seek, "番茄");
        click(R.id.iv_seek);
        host.until(() -> this.<RecyclerView>view(R.id.rv_recyclerView).getChildCount() == 1);
    }

    @Test
    public void productQrCodeHoldsTheTraceUrlOpensItAndSaves() throws Exception {
        openProducts();
        addProduct("有机番茄");
        click(cell(R.id.rv_recyclerView, R.id.tv_create));
        await(CreateYardActivity.class);
        host.until(() -> this.<ImageView>view(R.id.iv_image).getDrawable() != null);
        Bitmap qr = ((BitmapDrawable) this.<ImageView>view(R.id.iv_image).getDrawable()).getBitmap();
        String url = decode(qr);
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        assertTrue(fetch(url).contains("有机番茄"));

        click(R.id.iv_image);
        await(WebViewActivity.class);
        assertEquals(url, shadowOf((WebView) view(R.id.webview)).getLastLoadedUrl());
        host.back();

        await(CreateYardActivity.class);
        click(R.id.button);
        File saved = new File(Environment.getExternalStorageDirectory(), "codepicture/有机番茄.jpg");
        assertTrue(saved.length() > 0);
        assertEquals(url, decode(BitmapFactory.decodeFile(saved.getPath())));
    }

    private void openStaff() {
        login("admin", "admin123");
        click(R.id.ll_jurisdiction);
        await(AuthManageActivity.class);
    }

    private void openProducts() {
        login("admin", "admin123");
        click(R.id.ll_commodity_management);
        await(CommodityManagementActivity.class);
    }

    private void search(String name, int rows) {
        type(R.id.et_key, name);
        click(R.id.iv_search);
        host.until(() -> this.<RecyclerView>view(R.id.rv_person_auth_list).getChildCount() == rows);
    }

    private void fill(String account, String pwd, String confirm, String mobile, String idNo) {
        type(R.id.et_number, account);
        type(R.id.et_name, "张三");
        type(R.id.et_password, pwd);
        type(R.id.et_confirm_password, confirm);
        type(R.id.et_phone, mobile);
        type(R.id.et_ID_number, idNo);
    }

    private void refused(String toast) {
        click(R.id.bt_sure);
        awaitToast(toast);
        host.current(PersonAuthAddActivity.class);
    }

    /** Taps the row's freeze/unfreeze label, confirms the dialog and waits for the new label. */
    private void confirmStatus(String label, String title, String toast, String newLabel) {
        assertEquals(label, staff(R.id.tv_cancelled));
        click(cell(R.id.rv_person_auth_list, R.id.tv_cancelled));
        assertEquals(title, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        sure();
        awaitToast(toast);
        host.until(() -> newLabel.equals(staff(R.id.tv_cancelled)));
    }

    private void addProduct(String name) {
        click(R.id.tv_right_title);
        await(AddProductInformationActivity.class);
        type(R.id.et_product_name, name);
        type(R.id.et_product_content, "露天种植");
        type(R.id.et_shelf_life, "7天");
        click(R.id.ll_batch);
        await(BatchSelectActivity.class);
        host.until(() -> this.<RecyclerView>view(R.id.rv_batch).getChildCount() == 1);
        tap(view(R.id.rv_batch), 0);
        await(AddProductInformationActivity.class);
        assertEquals("首批蔬菜", text(R.id.tv_batch));
        tap(view(R.id.rv_add_img), 0);
        answer(png("product.png", Color.GREEN));
        host.until(() -> this.<RecyclerView>view(R.id.rv_add_img).getChildCount() == 2);
        click(R.id.bt_add_product);
        awaitToast("添加成功");
        await(CommodityManagementActivity.class);
        host.until(() -> this.<RecyclerView>view(R.id.rv_recyclerView).getChildCount() == 1);
    }

    /** Adds a sub-account 张三 on the add screen with processes 育苗 and 采收 and the role 添加产品. */
    private void addStaff(String account, boolean cards) {
        click(R.id.fab_add);
        await(PersonAuthAddActivity.class);
        fill(account, "abc123", "abc123", "13912345678", "33010619900101123X");
        click(R.id.tv_select_auth);
        awaitRights();
        tap(view(R.id.rv_auth_data), 0);
        tap(view(R.id.rv_auth_data), 2);
        tap(view(R.id.rv_sys_data), 4);
        click(R.id.button);
        await(PersonAuthAddActivity.class);
        if (cards) {
            click(R.id.ll_IDcard_front);
            shoot(Color.RED);
            click(R.id.ll_IDcard_tail);
            shoot(Color.BLUE);
        }
        click(R.id.bt_sure);
        awaitToast("添加成功");
        await(AuthManageActivity.class);
        host.until(() -> this.<RecyclerView>view(R.id.rv_person_auth_list).getChildCount() > 0);
    }

    /** The rights screen with the company's four processes and five roles loaded. */
    private void awaitRights() {
        await(AddJurisdictionActivity.class);
        host.until(() -> this.<RecyclerView>view(R.id.rv_auth_data).getChildCount() == 4
                && this.<RecyclerView>view(R.id.rv_sys_data).getChildCount() == 5);
    }

    /** Answers the system camera that the ID-card camera asked for with a photo. */
    private void shoot(int color) {
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request().getAction());
        answer(png("photo" + color + ".png", color));
        await(PersonAuthAddActivity.class);
    }

    /** The titles of a flow's tags (only the selected ones when selectedOnly), comma-joined. */
    private String tags(int listId, boolean selectedOnly) {
        RecyclerView list = view(listId);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tag = (TextView) list.getChildAt(i);
            if (tag.isSelected() || !selectedOnly) {
                sb.append(sb.length() > 0 ? "," : "").append(tag.getText());
            }
        }
        return sb.toString();
    }

    /** The colour at the centre of the image an ImageView shows, or 0 while it shows none. */
    private int centre(int id) {
        Drawable d = this.<ImageView>view(id).getDrawable();
        if (!(d instanceof BitmapDrawable)) return 0;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Color.rgb(Color.red(c) > 128 ? 255 : 0, Color.green(c) > 128 ? 255 : 0, Color.blue(c) > 128 ? 255 : 0);
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static String fetch(String url) throws IOException {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** The text of the view with that id in the first row of the staff list. */
    private String staff(int id) {
        return rowText(view(R.id.rv_person_auth_list), 0, id);
    }

    /** The view with that id in the first row of a list. */
    private View cell(int listId, int id) {
        return row(view(listId), 0).findViewById(id);
    }
}
