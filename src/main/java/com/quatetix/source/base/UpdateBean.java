/*
 * Holds the fields of an app update record: version, name, type, validity, forced-update flag,
 * download URL and id. Each field is reached through a plain getter and setter, with no checks or
 * conversion.
 */
package com.quatetix.source.base;

public class UpdateBean {

    private String appVersion;
    private String appName;
    /**
     * Typed as Object, so callers must check and cast the value before using it.
     */
    private Object appType;
    /**
     * Held as text rather than a boolean, so callers compare the string themselves.
     */
    private String isValid;
    /**
     * Also held as a string, so whether an update is forced depends on how callers read this text.
     */
    private String isForcedUpdate;
    private String appDownloadUrl;
    private String id;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Object getAppType() {
        return appType;
    }

    public void setAppType(Object appType) {
        this.appType = appType;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getIsForcedUpdate() {
        return isForcedUpdate;
    }

    public void setIsForcedUpdate(String isForcedUpdate) {
        this.isForcedUpdate = isForcedUpdate;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
