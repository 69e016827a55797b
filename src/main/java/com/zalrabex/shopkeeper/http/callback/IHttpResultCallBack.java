/*
 * Routes Novate result responses like the list callback does, but passes any other code with a
 * message to an overridable onFail. On error it cancels the request registered under the same tag.
 */
package com.zalrabex.shopkeeper.http.callback;

import android.text.TextUtils;

import com.galrevik.common.utils.ToastUtil;
import com.tamic.novate.RxApiManager;
import com.tamic.novate.callback.RxResultCallback;
import com.zalrabex.shopkeeper.http.BaseAPI;

public abstract class IHttpResultCallBack<T> extends RxResultCallback<T> implements IHttpCallBack<T> {
    @Override
    public void onNext(Object tag, int code, String message, T data) {
        if (code == BaseAPI.RESULT_SUCCESS) {
            onSuccess(data);
        } else if (code == BaseAPI.TOKEN_LOSE) {
            ToastUtil.showFail(message);
            onTokenLose();
        } else {
            // A non-success code with an empty message gets neither a toast nor onFail.
            if (!TextUtils.isEmpty(message)) {
                // Code 2006 skips the toast but still reaches onFail.
                if (code != 2006) {
                    ToastUtil.showFail(message);
                }
                onFail(code, message);
            }
        }
    }

    @Override
    public void onCancel(Object tag, com.tamic.novate.Throwable e) {

    }

    @Override
    public void onError(Object tag, com.tamic.novate.Throwable e) {
        // Cancels whatever RxApiManager holds under this tag, so the failed request is not left
        // registered.
        RxApiManager.get().cancel(tag);
    }

    /**
     * The default is a no-op; subclasses override it to handle codes other than success and token
     * loss.
     */
    public void onFail(int code, String msg) {

    }
}
