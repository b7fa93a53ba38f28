/*
 * Shows a company's qualification and honor images in a two-column grid and lets the user add,
 * retitle-and-replace or delete them, gated by an update permission read from the local database.
 * doLazyBusiness calls refreshUI, which asks the presenter for the company data, and
 * onContactUsSuccess then stores companyId and fills the adapter. Adapter callbacks store the
 * chosen entry in companyHonorDTOListBean and open a dialog. The add and edit dialogs record a
 * title and start picture selection, and onActivityResult turns the picked file into an upload
 * request. A successful upload or delete ends in onUpDataSuccess, which reloads the list.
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
import com.quatetix.source.home.adapter.QualificationHonorAdapter;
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

public class QualificationHonorFragment extends BaseLazyFragment<ContactUsPresenter> implements IContactUsView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;

    private QualificationHonorAdapter qualificationHonorAdapter;
    /**
     * Starts true and is replaced by the stored permission in initData; the adapter and the add,
     * edit and delete callbacks all consult it.
     */
    private boolean updateCompany=true;


    @Override
    public void doLazyBusiness() {
        refreshUI();
    }

    public void refreshUI(){
        Map<String, String> params = new HashMap<>();
        // querySource is fixed at 0, and userId comes from shared preferences, falling back to an
        // empty string when none is stored.
        params.put("querySource","0");
        params.put("userId",(String) SPUtils.get(activity,"userid",""));
        basePresenter.ContactUsSource(activity,params);
    }

    @Override
    public ContactUsPresenter attach() {
        return new ContactUsPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_qualification_honor;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Takes the first stored permission row; an empty loadAll() result makes get(0) throw, so
        // a permission row must already be saved when this runs.
        SysPermissionEntity sysPermissionEntity = GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().loadAll().get(0);
        updateCompany = sysPermissionEntity.getUpdateCompany();
    }

    @Override
    public void invisibleBusiness() {
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        qualificationHonorAdapter = new QualificationHonorAdapter(activity,updateCompany);
        qualificationHonorAdapter.setOnAddImgClickListener(new QualificationHonorAdapter.OnAddImgClickListener() {
            @Override
            public void onAddImgClick() {
                if (!updateCompany){
                    showToast("暂无权限");
                    return;
                }

                // Blocks adding once five entries exist: with 5 items, 5 > 4 shows the limit
                // toast, while 4 items still open the dialog.
                if (qualificationHonorAdapter.getDatas().size()  > 4){
                    showToast("最多上传5张图片");
                } else {
                    // A fresh entry with image id "-1" marks an addition; onActivityResult checks
                    // that marker to decide whether to send deleteResourceId.
                    companyHonorDTOListBean = new ContactUsDataBean.CompanyHonorDTOListBean();
                    companyHonorDTOListBean.setCompanyHonorPath("");
                    companyHonorDTOListBean.setImageId("-1");
                    showAddPop();
                }
            }
        });

        qualificationHonorAdapter.setOnImgClickListener(new QualificationHonorAdapter.OnImgClickListener() {
            @Override
            public void onImgClick(ContactUsDataBean.CompanyHonorDTOListBean bean, int position) {

                // Only the tapped image is passed to the viewer, so position is 0 within that
                // one-item list.
                ArrayList<String> list = new ArrayList<>();
                list.add(bean.getCompanyHonorPath());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("images",list);
                bundle.putString("title","图片资源预览");
                bundle.putInt("position",0);
                gotoActivity(PhotoViewActivity.class,bundle);
            }
        });

        qualificationHonorAdapter.setOnEditClickListener(new QualificationHonorAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(ContactUsDataBean.CompanyHonorDTOListBean bean, int position) {
                if (!updateCompany){
                showToast("暂无权限");
                return;
            }
                // Editing reuses the existing entry, so its real image id is later sent as
                // deleteResourceId together with the newly picked picture.
                companyHonorDTOListBean = bean;
                showEditPop();
            }
        });

        qualificationHonorAdapter.setOnDeleteClickListener(new QualificationHonorAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(ContactUsDataBean.CompanyHonorDTOListBean bean, int position) {
                if (!updateCompany){
                    showToast("暂无权限");
                    return;
                }
                companyHonorDTOListBean = bean;
                showDeletePop();

            }
        });

        //禁止滑动
        recyclerView.setNestedScrollingEnabled(false);
        // Two columns per row, separated by a 1 dp divider converted to pixels for the current
        // device.
        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(manager);//创建布局管理
        recyclerView.setAdapter(qualificationHonorAdapter);//设置Adapter
        recyclerView.addItemDecoration(new ItemDivider()
                .setDividerColor(Color.parseColor(getString(R.color.divider)))
                .setDividerWith(DpPxUtil.dp2px(activity,1)));
    }

    private void showDeletePop() {
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(activity);
        rxDialogSureCancel.setTitle("提示");
        rxDialogSureCancel.setContent("是否确认删除图片");
        rxDialogSureCancel.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The resource id comes from the entry stored by the delete callback, and
                // companyId comes from the last successful load.
                String resourceId = companyHonorDTOListBean.getImageId();
                basePresenter.deleteCompanyResource(activity,2,companyId,resourceId);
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

    private void showAddPop() {
        final RxDialogEditSureCancel rxDialogEditSureCancel = new RxDialogEditSureCancel(activity);
        rxDialogEditSureCancel.setTitle("请输入图片名称");
        rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is saved on the pending entry before the dialog closes; the image
                // arrives later in onActivityResult, which reads that title.
                String inputContent = rxDialogEditSureCancel.getEditText().getText().toString();
                companyHonorDTOListBean.setImageTitle(inputContent);
                showPictureSelector(1,false);
                rxDialogEditSureCancel.cancel();
            }
        });
        rxDialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogEditSureCancel.cancel();
            }
        });
        rxDialogEditSureCancel.show();
    }

    /**
     * Holds the entry being added, edited or deleted between a callback, its dialog and
     * onActivityResult; any later callback overwrites it.
     */
    ContactUsDataBean.CompanyHonorDTOListBean companyHonorDTOListBean;
    private void showEditPop() {
        final RxDialogEditSureCancel rxDialogEditSureCancel = new RxDialogEditSureCancel(activity);
        // Prefills the current title so the user can keep it; as with adding, confirming opens the
        // picture selector, so a new title is sent only together with a newly picked image.
        rxDialogEditSureCancel.getEditText().setText(companyHonorDTOListBean.getImageTitle());
        rxDialogEditSureCancel.setTitle("请输入图片名称");
        rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputContent = rxDialogEditSureCancel.getEditText().getText().toString();
                companyHonorDTOListBean.setImageTitle(inputContent);
                showPictureSelector(1,false);
                rxDialogEditSureCancel.cancel();
            }
        });
        rxDialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogEditSureCancel.cancel();
            }
        });
        rxDialogEditSureCancel.show();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is bound here so recyclerView is set, and unbinder
        // keeps that binding for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone; ButterKnife's unbinder throws if it is
        // called a second time.
        unbinder.unbind();
    }

    @Override
    public void onContactUsSuccess(ContactUsDataBean bean) {
        // companyId is set only here, so delete and upload use the id from the most recent
        // successful load.
        companyId = bean.getCompanyId();
        qualificationHonorAdapter.setDatas(bean.getCompanyHonorDTOList());
    }

    @Override
    public void onUpDataSuccess(String info) {
        showToast(info);
        // Reloading after each success replaces the adapter data with the server's current list
        // rather than patching it locally.
        refreshUI();
    }

    @Override
    public void onUpDataFail(String errMsg) {
        showToast(errMsg);
    }

    String companyId;

    Map<String, String> editParams;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored and leave the pending entry untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择
                    // Only the first selected item is uploaded, using its compressed file path, so
                    // the selection must hold at least one item.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    editParams = new HashMap<>();
                    // Every value is sent as a string; deleteResourceId is added only for an
                    // existing entry, whose id is not the "-1" marker.
                    editParams.put("updateType", "0");
                    editParams.put("companyId", companyId + "");
                    if (!companyHonorDTOListBean.getImageId().equals("-1")) {
                        editParams.put("deleteResourceId", companyHonorDTOListBean.getImageId() + "");
                    }
                    editParams.put("imageTitle", companyHonorDTOListBean.getImageTitle() + "");
                    basePresenter.upDataQualiImg(activity, editParams, new File(selectList.get(0).getCompressPath()));
                    break;
            }
        }
    }

    @Override
    public void onContactUsFail(String errMsg) {
        // A failed load only shows the message, and the adapter keeps its previous data.
        showToast(errMsg);
    }
}
