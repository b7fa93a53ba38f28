/*
 * Submits an examination request and reports the resulting UserInfoBean, or a failure message, to
 * the IExamineView. The response code decides the route: "000000" goes to onExamineSuccess with
 * the payload, while any other code or a transport error goes to onExamineFail.
 */
package com.quatetix.source.authority.presenter;

import android.content.Context;

import com.quatetix.source.authority.view.IExamineView;
import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.source.bean.UserInfoBean;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.Map;

public class ExaminePresenter extends BasePresenter<IExamineView> {
    public ExaminePresenter(IExamineView view) {
        super(view);
    }

    /**
     * 审核认证
     *
     * @param context   上下文对象
     * @param params    请求体参数
     * @param isLoading 是否显示对话框
     */
    public void Examine(Context context, Map<String, String> params, boolean isLoading) {
        // Unlike the other presenters, this one builds the observer with the caller's isLoading
        // flag instead of a progress text, so the caller, not this class, decides the observer's
        // loading behaviour.
        requestMethod.examine(params, new SubscriberObserver<BaseBean<UserInfoBean>>(context, isLoading) {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> baseBean) {
                if (baseBean.getCode().equals("000000")) {
                    baseView.onExamineSuccess(baseBean.getData());
                } else {
                    baseView.onExamineFail(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String e) {
                baseView.onExamineFail(e);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
