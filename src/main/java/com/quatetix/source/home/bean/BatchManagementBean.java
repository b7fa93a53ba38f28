/*
 * Holds the list of batches read from the two batch-list responses, where each batch carries its
 * number, title and creator name. Only batchNo and batchTitle can be changed from code. Neither
 * batchList nor createUserName has a setter in this class.
 */
package com.quatetix.source.home.bean;

import java.util.List;

/**
 * 批次列表（process/queryCompanyBatchList.do、product/selectBatchList.do）
 */
public class BatchManagementBean {

    private List<BatchListBean> batchList;

    public List<BatchListBean> getBatchList() {
        return batchList;
    }

    /**
     * 一个批次
     */
    public static class BatchListBean {
        /**
         * 批次号
         */
        private String batchNo;
        private String batchTitle;
        private String createUserName;

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getBatchTitle() {
            return batchTitle;
        }

        public void setBatchTitle(String batchTitle) {
            this.batchTitle = batchTitle;
        }

        public String getCreateUserName() {
            return createUserName;
        }
    }
}
