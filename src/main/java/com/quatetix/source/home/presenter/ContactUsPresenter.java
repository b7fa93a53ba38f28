/*
 * Drives a company contact and profile screen. One request loads company data into the view, and
 * four others change it: uploading a qualification image, deleting a stored resource, uploading an
 * image or video, or submitting edited company fields. Every request goes through the inherited
 * requestMethod with a SubscriberObserver built from a loading text, and every reply is split on
 * response code "000000". All four modifying calls report through the same
 * onUpDataSuccess/onUpDataFail pair, so the view cannot tell from the callback which operation
 * finished.
 */
package com.quatetix.source.home.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.home.bean.ContactUsDataBean;
import com.quatetix.source.home.view.IContactUsView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ContactUsPresenter extends BasePresenter<IContactUsView> {
    public ContactUsPresenter(IContactUsView baseView) {
        super(baseView);
    }

    public void ContactUsSource(Context context,Map<String, String> map) {
        requestMethod.contactUs(map, new SubscriberObserver<BaseBean<ContactUsDataBean>>(context, "正在加载中...") {
            @Override
            public void onSuccess(BaseBean<ContactUsDataBean> bean) {
                // String.valueOf keeps the log call from receiving a null reference when the reply
                // has no message; it logs "null" instead.
                Log.e("sss", String.valueOf(bean.getMsg()));
                if (bean.getCode().equals("000000")) {
                    baseView.onContactUsSuccess(bean.getData());
                } else {
                    baseView.onContactUsFail(bean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("sss", errorMsg);
                baseView.onContactUsFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The map carries the request fields, and file is the image sent with them in the
     * honor-or-quarantine update request.
     */
    public void upDataQualiImg(Context context,Map<String, String> map,File file) {
        requestMethod.updateCompanyHonorOrQuarantine(map, file,new SubscriberObserver<BaseBean>(context, "正在修改图片...") {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode().equals("000000")) {
                    baseView.onUpDataSuccess(bean.getMsg());
                } else {
                    baseView.onUpDataFail(bean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                baseView.onUpDataFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void deleteCompanyResource(Context context, int updateType, String companyId, String deleteResourceId) {
        // Builds its own request map, so callers pass only the three values; a null companyId or
        // deleteResourceId is stored as a null value because HashMap accepts it.
        Map<String, String> map = new HashMap<>();
        // Concatenation with an empty string turns the int into text, e.g. updateType 3 becomes
        // "3".
        map.put("updateType", "" + updateType);
        map.put("companyId", companyId);
        map.put("deleteResourceId", deleteResourceId);
        requestMethod.deleteCompanyResource(map, new SubscriberObserver<BaseBean>(context, "正在删除图片...") {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode().equals("000000")) {
                    baseView.onUpDataSuccess(baseBean.getMsg());
                } else {
                    baseView.onUpDataFail(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                baseView.onUpDataFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Passes both a File and a Bitmap to the upload request, which decides how each is used.
     */
    public void upDataCopImgOrVideo(Context context, Map<String, String> map, File file, Bitmap bitmap) {
        requestMethod.upDataCopImgOrVideo(map,file,bitmap, new SubscriberObserver<BaseBean>(context, "正在上传资源...") {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode().equals("000000")) {
                    baseView.onUpDataSuccess(bean.getMsg());
                } else {
                    baseView.onUpDataFail(bean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                baseView.onUpDataFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * On success the view gets the server message, not updated data; onContactUsSuccess is reached
     * only from ContactUsSource.
     */
    public void upDataCopInfo(Context context, Map<String, String> map) {
        requestMethod.upDataCopInfo(map, new SubscriberObserver<BaseBean>(context, "正在提交数据...") {
            @Override
            public void onSuccess(BaseBean bean) {
                Log.e("sss", String.valueOf(bean.getMsg()));
                if (bean.getCode().equals("000000")) {
                    baseView.onUpDataSuccess(bean.getMsg());
                } else {
                    baseView.onUpDataFail(bean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("sss", errorMsg);
                baseView.onUpDataFail(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
