/*
 * Callbacks for network loss and reconnection; reconnection passes the network type.
 */
package com.zenvavex.bd.receiver;

/**
 * 网络状态变化观察者
 *
 */
public interface NetStateChangeObserver {

    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
