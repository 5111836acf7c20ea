/*
 * Wraps an Observable so its work runs on an io thread and its results arrive on the Android main
 * thread, optionally showing a TipDialog for the length of the call. The dialog is shown when the
 * chain is subscribed and dismissed in doFinally, so it closes on success, error or disposal
 * alike.
 */
package com.jalleto.dianbo.module.common.http;

import com.jalleto.dianbo.module.common.views.dialog.TipDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for API calls: work on io, results on the main thread.
 */
public class CommonTransformer {

    public static <T> ObservableTransformer<T, T> switchSchedulers() {
        // A null dialog makes both the show and the dismiss steps no-ops.
        return switchSchedulers(null);
    }

    /**
     * Same as {@link #switchSchedulers()}, and shows the dialog (if any) while the call runs.
     */
    public static <T> ObservableTransformer<T, T> switchSchedulers(final TipDialog dialog) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The order matters: the subscribeOn(io) nearest the source decides where upstream
                // work runs, while the later subscribeOn(mainThread) makes doOnSubscribe, and so
                // dialog.show(), run on the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                if (dialog != null) {
                                    dialog.show();
                                }
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
            }
        };
    }
}
