/*
 * Drives the user-authorization screen: querying a person's permissions, changing an account's
 * status, and editing a user's roles, each reported back to the IAuthManageView. All three follow
 * one pattern. Each builds or takes a request map and calls the inherited requestMethod with a
 * SubscriberObserver. A "000000" response code then goes to the success callback, and every other
 * code or error string goes to the fail callback. The calls share only the view and requestMethod,
 * so they need no particular order.
 */
package com.quatetix.source.authority.presenter;

import android.content.Context;
import android.util.Log;

import com.quatetix.source.authority.bean.PersonAuthBean;
import com.quatetix.source.authority.view.IAuthManageView;
import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.BasePresenter;
import com.quatetix.source.util.netutil.SubscriberObserver;

import java.util.HashMap;
import java.util.Map;

public class AuthManagePresenter extends BasePresenter<IAuthManageView> {

    public AuthManagePresenter(IAuthManageView view) {
        super(view);
    }

    /**
     * 查询人员权限
     * @param context   上下文对象
     * @param params    请求体参数
     */
    public void AuthManage(Context context, Map<String, String> params) {
        requestMethod.authManage(params, new SubscriberObserver<BaseBean<PersonAuthBean>>(context, "正在加载中...") {
            @Override
            public void onSuccess(BaseBean<PersonAuthBean> baseBean) {
                // The server message is logged before the code is checked, so it is written for
                // successful and failed responses alike.
                Log.e("sss",String.valueOf(baseBean.getMsg()));
                if (baseBean.getCode().equals("000000")) {
                    baseView.onAuthManageSuccess(baseBean.getData());
                } else {
                    baseView.onAuthManageFail(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String e) {
                baseView.onAuthManageFail(e);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 注销用户
     * @param context     上下文对象
     * @param userAccount 注销用户账号
     * @param userStatue  用户账号状态
     */
    public void regist(Context context, String userAccount, String userStatue) {
        // The map keys are the field names sent with the request; the argument userStatue travels
        // under the key userStatus.
        Map<String, String> params = new HashMap<>();
        params.put("userAccount", userAccount);
        // Concatenating with "" yields the argument's string form, so a null status is sent as the
        // text "null" rather than being left out of the map.
        params.put("userStatus", "" + userStatue);
        requestMethod.regist(params, new SubscriberObserver<BaseBean>(context, "正在注销中，请稍候...") {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode().equals("000000")) {
                    // On success the view gets the server's message text, not a data payload.
                    baseView.onRegistSuccess(baseBean.getMsg());
                } else {
                    baseView.onRegistFail(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String e) {
                baseView.onRegistFail(e);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 编辑用户权限信息
     *
     * @param userId        用户ID
     * @param processIds    处置权限列表
     * @param sysRoleCodes  系统权限列表
     */
    public void updateUserRole(String userId, String processIds, String sysRoleCodes) {
        // This request takes no Context argument, so the view passed to the constructor must
        // itself be a Context; any other IAuthManageView makes the cast below throw
        // ClassCastException.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("processIds", "" + processIds);
        params.put("sysRoleCodes", "" + sysRoleCodes);
        // 视图本身即为 Context
        requestMethod.updateUserRole(params, new SubscriberObserver<BaseBean>((Context) baseView, "正在修改授权信息，请稍候...") {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode().equals("000000")) {
                    baseView.onUpdataSuccess(baseBean.getMsg());
                } else {
                    baseView.onUpdataFail(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String e) {
                baseView.onUpdataFail(e);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
