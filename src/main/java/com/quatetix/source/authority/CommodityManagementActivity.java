/*
 * Lists the current user's commodities, lets the user search them by product name and, when the
 * stored permissions allow it, opens the add-product screen. Each load sends the presenter a map
 * whose userId comes from SPUtils under the key userid. The presenter answers through
 * onCommodityManagementSuccess, which fills the adapter, or through onCommodityManagementFail,
 * which shows the message. The add-product screen is started with the ADD_PRODUCT request code, so
 * coming back from it reloads the list.
 */
package com.quatetix.source.authority;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.adapter.CommodityManagementAdapter;
import com.quatetix.source.authority.bean.CommodityManagementBean;
import com.quatetix.source.authority.presenter.CommodityManagementPresenter;
import com.quatetix.source.authority.view.ICommodityManagementView;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.center.activity.AddProductInformationActivity;
import com.quatetix.source.entity.SysPermissionEntity;
import com.quatetix.source.util.GreenDaoHelper;
import com.quatetix.source.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class CommodityManagementActivity extends BaseWhiteToolbarActivity<CommodityManagementPresenter> implements ICommodityManagementView {
    /**
     * Request code that ties the add-product launch to the reload in onActivityResult.
     */
    private static final int ADD_PRODUCT = 1001;
    @BindView(R.id.et_seek)
    EditText etSeek;
    @BindView(R.id.iv_seek)
    ImageView ivSeek;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    private CommodityManagementAdapter commodityManagementAdapter;
    /**
     * Stays false until initData reads the permission row, so the toolbar action is refused before
     * then.
     */
    private boolean addProduct;

    @Override
    public int bindLayout() {
        return R.layout.activity_commodity_management;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle("商品管理");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        simpleToolbar.setRightVisibility(View.VISIBLE);
        simpleToolbar.setRightTitleText("添加商品");
        simpleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(addProduct){
                    gotoActivityForResult(AddProductInformationActivity.class,ADD_PRODUCT);
                }else{
                    showToast("暂无权限");
                }
            }
        });
        commodityManagementAdapter = new CommodityManagementAdapter();
        rvRecyclerView.setAdapter(commodityManagementAdapter);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Takes the first stored permission row, so the table must hold at least one row or get(0)
        // throws.
        SysPermissionEntity sysPermissionEntity =  GreenDaoHelper.getDaoSession().getSysPermissionEntityDao().loadAll().get(0);
        addProduct = sysPermissionEntity.getAddProduct();
        Map<String, String> map = new HashMap<>();
        // An empty string is sent when no user id is stored.
        map.put("userId", (String) SPUtils.get(activity,"userid",""));
        basePresenter.commodityManagement(activity, map);
    }

    @Override
    public void onCommodityManagementSuccess(CommodityManagementBean model) {
        // Hands the returned product list to the adapter.
        commodityManagementAdapter.setDataList(model.getProductResponseModelList());
    }

    @Override
    public void onCommodityManagementFail(String msg) {
        showToast(msg);
    }

    @Override
    public CommodityManagementPresenter attach() {
        return new CommodityManagementPresenter(this);
    }

    @OnClick(R.id.iv_seek)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_seek:
                // Unlike the first load, a search also adds productName with the field's raw text,
                // which may be empty.
                Map<String, String> map =new HashMap<>();
                map.put("userId", (String) SPUtils.get(activity,"userid",""));
                map.put("productName",etSeek.getText().toString());
                basePresenter.commodityManagement(activity, map);
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add-product code is handled. It reloads whatever the result code is, so a
        // cancelled add still refreshes the list.
        switch (requestCode) {
            case ADD_PRODUCT:
                Map<String, String> map = new HashMap<>();
                map.put("userId", (String) SPUtils.get(activity,"userid",""));
                basePresenter.commodityManagement(activity, map);
                break;
        }
    }
}
