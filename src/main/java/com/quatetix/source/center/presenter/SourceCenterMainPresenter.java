/*
 * Fetches the flow data for a parent and turns it into one PersonFlowBean list for
 * SourceCenterMainView. Each company process becomes one entry with its number, id and title, and
 * the entry is marked permitted when any of the user's processes shares its id. A non-"000000"
 * code or a transport error goes to onGetFlowFail with the message.
 */
package com.quatetix.source.center.presenter;

import android.content.Context;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.center.bean.FlowDataBean;
import com.quatetix.source.center.bean.PersonFlowBean;
import com.quatetix.source.center.view.SourceCenterMainView;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.ArrayList;
import java.util.List;

public class SourceCenterMainPresenter extends BasePresenter<SourceCenterMainView> {

    public SourceCenterMainPresenter(SourceCenterMainView sourceCenterMainView) {
        super(sourceCenterMainView);
    }

    public void getFlowInfo(String parentId) {
        requestMethod.getFlowInfo(parentId, new SubscriberObserver<BaseBean<FlowDataBean>>((Context) baseView, "数据加载中...") {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(BaseBean<FlowDataBean> msg) {
                // Both lists must be non-null in a successful reply, because the loops below
                // iterate them directly.
                if (msg.getCode().equals("000000")) {
                    //对返回数据进行处理
                    List<PersonFlowBean> allFlowList = new ArrayList<>();
                    // 遍历全部流程
                    List<FlowDataBean.CompanyProcessListBean> companyProcessList = msg.getData().getCompanyProcessList();
                    // 个人拥有的流程
                    List<FlowDataBean.UserProcessListBean> userProcessList = msg.getData().getUserProcessList();
                    // Output order follows companyProcessList, one entry per company process.
                    // Example: company [A, B, C] and user [B] gives A false, B true, C false.
                    for (FlowDataBean.CompanyProcessListBean bean1 : companyProcessList) {
                        PersonFlowBean flowBean = new PersonFlowBean();
                        flowBean.setProcessNumber(bean1.getProcessNumber());
                        flowBean.setFlowId(bean1.getProcessId());
                        flowBean.setFlowName(bean1.getProcessTitle());
                        // Each entry starts as not permitted; only a matching user process below
                        // turns it on.
                        flowBean.setHavaPermision(false);
                        // Compares with every user process without stopping early, so duplicate
                        // ids in either list still just set true. The cost is company count times
                        // user count comparisons.
                        for (FlowDataBean.UserProcessListBean bean2 : userProcessList) {
                            // equals is called on the company process id, so that id must be
                            // non-null; a null user process id simply never matches.
                            if (bean1.getProcessId().equals(bean2.getProcessId())) {
                                flowBean.setHavaPermision(true);
                            }
                        }
                        allFlowList.add(flowBean);
                    }
                    // The view receives a new list even when the company list is empty, in which
                    // case it is an empty list.
                    baseView.onGetFlowSuccess(allFlowList);
                } else {
                    baseView.onGetFlowFail(msg.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.onGetFlowFail(msg);
            }
        });
    }
}
