// Stand-in for OkGo 3 (com.lzy.okgo.request.GetRequest): a GET whose params go in the query string
// after the URL as the code writes it.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        StringBuilder sb = new StringBuilder(url);
        if (!urlParams.isEmpty()) {
            int q = url.indexOf('?');
            if (q < 0) {
                sb.append('?');
            } else if (q != url.length() - 1 && !url.endsWith("&")) {
                sb.append('&');
            }
            boolean first = true;
            try {
                for (Map.Entry<String, List<String>> e : urlParams.entrySet()) {
                    for (String value : e.getValue()) {
                        if (!first) {
                            sb.append('&');
                        }
                        first = false;
                        sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(value, "UTF-8"));
                    }
                }
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
        // Sends no headers: this stub keeps none, while OkGo's request carries the headers set on
        // it and OkGo's common headers and params.
        return new okhttp3.Request.Builder().url(sb.toString()).tag(tag).get().build();
    }
}
