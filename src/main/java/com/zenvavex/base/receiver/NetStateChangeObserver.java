/*
 * Callbacks for losing the network and for connecting with its type.
 */
package com.zenvavex.base.receiver;

/**
 * 功能：网络观察者
 */
public interface NetStateChangeObserver {
    /**
     * 网络状态变化通知
     */
    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
