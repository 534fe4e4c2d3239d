package com.heytap.msp.push.callback;

/**
 * Stand-in for OPPO's push SDK callback, which can't be had here: only the member OppoPushClient
 * implements. Code 0 is success.
 */
public interface ICallBackResultService {

    void onRegister(int code, String registerID);
}
