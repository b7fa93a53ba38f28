// Stand-in for PictureSelector 2.x (not served): only the members this app calls.
package com.luck.picture.lib.entity;

/** 一个选中的文件：原文件、裁剪后文件、压缩后文件的路径 */
public class LocalMedia {
    private final String path;
    private String cutPath;
    private String compressPath;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
