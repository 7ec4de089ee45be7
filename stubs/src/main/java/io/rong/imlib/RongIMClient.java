// Stand-in for the RongCloud IM library client's callback types (io.rong.imlib.RongIMClient): the result and
// connect callbacks and the error codes, as the app and the RongIM stand-in use them.
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        /** No chat server can be reached from this build. */
        RC_NET_UNAVAILABLE
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        /** The token is empty or not accepted. */
        public abstract void onTokenIncorrect();
    }
}
