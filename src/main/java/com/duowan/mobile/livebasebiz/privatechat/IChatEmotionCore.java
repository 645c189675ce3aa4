/*
 * Declares the live room chat input contract: cached last sent and current input text, hot words,
 * mute checks, building and sending messages, pre-send checks through a pluggable
 * ChatMsgCheckCallBack, JSON extension filters, and the public screen view and type.
 * createMessageBean yields a ChatMsgInfo that checkChatMsg and sendMessage both accept. Optional
 * collaborators are registered through set, disable and get triples, so a UI component can attach
 * a callback and later detach it.
 */
package com.duowan.mobile.livebasebiz.privatechat;

import android.view.View;

import android.support.v4.app.Fragment;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.ui.widget.labelView.Label;
import com.garvato.core.basechannel.SessOnText;
import com.garvato.core.basechannel.SvcTextChat;
import com.garvato.core.channel.ChannelMessage;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The implementing class and plugin are named by plain strings, so renaming the implementation
 * means updating these values too.
 */
@ImplementationInfo(implClassName = "IChatEmotionCoreImpl", pluginName = "livebasebiz")
public interface IChatEmotionCore {

    /**
     * Lets a registered provider supply the noble emotion fragment; it is set, cleared and read
     * through the triple near the end of this interface.
     */
    public static interface NobleEmotionFragmentCallBack {
        Fragment getNobleEmotionFragment();
    }

    /**
     * 获取上一次发送的文本
     */
    String getLastSendMsgCache();

    /**
     * 设置上一次发送的文本
     */
    void setLastSendMsgCache(String msg);

    /**
     * 请求热门词汇
     */
    void requestHotWord();

    /**
     * 获取热门词汇
     */
    List<Label> fetchHotWord();

    /***************************************************/
    //返回是否被禁言
    void setImeForbiddenCheckCallBack(ImeForbiddenCheckCallBack imeForbiddenCheckCallBack);

    /**
     * Counterpart of setImeForbiddenCheckCallBack; detaches the registered callback.
     */
    void disableImeForbiddenCheckCallBack();

    boolean isImeForbidden();
    /***************************************************/

    /***************************************************/
    //改变贵族图标的回调
    void setNobleIconEntraceCallBack(NobleIconEntraceCallBack callBack);

    void disableNobleIconEntraceCallBack();

    NobleIconEntraceCallBack getNobleIconEntraceCallBack();
    /***************************************************/


    ChatMsgInfo createMessageBean(String originMsg, String descripe);

    /**
     * The result may be null, so callers must check it before using the SvcTextChat.
     */
    @Nullable
    SvcTextChat sendMessage(ChatMsgInfo msgInfo);
    
    /**
     * 获取指定时间段的历史消息
     */
    void requestHistoryMsg(long startTime, long endTime);
    
    /**
     * The extra object and message id are typed as Object, so the interface puts no constraint on
     * their types.
     */
    void sendOwnMessage(String msg, Object object, Object msgId);


    /***************************************************/
    //在发送之前，对要发送的东西进一步的检查和处理
    void setChatMsgCheckCallBack(ChatMsgCheckCallBack chatMsgCheckCallBack);

    void disableChatMsgCheckCallBack();

    /**
     * Takes and returns a ChatMsgInfo in the same shape as ChatMsgCheckCallBack.getCheckedMsg;
     * callers should keep the returned instance, since it may differ from the argument.
     */
    ChatMsgInfo checkChatMsg(ChatMsgInfo msgInfo);
    /***************************************************/

    /**
     * 获取喊话限制是否打开
     */
    boolean getHanHuaChkState();

    /**
     * 保存之前输入的内容
     */
    void setCurrentInputMsg(CharSequence currentInputMsg);

    CharSequence getCurrentInputMsg();

    /**
     * 记录输入的信息
     */
    void setInputMsgCache(String inputMsgCache);

