/*
 * Declares the contract for a core that holds the live room's basic-function state. It covers the
 * menu option list, screen orientation, a brightness cache and holder, and show/hide of the slide,
 * live-menu and screen-element components. It also covers component init and teardown callbacks,
 * action items keyed by tag, slide-menu red dots, and assorted flags and timestamps. No
 * implementation is shown, so the behaviour of each call is left to the implementing class.
 */
package com.yy.mobile.ui.basicfunction.uicore;

import com.yy.mobile.ui.basicfunction.ActionInfo;
import com.yy.mobile.ui.basicfunction.BrightnessHolder;

import java.util.List;

public interface IBasicFunctionCore {
    /**
     * Three menu options that the option-list setter and onSlideFunctionOnExecute take.
     */
    enum FunctionMenuOption {
        LISTENSHOW,//听视频模式
        PRIVATECHAT,//私聊
        SUB_CHANNEL,//子频道列表
    }

    /**
     * 设置当前操作项
     *
     * @param functionMenuOptionList
     */
    void setFunctionMenuOptionList(List<FunctionMenuOption> functionMenuOptionList);

    List<FunctionMenuOption> getFunctionMenuOptionList();

    /**
     * Orientation mode property.
     */
    int getScreenOrientation();

    void setScreenOrientation(int mScreenOrientation);

    int getLiveRoomBrightnessCache();

    void setLiveRoomBrightnessCache(int mLiveRoomBrightnessCache);

    BrightnessHolder getBrightnessHolder();

    void setBrightnessHolder(BrightnessHolder mBrightnessHolder);

    void showSlideComponent();

    void hideSlideComponent();

    void showLiveMenuComponent();

    /**
     * Overload taking a flag that marks the call as triggered by an orientation update.
     */
    void showLiveMenuComponent(boolean isOrientationUpdate);

    void hideLiveMenuComponent();

    /**
     * Lifecycle trio: init, init finish and un-init for the hosting component.
     */
    void onComponentInit();

    void onComponentUnInit();

    void onComponentInitFinish();

    void onSlideFunctionOnExecute(FunctionMenuOption option);

    int getJoinChannelSuccessCount();

    void updateSlideFunctionComponentState(boolean isShown);

    boolean isSlideFunctionComponentShowing();

    boolean isScreenElementsShowing();

    /**
     * component for the state of SlideMenuList update
     */
    void updateSlideMenusComponentState(int state);

    int getSlideMenusComponentState();

    long getAudioStartTime();

    void setAudioStartTime(long audioStartTime);

    void showScreenElementsView();

    void hideScreenElementsView();

    long getRegistAudioListenerTime();

    /**
     * Adds or updates an action item; the boolean result reports the outcome to the caller.
     */
    boolean setAction(ActionInfo actionInfo);

    /**
     * These tag-based calls take the same actionTag that ActionInfo uses for equality.
     */
    void removeActionByTag(String actionTag);

    void hideActionByTag(String actionTag);

    void showActionByTag(String actionTag);

    List<ActionInfo> getCustomActionList();

    void clearData();

    void addSlideMenuRedDot(String entName);

    void removeSlideMenuRedDot(String key);

    List<String> getSlideMenuRedDotList();

    boolean isShareTipsMark();

    void setShareTipsMark(boolean isShareTipsMark);

    boolean isCodeRateLayoutShow();

    void setCodeRateLayoutShow(boolean codeRateLayoutShow);

    /**
     * Takes a whole list of ActionInfo items at once, unlike setAction, which takes one.
     */
    void addExpandBizFunctionList(List<ActionInfo> functionList);

    long getCallUpRemainTime();

    void setCallUpRemainTime(long callUpRemainTime);

}
