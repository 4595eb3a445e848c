/*
 * Generic response envelope holding a success flag, an int returnCode, a long returnTime, a
 * message and a payload of type T.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar;

public class ResultNetCarEx<T> {
    /**
     * success is false until setSuccess(true) is called.
     */
    private boolean success;
    private int returnCode;
    private long returnTime;
    private String msg;
    /**
     * data is typed as T only at compile time; after erasure it is an Object. Its concrete type
     * therefore depends on how the instance is built or deserialized, and it stays null when
     * unset.
     */
    private T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public long getReturnTime() {
        return returnTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
