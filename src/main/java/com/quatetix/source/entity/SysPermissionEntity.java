/*
 * Holds one permission record: a nullable Long id, a user id string and five boolean flags.
 * SysPermissionEntityDao maps it to a row of SYS_PERMISSION_ENTITY. The DAO stores each flag as 1
 * or 0, builds entities through the full constructor or the setters, and fills in id after an
 * insert.
 */
package com.quatetix.source.entity;

public class SysPermissionEntity {
    /**
     * Null until saved; after an insert the DAO sets it to the new row id, and a null id tells the
     * DAO no key exists yet.
     */
    private Long id;
    /**
     * May be null; the DAO then leaves its column unbound, which stores NULL.
     */
    private String userId;
    private boolean addUser;
    private boolean addBatch;
    private boolean addLogistics;
    private boolean updateCompany;
    private boolean addProduct;

    public SysPermissionEntity(Long id, String userId, boolean addUser,
            boolean addBatch, boolean addLogistics, boolean updateCompany,
            boolean addProduct) {
        this.id = id;
        this.userId = userId;
        this.addUser = addUser;
        this.addBatch = addBatch;
        this.addLogistics = addLogistics;
        this.updateCompany = updateCompany;
        this.addProduct = addProduct;
    }

    /**
     * Leaves id and userId null and every flag false.
     */
    public SysPermissionEntity() {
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

    /**
     * Flag getters use the get prefix, and the DAO's bindValues reads them by these names.
     */
    public boolean getAddUser() {
        return this.addUser;
    }

    public void setAddUser(boolean addUser) {
        this.addUser = addUser;
    }

    public boolean getAddBatch() {
        return this.addBatch;
    }

    public void setAddBatch(boolean addBatch) {
        this.addBatch = addBatch;
    }

    public boolean getAddLogistics() {
        return this.addLogistics;
    }

    public void setAddLogistics(boolean addLogistics) {
        this.addLogistics = addLogistics;
    }

    public boolean getUpdateCompany() {
        return this.updateCompany;
    }

    public void setUpdateCompany(boolean updateCompany) {
        this.updateCompany = updateCompany;
    }

    public boolean getAddProduct() {
        return this.addProduct;
    }

    public void setAddProduct(boolean addProduct) {
        this.addProduct = addProduct;
    }


}
