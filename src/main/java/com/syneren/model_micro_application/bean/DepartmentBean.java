/*
 * Immutable pair of name and phone strings, both set once in the constructor and returned
 * unchanged.
 */
package com.syneren.model_micro_application.bean;

/**
 * One contact row of a department: a name and its phone number.
 */
public class DepartmentBean {
    private final String name;
    private final String phone;

    public DepartmentBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
