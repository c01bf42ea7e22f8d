/*
 * Base observer for API calls that unwraps each response into onSuccess or onFailure and handles
 * shared side effects. onSubscribe may show a progress dialog and onNext routes by return code.
 * onError and onComplete hide the dialog, so subclasses implement only the two abstract callbacks.
 * Constructor flags switch the dialog and the error toasts.
 */
package com.talvidex.user.net;

import android.content.Context;
import android.text.TextUtils;

import com.talvidex.user.common.Constants;
import com.talvidex.user.utils.CommonUtils;
import com.talvidex.user.utils.LogUtils;
import com.talvidex.user.dialog.CustomProgressDialog;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class MyObserver<T> implements Observer<BaseResponse<T>> {
    private Disposable disposable;
    private CustomProgressDialog dialog;
    private final boolean mShowDialog;
    private final boolean mShowInnerErrorToast;
    private final Context mContext;

    public MyObserver(Context context){
        this(context,false);
    }

    /**
     * Defaults: the one-argument form shows no dialog, and both shorter forms keep error toasts
     * on.
     */
    public MyObserver(Context context,Boolean showDialog){
        this(context,showDialog,true);
    }

    public MyObserver(Context context, Boolean showDialog, Boolean showInnerErrorToast) {
        mContext=context;
        mShowDialog = showDialog;
        mShowInnerErrorToast = showInnerErrorToast;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable= d;
        // When the network state is -1, only a log line is written here and no dialog is shown.
        if (CommonUtils.getNetWorkState() == -1) {
            LogUtils.e("network none");
            if (disposable.isDisposed()) {
                disposable.dispose();
            }
        } else {
            // Created at most once per observer, until hideDialog clears it.
            if(dialog == null && mShowDialog){
                dialog = new CustomProgressDialog(mContext);
                dialog.setMessage("加载中...");
                dialog.show();
            }
        }
    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        switch (baseResponse.getReturnCode()) {
            case Constants.NET_RESPONSE_CODE_SUCCESS:
                onSuccess(baseResponse.getResult());
                break;
            default:
                // The generic toast appears only when the server sent no message; a non-empty
                // message is logged but not shown here.
                if(TextUtils.isEmpty(baseResponse.getErrorMsg())){
                    if(mShowInnerErrorToast){
                        ToastUtils.show("网络异常");
                    }
                }
                LogUtils.e(baseResponse.getErrorMsg());
                // Return code 100002 clears the stored user data before the subclass's onFailure
                // runs.
                if(baseResponse.getReturnCode()==100002){
                    CommonUtils.cleanBaseData();
                }
                // Passes a null throwable, so subclasses can tell server errors (response set)
                // from transport errors (response null).
                onFailure(null, baseResponse);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (CommonUtils.getNetWorkState() == -1 && mShowInnerErrorToast) {
            ToastUtils.show("网络连接错误");
            onFailure(e, null);
        } else {
            if (e != null && e.getMessage() != null) {
                if(mShowInnerErrorToast){
                    ToastUtils.show("请检查你的网络连接");
                }
            }
            // This is reached only when the network state is not -1 or toasts are off; the
            // branch above calls onFailure for the offline case with toasts on.
            onFailure(e, null);
            if (disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        // Runs on every error path; onNext leaves the dialog open, so it closes only here or in
        // onComplete.
        hideDialog();
    }

    @Override
    public void onComplete() {
        if (disposable.isDisposed()) {
            disposable.dispose();
        }
        hideDialog();
    }

    public abstract void onFailure(Throwable e, BaseResponse<T> baseResponse);

    public abstract void onSuccess(T t);

    private void hideDialog() {
        if (null != dialog) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
