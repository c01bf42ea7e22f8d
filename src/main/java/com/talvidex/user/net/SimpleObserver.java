/*
 * Lighter response observer with no dialog or toasts. Each response goes first to onSuccessAll,
 * then by return code to onSuccess, to onLogin for 301, or to onFailure with the server message.
 * Transport errors reach onFailure with null.
 */
package com.talvidex.user.net;

import com.talvidex.user.common.Constants;
import com.talvidex.user.utils.CommonUtils;
import com.talvidex.user.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class SimpleObserver<T> implements Observer<BaseResponse<T>> {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (CommonUtils.getNetWorkState() == -1) {
            LogUtils.e("network none");
            if (disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        // Called for every response, whatever its code, before the routed callback.
        onSuccessAll(baseResponse);
        switch (baseResponse.getReturnCode()) {
            case Constants.NET_RESPONSE_CODE_SUCCESS:
                onSuccess(baseResponse.getResult());
                break;
            case Constants.NET_RESPONSE_CODE_NO_LOGIN:
                // A 301 goes only here, not to onFailure, and the default implementation does
                // nothing.
                onLogin();
                break;
            default:
                LogUtils.e(baseResponse.getErrorMsg());
                onFailure(baseResponse.getErrorMsg());
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A null error string marks a transport failure, unlike the server message that onNext
        // passes.
        onFailure(null);
        if (disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        if (disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void onSuccessAll(BaseResponse<T> bean){}

    public abstract void onSuccess(T t);

    public abstract void onFailure(String error);

    public void onLogin(){}

}
