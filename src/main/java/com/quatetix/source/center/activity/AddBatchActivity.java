/*
 * Shows a form that either adds a new batch or renames an existing one, picking the mode from the
 * launching intent. initData reads the intent extras before initView sets the toolbar title, the
 * title field and the button text for that mode. In rename mode the confirm click hands the edited
 * title back to the caller as the activity result and closes the screen, without any presenter
 * call. In add mode it sends the title and stored user id to AddBatchPresenter, which answers
 * through onAddBatchSuccess (toast and close) or onAddBatchFail (toast only, screen stays open).
 */
package com.quatetix.source.center.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity;
import com.quatetix.source.center.presenter.AddBatchPresenter;
import com.quatetix.source.center.view.IAddBatchView;
import com.quatetix.source.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class AddBatchActivity extends BaseWhiteToolbarActivity<AddBatchPresenter> implements IAddBatchView {

    @BindView(R.id.et_batchNo)
    EditText etBatchNo;
    @BindView(R.id.et_batchTitle)
    EditText etBatchTitle;
    @BindView(R.id.ap_confirm)
    AppCompatButton apConfirm;
    /**
     * True when the screen renames an existing batch; initView and the confirm click both branch
     * on it, so it must be set from the intent before either runs.
     */
    boolean isEdit;
    String batchName;

    @Override
    public AddBatchPresenter attach() {
        return new AddBatchPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_batch;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read from the launching intent, which may carry no extras: a missing "isEdit" reads as
        // false, so the screen opens in add mode. "batchName" only pre-fills the title in edit mode.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        batchName = getIntent().getStringExtra("batchName");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        if (isEdit) {
            simpleToolbar.setMainTitle("批次管理-修改批次");
            etBatchTitle.setText(batchName);
            apConfirm.setText("确认修改");
        } else {
            simpleToolbar.setMainTitle("批次管理-添加批次");

        }
        simpleToolbar.setLeftVisibility(View.VISIBLE);
    }

    @Override
    public void doBusiness() {

    }


    /**
     * One handler serves the confirm button; it switches on the view id.
     */
    @OnClick(R.id.ap_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ap_confirm:
                if (isEdit) {
                    Intent intent = new Intent();
                    // The caller reads the new title from the result extra batchName; the title
                    // may be empty because nothing checks it.
                    intent.putExtra("batchName", etBatchTitle.getText().toString());
                    setResult(RESULT_OK, intent);
                    hideSoftInput();
                    finish();
                } else {
                    Map<String, String> map = new HashMap<>();
                    // The user id comes from shared preferences under userid and falls back to an
                    // empty string when none is stored.
                    map.put("userId", (String) SPUtils.get(activity, "userid", ""));
                    map.put("batchTitle", etBatchTitle.getText().toString());
                    // Every batch created here is sent with number fixed at 1.
                    map.put("number", "1");
                    basePresenter.addBAtch(activity, map);
                }
                break;
        }
    }

    @Override
    public void onAddBatchSuccess(String successMsg) {
        showToast(successMsg);
        hideSoftInput();
        finish();

    }

    /**
     * The screen stays open so the user can edit and retry.
     */
    @Override
    public void onAddBatchFail(String message) {
        showToast(message);
    }

}
