/*
 * Holds the signed-in user's profile in two roles at once. The twelve scalar fields map one-to-one
 * to columns of USER_ENTITY through UserEntityDao. The four list fields exist only in memory. The
 * full constructor is what the DAO calls when it loads a row, and the setters are what it calls to
 * refill an existing instance. The list fields have getters only, so a database load always leaves
 * them null.
 */
package com.quatetix.source.entity;

import com.quatetix.source.authority.bean.ProcessListBean;
import com.quatetix.source.authority.bean.SysAuthListBean;

import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;
import java.util.List;

/**
 * 当前用户：接口的 userInfoDTO，也是 USER_ENTITY 表的一行（@Transient 列表不入库）
 */
public class UserEntity implements Serializable {
    /**
     * Maps to the _id primary key. It is null until the entity is inserted, and then
     * UserEntityDao.updateKeyAfterInsert writes the new row id back into it.
     */
    private Long id;
    private String userId;
    private String userAccount;
    private String userName;
    private String userMobile;
    private String companyName;
    private String processTitles;
    private String userHeadPath;
    private String idCardNo;
    private String idCardImg1;
    private String idCardImg2;
    private String userPwd;

    /**
     * 角色编码，如 ADD_USER
     */
    @Transient
    private List<String> sysRoleList;
    /**
     * 轮播图地址
     */
    @Transient
    private List<String> bannerPathList;
    /**
     * Like the other list fields, this has no column and is never read from or written to the
     * database.
     */
    @Transient
    private List<ProcessListBean> processList;
    @Transient
    private List<SysAuthListBean> sysRoleList2;

    /**
     * UserEntityDao.readEntity calls this with cursor columns 0 to 11 in this exact order.
     * Reordering these parameters without changing that call would put values into the wrong
     * fields.
     */
    public UserEntity(Long id, String userId, String userAccount, String userName,
            String userMobile, String companyName, String processTitles, String userHeadPath,
            String idCardNo, String idCardImg1, String idCardImg2, String userPwd) {
        this.id = id;
        this.userId = userId;
        this.userAccount = userAccount;
        this.userName = userName;
        this.userMobile = userMobile;
        this.companyName = companyName;
        this.processTitles = processTitles;
        this.userHeadPath = userHeadPath;
        this.idCardNo = idCardNo;
        this.idCardImg1 = idCardImg1;
        this.idCardImg2 = idCardImg2;
        this.userPwd = userPwd;
    }

    /**
     * Leaves every field null, including id, so the entity counts as not yet inserted.
     */
    public UserEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return this.userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProcessTitles() {
        return this.processTitles;
    }

    public void setProcessTitles(String processTitles) {
        this.processTitles = processTitles;
    }

    public String getUserHeadPath() {
        return this.userHeadPath;
    }

    public void setUserHeadPath(String userHeadPath) {
        this.userHeadPath = userHeadPath;
    }

    public String getIdCardNo() {
        return this.idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIdCardImg1() {
        return this.idCardImg1;
    }

    public void setIdCardImg1(String idCardImg1) {
        this.idCardImg1 = idCardImg1;
    }

    public String getIdCardImg2() {
        return this.idCardImg2;
    }

    public void setIdCardImg2(String idCardImg2) {
        this.idCardImg2 = idCardImg2;
    }

    public String getUserPwd() {
        return this.userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    /**
     * None of the four list getters has a matching setter. After a database load these lists are
     * null, because readEntity goes through the full constructor, which never sets them.
     */
    public List<String> getSysRoleList() {
        return this.sysRoleList;
    }

    public List<String> getBannerPathList() {
        return this.bannerPathList;
    }

    public List<ProcessListBean> getProcessList() {
        return this.processList;
    }

    public List<SysAuthListBean> getSysRoleList2() {
        return this.sysRoleList2;
    }

}
