/*
 * Shows and edits a company's profile, which is its name, description and a grid of banner images
 * and a video, loaded through ContactUsPresenter. The permission flag read in initData decides in
 * initView whether the save button, upload controls and delete actions are available. Clicks start
 * either a text update, the image selector or the video selector. onActivityResult uploads the
 * picked file, and for video it first checks that the file exists, is at most 20 MiB and can give
 * a thumbnail. Each successful update calls refreshUI, and onContactUsSuccess refills the fields
 * and adapter and stores the companyId that later requests use.
 */
package com.quatetix.source.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseLazyFragment;
import com.quatetix.source.base.PhotoViewActivity;
import com.quatetix.source.entity.SysPermissionEntity;
import com.quatetix.source.home.activity.VideoPlayActivity;
import com.quatetix.source.home.adapter.ImgOrViderAdapter;
import com.quatetix.source.home.bean.ContactUsDataBean;
import com.quatetix.source.home.presenter.ContactUsPresenter;
import com.quatetix.source.home.view.IContactUsView;
import com.quatetix.source.util.DpPxUtil;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.widget.ItemDivider;
import com.quatetix.source.widget.RxDialogSureCancel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseProfileFragment extends BaseLazyFragment<ContactUsPresenter> implements IContactUsView {
    Unbinder unbinder;
    /**
     * Null until the first successful load; the save, delete and upload requests all send it.
     */
    String companyId;


    /**
     * Read in initData from the first stored permission row; initView uses it to show or hide
     * editing controls.
     */
    private boolean updateCompany;

    @BindView(R.id.ll_ofVideo)
    LinearLayout llOfVideo;
    @BindView(R.id.ll_photograph)
    LinearLayout llPhotograph;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;

    @BindView(R.id.et_enterprise_name)
    EditText etEnterpriseName;

    @BindView(R.id.et_enterprise_synopsis)
    EditText etEnterpriseSynopsis;

    @BindView(R.id.bt_sure)
    TextView btSure;

    /**
     * This container holds the photo and video upload buttons and is hidden as a whole when
     * editing is not allowed.
     */
    @BindView(R.id.ll_up_pic_or_video)
    LinearLayout llUpPicOrVideo;

    @Override
    public int bindLayout() {
        return R.layout.enterpriseprofile;
    }

    @Override
    public void doLazyBusiness() {
        refreshUI();
    }

    @Override
    public void invisibleBusiness() {

    }

    @Override
    public ContactUsPresenter attach() {
        return new ContactUsPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<SysPermissionEntity> loadAll = GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().loadAll();
        // Only the first row is used; an empty permission table makes get(0) throw
        // IndexOutOfBoundsException.
        updateCompany = loadAll.get(0).getUpdateCompany();


    }

    public void refreshUI() {
        Map<String, String> params = new HashMap<>(16);
        params.put("querySource", "0");
        // The user id comes from SharedPreferences and falls back to an empty string when none is
        // stored.
        params.put("userId", (String) SPUtils.get(activity, "userid", ""));
        basePresenter.ContactUsSource(activity, params);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        // The save button shows only for users with permission; onViewClicked checks the flag
        // again as well.
        if (updateCompany){
            btSure.setVisibility(View.VISIBLE);
        }else {
            btSure.setVisibility(View.GONE);
        }
        imgOrViderAdapter = new ImgOrViderAdapter(activity);


        imgOrViderAdapter.setOnDeleteClickListener(new ImgOrViderAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(String resId,int type) {
                // A new confirmation dialog is built for each delete; resId and type reach the
                // presenter unchanged.
                final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(activity);
                rxDialogSureCancel.setTitle("提示");
                rxDialogSureCancel.setContent("是否确认删除资源");
                rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        basePresenter.deleteCompanyResource(activity,type,companyId,resId);

                        rxDialogSureCancel.cancel();

                    }
                });
                rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rxDialogSureCancel.cancel();
                    }
                });
                rxDialogSureCancel.show();

            }
        });

        imgOrViderAdapter.setOnItemClickListener(new ImgOrViderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String url, int type, int position) {

                Bundle bundle = new Bundle();

                // Type 1 opens the video player with the item's URL; any other type is handled as
                // an image.
                if (type == 1) {

                    bundle.putString("title", "视频资源预览");
                    bundle.putString("url", url);
                    gotoActivity(VideoPlayActivity.class, bundle);

                } else {
                    ArrayList<String> strings = new ArrayList<>();
                    // Every banner path is collected so the preview can page through all images;
                    // the tapped position is passed on as the start index.
                    for (ContactUsDataBean.CompanyBannerDTOListBean companyBannerDTOListBean : imgOrViderAdapter.getImgFiles()) {
                        strings.add(companyBannerDTOListBean.getCompanyBannerPath());
                    }

                    bundle.putStringArrayList("images", strings);
                    bundle.putString("title", "图片资源预览");
                    bundle.putInt("position", position);
                    gotoActivity(PhotoViewActivity.class, bundle);

                }
            }
        });

        rvRecyclerView.setNestedScrollingEnabled(false);

        // Four columns; both images and videos come from one adapter.
        rvRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));

        rvRecyclerView.setAdapter(imgOrViderAdapter);

        // The 2dp divider width is converted to pixels for the current screen.
        rvRecyclerView.addItemDecoration(new ItemDivider()
                .setDividerWith(DpPxUtil.dp2px(activity, 2)));

        // Runs after the adapter is created, because disableUI calls setCanDelete on it.
        if (!updateCompany){
            disableUI();
        }

    }

    private void disableUI(){

        llUpPicOrVideo.setVisibility(View.GONE);

        // Non-focusable fields show the loaded text but cannot be edited.
        etEnterpriseSynopsis.setFocusable(false);
        etEnterpriseName.setFocusable(false);

        imgOrViderAdapter.setCanDelete(false);

    }

    @Override
    public void onContactUsSuccess(ContactUsDataBean dataBeans) {
        // Stored for the save, delete and upload requests that follow.
        companyId = dataBeans.getCompanyId();

        etEnterpriseName.setText(dataBeans.getCompanyName());
        etEnterpriseSynopsis.setText(dataBeans.getCompanyContent());

        // Banner images and videos go to the adapter together, and its getImgFiles and
        // getVideoFiles drive the upload limits.
        imgOrViderAdapter.setData(dataBeans.getCompanyBannerDTOList(),dataBeans.getCompanyVideoDTOList());
    }

    @Override
    public void onContactUsFail(String msg) {
        showToast(msg);

    }

    @Override
    public void onUpDataFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onUpDataSuccess(String msg) {
        showToast(msg);
        // Reloads so the fields and grid show the server's state after the change.
        refreshUI();
    }

    @OnClick({R.id.bt_sure, R.id.ll_photograph, R.id.ll_ofVideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sure:
                if (!updateCompany){
                    showToast("暂无修改权限");
                    return;
                }

                Map<String, String> map = new HashMap<>();
                // If the record has not loaded yet, companyId is null and is put into the map as
                // null.
                map.put("companyId", companyId);
                map.put("companyName", etEnterpriseName.getText().toString());
                map.put("companyContent", etEnterpriseSynopsis.getText().toString());

                basePresenter.upDataCopInfo(activity, map);

                break;
            case R.id.ll_photograph:

                // Blocked once five images exist (5 > 4), so at most five can be uploaded.
                if (imgOrViderAdapter.getImgFiles().size() > 4) {
                    showToast("最多上传5张图片");
                    return;
                }
                showPictureSelector(1, true);

                break;
            case R.id.ll_ofVideo:
                // Any existing video (size 1 > 0) blocks another, so at most one video is kept.
                if (imgOrViderAdapter.getVideoFiles().size() > 0){
                    showToast("最多上传一个视频文件");
                    return;
                }
                showVideoSelector(1);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resulCode, Intent data) {
        super.onActivityResult(requestCode, resulCode, data);
        // Cancelled picks are ignored.
        if (resulCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    // 图片选择
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);

                    Map<String, String> map = new HashMap<>();
                    map.put("updateType", "0");
                    map.put("companyId", companyId + "");
                    // Uploads the first image's cropped file with updateType "0" and no thumbnail.
                    basePresenter.upDataCopImgOrVideo(activity, map, new File(images.get(0).getCutPath()), null);
                    break;

                case 909:
                    // 视频选择
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);

                    // Only the first selected video is used.
                    File currentFile = new File(localMedia.get(0).getPath());
                    if (!currentFile.exists() || !currentFile.isFile()) {
                        showToast("视频文件不存在");
                        return;
                    }
                    // Bytes divided by 1048576 (1024 × 1024) gives MiB. For example, 25,165,824
                    // bytes gives 24.0 and is rejected, while 20,971,520 bytes gives exactly 20.0
                    // and passes, because the test is strictly greater than 20.
                    double fileSize = currentFile.length() / 1048576.0;
                    if (fileSize > 20) {
                        showToast("视频文件大于20M，暂不支持");
                        return;
                    }

                    Map<String, String> editParams = new HashMap<>();
                    editParams.put("updateType", "1");
                    editParams.put("companyId", companyId + "");

                    // The thumbnail is null if the retriever rejects the path; the upload still
                    // goes ahead with a null thumbnail.
                    Bitmap localVideoThumbnail = getLocalVideoThumbnail(localMedia.get(0).getPath());

                    basePresenter.upDataCopImgOrVideo(activity, editParams, new File(localMedia.get(0).getPath()), localVideoThumbnail);
                    break;
            }
        }

    }

    /**
     * Created in initView; disableUI, the click handlers and onContactUsSuccess all rely on it
     * being set.
     */
    ImgOrViderAdapter imgOrViderAdapter;

    /**
     * Static and free of fragment state. It returns a frame from the video file, or null when
     * setDataSource throws IllegalArgumentException.
     */
    public static Bitmap getLocalVideoThumbnail(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // With no time argument, getFrameAtTime picks a representative frame chosen by the
            // platform.
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // The finally block releases the retriever on every path, including after the frame is
            // returned.
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding runs after super.onCreateView has inflated the layout, since the bound fields
        // are found in that view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the view references once the view hierarchy is gone.
        unbinder.unbind();
    }
}
