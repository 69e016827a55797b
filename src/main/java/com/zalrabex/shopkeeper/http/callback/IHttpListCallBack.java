package com.zalrabex.shopkeeper.http.callback;

import android.text.TextUtils;

import com.tamic.novate.callback.RxListCallback;

public abstract class IHttpListCallBack<T> extends RxListCallback<T> implements IHttpCallBack<T> {
    @Override
    public void onNext(Object tag, int code, String message, T data) {
        // Only 200 reaches onSuccess. This class gives no callback for other codes, cancels or
        // errors.
        if(code == 200){
            onSuccess(data);
        }else{
            if(!TextUtils.isEmpty(message)){
            }
        }
    }

    @Override
    public void onCancel(Object tag, com.tamic.novate.Throwable e) {

    }

    @Override
    public void onError(Object tag, com.tamic.novate.Throwable e) {

    }
}
