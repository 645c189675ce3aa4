/*
 * Robolectric tests of several chat message subtypes. They check whether onInterceptBeforeParse
 * drops or claims a message under a given chat config, and which messages it posts to the room
 * bus. They also cover how a medal is read from and written to a string map, which messages get a
 * background and padding, and how the anchor follow message reflects the follow state. config
 * builds a fixed IPublicChatConfig, revenue listens on LiveRoomRxBus around one interception call,
 * and register installs a DartsApi factory that maps one core interface to a given instance.
 */
package com.garvato.core.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.style.ImageSpan;
import android.widget.TextView;

import com.duowan.mobile.basemedia.api.LiveRoomRxBus;
import com.duowan.mobile.livebasebiz.event.IPublicChatBroadcastClient_appendRevenueMessage_EventArgs;
import com.duowan.mobile.livebasebiz.event.MarqueePriority;
import com.duowan.mobile.livebasebiz.publicmessage.CustomChatMessage;
import com.duowan.mobile.livebasebiz.publicmessage.PluginPublicMessage;
import com.garvato.core.subscribe.ISubscribeCore;
import com.garvato.core.subscribe.QueryResult;
import com.garvato.core.truelove.TrueLoveMessage;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class MessageSubtypesTest {

    /**
     * The factory's map holds only the given core interface, paired with a Darts whose lambda
     * returns impl. The map is rebuilt on every getDartsMap call.
     */
    private static <T> void register(final Class<T> core, final T impl) {
        DartsApi.init(new DartsFactory() {
            public Map<Class, Darts> getDartsMap() {
                Map<Class, Darts> map = new HashMap<>();
                map.put(core, new Darts(false, () -> impl));
                return map;
            }

            public String getDartsFactoryName() {
                return "test";
            }
        });
    }

    /**
     * Enter and share messages are always shown; only the follow flag and the mobile-live login
     * flag vary between calls.
     */
    private static IPublicChatConfig config(final boolean loginMobileLive, final boolean showFollow) {
        return new IPublicChatConfig() {
            public boolean isShowEnterMsg() { return true; }
            public boolean isShowShareMsg() { return true; }
            public boolean isShowFollowMsg() { return showFollow; }
            public boolean loginMobileLive() { return loginMobileLive; }
        };
    }

    /**
     * Subscribes before onInterceptBeforeParse so anything it posts is collected, and disposes
     * afterwards. The config is not a mobile-live login and shows follow messages, and the return
     * value must equal intercepted.
     */
    private static List<IPublicChatBroadcastClient_appendRevenueMessage_EventArgs> revenue(ChannelMessage msg, boolean intercepted) {
        List<IPublicChatBroadcastClient_appendRevenueMessage_EventArgs> posted = new ArrayList<>();
        Disposable d = LiveRoomRxBus.getInstance().register(IPublicChatBroadcastClient_appendRevenueMessage_EventArgs.class).subscribe(posted::add);
        assertEquals(intercepted, msg.onInterceptBeforeParse(config(false, true)));
        d.dispose();
        return posted;
    }

    @Test
    public void followMessagesAreDroppedOnlyWhenTheMobileLiveHidesThem() {
        SubscribeMessage msg = new SubscribeMessage();
        msg.channelMessageType = ChannelMessage.ChannelMsgType.SUBSCRIBE_MESSAGE_TYPE;
        // For a subscribe-type message, only mobile-live login combined with follow messages
        // hidden returns true; flipping either flag returns false.
        assertTrue(msg.onInterceptBeforeParse(config(true, false)));
        assertFalse(msg.onInterceptBeforeParse(config(true, true)));
        assertFalse(msg.onInterceptBeforeParse(config(false, false)));
        // With the common type, the same object is not dropped under the config that dropped it
        // above, and neither is a plain chat message.
        msg.channelMessageType = ChannelMessage.ChannelMsgType.COMMON_MESSAGE_TYPE;
        assertFalse(msg.onInterceptBeforeParse(config(true, false)));
        assertFalse(new PublicChatMessage().onInterceptBeforeParse(config(true, false)));
    }

    @Test
    public void revenueMessagesGoToTheRoomBus() {
        TrueLoveMessage love = new TrueLoveMessage();
        love.nickname = "Ann";
        // The message is not intercepted, yet it is posted once. The posted message is a separate
        // object carrying the same nickname, with TRUE_LOVE priority.
        List<IPublicChatBroadcastClient_appendRevenueMessage_EventArgs> posted = revenue(love, false);
        assertEquals(1, posted.size());
        assertNotSame(love, posted.get(0).mMsg);
        assertEquals("Ann", posted.get(0).mMsg.nickname);
        assertSame(MarqueePriority.TRUE_LOVE, posted.get(0).mPriority);

        PluginPublicMessage plugin = new PluginPublicMessage();
        // The plugin message is intercepted and posted as the same object with PLANE priority.
        posted = revenue(plugin, true);
        assertSame(plugin, posted.get(0).mMsg);
        assertSame(MarqueePriority.PLANE, posted.get(0).mPriority);
    }

    @Test
    public void medalsComeFromTheMessageMapAndEnterAndGiftMessagesGetTheirBackground() {
        Map<String, String> map = new HashMap<>();
        map.put("imgKey", "star");
        map.put("pos", "3");
        // "x" is not a number, so priority falls back to 0, and the absent imgUri becomes ""
        // rather than null. "3" parses to 3.
        map.put("priority", "x");
        ChatMedalInfo medal = new ChatMedalInfo(map);
        assertEquals("star", medal.imgKey);
        assertEquals("", medal.imgUri);
        assertEquals(3, medal.pos);
        assertEquals(0, medal.priority);
        // Writing the medal back turns pos into the string "3".
        assertEquals("3", medal.medalInfoToMap().get("pos"));

        TextView view = new TextView(RuntimeEnvironment.getApplication());
        PublicChatMessage msg = new PublicChatMessage();
        // With nothing under "from" in tailMap the view gets no background; with "from" set to
        // "108" it gets one.
        msg.decorateMsgBgStyle(view.getContext(), view);
        assertNull(view.getBackground());
        msg.tailMap.put("from", "108");
        msg.decorateMsgBgStyle(view.getContext(), view);
        assertNotNull(view.getBackground());

        TextView gift = new TextView(RuntimeEnvironment.getApplication());
        // A custom chat message gets a background with no setup, and its left padding is larger
        // than its top padding.
        new CustomChatMessage().decorateMsgBgStyle(gift.getContext(), gift);
        assertNotNull(gift.getBackground());
        assertTrue(gift.getPaddingLeft() > gift.getPaddingTop());
    }

    @Test
    public void anchorFollowMessageShowsTheFollowStateOfTheAnchor() {
        LiveAnchorSubscribeMessage notFollowed = new LiveAnchorSubscribeMessage(9L, "Ann", "hi");
        // Built before this test registers a subscribe core: uid 9 reads as not followed, and the
        // text is name, content and label joined by single spaces.
        assertEquals("Ann hi 关注", notFollowed.spannable.toString());

        final Map<Long, QueryResult> follows = new HashMap<>();
        follows.put(9L, QueryResult.Subscribe);
        // The registered core answers Subscribe for uid 9 and NoSubscribe for any uid not in the
        // map.
        register(ISubscribeCore.class, new ISubscribeCore() {
            @Override
            public QueryResult getQuerySubscribeResultHashMap(long anchorUid) {
                return follows.containsKey(anchorUid) ? follows.get(anchorUid) : QueryResult.NoSubscribe;
            }
        });
        LiveAnchorSubscribeMessage followed = new LiveAnchorSubscribeMessage(9L, "Ann", "hi");
        assertEquals("Ann hi 已关注", followed.spannable.toString());
        // "Ann hi " is seven characters, so the followed label fills 7 to 10 and the icon span
        // starts at 7.
        ImageSpan[] icon = followed.spannable.getSpans(7, 10, ImageSpan.class);
        assertEquals(1, icon.length);
        assertEquals(7, followed.spannable.getSpanStart(icon[0]));
        // Uid 8 is not in the map, so it gets NoSubscribe and the not-followed text.
        assertEquals("Ann hi 关注", new LiveAnchorSubscribeMessage(8L, "Ann", "hi").spannable.toString());
    }
}
