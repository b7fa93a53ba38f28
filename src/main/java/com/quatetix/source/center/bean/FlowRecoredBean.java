/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.quatetix.source.center.bean;

public class FlowRecoredBean {
}
