package com.zenratra.sdk.dataacqu.listener;

/**
 * Stand-in for the publisher's data SDK's init callback.
 */
public interface AcquInitCallBack {
    void onInitSuccess();

    void onInitFailed(String reason);
}
