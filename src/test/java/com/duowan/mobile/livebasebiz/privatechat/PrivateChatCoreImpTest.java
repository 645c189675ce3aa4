/*
 * Runs the private chat core end to end under Robolectric. After the app context, ARouter and the
 * Darts factory are set up, the test feeds received chat messages to the core. It then opens the
 * anchor's more panel and clicks its private chat entry. Unread counts posted on RxBus are
 * collected, so the test can check both the stored count and every count the core announced along
 * the way.
 */
package com.duowan.mobile.livebasebiz.privatechat;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.mobile.livebasebiz.events.IPrivateChatClient_updateUnReadMessageCount_EventArgs;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.channel.ChannelOneChat0neMessage;
import com.teldafen.mobile.vivo.events.VV_OnShowVivoBottomExpandFunctionsComponent_EventArgs;
import com.teldafen.mobile.yyanchor.component.interactive.more.YYAnchorMoreComponent;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.apt.darts.livebasebiz$$$DartsFactory$$$proxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrivateChatCoreImpTest {

    @Test
    public void anchorsPrivateChatEntryClearsTheUnreadCountThatReceivedMessagesRaised() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        DartsApi.init(new livebasebiz$$$DartsFactory$$$proxy());
        List<Integer> counts = new ArrayList<>();
        // Subscribed before any message arrives, so every announced count is caught in order.
        RxBus.getDefault().register(IPrivateChatClient_updateUnReadMessageCount_EventArgs.class)
                .subscribe(e -> counts.add(e.getCount()));

        IPrivateChatCore core = ICoreManagerBase.getCore(IPrivateChatCore.class);
        core.setLastChannelOneChat0neMessage(new ChannelOneChat0neMessage()); // red dot off: not counted
        // Turning the state on only counts the messages that follow: three are stored but two are
        // counted.
        core.unReadMessageCountState(true);
        core.setLastChannelOneChat0neMessage(new ChannelOneChat0neMessage());
        core.setLastChannelOneChat0neMessage(new ChannelOneChat0neMessage());
        assertEquals(2, core.getUnReadMessageCount(0));
        assertEquals(3, core.getChannelOneChat0neMessageList().size());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YYAnchorMoreComponent more = new YYAnchorMoreComponent();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, more).commitNow();
        RxBus.getDefault().post(new VV_OnShowVivoBottomExpandFunctionsComponent_EventArgs());
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = (ViewGroup) more.getView();
        // A measure and layout pass gives the panel's items a size before they are clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            // Items are found by tag rather than by position, so the order of the panel's entries
            // does not matter.
            if ("PRIVATECHAT".equals(item.getTag())) {
                item.performClick();
            }
        }
        assertEquals(0, core.getUnReadMessageCount(0));
        // The counts are 1 and 2 from the two counted messages, then 0 when the private chat entry
        // was clicked.
        assertEquals(Arrays.asList(1, 2, 0), counts);
    }
}
