/*
 * Holds fixed request values: a source key and value pair, a sign key, the success result code,
 * two image storage names and the server endpoints. Every endpoint is built by appending a
 * relative path to SOURCE_URL. All of these are compile-time constant strings, so other classes
 * embed the values where they use them and must be rebuilt after any edit here.
 */
package com.quatetix.source.constant;

public class AuroraConstants {
    public static final String REQUEST_SOURCE_KEY = "source";
    public static final String REQUEST_SOURCE_VALUE = "SY";
    //Sign验签
    public static final String SIGN_KEY_VALUE = "YOUR_SIGN_KEY";
    //请求成功
    public static final String REQUEST_SUCCESS = "000000";
    /**
     * 图片上传两个固定的存储文件名称
     */
    public static final String FILE_DIR_NAME = "com.quatetix.wallet";
    public static final String FILE_IMG_NAME = "images";

    /**
     * SOURCE_URL ends with a slash, so each path below is written without a leading one; for
     * example, loginSource is this base followed directly by user/userLogin.do.
     */
    public static final String SOURCE_URL = "https://trace.example/traceabilityFront/";
    public static final String getNewAppVersion = SOURCE_URL + "app/getNewAppVersion.do";

    public static final String loginSource = SOURCE_URL + "user/userLogin.do";
    public static final String enterpriseInformation = SOURCE_URL + "company/queryCompanyInfo.do";
    public static final String updateCompanyInfo = SOURCE_URL + "company/updateCompanyInfo.do";
    /**
     * Several field names differ from their paths: authorityManagement reads
     * user/queryUserList.do, jurisdictionExamine reads user/queryUserInfo.do, commodityManagement
     * reads product/selectProductList.do and addJurisdiction reads
     * process/queryCompanyProcessList.do. Choose an endpoint by its path, not by its name.
     */
    public static final String authorityManagement = SOURCE_URL + "user/queryUserList.do";
    public static final String queryRoleInfoList = SOURCE_URL + "user/queryRoleInfoList.do";
    public static final String jurisdictionExamine = SOURCE_URL + "user/queryUserInfo.do";
    public static final String updateUserRole = SOURCE_URL + "user/updateUserRole.do";
    public static final String commodityManagement = SOURCE_URL + "product/selectProductList.do";
    public static final String addProduct = SOURCE_URL + "product/addProduct.do";
    public static final String batchManagement = SOURCE_URL + "process/queryCompanyBatchList.do";
    public static final String area = SOURCE_URL + "area/area.do";
    public static final String addJurisdiction = SOURCE_URL + "process/queryCompanyProcessList.do";
    public static final String windingRecordingInfo = SOURCE_URL + "process/windingRecordingInfo.do";
    public static final String personAuthAdd = SOURCE_URL + "user/addUser.do";
    public static final String changePassword = SOURCE_URL + "user/resetUserPwd.do";
    public static final String resetUseMobile = SOURCE_URL + "user/resetUseMobile.do";
    /**
     * smsVerification points to message/getMessageNumber.do, and minervaModification below points
     * to user/updateUser.do.
     */
    public static final String smsVerification = SOURCE_URL + "message/getMessageNumber.do";
    public static final String cancelledUser = SOURCE_URL + "user/updateUserStatus.do";
    public static final String minervaModification = SOURCE_URL + "user/updateUser.do";
    //根据User查询当前权限
    public static final String getSysPermission = SOURCE_URL + "user/getAllSysRoleList.do";
    //删除当前企业资质
    public static final String deleteCompanyResource = SOURCE_URL + "company/deleteCompanyResource.do";
    //关于企业资质更改
    public static final String updateCompanyBannerOrVideo = SOURCE_URL + "company/updateCompanyBannerOrVideo.do";
    public static final String updateCompanyHonorOrQuarantine = SOURCE_URL + "company/updateCompanyHonorOrQuarantine.do";
    //源头添加批次号
    public static final String addBatch = SOURCE_URL + "process/addCompanyBatch.do";
    //批次号编辑
    public static final String updateCompanyBatch = SOURCE_URL + "process/updateCompanyBatch.do";
    //城市选择
    public static final String province = SOURCE_URL + "area/province.do";
    /**
     * province and city are separate paths from area, although all three sit under the same area/
     * prefix.
     */
    public static final String city = SOURCE_URL + "area/city.do";
    //商品中心：批次号选择
    public static final String selectBatchList = SOURCE_URL + "product/selectBatchList.do";
    //添加流程记录
    public static final String addProcessRecording = SOURCE_URL + "process/addProcessRecording.do";
    //流程记录查询
    public static final String queryRecordingList = SOURCE_URL + "process/queryRecordingList.do";


}
