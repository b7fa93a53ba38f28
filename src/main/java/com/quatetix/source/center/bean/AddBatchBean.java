/*
 * Declares no constants, so it carries no values; AddBatchPresenter uses it only as the response
 * data type.
 */
package com.quatetix.source.center.bean;

public enum AddBatchBean {
    //该对象为了兼容数据解析
}
