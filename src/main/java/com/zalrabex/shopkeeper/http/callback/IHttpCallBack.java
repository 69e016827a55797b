package com.zalrabex.shopkeeper.http.callback;

/**
 * The two outcomes a request reports: data, or a token that is no longer valid.
 */
public interface IHttpCallBack<T> {
    /**
     * 成功
     * @param data
     */
    void onSuccess(T data);

    /**
     * token失效
     */
    void onTokenLose();
}
