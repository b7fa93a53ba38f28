/*
 * Screen for adding a product. Both the batch choice and the pictures come back through
 * onActivityResult. A SELECT_BATCH result gives a batch number, kept in batchNo, and a name, shown
 * in tvBatch. A picker result appends cropped files to the AddImgAdapter. Tapping the add button
 * checks the name and batch, then sends the text fields and chosen files through the presenter.
 * The presenter calls onAddSuccess, which closes the screen, or onAddFail, which shows the error.
 */
package com.quatetix.source.center.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.adapter.AddImgAdapter;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.center.presenter.AddProductPresenter;
import com.quatetix.source.center.view.IAddProductView;
import com.quatetix.source.util.DpPxUtil;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.widget.ItemDivider;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加商品：名称、批次(在 BatchSelectActivity 中选择)、介绍、保质期和最多 5 张图片。
 */
public class AddProductInformationActivity extends BaseWhiteToolbarActivity<AddProductPresenter> implements IAddProductView {
    /**
     * Request code for BatchSelectActivity. It must differ from PictureConfig.CHOOSE_REQUEST
     * because both results arrive in the same onActivityResult.
     */
    private static final int SELECT_BATCH = 1001;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.tv_batch)
    TextView tvBatch;
    @BindView(R.id.et_product_content)
    EditText etProductContent;
    @BindView(R.id.et_shelf_life)
    EditText etShelfLife;
    @BindView(R.id.rv_add_img)
    RecyclerView rvAddImg;
    private int maxPic = 5;
    AddImgAdapter addImgAdapter;
    /**
     * Filled from the batch screen's number extra; while it is null or empty, the add button
     * refuses to submit.
     */
    String batchNo;

    @Override
    public AddProductPresenter attach() {
        return new AddProductPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_product_information;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle("商品管理-添加商品");
        simpleToolbar.setLeftVisibility(View.VISIBLE);

        addImgAdapter = new AddImgAdapter(this);
        rvAddImg.setAdapter(addImgAdapter);
        rvAddImg.setLayoutManager(new GridLayoutManager(this, 4));
        rvAddImg.addItemDecoration(new ItemDivider().setDividerWith(DpPxUtil.dp2px(this, 2)));
        addImgAdapter.setOnAddImgClickListener(new AddImgAdapter.OnAddImgClickListener() {
            @Override
            public void onAddImgClick() {
                // With all 5 pictures chosen the remainder is 0 and a toast is shown instead of
                // the picker. With 1 chosen, the picker is opened for 4 more.
                if ((maxPic - addImgAdapter.getFiles().size() == 0)) {
                    showToast("最多选择5张图片");
                    return;
                }
                showPictureSelector((maxPic - addImgAdapter.getFiles().size()), true);
            }
        });
    }

    @Override
    public void doBusiness() {
    }

    @OnClick({R.id.ll_batch, R.id.bt_add_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_batch:
                // The result comes back in onActivityResult under SELECT_BATCH.
                gotoActivityForResult(BatchSelectActivity.class, SELECT_BATCH);
                break;
            case R.id.bt_add_product:
                // Name and batch are the only required fields; content, shelf life and pictures
                // may be empty.
                if (TextUtils.isEmpty(etProductName.getText().toString())) {
                    showToast("请输入商品名称");
                    return;
                }
                if (TextUtils.isEmpty(batchNo)) {
                    showToast("请选择批次");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("userId", (String) SPUtils.get(activity, "userid", ""));
                map.put("productName", etProductName.getText().toString());
                map.put("batchNo", batchNo);
                map.put("productContent", etProductContent.getText().toString());
                // Shelf life is sent as raw text, with no number check.
                map.put("shelfLife", etShelfLife.getText().toString());
                // Sent straight away with no confirmation dialog, passing the adapter's own list
                // of files.
                basePresenter.addProductInfo(map, addImgAdapter.getFiles());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result is dropped for both requests, so cancelling the batch screen keeps the
        // previous batch.
        if (resultCode != RESULT_OK) return;
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // Takes the cropped file path of each picked item and appends it after the
                // existing pictures.
                addImgAdapter.addItem(new File(media.getCutPath()));
            }
        } else if (requestCode == SELECT_BATCH) {
            // The number is what gets sent; the name is only displayed.
            batchNo = data.getStringExtra("number");
            tvBatch.setText(data.getStringExtra("name"));
        }
    }

    @Override
    public void onAddSuccess(String msg) {
        showToast(msg);
        hideSoftInput();
        finish();
    }

    @Override
    public void onAddFail(String msg) {
        // The form stays filled in so the user can try again.
        showToast(msg);
    }
}
