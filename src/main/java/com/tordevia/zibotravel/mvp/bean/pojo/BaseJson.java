package com.tordevia.zibotravel.mvp.bean.pojo;

import com.tordevia.zibotravel.app.api.ResponseCode;

/**
 * Envelope of every API response: a status code (see ResponseCode), a message and the payload.
 */
public class BaseJson<T> {

    private int status;

    private String message;

    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Only ResponseCode.RESPONSE_SUCCESS (0) counts as success.
     */
    public boolean isSuccess() {
        return status == ResponseCode.RESPONSE_SUCCESS;
    }

    @Override
    public String toString() {
        return "BaseJson{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
