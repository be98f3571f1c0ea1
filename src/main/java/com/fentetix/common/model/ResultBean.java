package com.fentetix.common.model;

/** The common answer of the backend: a code (200 is success), a message and the data. */
public class ResultBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