    /**
     * Reads the current input text; appendTextToInput adds to it while setTextToInput replaces it.
     */
    String getTextFromInput();

    void appendTextToInput(String text);

    void setTextToInput(String text);


    /**
     * Send state is a plain int; its meaning is left to the implementation.
     */
    void setMsgSendState(int sendState);

    int getMsgSendState();

    void setNormalEmotionIconChecked(boolean isChecked);
    /***************************************************/

    /*************************贵族点击图标后，显示tip************************************/
    void setNobleIconTipCallBack(NobleIconTipCallBack nobleIconTipCallBack);
    NobleIconTipCallBack getNobleIconTipCallBack();
    /***************************************************/

    void addRichTextFilterFeature(RichTextManager.Feature filterFeature);
    /**
     * Returns the features added through addRichTextFilterFeature.
     */
    List<RichTextManager.Feature> getRichTextFilterFeature();

    void deleteInputMsg();

    void addSendMsgToCacheList(ChatMsgInfo msgInfo);

    /**
     * Removal takes a received SessOnText rather than the ChatMsgInfo that was added, and reports
     * the outcome as a boolean.
     */
    boolean removeMsgFromCacheList(SessOnText filterMsg);

    void clearSengMsgInfoCacheList();

    /**
     * Stores the input method height in pixels as an int, read back by getIMEHeight.
     */
    void setIMEHeight(int imeShowHeight);

    int getIMEHeight();

    /*************************************<Begin<快捷闲聊语模块>>***********************************************/
    boolean chooseChatFastSpeech(Label label);

    /**
     * Open or closed state of the chat input, read back by getChatInputState.
     */
    void setChatInputState(boolean isChatInputOpen);

    boolean getChatInputState();
    /*************************************<End<快捷闲聊语>>***********************************************/

    void setNobleEmotionFragmentCallBack(NobleEmotionFragmentCallBack nobleEmotionFragmentCallBack);

    void disableNobleEmotionFragmentCallBack();

    NobleEmotionFragmentCallBack getNobleEmotionFragmentCallBack();

    void initData();

    //change chat input state
    void showChatInputBroadcast(boolean shouldShow);
    /**
     * Overload of the method above with an extra custombar flag; the String overload below selects
     * the noble input type instead.
     */
    void showChatInputBroadcast(boolean shouldShow, boolean custombar);

    //show noble type edit text
    void showChatInputBroadcast(String type);

    /**
     * Takes only a message key, not message text.
     */
    void sendNoticeToFair(String msgKey);


    /**
     * 设置当前时间为上次发送的时间
     */
    void setSendCurrentTime(long lastSendTime);

    /**
     * 获取上次发送的时间
     */
    long getLastSendTime();

    String getErrorResultForInvalidChat();

    void appendChannelMsg(ChannelMessage msg);

    /**
     * 设置是否禁止直接发送NoticeMessage
     */
    void setForbidSendNoticeMessage(boolean isForbidSendNoticeMessage);

    /**
     * 获取当前NoticeMessage是否可以发送
     * @return 是否禁止发送NoticeMessage
     */
    boolean isForbidSendNoticeMessage();

    /**
     * 添加一个MessageFilter进来,在发送ChatMessage时会调用，把extend的内容合入正常的extend里
     */
    void addIMsgExtFilter(IMsgExtFilter msgExtFilter);

    /**
     * 移除一个MessageFilter
     */
    void removeIMsgExtFilter(IMsgExtFilter msgExtFilter);



    /************************<Begin<公屏发送与接收>>*******************************/
    void setPublicScreenView(View publicScreenView);
    View getPublicScreenView();

    void sendPublicMessage(String messageText);

    void sendNormalMessageToServer(String text);

    void setPublicScreenType(int publicScreenType);

    int getPublicScreenType();

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so an observer that
     * subscribes late still learns whether the public chat exists.
     */
    BehaviorSubject<Boolean> observeIsPublicChatCreated();

    /**************************<End<公屏发送与接收>>*******************************/
}
