/*
 * Loads the signed-in user's company record through ContactUsPresenter and shows its
 * CompanyQuarantineDTOList images in a two-column grid. Users with the updateCompany permission
 * can add, rename-and-replace or delete images, up to five in all. Each adapter callback stores
 * the bean it acts on in companyQuarantineDTOListBean. A title dialog then opens the picture
 * selector, and onActivityResult uploads the chosen file using that stored bean. After each
 * successful update, refreshUI reloads the record, and onContactUsSuccess refills the adapter and
 * records the companyId that later delete and upload requests send.
 */
package com.quatetix.source.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseLazyFragment;
import com.quatetix.source.base.PhotoViewActivity;
import com.quatetix.source.entity.SysPermissionEntity;
import com.quatetix.source.home.adapter.DetectionAdapter;
import com.quatetix.source.home.bean.ContactUsDataBean;
import com.quatetix.source.home.presenter.ContactUsPresenter;
import com.quatetix.source.home.view.IContactUsView;
import com.quatetix.source.util.DpPxUtil;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.widget.ItemDivider;
import com.quatetix.source.widget.RxDialogEditSureCancel;
import com.quatetix.source.widget.RxDialogSureCancel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetectionFragment extends BaseLazyFragment<ContactUsPresenter> implements IContactUsView  {
    /**
     * Created in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * Stays null until the first successful load; every delete and upload request sends it.
     */
    String companyId;

    /**
     * Taken from the first stored SysPermissionEntity in initData; it gates add, edit and delete
     * and is handed to the adapter.
     */
    private boolean updateCompany = false;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DetectionAdapter detectionAdapter;

    @Override
    public int bindLayout() {
        return R.layout.fragment_qualification_honor;
    }

    @Override
    public void doLazyBusiness() {
        // Each lazy trigger from the base class re-requests the company record instead of reusing
        // old data.
        refreshUI();

    }

    @Override
    public void invisibleBusiness() {

    }

    public void refreshUI() {
        Map<String, String> params = new HashMap<>(16);
        params.put("querySource","0");
        // The user id comes from SharedPreferences and falls back to an empty string when none is
        // stored.
        params.put("userId",(String) SPUtils.get(activity,"userid",""));
        // The answer comes back through onContactUsSuccess or onContactUsFail.
        basePresenter.ContactUsSource(activity, params);
    }

    @Override
    public ContactUsPresenter attach() {
        return new ContactUsPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the first row is used; an empty permission table makes get(0) throw
        // IndexOutOfBoundsException.
        List<SysPermissionEntity> loadAll = GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().loadAll();
        updateCompany = loadAll.get(0).getUpdateCompany();



    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        // The adapter receives updateCompany as it stands now; a later change to the field is not
        // passed on.
        detectionAdapter = new DetectionAdapter(activity,updateCompany);

        detectionAdapter.setOnAddImgClickListener(new DetectionAdapter.OnAddImgClickListener() {
            @Override
            public void onAddImgClick() {
                if (!updateCompany){
                    showToast("暂无权限");
                    return;
                }

                // The add is blocked once the list already holds five items (5 > 4); with four
                // items it goes ahead and the list reaches five.
                if (detectionAdapter.getDatas().size()>4){
                    showToast("最多上传5张图片");
                    return;
                }
                // A new bean with imageId "-1" marks an addition, so onActivityResult leaves
                // deleteResourceId out of the upload.
                companyQuarantineDTOListBean = new ContactUsDataBean.CompanyQuarantineDTOListBean();
                companyQuarantineDTOListBean.setCompanyQuarantinePath("");
                companyQuarantineDTOListBean.setImageId("-1");
                showAddPop();
            }
        });

        detectionAdapter.setOnImgClickListener(new DetectionAdapter.OnImgClickListener() {
            @Override
            public void onImgClick(ContactUsDataBean.CompanyQuarantineDTOListBean companyQuarantineDTOListBean, int position) {

                // Only the tapped image goes to the preview, which is why the start position is
                // always 0.
                ArrayList<String> strings = new ArrayList<>();

                strings.add(companyQuarantineDTOListBean.getCompanyQuarantinePath());

                Bundle bundle = new Bundle();
                bundle.putStringArrayList("images", strings);
                bundle.putString("title", "图片资源预览");
                bundle.putInt("position", 0);
                gotoActivity(PhotoViewActivity.class, bundle);

            }
        });

        detectionAdapter.setOnEditClickListener(new DetectionAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(ContactUsDataBean.CompanyQuarantineDTOListBean companyQuarantineDTOListBeanParam, int position) {
                if (!updateCompany){
                    showToast("暂无权限");
                    return;
                }
                // The chosen bean is kept for showEditPop and onActivityResult; its imageId is
                // later sent as deleteResourceId, so the upload replaces that image.
                companyQuarantineDTOListBean = companyQuarantineDTOListBeanParam;
                showEditPop();
            }
        });

        detectionAdapter.setOnDeleteClickListener(new DetectionAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(ContactUsDataBean.CompanyQuarantineDTOListBean companyQuarantineDTOListBeanParam, int position) {

                if (!updateCompany){
                    showToast("暂无权限");
                    return;
                }
                // showDeletePop reads the image id from this stored bean when the user confirms.
                companyQuarantineDTOListBean = companyQuarantineDTOListBeanParam;
                showDeletePop();
            }
        });


        // Nested scrolling is turned off so the grid moves with its scrolling parent instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setAdapter(detectionAdapter);

        // The divider colour is parsed from the colour resource's string form, and the 1dp width
        // is converted to pixels for the current screen.
        recyclerView.addItemDecoration(new ItemDivider()
                .setDividerColor(Color.parseColor(getString(R.color.divider)))
                .setDividerWith(DpPxUtil.dp2px(activity, 1))
        );
    }

    /**
     * 删除资源
     */
    private void showDeletePop() {
        // Declared final so the anonymous listeners can close the dialog.
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(activity);
        rxDialogSureCancel.setTitle("提示");
        rxDialogSureCancel.setContent("是否确认删除图片");
        rxDialogSureCancel.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String resId = companyQuarantineDTOListBean.getImageId();

                // The presenter's result arrives through onUpDataSuccess or onUpDataFail; on
                // success the grid reloads.
                basePresenter.deleteCompanyResource(activity,3,companyId,resId);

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

    /**
     * Holds the bean of the operation in progress. Add, edit and delete callbacks overwrite it,
     * and the dialogs and onActivityResult read it, so only one operation can be pending at a
     * time.
     */
    ContactUsDataBean.CompanyQuarantineDTOListBean companyQuarantineDTOListBean;
    private void showAddPop() {
        RxDialogEditSureCancel rxDialogEditSureCancel = new RxDialogEditSureCancel(activity);
        rxDialogEditSureCancel.setTitle("请输入图片名称");
        rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //输入框
                String inputStr = rxDialogEditSureCancel.getEditText().getText().toString();
                // The title is stored on the pending bean before the selector opens, because
                // onActivityResult sends it as imageTitle.
                companyQuarantineDTOListBean.setImageTitle(inputStr);
                showPictureSelector(1, false);
                rxDialogEditSureCancel.cancel();

            }
        });
        rxDialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogEditSureCancel.cancel();
            }
        });
        rxDialogEditSureCancel.show();
    }

    private void showEditPop() {
        RxDialogEditSureCancel rxDialogEditSureCancel = new RxDialogEditSureCancel(activity);
        // The field starts with the image's current title so the user can keep or change it.
        rxDialogEditSureCancel.getEditText().setText(companyQuarantineDTOListBean.getImageTitle());
        rxDialogEditSureCancel.setTitle("请输入图片名称");
        rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //输入框
                String inputStr = rxDialogEditSureCancel.getEditText().getText().toString();
                // The new title is written to the bean before any picture is chosen, so it stays
                // set even if the picker returns without a result.
                companyQuarantineDTOListBean.setImageTitle(inputStr);
                showPictureSelector(1, false);
                rxDialogEditSureCancel.cancel();

            }
        });
        rxDialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogEditSureCancel.cancel();
            }
        });
        rxDialogEditSureCancel.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding runs after super.onCreateView has inflated the layout, since @BindView fields
        // are looked up in that view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound view references after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onContactUsSuccess(ContactUsDataBean dataBeans) {
        companyId = dataBeans.getCompanyId();
        // Replaces the adapter's list with the server's quarantine image list.
        detectionAdapter.setDatas(dataBeans.getCompanyQuarantineDTOList());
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
        // Reloads so the grid shows the server's state after the update.
        refreshUI();
    }

    /**
     * Rebuilt for each upload; it keeps the last request's parameters until the next one.
     */
    Map<String,String> editParams;
    @Override
    public void onActivityResult(int requestCode, int resulCode, Intent data) {
        super.onActivityResult(requestCode, resulCode, data);
        // A cancelled pick is ignored, and the pending bean simply stays as it was.
        if (resulCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);

                    editParams = new HashMap<>();
                    editParams.put("updateType", "1");
                    // Concatenation turns a null companyId into the text "null".
                    editParams.put("companyId", companyId+"");
                    // The "-1" marker from the add path skips deleteResourceId; the edit path
                    // sends the existing id so the old image is replaced.
                    if (!companyQuarantineDTOListBean.getImageId().equals("-1")){
                        editParams.put("deleteResourceId",companyQuarantineDTOListBean.getImageId()+"");
                    }
                    editParams.put("imageTitle",companyQuarantineDTOListBean.getImageTitle()+"");

                    // Only the first selected item is uploaded, using its compressed file path.
                    basePresenter.upDataQualiImg(activity, editParams, new File(images.get(0).getCompressPath()));

                    break;
            }
        }

    }
}
