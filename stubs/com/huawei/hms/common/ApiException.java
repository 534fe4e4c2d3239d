package com.huawei.hms.common;

/**
 * Stand-in for Huawei Mobile Services' ApiException, which can't be had here.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
