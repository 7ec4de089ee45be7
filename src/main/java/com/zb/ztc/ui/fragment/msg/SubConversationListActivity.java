/*
 * Shows a Rong IM sub-conversation list and takes over clicks on its rows. A row click posts a
 * friendship-status query for the conversation's target user. Status "1" shows a dialog offering
 * to accept a friend request; accepting posts the acceptance and, on success, clears the unread
 * state of the SYSTEM conversation with that user id. Status "2" opens a private chat with the
 * user. Both network calls report server-side errors and transport failures with a toast.
 */
package com.zb.ztc.ui.fragment.msg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseActivity;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.IsFriend;
import com.zb.ztc.databinding.ConversationListBinding;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.SubConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class SubConversationListActivity extends BaseActivity {
    ConversationListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.conversation_list);
        initView();
    }

    private void  initView(){
        binding.toolbar.ivBack.setOnClickListener(view -> finish());
        binding.toolbar.tvTitle.setText("系统消息");

        SubConversationListFragment listFragment = new SubConversationListFragment();

        // The custom adapter changes the unread reminder type of discussion rows before the base
        // adapter binds them.
        listFragment.setAdapter(new SubConversationListAdapterEx(RongContext.getInstance()));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.rong_content, listFragment);
        fragmentTransaction.commit();

        // The listener is registered after the fragment is committed, and it decides what a row
        // click does in place of the kit's own handling.
        RongIM.setConversationListBehaviorListener(new MyConversationListBehaviorListener());
    }

    /**
     * Returning true from onConversationClick marks the click as handled. The other three
     * callbacks return false, which leaves long-press and portrait clicks to the kit's default
     * behavior.
     */
    private class MyConversationListBehaviorListener implements RongIM.ConversationListBehaviorListener {
        @Override
        public boolean onConversationClick(Context context, View view, UIConversation conversation) {
            isFriend(context,conversation);
           return true;
        }
        @Override
        public boolean onConversationLongClick(Context context, View view, UIConversation conversation) {
            return false;
        }
        @Override
        public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
            return false;
        }
        @Override
        public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
            return false;
        }
    }

    /**
     * Sends the current user as BTJUserID and the clicked conversation's target as TJUserID. Any
     * status other than "1" or "2" does nothing after a successful parse.
     */
    private void isFriend(Context context, UIConversation uiConversation) {
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.<String>post("http://api.shop-app.example/Api/Index?")
                .tag(this)
                .params("method", "IsHaoYou")
                .params("BTJUserID", SPStaticUtils.getString("USER_ID"))
                .params("TJUserID", uiConversation.getConversationTargetId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure or a missing data object throws inside this try. The
                        // exception is only printed, so the user sees nothing.
                        try {
                            Gson gson = new Gson();
                            LogUtils.d(response.body());
                            IsFriend friend = gson.fromJson(response.body(),
                                    IsFriend.class);
                            // The request counts as successful when iserror is false. Otherwise
                            // the server's message is shown.
                            if (!friend.getIserror()) {
                                if(friend.getData().getStatus().equals("1")){
                                    // The dialog text is the conversation title followed by the
                                    // friend-request wording. "添加" calls addFriend with type "1",
                                    // and the neutral button only closes the dialog.
                                    new MaterialDialog.Builder(context).content(uiConversation.getUIConversationTitle()+"请求添加您为好友").positiveText("添加")
                                            .neutralText("取消")
                                            .onPositive((dialog, which) -> {
                                                addFriend(uiConversation.getConversationTargetId(), "1");
                                            }).show();
                                }else if(friend.getData().getStatus().equals("2")){
                                    // The private chat is opened with the target id and uses the
                                    // conversation title as its display title.
                                    RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, uiConversation.getConversationTargetId(), uiConversation.getUIConversationTitle());
                                }
                            } else {
                                ToastUtils.showShort(friend.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        // This handles transport or HTTP failure, as opposed to an error the
                        // server reports in the body.
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    /**
     * The roles are reversed compared with isFriend: here the current user is TJUserID and the
     * requester is BTJUserID. Type is passed through as given, and the only caller passes "1".
     */
    private void addFriend(String id,String type) {
        OkGo.<String>post("http://api.shop-app.example/Api/Index?")
                .tag(this)
                .params("method", "TYHaoYou")
                .params("TJUserID", SPStaticUtils.getString("USER_ID"))
                .params("BTJUserID", id)
                .params("Type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            LogUtils.d(response.body());
                            DataBase base = gson.fromJson(response.body(),
                                    DataBase.class);
                            if (!base.isIserror()) {
                                // After acceptance, the unread state of the SYSTEM conversation
                                // keyed by the requester's id is cleared. Both callbacks are
                                // empty, so the outcome of the clear is ignored.
                                RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, id, new RongIMClient.ResultCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                    }
                                });
                            } else {
                                // Shows the server's message when iserror is true. In that case
                                // the unread state is left untouched.
                                ToastUtils.showShort(base.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }
}
