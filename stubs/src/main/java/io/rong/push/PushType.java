// Stand-in for the RongCloud push channel kinds (io.rong.push.PushType), as the app's push receiver names them.
package io.rong.push;

public enum PushType {
    RONG
}
