/*
 * Collects RxJava subscriptions in one CompositeDisposable that addDisposable creates on first
 * use, so that unDisposable can cancel all of them together.
 */
package com.jalleto.dianbo.module.common.viewmodel;

import com.jalleto.dianbo.module.common.utils.EmptyUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class AbstractDisposableViewModel{
    private CompositeDisposable mCompositeDisposable;

    /**
     * 添加Disposable内存管理
     */
    protected void addDisposable(Disposable disposable){
        if (EmptyUtil.isEmpty(mCompositeDisposable)) {
            mCompositeDisposable = new CompositeDisposable();
        }

        mCompositeDisposable.add(disposable);
    }

    /**
     * 释放Disposable内存
     */
    public void unDisposable() {
        if (EmptyUtil.isNotEmpty(mCompositeDisposable) && !mCompositeDisposable.isDisposed()) {
            // clear() disposes the held items but leaves the container open, so addDisposable
            // still works after unDisposable.
            mCompositeDisposable.clear();
        }
    }
}
