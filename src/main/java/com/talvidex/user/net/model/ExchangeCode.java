/*
 * Pairs a uuid with an exchangeCode string. Both stay null until their setters run, and neither is
 * checked or trimmed.
 */
package com.talvidex.user.net.model;

public class ExchangeCode {
    private String uuid;
    private String exchangeCode;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }
}
