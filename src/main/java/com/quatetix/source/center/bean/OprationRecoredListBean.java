/*
 * Wraps the recording list from the operation-record query; OperationRecoredPresenter passes only
 * the inner list on to the view.
 */
package com.quatetix.source.center.bean;

import java.util.List;

public class OprationRecoredListBean {
    private List<OprationRecoredBean> recordingList;

    public List<OprationRecoredBean> getRecordingList() {
        return recordingList;
    }

    public void setRecordingList(List<OprationRecoredBean> recordingList) {
        this.recordingList = recordingList;
    }
}
