/*
 * Adapts the Novate list callback to IHttpCallBack, so subclasses only implement onSuccess and
 * onTokenLose and receive the typed data.
 */
package com.zalrabex.shopkeeper.http.callback;

import android.text.TextUtils;

import com.galrevik.common.utils.ToastUtil;
import com.tamic.novate.callback.RxListCallback;
import com.zalrabex.shopkeeper.http.BaseAPI;

public abstract class IHttpListCallBack<T> extends RxListCallback<T> implements IHttpCallBack<T> {
    @Override
    public void onNext(Object tag, int code, String message, T data) {
        // 200 reaches onSuccess and 9999 onTokenLose; other codes only show their message. This
        // class gives no callback for cancels or errors.
        if(code == BaseAPI.RESULT_SUCCESS){
            onSuccess(data);
        }else if(code == BaseAPI.TOKEN_LOSE){
            // The failure toast is shown before onTokenLose, even when the message is empty.
            ToastUtil.showFail(message);
            onTokenLose();
        }else{
            if(!TextUtils.isEmpty(message)){
                ToastUtil.showFail(message);
            }
        }
    }

    /**
     * Cancels and errors do nothing here; a subclass must override these methods to react to them.
     */
    @Override
    public void onCancel(Object tag, com.tamic.novate.Throwable e) {

    }

    @Override
    public void onError(Object tag, com.tamic.novate.Throwable e) {

    }
}
