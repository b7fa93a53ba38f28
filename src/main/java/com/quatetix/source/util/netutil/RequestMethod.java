/*
 * Builds and sends the app's signed HTTP requests. Every public request method first resets a
 * shared parameter map to three fixed fields, adds its own values, then adds a "sign" value
 * computed from the whole map, and passes the map to a Retrofit service taken from an injected
 * RequestEngine. Upload methods copy every map entry into a multipart form, append file or image
 * parts, and pass only the resulting part list. Each call is composed with
 * RxHelper.schedulersThread() and subscribed with the caller's SubscriberObserver. The two
 * File-list upload paths re-encode images as JPEG, lowering quality while the data is over 300 KB.
 */
package com.quatetix.source.util.netutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
import com.quatetix.source.di.dicomponent.DaggerDiComponent;
import com.quatetix.source.di.dimodule.DiModule;
import com.quatetix.source.home.bean.BatchManagementBean;
import com.quatetix.source.home.bean.ContactUsDataBean;
import com.quatetix.source.home.bean.NewAreaBean;
import com.quatetix.source.home.bean.NewCityBean;
import com.quatetix.source.home.bean.NewProvinceBean;
import com.quatetix.source.source.SourceApplication;
import com.quatetix.source.source.bean.UserInfoBean;
import com.quatetix.source.util.BitmapUtil;
import com.quatetix.source.util.StringUtils;
import com.quatetix.source.util.encryption.MD5Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 所有网络请求的实现方法
 */
public class RequestMethod {

    /**
     * Parameters of the request being built. getRequestMap replaces it with a fresh map at the
     * start of each call, so no value carries over from an earlier request; between calls it still
     * holds the last request's map.
     */
    private Map<String, String> mRequestMap;

    /**
     * Set by the DaggerDiComponent built in the constructor, so it is null until inject(this) has
     * run.
     */
    @Inject
    RequestEngine requestEngine;

    /**
     * Retrofit interface that every request method calls; created once in the constructor from
     * requestEngine.
     */
    private RetrofitService mRetrofitService;

    /**
     * Resets mRequestMap to the fields sent with every request: the fixed source and clientType
     * tags and the app version from SourceApplication.versonCode. Each request method calls it
     * first, because all later puts go into the map it leaves.
     */
    private void getRequestMap() {
        mRequestMap = new HashMap<>();
        mRequestMap.put("source", "SY");
        mRequestMap.put("clientType", "ANDROID");
        mRequestMap.put("clientVS", SourceApplication.versonCode);
    }

    /**
     * The two steps must stay in this order: requestEngine is only assigned by inject(this), so
     * calling getServer first would dereference null.
     */
    public RequestMethod() {
        DaggerDiComponent.builder()
                .diModule(new DiModule())
                .build().inject(this);
        mRetrofitService = requestEngine.getServer(RetrofitService.class);
    }


