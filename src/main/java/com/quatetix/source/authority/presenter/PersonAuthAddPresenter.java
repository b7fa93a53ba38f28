/*
 * Submits a new person authorization together with two files and reports the outcome to the
 * IPersonAuthAddView. The params map and both File objects go straight to the inherited
 * requestMethod. A "000000" response code leads to onPersonAuthAddSuccess with the server message,
 * and other codes or error strings lead to onPersonAuthAddFail.
 */
package com.quatetix.source.authority.presenter;

import android.content.Context;

import com.quatetix.source.authority.bean.PersonAuthAddBean;
import com.quatetix.source.authority.view.IPersonAuthAddView;
import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.io.File;
import java.util.Map;

public class PersonAuthAddPresenter extends BasePresenter<IPersonAuthAddView> {

    public PersonAuthAddPresenter(IPersonAuthAddView view) {
        super(view);
    }

    /**
     * 新增人员授权
     * @param context    上下文对象
     * @param params     请求体参数
     * @param idCardImg1   第一个上传文件
     * @param idCardImg2    第二个上传文件
     */
    public void affirmAdd(Context context, Map<String, String> params, File idCardImg1, File idCardImg2) {
        requestMethod.affirmAdd(params, idCardImg1, idCardImg2, new SubscriberObserver<BaseBean<PersonAuthAddBean>>(context, "正在加载中...") {
            @Override
            public void onSuccess(BaseBean<PersonAuthAddBean> baseBean) {
                if (baseBean.getCode().equals("000000")) {
                    // Although the response is typed with PersonAuthAddBean, only its message is
                    // forwarded; the data payload is never read.
                    baseView.onPersonAuthAddSuccess(baseBean.getMsg());
                } else {
                    baseView.onPersonAuthAddFail(baseBean.getMsg());
                }
            }
            @Override
            public void onError(String e) {
                baseView.onPersonAuthAddFail(e);
            }
            @Override
            public void onFinish() {
            }
        });
    }
}
