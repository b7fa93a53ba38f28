/*
 * Exercises the network layer without any screens. It calls RequestMethod.loginSource and
 * PortraitPresenter.portrait against the backend stub, and checks how SubscriberObserver turns
 * exceptions into messages. Every outcome, whether a success bean or an error string, is appended
 * to replies. The waiting loops then sleep and drain the main looper until something arrives,
 * because results are delivered there. Tests compare the collected replies in order.
 */
package com.quatetix.source;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.quatetix.source.base.BaseBean;
import com.quatetix.source.entity.UserEntity;
import com.quatetix.source.source.activity.SettingActivity;
import com.quatetix.source.source.bean.UserInfoBean;
import com.quatetix.source.source.presenter.PortraitPresenter;
import com.quatetix.source.stubs.BackendServer;
import com.quatetix.source.util.netutil.RequestMethod;
import com.quatetix.source.util.netutil.SubscriberObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RequestMethodTest {
    /**
     * Collects outcomes in arrival order. login clears it before each request, so it only ever
     * sees its own reply.
     */
    private final List<Object> replies = new ArrayList<>();

    /**
     * onFinish is left empty, because outcomes are captured in onSuccess and onError only.
     */
    private SubscriberObserver<BaseBean<UserInfoBean>> observer() {
        return new SubscriberObserver<BaseBean<UserInfoBean>>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> bean) {
                replies.add(bean);
            }

            @Override
            public void onError(String msg) {
                replies.add(msg);
            }

            @Override
            public void onFinish() {
            }
        };
    }

    private Object login(String account, String password) throws InterruptedException {
        Map<String, String> map = new HashMap<>();
        map.put("userAccount", account);
        map.put("password", password);
        replies.clear();
        new RequestMethod().loginSource(map, observer());
        // Polls up to 500 times at 10 ms, about five seconds. If nothing arrives, get(0) below
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < 500 && replies.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return replies.get(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signedLoginReachesTheBackend() throws Exception {
        // reset puts the stub back to its seeded data, so the role and process counts below are
        // the seeded ones.
        BackendServer server = BackendServer.reset();
        BaseBean<UserInfoBean> ok = (BaseBean<UserInfoBean>) login("admin", "admin123");
        // "000000" is the success code. The backend message is passed as the assertion text so a
        // failure shows why.
        assertEquals(ok.getMsg(), "000000", ok.getCode());
        UserEntity user = ok.getData().getUserInfoDTO();
        assertEquals(5, user.getSysRoleList().size());
        assertEquals(4, user.getProcessList().size());
        // Banner paths come back as absolute URLs on the stub's own host, not relative to the API
        // path.
        assertTrue(user.getBannerPathList().get(0).startsWith(server.baseUrl().replace("traceabilityFront/", "")));
        // The payload, with its process list, can be handed on as a serialized extra.
        assertEquals(4, ok.getData().getCompanyProcessDTOList().size());
        // writeObject throws NotSerializableException if any object reachable from the payload is
        // not Serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(ok.getData());

        BaseBean<UserInfoBean> refused = (BaseBean<UserInfoBean>) login("admin", "wrong1");
        assertTrue(!"000000".equals(refused.getCode()) && !refused.getMsg().isEmpty());
    }

    @Test
    public void refusedAvatarUploadIsReportedAsFailure() throws Exception {
        BackendServer.reset();
        Map<String, String> params = new HashMap<>();
        // An id the stub doesn't know, so the upload is refused with "用户不存在" (user does not
        // exist).
        params.put("userId", "nobody");
        // The SettingActivity subclass is never started. It only catches the presenter's two
        // callbacks.
        new PortraitPresenter(new SettingActivity() {
            @Override
            public void onPortraitSuccess(String msg) {
                replies.add("success: " + msg);
            }

            @Override
            public void onPortraitFail(String msg) {
                replies.add("fail: " + msg);
            }
        }).portrait(RuntimeEnvironment.getApplication(), AppTestBase.png("head.png", 0xFFE65100), params);
        for (int i = 0; i < 500 && replies.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one reply, and it is the failure: a refused upload must not reach
        // onPortraitSuccess.
        assertEquals("[fail: 用户不存在]", replies.toString());
    }

    @Test
    public void errorsAreToldApart() {
        SubscriberObserver<BaseBean<UserInfoBean>> observer = observer();
        // The expected messages, in order, are: response timeout, request timeout, server error
        // for an HTTP 500, and the unknown-error prefix followed by the exception message.
        observer.onError(new SocketTimeoutException());
        observer.onError(new ConnectException());
        observer.onError(new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "x"))));
        observer.onError(new IllegalStateException("x"));
        // With no active network, the same ConnectException is reported as "网络不可用" (network
        // unavailable), so the network check comes before the exception type.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity"))
                .setActiveNetworkInfo(null);
        observer.onError(new ConnectException());
        assertEquals("[服务器响应超时, 服务器请求超时, 服务器异常, 未知异常：x, 网络不可用]", replies.toString());
    }
}
