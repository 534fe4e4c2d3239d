package com.vivo.push;

/**
 * Stand-in for vivo's push SDK callback, which can't be had here. State 0 is success.
 */
public interface IPushActionListener {

    void onStateChanged(int state);
}
