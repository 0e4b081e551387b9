package com.meltevik.commonsdk.bean;

import java.io.Serializable;

/**
 * Envelope of the replies from the NEW_APP_DOMAIN_NAME endpoints: a status text ("ok" on
 * success), a message and the data.
 */
public class ReBaseJson<T> implements Serializable {
    private T data;
    private String status;
    private String message;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return "ok".equals(status);
    }
}
