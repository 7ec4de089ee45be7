// Stand-in for OkGo 3 (com.lzy.okgo.OkGo): entry point that makes requests and holds the OkHttpClient
// they run on. Written from the app's calls; hands the HTTP work on to OkHttp.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    /** Calls whose callbacks are not delivered yet, so cancelTag reaches them until the end. */
    private final List<Call> mCalls = new ArrayList<>();
    private OkHttpClient mClient;
    private Application mContext;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        mContext = app;
        return this;
    }

    public Application getContext() {
        return mContext;
    }

    public synchronized OkGo setOkHttpClient(OkHttpClient client) {
        mClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
        return mClient;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    /** Cancels every call made with this tag: queued, running, or answered but not yet delivered. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        synchronized (mCalls) {
            for (Call call : mCalls) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    public void addCall(Call call) {
        synchronized (mCalls) {
            mCalls.add(call);
        }
    }

    public void removeCall(Call call) {
        synchronized (mCalls) {
            mCalls.remove(call);
        }
    }
}
