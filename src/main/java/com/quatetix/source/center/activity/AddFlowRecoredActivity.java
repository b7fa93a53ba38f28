/*
 * Screen for adding a sub-record under an existing record. initData reads processId, parentId and
 * batchNo from the bundle, and initView hides the batch row and sets up the picture grid. Picker
 * results are appended to the AddImgAdapter. Tapping the add button checks the required fields and
 * asks for confirmation; only then does it send the form and the chosen files through the
 * presenter. The presenter answers with onAddFlowRecoredSuccess, which closes the screen, or
 * onAddFlowRecoredFail, which leaves it open.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.adapter.AddImgAdapter;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.center.presenter.AddFlowPresenter;
import com.quatetix.source.center.view.IAddFlowView;
import com.quatetix.source.util.DpPxUtil;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.widget.ItemDivider;
import com.quatetix.source.widget.RecordDialogEditSureCancel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加子记录：挂在 parentId 这条主记录下(isMain N)，同一流程和批次，最多 5 张图片。
 */
public class AddFlowRecoredActivity extends BaseWhiteToolbarActivity<AddFlowPresenter> implements IAddFlowView {

    @BindView(R.id.rv_add_img)
    RecyclerView rvAddImg;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_descrip)
    EditText etDescrip;
    @BindView(R.id.et_opt_person)
    EditText etOptPerson;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * The add cell compares against this value and asks the picker for maxPic minus the files
     * already chosen.
     */
    private int maxPic = 5;
    AddImgAdapter addImgAdapter;
    String processId;
    String parentId;
    String batchNo;

    @Override
    public AddFlowPresenter attach() {
        return new AddFlowPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_flow;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These values are not checked here; only processId and parentId are checked later, in
        // checkNull, and batchNo is sent without a check.
        processId = savedInstanceState.getString("processId");
        parentId = savedInstanceState.getString("parentId");
        batchNo = savedInstanceState.getString("batchNo");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle("流程记录-添加子记录");
        simpleToolbar.setLeftVisibility(View.VISIBLE);
        // 与新增主记录共用布局，批次沿用主记录的，不用选
        contentView.findViewById(R.id.ll_pre_batch).setVisibility(View.GONE);

        addImgAdapter = new AddImgAdapter(this);
        rvAddImg.setAdapter(addImgAdapter);
        // Four pictures per grid row, with a divider of 2 dp converted to pixels for this screen.
        rvAddImg.setLayoutManager(new GridLayoutManager(this, 4));
        rvAddImg.addItemDecoration(new ItemDivider().setDividerWith(DpPxUtil.dp2px(this, 2)));
        addImgAdapter.setOnAddImgClickListener(new AddImgAdapter.OnAddImgClickListener() {
            @Override
            public void onAddImgClick() {
                // With 5 pictures already chosen the difference is 0 and the user is told the
                // limit. With 2 chosen, the picker is opened for 3 more.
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

    @OnClick(R.id.bt_add_flow)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add_flow:
                // Validation runs before the dialog, so an incomplete form never reaches the
                // confirmation step.
                if (checkNull()) return;
                RecordDialogEditSureCancel recordDialogEditSureCancel = new RecordDialogEditSureCancel(activity);
                recordDialogEditSureCancel.setOnSureClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is closed first, then the request map is filled from the
                        // fields as they read at the moment of confirming.
                        recordDialogEditSureCancel.dismiss();
                        Map<String, String> map = new HashMap<>();
                        // The stored user id, or an empty string when nothing is stored under
                        // userid.
                        map.put("userId", (String) SPUtils.get(activity, "userid", ""));
                        map.put("processId", processId);
                        map.put("parentId", parentId);
                        map.put("batchNo", batchNo);
                        map.put("isMain", "N");
                        map.put("processRecordTitle", etTitle.getText().toString());
                        map.put("processRecordContent", etDescrip.getText().toString());
                        map.put("createUserName", etOptPerson.getText().toString());
                        map.put("remark", etRemark.getText().toString());
                        // 图片由 RequestMethod 压缩后上传
                        basePresenter.addFlowRecored(map, addImgAdapter.getFiles());
                    }
                });
                recordDialogEditSureCancel.show();
                break;
        }
    }

    /**
     * 依次检查流程id、上级记录、标题、操作事项，缺一项则提示并返回 true。
     */
    private boolean checkNull() {
        // Either missing id stops submission with the same message, since both are needed to
        // attach the record.
        if (TextUtils.isEmpty(processId) || TextUtils.isEmpty(parentId)) {
            showToast("流程id为空");
            return true;
        }
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            showToast("标题为空");
            return true;
        }
        // The operation-item check reads etRemark, whose text is sent under remark. Description
        // and operator name are never checked and may go out empty.
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            showToast("操作事项不能为空");
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; a cancelled pick adds nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // Uses the cropped file path of each picked item and appends it after what is
                // already in the grid; each addItem refreshes the grid on its own.
                addImgAdapter.addItem(new File(media.getCutPath()));
            }
        }
    }

    @Override
    public void onAddFlowRecoredSuccess(String msg) {
        showToast(msg);
        hideSoftInput();
        finish();
    }

    @Override
    public void onAddFlowRecoredFail(String message) {
        // On failure the form and the chosen pictures stay as they are, so the user can submit
        // again.
        showToast(message);
    }
}
