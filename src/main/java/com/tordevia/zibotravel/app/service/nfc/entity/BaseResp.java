package com.tordevia.zibotravel.app.service.nfc.entity;

/**
 * Envelope of the card-recharge server's answers, the same shape as BaseJson: status 0 means
 * success, message explains a failure, data carries the payload.
 */
public class BaseResp<T> {

    private int status;
    private String message;
    private T data;

    public boolean isOk() {
        return status == 0;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResp{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
