package com.jalleto.dianbo.module.common.http;

import android.content.Context;

import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for API calls: hands each result to {@link #onSuccess} and toasts errors. The loading
 * dialog is closed by {@link CommonTransformer#switchSchedulers(TipDialog)}, which also shows it.
 */
public abstract class AbstractCommonObserver<T> implements Observer<T> {
    private String mErrorMessage;

    public AbstractCommonObserver(Context context) {
        this(context, null, null);
    }

    /**
     * @param errorMessage when non-null, toasted on error instead of the error's own message
     */
    public AbstractCommonObserver(Context context, TipDialog dialog, String errorMessage) {
        mErrorMessage = errorMessage;
    }

    protected abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(mErrorMessage != null ? mErrorMessage : e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
