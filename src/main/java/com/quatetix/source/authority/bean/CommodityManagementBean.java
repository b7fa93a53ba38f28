/*
 * Holds a list of product records, each a ProductResponseModelListBean with identifiers, a batch
 * number, the owning company, a description, a traceability code, a shelf life, image data and a
 * name, all kept as strings. The accessors only store and return values, with no parsing or
 * checks, so unset fields stay null and the outer list is shared by reference.
 */
package com.quatetix.source.authority.bean;

import java.util.List;

public class CommodityManagementBean {

    /**
     * Null until setProductResponseModelList is called; the getter returns this same list object,
     * so a caller that changes it changes this bean.
     */
    private List<ProductResponseModelListBean> productResponseModelList;


    public List<ProductResponseModelListBean> getProductResponseModelList() {
        return productResponseModelList;
    }

    public void setProductResponseModelList(List<ProductResponseModelListBean> productResponseModelList) {
        this.productResponseModelList = productResponseModelList;
    }

    /**
     * Static nested type, so instances exist without an outer CommodityManagementBean.
     */
    public static class ProductResponseModelListBean {
        private String identifier;
        private String batchNo;
        private String companyId;
        /**
         * Kept as text, with no date parsing or format applied here.
         */
        private String createTime;
        private String companyName;
        private String productContent;
        private String traceabilityCode;
        /**
         * id and identifier are separate fields, and nothing here ties one to the other.
         */
        private String id;
        /**
         * A string, not a number or a duration, so any unit lives in the text itself.
         */
        private String shelfLife;
        /**
         * A single String rather than a list, so any structure inside it is left to callers.
         */
        private String imgResponseModelList;
        private String productName;


        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getProductContent() {
            return productContent;
        }

        public void setProductContent(String productContent) {
            this.productContent = productContent;
        }

        public String getTraceabilityCode() {
            return traceabilityCode;
        }

        public void setTraceabilityCode(String traceabilityCode) {
            this.traceabilityCode = traceabilityCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShelfLife() {
            return shelfLife;
        }

        public void setShelfLife(String shelfLife) {
            this.shelfLife = shelfLife;
        }

        public String getImgResponseModelList() {
            return imgResponseModelList;
        }

        public void setImgResponseModelList(String imgResponseModelList) {
            this.imgResponseModelList = imgResponseModelList;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
