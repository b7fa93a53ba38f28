/*
 * Models the company information response as plain outer fields plus four nested item types:
 * banners, videos, honors and quarantine certificates. The outer fields and the banner and video
 * items have only getters. Honor and quarantine items also have setters, so a screen can build or
 * edit such an item in memory. ImgOrViderAdapter reads the banner and video lists, and
 * DetectionAdapter reads quarantine items.
 */
package com.quatetix.source.home.bean;

import java.util.List;

/**
 * 企业信息（company/queryCompanyInfo.do）：简介、联系方式、地区，以及轮播图、视频、荣誉、检疫证明列表
 */
public class ContactUsDataBean {

    /**
     * None of the outer fields has a setter in this class, so code can only read them.
     */
    private String companyId;
    private String companyName;
    private String companyContent;
    private String companyPhone;
    private String companyStreet;
    private String companyPostalCode;
    private String companyFax;
    /**
     * 省市区名称拼接
     */
    private String companyAddress;
    /**
     * These three ids identify the selected region separately from the joined display names kept
     * in companyAddress.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Nothing here initializes these lists, so they stay null until they are filled. Passing a
     * null one to ImgOrViderAdapter.setData or DetectionAdapter.setDatas throws.
     */
    private List<CompanyBannerDTOListBean> companyBannerDTOList;
    private List<CompanyVideoDTOListBean> companyVideoDTOList;
    private List<CompanyHonorDTOListBean> companyHonorDTOList;
    private List<CompanyQuarantineDTOListBean> companyQuarantineDTOList;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyContent() {
        return companyContent;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getCompanyStreet() {
        return companyStreet;
    }

    public String getCompanyPostalCode() {
        return companyPostalCode;
    }

    public String getCompanyFax() {
        return companyFax;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public List<CompanyBannerDTOListBean> getCompanyBannerDTOList() {
        return companyBannerDTOList;
    }

    public List<CompanyVideoDTOListBean> getCompanyVideoDTOList() {
        return companyVideoDTOList;
    }

    public List<CompanyHonorDTOListBean> getCompanyHonorDTOList() {
        return companyHonorDTOList;
    }

    public List<CompanyQuarantineDTOListBean> getCompanyQuarantineDTOList() {
        return companyQuarantineDTOList;
    }

    /**
     * 轮播图
     */
    public static class CompanyBannerDTOListBean {
        /**
         * ImgOrViderAdapter uses companyBannerPath as both the click url and the cover, and
         * imageId is the value its delete callback passes on.
         */
        private String companyBannerPath;
        private String imageId;

        public String getCompanyBannerPath() {
            return companyBannerPath;
        }

        public String getImageId() {
            return imageId;
        }
    }

    /**
     * 企业视频及其封面
     */
    public static class CompanyVideoDTOListBean {
        /**
         * companyVideoPath goes to the click listener, while videoImgPath is the picture shown in
         * the list.
         */
        private String companyVideoPath;
        private String videoImgPath;
        private String imageId;

        public String getCompanyVideoPath() {
            return companyVideoPath;
        }

        public String getVideoImgPath() {
            return videoImgPath;
        }

        public String getImageId() {
            return imageId;
        }
    }

    /**
     * 资质荣誉；imageId 为 "-1" 表示本地新增、尚未上传的项
     */
    public static class CompanyHonorDTOListBean {
        /**
         * The setters let a screen fill in the path, id and title of an item it creates or edits
         * itself.
         */
        private String companyHonorPath;
        private String imageId;
        private String imageTitle;

        public String getCompanyHonorPath() {
            return companyHonorPath;
        }

        public void setCompanyHonorPath(String companyHonorPath) {
            this.companyHonorPath = companyHonorPath;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getImageTitle() {
            return imageTitle;
        }

        public void setImageTitle(String imageTitle) {
            this.imageTitle = imageTitle;
        }
    }

    /**
     * 检疫证明；imageId 为 "-1" 表示本地新增、尚未上传的项
     */
    public static class CompanyQuarantineDTOListBean {
        /**
         * DetectionAdapter shows companyQuarantinePath as the row image and imageTitle beneath it.
         */
        private String companyQuarantinePath;
        private String imageId;
        private String imageTitle;

        public String getCompanyQuarantinePath() {
            return companyQuarantinePath;
        }

        public void setCompanyQuarantinePath(String companyQuarantinePath) {
            this.companyQuarantinePath = companyQuarantinePath;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getImageTitle() {
            return imageTitle;
        }

        public void setImageTitle(String imageTitle) {
            this.imageTitle = imageTitle;
        }
    }
}
