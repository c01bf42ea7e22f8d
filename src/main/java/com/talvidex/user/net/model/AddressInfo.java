/*
 * Plain mutable holder of an int id and three strings, reciAddr, reciName and reciPhone, each with
 * a getter and setter. Nothing is checked, so null or empty text passes through unchanged.
 */
package com.talvidex.user.net.model;

public class AddressInfo {
    /**
     * Reads 0 on a new instance until setId runs.
     */
    private int id;
    private String reciAddr;
    private String reciName;
    private String reciPhone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReciAddr() {
        return reciAddr;
    }

    public void setReciAddr(String reciAddr) {
        this.reciAddr = reciAddr;
    }

    public String getReciName() {
        return reciName;
    }

    public void setReciName(String reciName) {
        this.reciName = reciName;
    }

    public String getReciPhone() {
        return reciPhone;
    }

    public void setReciPhone(String reciPhone) {
        this.reciPhone = reciPhone;
    }
}