    /**
     * 自动更新版本号
     *
     * @param subscriberObserver
     */
    public void automaticUpdate(SubscriberObserver<BaseBean<UpdateBean>> subscriberObserver) {
        // No caller parameters here, so the sign is computed over the three base fields alone.
        getRequestMap();
        // The sign is derived from the map's current contents through StringUtils.sortValueByKey
        // and MD5Utils.encrypt16, so every other parameter has to be put before this line.
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Retrofit's RxJava observables are cold, so the HTTP call only starts when subscribe is
        // reached, after schedulersThread has been applied.
        mRetrofitService.automaticUpdate(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 登陆接口
     *
     * @param requestMap         实体Map
     * @param subscriberObserver BaseBean<UserInfoBean>
     */
    public void loginSource(Map<String, String> requestMap, SubscriberObserver<BaseBean<UserInfoBean>> subscriberObserver) {
        getRequestMap();
        // putAll runs after the base fields, so a caller key named source, clientType or clientVS
        // replaces the default value.
        mRequestMap.putAll(requestMap);
        // Any "sign" key in the caller's map is overwritten here by the computed value.
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        mRetrofitService.loginSource(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 联系我们的网络接口
     *
     * @param requestMap
     * @param subscriberObserver
     */
    public void contactUs(Map<String, String> requestMap, SubscriberObserver<BaseBean<ContactUsDataBean>> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Same signing sequence as loginSource; only the endpoint, contactUsSource, and the
        // ContactUsDataBean payload differ.
        mRetrofitService.contactUsSource(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 个人认证
     *
     * @param requestMap         实体Map
     * @param subscriberObserver BaseBean<PersonAuthBean>
     */
    public void authManage(Map<String, String> requestMap, SubscriberObserver<BaseBean<PersonAuthBean>> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // The observer receives BaseBean<PersonAuthBean>; the map reaches authManage with only the
        // base fields and sign added.
        mRetrofitService.authManage(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 审核认证
     *
     * @param requestMap         实体Map
     * @param subscriberObserver BaseBean<UserInfoBean>
     */
    public void examine(Map<String, String> requestMap, SubscriberObserver<BaseBean<UserInfoBean>> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Shares UserInfoBean as its payload type with loginSource, but posts to the examine
        // endpoint.
        mRetrofitService.examine(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 注册接口
     *
     * @param requestMap         实体Map
     * @param subscriberObserver
     */
    public void regist(Map<String, String> requestMap, SubscriberObserver<BaseBean> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // The observer is typed with the raw BaseBean, so no typed payload is parsed for it.
        mRetrofitService.regist(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 新增权限
     *
     * @param requestMap         实体Map
     * @param subscriberObserver
     */
    public void addJurisdiction(Map<String, String> requestMap, SubscriberObserver<BaseBean<ProcessDataBean>> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Payload is ProcessDataBean.
        mRetrofitService.addJurisdiction(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 批次添加--加工流程获取
     *
     * @param requestMap         实体Map
     * @param subscriberObserver
     */
    public void addBatch(Map<String, String> requestMap, SubscriberObserver<BaseBean<AddBatchBean>> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Payload is AddBatchBean.
        mRetrofitService.addBatch(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 批次管理
     *
     * @param requestMap         实体Map
     * @param subscriberObserver BaseBean<BatchManagementBean>
     */
    public void batchManagement(Map<String, String> requestMap, SubscriberObserver<BaseBean<BatchManagementBean>> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Payload is BatchManagementBean, the same type getBatchList returns.
        mRetrofitService.batchManagement(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 产品管理列表
     *
     * @param requestMap         实体Map
     * @param subscriberObserver
     */
    public void commodityManagement(Map<String, String> requestMap, SubscriberObserver<BaseBean<CommodityManagementBean>> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Payload is CommodityManagementBean.
        mRetrofitService.commodityManagement(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 确认新增网络接口
     *
     * @param requestMap         实体Map
     * @param subscriberObserver
     */
    public void affirmAdd(Map<String, String> requestMap,
                          File file1,
                          File file2,
                          SubscriberObserver<BaseBean<PersonAuthAddBean>> subscriberObserver) {

        // Signing happens before the form is built, so the sign covers only the text fields and
        // not the two images.
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        //Multipart类型数据
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //加入字符串参数
        for (Map.Entry<String, String> next : mRequestMap.entrySet()) {
            // Every map entry, sign included, becomes its own text part, so the server gets the
            // same fields a non-upload call sends, alongside the files.
            String key = next.getKey();
            String value = next.getValue();
            build.addFormDataPart(key, value);
        }

        //身份证front
        if (file1 != null) {
            // Each file is sent unchanged from disk with a generic multipart/form-data type; a
            // null file leaves its part out, so either image may be omitted.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            // idCardImg1 and idCardImg2 tell the two images apart; the uploaded filename is the
            // local file's own name.
            build.addFormDataPart("idCardImg1", file1.getName(), body);
        }

        //身份证baak
        if (file2 != null) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
            build.addFormDataPart("idCardImg2", file2.getName(), body);
        }

        // Only the part list leaves this method; the MultipartBody built here is discarded once
        // its parts are taken.
        List<MultipartBody.Part> parts = build.build().parts();
        mRetrofitService.affirmAdd(parts)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 上传证件照
     *
     * @param requestMap         请求实体map
     * @param file               上传的文件流
     * @param subscriberObserver 接收观察类
     */
    public void protrait(Map<String, String> requestMap, File file, SubscriberObserver<BaseBean> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        //Multipart类型数据
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //加入字符串参数
        for (Map.Entry<String, String> next : mRequestMap.entrySet()) {
            String key = next.getKey();
            String value = next.getValue();
            build.addFormDataPart(key, value);
        }
        //添加文件
        if (file != null) {
            // Unlike addFlowRecored, the file is sent as it is, without decoding or recompressing.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            build.addFormDataPart("resourceFile", file.getName(), body);
        }
        List<MultipartBody.Part> parts = build.build().parts();
        mRetrofitService.portrait(parts)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 获取流程信息
     *
     * @param userId
     * @param subscriberObserver
     */
    public void getFlowInfo(String userId, SubscriberObserver<BaseBean<FlowDataBean>> subscriberObserver) {
        getRequestMap();
        // No caller map here: the request carries the three base fields, userId and sign.
        mRequestMap.put("userId", userId);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        mRetrofitService.getFlowInfo(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 资质荣誉检疫证
     *
     * @param requestMap         请求实体map
     * @param file               上传的文件流
     * @param subscriberObserver 接收观察类
     */
    public void updateCompanyHonorOrQuarantine(Map<String, String> requestMap, File file, SubscriberObserver<BaseBean> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        //Multipart类型数据
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //加入字符串参数
        for (Map.Entry<String, String> next : mRequestMap.entrySet()) {
            String key = next.getKey();
            String value = next.getValue();
            build.addFormDataPart(key, value);
        }
        //添加文件
        if (file != null) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Same resourceFile field as protrait; with a null file the request carries only the
            // text parts.
            build.addFormDataPart("resourceFile", file.getName(), body);
        }
        List<MultipartBody.Part> parts = build.build().parts();
        mRetrofitService.updateCompanyHonorOrQuarantine(parts)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 删除资质荣誉检疫证
     *
     * @param requestMap         请求实体map
     * @param subscriberObserver 接收观察类
     */
    public void deleteCompanyResource(Map<String, String> requestMap, SubscriberObserver<BaseBean> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Plain form request with a raw BaseBean result; no file is involved even though it works
        // on uploaded resources.
        mRetrofitService.deleteCompanyResource(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 验证手机号
     *
     * @param requestMap         请求实体map
     * @param subscriberObserver 接收观察类
     */
    public void smsVerification(Map<String, String> requestMap, SubscriberObserver<BaseBean> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Form request; the phone number and code come only from the caller's map.
        mRetrofitService.smsVerification(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 修改密码
     *
     * @param requestMap         请求实体map
     * @param subscriberObserver 接收观察类
     */
    public void changePassword(Map<String, String> requestMap, SubscriberObserver<BaseBean> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Form request; whatever password fields the endpoint expects come from the caller's map.
        mRetrofitService.changePassword(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 修改、添加距离图片或者视频
     *
     * @param requestMap         请求实体map
     * @param file               上传的文件流
     * @param videoImg
     * @param subscriberObserver 接收观察类
     */
    public void upDataCopImgOrVideo(Map<String, String> requestMap, File file, Bitmap videoImg, SubscriberObserver<BaseBean> subscriberObserver) {
        // Either upload may be null; with both null the request still goes out with only the text
        // parts.
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        //Multipart类型数据
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //加入字符串参数
        for (Map.Entry<String, String> next : mRequestMap.entrySet()) {
            String key = next.getKey();
            String value = next.getValue();
            build.addFormDataPart(key, value);
        }
        //添加文件
        if (file != null) {
            // The main image or video goes unchanged under resourceFile.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            build.addFormDataPart("resourceFile", file.getName(), body);
        }
        if (videoImg != null) {
            // The thumbnail is first passed through BitmapUtil.centerSquareScaleBitmap with 400;
            // the recycle call below applies to the bitmap returned here.
            Bitmap bitmap = BitmapUtil.centerSquareScaleBitmap(videoImg, 400);
            // 把bitmap转换成二进制数组
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 has no effect on the encoded bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            // Recycling comes after compress has written every byte into baos, which the part
            // below reads; the bitmap cannot be used after this.
            bitmap.recycle();
            // The thumbnail is always named video.png under the field videoImgResourceFile,
            // whatever frame it came from.
            build.addFormDataPart("videoImgResourceFile",
                    "video.png",
                    RequestBody.create(MediaType.parse("multipart/form-data"), baos.toByteArray()));
        }
        List<MultipartBody.Part> parts = build.build().parts();
        mRetrofitService.upDataCopImgOrVideo(parts)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 修改企业信息
     *
     * @param requestMap         请求实体map
     * @param subscriberObserver 接收观察类
     */
    public void upDataCopInfo(Map<String, String> requestMap, SubscriberObserver<BaseBean> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Form request; the company fields come only from the caller's map.
        mRetrofitService.upDataCopInfo(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 获取省信息
     *
     * @param subscriberObserver
     */
    public void getProvince(SubscriberObserver<BaseBean<List<NewProvinceBean>>> subscriberObserver) {
        getRequestMap();
        // Only the base fields are signed and sent.
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        mRetrofitService.getProvince(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 获取市信息
     *
     * @param subscriberObserver
     */
    public void getCity(SubscriberObserver<BaseBean<List<NewCityBean>>> subscriberObserver, String provinceId) {
        getRequestMap();
        // The observer comes first in this signature and the id second, the reverse of most other
        // methods here.
        mRequestMap.put("provinceId", provinceId);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        mRetrofitService.getCity(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 获取区县信息
     *
     * @param subscriberObserver
     */
    public void getArea(SubscriberObserver<BaseBean<List<NewAreaBean>>> subscriberObserver, String cityId) {
        getRequestMap();
        // Same pattern as getCity, keyed by cityId instead of provinceId.
        mRequestMap.put("cityId", cityId);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        mRetrofitService.getArea(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }

    /**
     * Signs the caller's map together with the base fields and posts it to updateUserRole; the
     * observer gets a raw BaseBean.
     */
    public void updateUserRole(Map<String, String> requestMap, SubscriberObserver<BaseBean> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        mRetrofitService.updateUserRole(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }

    /**
     * Text fields are added to the form at once, while each image file is decoded and re-encoded
     * inside Observable.defer, so that work runs only when the observer subscribes.
     */
    public void addFlowRecored(Map<String, String> requestMap, final List<File> fileList, SubscriberObserver<BaseBean> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        //Multipart类型数据
        final MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //加入字符串参数
        for (Map.Entry<String, String> next : mRequestMap.entrySet()) {
            String key = next.getKey();
            String value = next.getValue();
            build.addFormDataPart(key, value);
        }
        // The files are added when the request runs, on the io thread, so decoding and compressing
        // large images does not hold up the caller.
        Observable.defer(new Callable<ObservableSource<BaseBean>>() {
            @Override
            public ObservableSource<BaseBean> call() {
                //添加文件
                if (fileList != null) {
                    // A null list sends only the text fields; each file goes through getimage and
                    // is added under the repeated field resourceFiles, keeping its local name even
                    // though the bytes are now JPEG.
                    for (File file : fileList) {
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), getimage(file.getPath()));
                        build.addFormDataPart("resourceFiles", file.getName(), body);
                    }
                }

                // Built only after all file parts are in, so the list holds the text parts first,
                // then the files in list order.
                List<MultipartBody.Part> parts = build.build().parts();
                // Returning the Retrofit observable from defer makes the request itself the
                // deferred source, so compression and the HTTP call run within one subscription.
                return mRetrofitService.addFlowRecored(parts);
            }
        })
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }

    /**
     * Posts to the same addFlowRecored endpoint as the File variant, but the bytes are sent as
     * given, with no decoding or recompression, and the form is built on the calling thread before
     * subscribe.
     */
    public void addFlowRecoredBytes(Map<String, String> requestMap, List<byte[]> fileList, SubscriberObserver<BaseBean> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));

        //Multipart类型数据
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //加入字符串参数
        for (Map.Entry<String, String> next : mRequestMap.entrySet()) {
            String key = next.getKey();
            String value = next.getValue();
            build.addFormDataPart(key, value);
        }
        //添加文件
        if (fileList != null) {
            for (byte[] bytes : fileList) {
                // Every array gets the fixed filename image.png, so all files in one request share
                // the same name.
                build.addFormDataPart("resourceFiles", "image.png",
                        RequestBody.create(MediaType.parse("multipart/form-data"), bytes));
            }
        }

        List<MultipartBody.Part> parts = build.build().parts();
        mRetrofitService.addFlowRecored(parts)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 压缩照片
     *
     * @param pathName
     * @return
     */
    private byte[] getimage(String pathName) {
        // Decodes at full size; pathName must name an image BitmapFactory can decode, because
        // compressImage uses the result directly.
        Bitmap bitmap = BitmapFactory.decodeFile(pathName);
        return compressImage(bitmap);
    }


    /**
     * Encodes the bitmap as JPEG, lowering quality while the output is over 300 KB, then recycles
     * the bitmap, so the caller cannot use it after this returns.
     */
    private byte[] compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 80;
        // Integer division makes the test pass only from 301 KB (308224 bytes) up. Trace: a 2 MB
        // first pass is re-encoded at 80, 60, 40, 20 and 0; options then becomes -20 and the loop
        // stops with the quality 0 result, which may still be over 300 KB.
        while (baos.toByteArray().length / 1024 > 300 && options >= 0) // 循环判断如果压缩后图片是否大于300kb,大于继续压缩
        {
            // Without reset the next encoding would be appended to the previous one and the size
            // check would measure both.
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 20;// 每次都减少20
        }
        // The bytes are already copied out of the bitmap, so its pixel memory is released before
        // returning.
        image.recycle();
        return baos.toByteArray();
    }


    /**
     * 加工信息记录
     *
     * @param requestMap
     * @param subscriberObserver
     */
    public void queryRecordingList(Map<String, String> requestMap, SubscriberObserver<BaseBean<OprationRecoredListBean>> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Payload is OprationRecoredListBean.
        mRetrofitService.queryRecordingList(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 完成提交
     *
     * @param requestMap
     * @param subscriberObserver
     */
    public void finishFlow(Map<String, String> requestMap, SubscriberObserver<BaseBean> subscriberObserver) {
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Form request; the observer gets a raw BaseBean.
        mRetrofitService.finishFlow(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 获取批次信息获取(联动数据)
     *
     * @param subscriberObserver
     */
    public void getBatchList(String userId, SubscriberObserver<BaseBean<BatchManagementBean>> subscriberObserver) {
        getRequestMap();
        // As in getFlowInfo, only userId is added to the base fields before signing.
        mRequestMap.put("userId", userId);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        mRetrofitService.getBatchList(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }


    /**
     * 新增产品信息
     *
     * @param requestMap         实体Map
     * @param subscriberObserver
     */
    public void addProductInfo(Map<String, String> requestMap,
                               final List<File> files,
                               SubscriberObserver<BaseBean> subscriberObserver) {

        // Text fields are signed and added to the form here; image files are added later, when the
        // observer subscribes.
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        //Multipart类型数据
        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //加入字符串参数
        for (Map.Entry<String, String> next : mRequestMap.entrySet()) {
            String key = next.getKey();
            String value = next.getValue();
            builder.addFormDataPart(key, value);
        }

        Observable.defer(new Callable<ObservableSource<BaseBean>>() {
            @Override
            public ObservableSource<BaseBean> call() {
                //添加文件
                if (files != null) {
                    //添加文件
                    for (File file : files) {
                        // As in addFlowRecored, each image is decoded and recompressed when the
                        // request runs, on the io thread, and sent under the repeated field
                        // resourceFiles.
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), getimage(file.getPath()));
                        builder.addFormDataPart("resourceFiles", file.getName(), body);
                    }
                }

                // Parts hold the text fields added before defer, then one resourceFiles part per
                // file in list order.
                List<MultipartBody.Part> parts = builder.build().parts();
                return mRetrofitService.addProductInfo(parts);
            }
        })
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }

    /**
     * 更改批次名称或者状态
     * @param requestMap
     * @param subscriberObserver
     */
    public void changeBatchNameOrState(Map<String, String> requestMap,SubscriberObserver<BaseBean> subscriberObserver){
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Form request; whether the name or the state changes depends only on the caller's map.
        mRetrofitService.changeBatchNameOrState(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }

    /**
     * 更改绑定手机号
     * @param requestMap
     * @param subscriberObserver
     */
    public void resetUseMobile(Map<String, String> requestMap, SubscriberObserver<BaseBean> subscriberObserver){
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Form request with a raw BaseBean result.
        mRetrofitService.resetUseMobile(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }

    /**
     * 根据user获取到ziyuan名称
     */
    public void getSysPermission(Map<String, String> requestMap, SubscriberObserver<BaseBean<SysAuthDataBean>> subscriberObserver){
        getRequestMap();
        mRequestMap.putAll(requestMap);
        mRequestMap.put("sign", MD5Utils.encrypt16(StringUtils.sortValueByKey(mRequestMap)));
        // Payload is SysAuthDataBean; the signing sequence matches the other form requests.
        mRetrofitService.getSysPermission(mRequestMap)
                .compose(RxHelper.schedulersThread())
                .subscribe(subscriberObserver);
    }

}
