// Stand-in for OkGo 3 (com.lzy.okgo.callback.AbsCallback): what a request reports to; every step but
// onSuccess and the body conversion has an empty default.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    /** Before the request is sent, on the thread that executes it. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    /** On the main thread. */
    public abstract void onSuccess(Response<T> response);

    /** On the main thread, for a failed call or a non-2xx answer. */
    public void onError(Response<T> response) {
    }

    /** On the main thread, after onSuccess or onError. */
    public void onFinish() {
    }

    /** On the main thread, while a download is written. */
    public void downloadProgress(Progress progress) {
    }

    /** On OkHttp's thread: turns a 2xx answer into the body handed to onSuccess. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
