/*
 * Holds the system message list reply: iserror, message and one DataBean per message with its
 * title, post time and content.
 */
package com.zb.ztc.bean;

import java.util.List;

/**
 * 系统消息 (MessageList).
 */
public class Msg {

    private boolean iserror;
    private String message;
    private List<DataBean> data;

    public boolean isIserror() {
        return iserror;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * The post time is kept as text exactly as sent, not as a parsed date.
         */
        private String post_time;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getPost_time() {
            return post_time;
        }

        public String getContent() {
            return content;
        }
    }
}
