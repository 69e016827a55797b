package com.zalrabex.shopkeeper.http.callback;

import android.text.TextUtils;

import com.galrevik.common.utils.ToastUtil;
import com.tamic.novate.RxApiManager;
import com.tamic.novate.callback.RxResultCallback;

public abstract class IHttpResultCallBack<T> extends RxResultCallback<T> implements IHttpCallBack<T> {
    @Override
    public void onNext(Object tag, int code, String message, T data) {
        if (code == 200) {
            onSuccess(data);
        } else if (code == 9999) {
            ToastUtil.showFail(message);
            onTokenLose();
        } else {
            // Other codes reach onFail only with a non-empty message. 2006 skips the toast.
            if (!TextUtils.isEmpty(message)) {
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
        // Drops the pending request for this tag.
        RxApiManager.get().cancel(tag);
    }

    /**
     * Empty by default. Override it to react to failure codes.
     */
    public void onFail(int code, String msg) {

    }
}
