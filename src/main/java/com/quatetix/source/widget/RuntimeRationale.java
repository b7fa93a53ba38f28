/*
 * Shows an AlertDialog listing readable names for the requested permissions and hands the user's
 * choice back to the permission library's RequestExecutor: the positive button calls execute and
 * the negative button calls cancel.
 */
package com.quatetix.source.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * 权限被拒绝过后再次申请前的说明框：继续则重新申请，取消则按拒绝处理。
 */
public class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // The library turns the permission strings into display names, which go one per line below
        // the heading.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = "应用需要以下权限才能正常使用：\n" + TextUtils.join("\n", permissionNames);

        // Because the dialog is not cancelable, back or an outside tap cannot close it, so the
        // request always gets either execute or cancel.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .show();
    }
}
