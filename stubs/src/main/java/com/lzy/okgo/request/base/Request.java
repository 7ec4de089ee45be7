// Stand-in for OkGo 3 (com.lzy.okgo.request.base.Request): a request being built (url, tag, params)
// and its execution on OkHttp, with the callback run on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    /** Text params in the order given; one key may hold several values. */
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** isReplace (default true) drops the values the key already has; a null value is left out. */
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            List<String> values = urlParams.get(key);
            if (values == null || isReplace.length == 0 || isReplace[0]) {
                values = new ArrayList<>();
                urlParams.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    /** The OkHttp request to send, tagged with this request's tag. */
    protected abstract okhttp3.Request generateRequest();

    /**
     * Sends the request on OkHttp's threads. onStart runs now; onSuccess or onError (failed call or
     * non-2xx answer) and then onFinish run on the main thread, unless the call was cancelled by tag.
     */
    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        Call call = okGo.getOkHttpClient().newCall(generateRequest());
        okGo.addCall(call);
        callback.onStart(this);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, Response.<T>error(-1, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                try {
                    if (!response.isSuccessful()) {
                        deliver(call, callback, Response.<T>error(code,
                                new IOException("HTTP " + code + " " + response.message())));
                    } else {
                        deliver(call, callback, Response.success(callback.convertResponse(response), code));
                    }
                } catch (Throwable t) {
                    deliver(call, callback, Response.<T>error(code, t));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliver(final Call call, final AbsCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            OkGo.getInstance().removeCall(call);
            if (call.isCanceled()) {
                return;
            }
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
