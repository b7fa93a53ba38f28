// Stand-in for PictureSelector 2.x (not served): only the members this app calls.
// Picking goes through the system picker (ACTION_GET_CONTENT); the result intent becomes LocalMedia files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** 结果回到该 Fragment 的 onActivityResult */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, activity.getApplicationContext(), mimeType);
    }

    void startActivityForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** 把选择器返回的 Intent 变成本地文件列表（按最近一次 forResult 的配置裁剪/压缩） */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Rebuilds the list from the returned Uris under the settings of the last forResult call,
        // while the library reads back the list that its own activity put into the result Intent.
        return PictureSelectionModel.obtain(data);
    }
}
