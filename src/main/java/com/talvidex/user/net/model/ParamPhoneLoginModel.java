/*
 * Holds a phone and a password as plain strings with getters and setters. Neither is checked,
 * trimmed or masked here.
 */
package com.talvidex.user.net.model;

public class ParamPhoneLoginModel {
    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
