/*
 * A form for creating a sub-user: account, name, password with confirmation, mobile, ID number,
 * two ID card photos, and the chosen process and system permissions. The permission chooser is a
 * separate screen whose result fills two selection adapters. The ID card areas open a camera
 * screen, and cardType records which side the next photo belongs to. On confirm, checkNull
 * validates the fields. The entries and the comma-joined selected IDs then go into a map with the
 * stored userid as parent, and PersonAuthAddPresenter submits them with both photo files, replying
 * through onPersonAuthAddSuccess or onPersonAuthAddFail.
 */
package com.quatetix.source.authority.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.authority.adapter.ProcessAuthSelectAdapter;
import com.quatetix.source.authority.adapter.SysAuthSelectAdapter;
import com.quatetix.source.authority.bean.ProcessDataBean;
import com.quatetix.source.authority.bean.SysAuthDataBean;
import com.quatetix.source.authority.presenter.PersonAuthAddPresenter;
import com.quatetix.source.authority.view.IPersonAuthAddView;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.util.DpPxUtil;
import com.quatetix.source.util.ErrorImgUtil;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.util.Validator;
import com.quatetix.source.widget.CustomRecyclerView;
import com.quatetix.source.widget.flowlayout.FlowLayoutManager;
import com.quatetix.source.widget.flowlayout.SpaceItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.wildma.idcardcamera.camera.CameraActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonAuthAddActivity extends BaseWhiteToolbarActivity<PersonAuthAddPresenter> implements IPersonAuthAddView {
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_ID_number)
    EditText etIDNumber;
    @BindView(R.id.tv_select_auth)
    TextView tvSelectAuth;
    @BindView(R.id.rv_auth_data)
    RecyclerView rvAuthData;
    @BindView(R.id.rv_sys_auth_data)
    CustomRecyclerView rvSysAuthData;
    @BindView(R.id.ll_IDcard_front)
    LinearLayout llIDcardFront;
    @BindView(R.id.iv_card_just)
    ImageView ivCardJust;
    @BindView(R.id.ll_IDcard_tail)
    LinearLayout llIDcardTail;
    @BindView(R.id.iv_card_against)
    ImageView ivCardAgainst;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.bt_sure)
    AppCompatButton btSure;
    /**
     * Request code for the permission chooser. onActivityResult accepts that reply only together
     * with RESULT_OK.
     */
    private static final int GET_AUTH = 11111;

    private ProcessAuthSelectAdapter processAuthSelectAdapter;
    private SysAuthSelectAdapter sysAuthSelectAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_person_auth_add;
    }
    @Override
    public PersonAuthAddPresenter attach() {
        return new PersonAuthAddPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle("权限管理");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        // Both adapters start empty and are filled only by the chooser's result in
        // onActivityResult.
        processAuthSelectAdapter = new ProcessAuthSelectAdapter();
        sysAuthSelectAdapter = new SysAuthSelectAdapter();
        rvAuthData.setLayoutManager(new FlowLayoutManager());
        rvAuthData.setAdapter(processAuthSelectAdapter);
        rvAuthData.addItemDecoration(new SpaceItemDecoration(DpPxUtil.dp2px(this, 5)));

        rvSysAuthData.setLayoutManager(new FlowLayoutManager());
        rvSysAuthData.setAdapter(sysAuthSelectAdapter);
        rvSysAuthData.addItemDecoration(new SpaceItemDecoration(DpPxUtil.dp2px(this, 5)));
    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.tv_select_auth, R.id.ll_IDcard_front, R.id.ll_IDcard_tail, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_auth:
                Intent intent = new Intent(this, AddJurisdictionActivity.class);
                // The chooser's lists come back as the data1 and data2 extras.
                startActivityForResult(intent, GET_AUTH);


                break;
            case R.id.ll_IDcard_front:

                // Must be set before the camera opens, because onActivityResult uses it to decide
                // whether the returned image is the front or the back.
                cardType = 0;
                // 1: 身份证正面
                CameraActivity.toCameraActivity(this, 1);
                break;
            case R.id.ll_IDcard_tail:

                cardType = 1;
                // 2: 身份证反面
                CameraActivity.toCameraActivity(this, 2);

                break;

            case R.id.bt_sure:

                // checkNull returns true once a check has failed and shown its toast, which stops
                // the submission.
                if (checkNull()) return;


                Map<String, String> map = new HashMap<>();
                // The parent is the userid stored in SPUtils, and defaults to an empty string if
                // nothing is stored.
                map.put("parentUserId", (String) SPUtils.get(activity, "userid", ""));
                map.put("userAccount", etNumber.getText().toString());
                map.put("userName", etName.getText().toString());
                map.put("userPwd", etPassword.getText().toString());
                map.put("userMobile", etPhone.getText().toString());
                map.put("idCardNo", etIDNumber.getText().toString());
                map.put("processIds", getProcessIds());
                map.put("sysRoleCodes", getSysRoleCodes());
                // Each photo file is whatever the camera last returned for that side, or null if
                // that side was never photographed.
                basePresenter.affirmAdd(activity, map, cardJust, cardAgainst);
                break;
        }
    }


    /**
     * Joins the codes of the selected system roles with commas. For example, with A, B and C where
     * A and C are selected, the result is "A,C". A null or empty list, or one with nothing
     * selected, gives "".
     */
    private String getSysRoleCodes() {
        List<SysAuthDataBean.SystemRoleDTOListBean> list = sysAuthSelectAdapter.getDataList();
        StringBuilder sb = new StringBuilder();

        if (list == null || list.size() == 0) return sb.toString();

        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).isSelect()) {
                sb.append(list.get(i).getSysRoleCode());
                sb.append(",");
            }

        }
        // Drops the trailing comma the loop leaves. This is skipped when nothing was appended, so
        // "" stays "".
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);

        return sb.toString();


    }

    /**
     * 拼接已选流程ID，逗号分隔
     */
    private String getProcessIds() {
        // Built the same way as getSysRoleCodes, from process IDs. For example, selected IDs 3 and
        // 7 give "3,7".
        List<ProcessDataBean.ProcessListBean> list = processAuthSelectAdapter.getDataList();
        StringBuilder sb = new StringBuilder();

        if (list == null || list.size() == 0) return sb.toString();

        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).isSelect()) {
                sb.append(list.get(i).getProcessId());
                sb.append(",");
            }

        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);

        return sb.toString();
    }

    /**
     * The checks run in this order and stop at the first failure: passwords match, password
     * strength, mobile format, ID card format.
     */
    private boolean checkNull() {

        // Because the match is compared first, a mismatch is reported even when both entries would
        // also fail the strength check.
        if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
            showToast("密码不一致");
            return true;
        }

        if (!Validator.isPasswordStrong(etPassword.getText().toString())) {
            showToast("密码为6~20位数字，字母组合");
            return true;
        }
        if (!Validator.isMobile(etPhone.getText().toString())) {
            showToast("手机号格式不正确");
            return true;
        }
        if (!Validator.isIDCard(etIDNumber.getText().toString())) {
            showToast("身份证格式不正确");
            return true;
        }


        return false;
    }

    /**
     * Opens the gallery for exactly one image, with a camera button, free-style cropping and
     * compression. Camera shots and compressed files go to the app's files directory, and the
     * result arrives under PictureConfig.CHOOSE_REQUEST. Any exception while building the request
     * is only logged.
     */
    public void showPictureSelector() {
        try {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(1)// 单选
                    .isCamera(true)// 是否显示拍照按钮
                    .imageFormat(".JPEG")// 拍照保存图片格式后缀
                    .setOutputCameraPath(application.getFilesDir().getAbsolutePath())// 设置拍照保存路径
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .hideBottomControls(true)//隐藏底部工具栏
                    .compressSavePath(application.getFilesDir().getAbsolutePath())//压缩图片保存地址
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .openClickSound(true)// 是否开启点击声音
                    .cropCompressQuality(80)// 裁剪压缩质量
                    .minimumCompressSize(100)// 小于多大不压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cardType 0 sends the next camera image to cardJust, and any other value sends it to
     * cardAgainst. Both files stay null until their side has been photographed.
     */
    int cardType = 0;
    File cardJust;
    File cardAgainst;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera reply is recognised by request code 17 and result code 18 together. The image
        // path is read from the returned intent through CameraActivity.getImagePath.
        if (resultCode == 18 && requestCode == 17) {
            String imagePath = CameraActivity.getImagePath(data);
            if (cardType == 0) {
                cardJust = new File(imagePath);
                // With disk and memory caching off, Glide reads the file fresh each time, so a
                // retake saved to a reused path still shows the new picture. A random error image
                // appears if the load fails.
                Glide.with(this).load(cardJust).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(ErrorImgUtil.getErrorImgRandom())).into(ivCardJust);

            } else {

                cardAgainst = new File(imagePath);
                Glide.with(this).load(cardAgainst).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(ErrorImgUtil.getErrorImgRandom())).into(ivCardAgainst);
            }

        } else if (requestCode == GET_AUTH && resultCode == RESULT_OK) {

            // data1 and data2 carry the chooser's lists together with each item's select flag,
            // which getProcessIds and getSysRoleCodes read at submit time.
            List<ProcessDataBean.ProcessListBean> mList = (List<ProcessDataBean.ProcessListBean>) data.getSerializableExtra("data1");

            processAuthSelectAdapter.setDataList(mList);
            List<SysAuthDataBean.SystemRoleDTOListBean> mData = (List<SysAuthDataBean.SystemRoleDTOListBean>) data.getSerializableExtra("data2");
            sysAuthSelectAdapter.setDataList(mData);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onPersonAuthAddSuccess(String s) {

        // On success the message is shown, the keyboard is hidden and the form closes. On failure
        // the form stays open with the user's entries intact.
        showToast(s);
        hideSoftInput();
        finish();
    }

    @Override
    public void onPersonAuthAddFail(String e) {
        showToast(e);
    }
}
