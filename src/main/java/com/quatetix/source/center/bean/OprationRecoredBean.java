/*
 * Holds one processing record, either a main record or a child record. Both kinds share this shape
 * and are linked only through parentId. The class has getters and no setters or constructor
 * arguments, so its fields can only be filled by code that writes them directly.
 */
package com.quatetix.source.center.bean;

import java.util.List;

/**
 * 一条加工记录（主记录或子记录），recordingList 的元素
 */
public class OprationRecoredBean {
    /**
     * 主记录自身的 id，子记录以它为 parentId
     */
    private String parentId;
    private String batchNo;
    private String parentBatchName;
    private String implementedTitle;
    private String implementedContent;
    private String implementedUser;
    private String remark;
    private String createTime;
    /**
     * "Y" 表示流程已结束
     */
    private String isWinding;
    /**
     * 图片地址
     */
    private List<String> imgList;

    public String getParentId() {
        return parentId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getParentBatchName() {
        return parentBatchName;
    }

    public String getImplementedTitle() {
        return implementedTitle;
    }

    public String getImplementedContent() {
        return implementedContent;
    }

    public String getImplementedUser() {
        return implementedUser;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the raw string. Callers compare it with "Y" themselves.
     */
    public String getIsWinding() {
        return isWinding;
    }

    public List<String> getImgList() {
        // Returns the stored list itself rather than a copy, so a caller that changes it changes
        // this record.
        return imgList;
    }
}
