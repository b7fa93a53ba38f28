/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Each method pairs a
 * relative path with one of three request shapes: a GET whose map becomes the query string, a
 * form-encoded POST whose map becomes the body fields, or a multipart POST built from
 * caller-assembled parts. Every method returns an RxJava Observable of a BaseBean envelope, typed
 * with the payload class when the response body carries data and raw when only the status matters.
 * Nothing is sent until the returned Observable is subscribed, and each new subscription issues
 * the request again.
 */
package com.quatetix.source.util.netutil;

import com.quatetix.source.authority.bean.CommodityManagementBean;
import com.quatetix.source.authority.bean.PersonAuthAddBean;
import com.quatetix.source.authority.bean.PersonAuthBean;
import com.quatetix.source.authority.bean.ProcessDataBean;
import com.quatetix.source.authority.bean.SysAuthDataBean;
import com.quatetix.source.base.BaseBean;
import com.quatetix.source.base.UpdateBean;
import com.quatetix.source.center.bean.AddBatchBean;
import com.quatetix.source.center.bean.FlowDataBean;
import com.quatetix.source.center.bean.OprationRecoredListBean;
import com.quatetix.source.home.bean.BatchManagementBean;
import com.quatetix.source.home.bean.ContactUsDataBean;
import com.quatetix.source.home.bean.NewAreaBean;
import com.quatetix.source.home.bean.NewCityBean;
import com.quatetix.source.home.bean.NewProvinceBean;
import com.quatetix.source.source.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface RetrofitService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/userLogin.do")
    Observable<BaseBean<UserInfoBean>> loginSource(@FieldMap Map<String, String> params);

    /**
     * 获取我的信息
     */
    @GET("user/queryUserInfo.do")
    Observable<BaseBean<UserInfoBean>> examine(@QueryMap Map<String, String> params);

    /**
     查询企业信息
     */
    @GET("company/queryCompanyInfo.do")
    Observable<BaseBean<ContactUsDataBean>> contactUsSource(@QueryMap Map<String, String> params);

    /**
     更新企业信息
     */
    @FormUrlEncoded
    @POST("company/updateCompanyInfo.do")
    Observable<BaseBean> upDataCopInfo(@FieldMap Map<String,String> params);

    /**
     更新企业首页视频或banner
     */
    @Multipart
    @POST("company/updateCompanyBannerOrVideo.do")
    Observable<BaseBean> upDataCopImgOrVideo(@Part List<MultipartBody.Part> files);

    /**
     * 升级新版本
     */
    @GET("app/getNewAppVersion.do")
    Observable<BaseBean<UpdateBean>> automaticUpdate(@QueryMap Map<String, String> params);

    /**
     * 系统权限
     */
    @GET("user/getAllSysRoleList.do")
    Observable<BaseBean<SysAuthDataBean>> getSysPermission(@QueryMap Map<String, String> params);

    /**
     * 权限管理
     */
    @GET("user/queryUserList.do")
    Observable<BaseBean<PersonAuthBean>> authManage(@QueryMap Map<String, String> params);

    /**
     * 添加子账号
     */
    @Multipart
    @POST("user/addUser.do")
    Observable<BaseBean<PersonAuthAddBean>> affirmAdd(@Part List<MultipartBody.Part> files);

    /**
     * 更新子账号\更新用户状态（用户信息）
     */
    @Multipart
    @POST("user/updateUser.do")
    Observable<BaseBean> portrait(@Part List<MultipartBody.Part> files);

    /**
     * 更新用户状态（查看状态）
     */
    @GET("user/updateUserStatus.do")
    Observable<BaseBean> regist(@QueryMap Map<String, String> params);

    /**
     * 更改用户角色
     */
    @GET("user/updateUserRole.do")
    Observable<BaseBean> updateUserRole(@QueryMap Map<String, String> params);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/resetUserPwd.do")
    Observable<BaseBean> changePassword(@FieldMap Map<String, String> params);

    /**
     获取企业验证码
     */
    @GET("message/getMessageNumber.do")
    Observable<BaseBean> smsVerification(@QueryMap Map<String, String> params);

    /**
     * 重置手机号
     */
    @FormUrlEncoded
    @POST("user/resetUseMobile.do")
    Observable<BaseBean> resetUseMobile(@FieldMap Map<String, String> params);

    /**
     * 批次产品管理
     */
    @GET("product/selectBatchList.do")
    Observable<BaseBean<BatchManagementBean>> getBatchList(@QueryMap Map<String, String> params);

    /**
     * 商品管理
     */
    @GET("product/selectProductList.do")
    Observable<BaseBean<CommodityManagementBean>> commodityManagement(@QueryMap Map<String, String> params);

    /**
     * 流程数据
     */
    @GET("user/queryRoleInfoList.do")
    Observable<BaseBean<FlowDataBean>> getFlowInfo(@QueryMap Map<String, String> params);

    /**
     * 地区省
     */
    @GET("area/province.do")
    Observable<BaseBean<List<NewProvinceBean>>> getProvince(@QueryMap Map<String, String> params);

    /**
     * 地区市
     */
    @GET("area/city.do")
    Observable<BaseBean<List<NewCityBean>>> getCity(@QueryMap Map<String, String> params);

    /**
     * 地区县
     */
    @GET("area/area.do")
    Observable<BaseBean<List<NewAreaBean>>> getArea(@QueryMap Map<String, String> params);

    /**
     * 生产加工记录接口
     */
    @Multipart
    @POST("process/addProcessRecording.do")
    Observable<BaseBean> addFlowRecored(@Part List<MultipartBody.Part> files);


    /**
     * 生产加工记录表数据
     */
    @GET("process/queryRecordingList.do")
    Observable<BaseBean<OprationRecoredListBean>> queryRecordingList(@QueryMap Map<String, String> params);

    /**
     *创建批次
     */
    @GET("process/addCompanyBatch.do")
    Observable<BaseBean<AddBatchBean>> addBatch(@QueryMap Map<String, String> params);

    /**
     *结束流程
     */
    @GET("process/windingRecordingInfo.do")
    Observable<BaseBean> finishFlow(@QueryMap Map<String, String> params);
    /**
     *企业生产过程列表
     */
    @GET("process/queryCompanyProcessList.do")
    Observable<BaseBean<ProcessDataBean>> addJurisdiction(@QueryMap Map<String, String> params);

    /**
     *企业批次列表
     */
    @GET("process/queryCompanyBatchList.do")
    Observable<BaseBean<BatchManagementBean>> batchManagement(@QueryMap Map<String, String> params);
    /**
     *修改批次名字或者状态
     */
    @GET("process/updateCompanyBatch.do")
    Observable<BaseBean> changeBatchNameOrState(@QueryMap Map<String, String> params);
    /**
     *上传商品信息
     */
    @Multipart
    @POST("product/addProduct.do")
    Observable<BaseBean> addProductInfo(@Part List<MultipartBody.Part> files);
    /**
     *上传荣誉或检疫信息
     */
    @Multipart
    @POST("company/updateCompanyHonorOrQuarantine.do")
    Observable<BaseBean<String>> updateCompanyHonorOrQuarantine(@Part List<MultipartBody.Part> files);
    /**
     *删除企业或检疫信息
     */
    @GET("company/deleteCompanyResource.do")
    Observable<BaseBean> deleteCompanyResource(@QueryMap Map<String, String> params);
}
