/*
 * Collects a new process record: the user picks a parent batch, fills in title, description,
 * operator and action text, and attaches up to five images. A batch arrives either from
 * BatchSelectActivity through onActivityResult or from the single-choice list built in
 * onBatchManagementSuccess; both paths set selectBatch, which checkNull requires. Submitting asks
 * for confirmation, then JPEG-compresses each attached file on a worker thread and passes the form
 * map and the byte arrays to AddFlowPresenter. The presenter answers through
 * onAddFlowRecoredSuccess, which closes the screen, or onAddFlowRecoredFail, which only shows the
 * message.
 */
package com.quatetix.source.center.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.adapter.AddImgAdapter;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.center.presenter.AddFlowPresenter;
import com.quatetix.source.center.view.IAddFlowView;
import com.quatetix.source.home.bean.BatchManagementBean;
import com.quatetix.source.home.presenter.BatchManagementPresenter;
import com.quatetix.source.home.view.IBatchManagementView;
import com.quatetix.source.util.DpPxUtil;
import com.quatetix.source.util.SPUtils;
import com.quatetix.source.widget.ItemDivider;
import com.quatetix.source.widget.RecordDialogEditSureCancel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddFlowActivity extends BaseWhiteToolbarActivity<AddFlowPresenter> implements IBatchManagementView, IAddFlowView {

    @BindView(R.id.rv_add_img)
    RecyclerView rvAddImg;
    @BindView(R.id.ll_pre_batch)
    LinearLayout llPreBatch;
    @BindView(R.id.tv_pre_batch)
    TextView tvPreBatch;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_descrip)
    EditText etDescrip;
    @BindView(R.id.et_opt_person)
    EditText etOptPerson;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.bt_add_flow)
    AppCompatButton btAddFlow;
    /**
     * Image cap; the add-image handler subtracts the adapter's file count from it to get how many
     * more the picker may return.
     */
    private int maxPic = 5;
    AddImgAdapter addImgAdapter;
    BatchManagementPresenter batchManagementPresenter;
    /**
     * Request code for BatchSelectActivity, told apart from the picture picker's
     * PictureConfig.CHOOSE_REQUEST in onActivityResult.
     */
    private static final int SELECT_BATCH = 1001;
    /**
     * Parent batch of the record; null until one is chosen, and its batch number is sent as
     * batchNo.
     */
    BatchManagementBean.BatchListBean selectBatch;
    /**
     * Forwarded to BatchSelectActivity under the key number.
     */
    String flowPosition;
    /**
     * Sent with the record; checkNull rejects a missing or empty value.
     */
    String processId;

    @Override
    public AddFlowPresenter attach() {
        // The activity is also the view of this second presenter, so batch-list results arrive in
        // onBatchManagementSuccess and onBatchManagementFail; only AddFlowPresenter is returned as
        // the base presenter.
        batchManagementPresenter = new BatchManagementPresenter(this);
        return new AddFlowPresenter(this);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_flow;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        flowPosition = getIntent().getStringExtra("flowPosition");
        processId = getIntent().getStringExtra("processId");


    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        simpleToolbar.setMainTitle("流程记录-新增");
        simpleToolbar.setLeftVisibility(View.VISIBLE);

        addImgAdapter = new AddImgAdapter(this);
        rvAddImg.setAdapter(addImgAdapter);
        // Four thumbnails per row, separated by a 2 dp divider.
        rvAddImg.setLayoutManager(new GridLayoutManager(this, 4));
        rvAddImg.addItemDecoration(new ItemDivider().setDividerWith(DpPxUtil.dp2px(this, 2)));
        addImgAdapter.setOnAddImgClickListener(new AddImgAdapter.OnAddImgClickListener() {
            @Override
            public void onAddImgClick() {
                // With 3 images attached the picker opens for 5 - 3 = 2 more; with 5 attached it
                // is refused with a toast instead of opening for 0.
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

    @OnClick({R.id.ll_pre_batch, R.id.bt_add_flow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pre_batch:
                // The selection screen answers with the extras number and name, handled under
                // SELECT_BATCH in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("number", flowPosition);
                gotoActivityForResult(BatchSelectActivity.class, SELECT_BATCH, bundle);
                break;
            case R.id.bt_add_flow:
                // Validation stops at the first problem and shows its toast, so the confirmation
                // dialog never opens for an incomplete form.
                if (checkNull()) return;
                RecordDialogEditSureCancel recordDialogEditSureCancel = new RecordDialogEditSureCancel(activity);
                recordDialogEditSureCancel.setOnSureClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        recordDialogEditSureCancel.dismiss();
                        // Compression runs on a worker thread while the progress dialog shows. The
                        // dialog closes and the record is sent on the main thread once every file
                        // is processed.
                        initProgressDialog("图片压缩处理中", false, null);
                        // bytelist keeps the adapter's file order, and it is read only inside the
                        // runnable posted after the loop ends, so the main thread never sees it
                        // half filled.
                        final List<File> files = addImgAdapter.getFiles();
                        final List<byte[]> bytelist = new ArrayList<>();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // With no images the loop is skipped and an empty byte list is
                                // sent.
                                if (files != null && files.size() > 0) {
                                    for (File f : files) {
                                        bytelist.add(getimage(f.getPath()));
                                    }
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissProgressDialog();

                                        // Form text is read on the main thread; description and
                                        // operator may be empty because checkNull does not test
                                        // them, and isMain is always Y.
                                        Map<String, String> map = new HashMap<>();
                                        map.put("userId", (String) SPUtils.get(activity, "userid", ""));
                                        map.put("processId", processId);
                                        map.put("batchNo", selectBatch.getBatchNo());
                                        map.put("isMain", "Y");
                                        map.put("processRecordTitle", etTitle.getText().toString());
                                        map.put("processRecordContent", etDescrip.getText().toString());
                                        map.put("createUserName", etOptPerson.getText().toString());

                                        map.put("remark", etRemark.getText().toString());
                                        basePresenter.addFlowRecoredBytes(map, bytelist);
                                    }
                                });
                            }
                        }).start();
                    }
                });
                recordDialogEditSureCancel.show();

        }
    }


    /**
     * Decodes the file at full size and returns its compressed JPEG bytes; compressImage recycles
     * the decoded bitmap.
     */
    private byte[] getimage(String srcPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        return compressImage(bitmap);
    }


    /**
     * Encodes at quality 100, then retries at 80, 60, 40, 20 and 0 while the output exceeds 300
     * KB, so at most six encodings run and the quality-0 result is kept even if still larger. The
     * size is divided by 1024 with integer division: 307,200 bytes counts as 300 and ends the
     * loop, while 308,224 bytes counts as 301 and continues it.
     */
    private byte[] compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int options = 80;
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//以百分之百的质量压缩到baos中

        while (baos.toByteArray().length / 1024 > 300 && options >= 0) {  //循环判断如果压缩后图片是否大于300kb,大于继续压缩

            baos.reset();//重置baos即清空baos

            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中

            options -= 20;//每次都减少20

        }
        // The bitmap must not be used after this; its bytes are already in baos.
        image.recycle();

        return baos.toByteArray();

    }

    /**
     * Returns true after showing a toast when a required value is missing, checking batch, process
     * id, title and remark in that order; description and operator are optional.
     */
    private boolean checkNull() {
        if (selectBatch == null) {
            showToast("请先选择上级批次");
            return true;
        }
        if (TextUtils.isEmpty(processId)) {
            showToast("流程id为空");
            return true;
        }
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            showToast("标题为空");
            return true;

        }
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            showToast("操作事项不能为空");
            return true;
        }
        return false;
    }

    @Override
    public void onBatchManagementSuccess(BatchManagementBean batchManagementBean) {
        List<BatchManagementBean.BatchListBean> list = batchManagementBean.getBatchList();
        // A null list returns without any dialog; an empty list still opens one with no choices.
        if (list == null) {
            return;
        }
        String[] strings = new String[list.size()];
        int size = batchManagementBean.getBatchList().size();
        for (int i = 0; i < size; i++) {
            strings[i] = batchManagementBean.getBatchList().get(i).getBatchTitle();
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // No item is preselected (-1); which indexes list directly, so strings must keep list's
        // order.
        dialog.setSingleChoiceItems(strings, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectBatch = list.get(which);
                tvPreBatch.setText(selectBatch.getBatchTitle());
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    @Override
    public void onBatchManagementFail(String message) {
        showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked item is added by its cropped path from getCutPath; a cancelled pick adds
        // nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    addImgAdapter.addItem(new File(media.getCutPath()));
                }
            }
        } else if (requestCode == SELECT_BATCH) {
            if (resultCode == RESULT_OK) {
                // A new bean is built from the returned extras: number becomes the batch number
                // sent later, name the title shown in the row.
                selectBatch = new BatchManagementBean.BatchListBean();
                selectBatch.setBatchNo(data.getStringExtra("number"));
                selectBatch.setBatchTitle(data.getStringExtra("name"));
                tvPreBatch.setText(selectBatch.getBatchTitle());
            }
        }
    }

    @Override
    public void onAddFlowRecoredSuccess(String msg) {
        showToast(msg);
        hideSoftInput();
        finish();
    }

    /**
     * The form and attached images stay as they were, so the user can submit again.
     */
    @Override
    public void onAddFlowRecoredFail(String message) {
        showToast(message);
    }


    /**
     * Required by IAddFlowView; this screen ignores change results.
     */
    @Override
    public void onChangeSuccess(String msg) {
    }

    @Override
    public void onChangeFail(String message) {

    }


    /**
     * Binds the annotated views and the onViewClicked handler to this activity after
     * super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
