/*
 * Robolectric tests of how a chat message builds its formatted nickname and its act-medal text.
 * getFormatNick puts the identity directly before the nickname and then places medals around it.
 * Entries stored per priority in medalEntryList are shown only when usable. Common medals are
 * ordered by position, and a medal at position 5 takes the place of every trailing one. The
 * act-medal test starts from message text that holds a placeholder and checks that the placeholder
 * becomes a clickable image whose click posts an event on RxBus carrying the medal's extend map.
 */
package com.garvato.core.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;

import com.duowan.mobile.livebasebiz.R;
import com.duowan.mobile.livebasebiz.event.PublicChatMessageClickEventArgs;
import com.garvato.core.medal.ActMedalInfo;
import com.garvato.core.medal.BigConsumerMedalEntry;
import com.garvato.core.medal.MedalBaseEntry;
import com.garvato.core.medal.MedalConfig;
import com.garvato.core.medal.MedalGuardEntry;
import com.garvato.core.medal.MedalTailEntry;
import com.garvato.core.medal.MedalTrueLoveEntry;
import com.yy.mobile.RxBus;
import com.yy.mobile.ui.widget.CustomImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class ChannelMessageTest {

    /**
     * Message with only the nickname set, so each test controls identity, medals and text itself.
     */
    private static PublicChatMessage bob() {
        PublicChatMessage msg = new PublicChatMessage();
        msg.nickname = "Bob";
        return msg;
    }

    /**
     * Each call gives the priority a fresh map holding just this entry under the default
     * subpriority, replacing any map that priority already had.
     */
    private static void put(ChannelMessage msg, int priority, MedalBaseEntry entry) {
        HashMap<Integer, MedalBaseEntry> entries = new HashMap<>();
        entries.put(MedalConfig.DEDAULT_SUBPRIORITY, entry);
        msg.medalEntryList.put(priority, entries);
    }

    /**
     * Common medal with image key, position and priority; in the expected nick each one appears as
     * its key in brackets.
     */
    private static ChatMedalInfo medal(String key, int pos, int priority) {
        ChatMedalInfo medal = new ChatMedalInfo();
        medal.imgKey = key;
        medal.pos = pos;
        medal.priority = priority;
        return medal;
    }

    @Test
    public void withoutMedalsTheNickIsIdentityAndNickname() {
        PublicChatMessage msg = bob();
        assertEquals("Bob", msg.getFormatNick());
        msg.identity = "[vip]";
        // There is no separator: identity "[vip]" and "Bob" give "[vip]Bob".
        assertEquals("[vip]Bob", msg.getFormatNick());
    }

    @Test
    public void usableMedalEntriesGoAroundTheNickInPriorityOrder() {
        PublicChatMessage msg = bob();
        MedalTailEntry wall = new MedalTailEntry(3, null);
        wall.setNote("[wall]");
        // Entries are put in the order tail, consumer, guard, true love, decoration, yet the nick
        // reads guard, big consumer, Bob, wall, so output order follows the priorities and not the
        // order of the puts.
        put(msg, MedalConfig.TAIL_PRIORITY, wall);
        put(msg, MedalConfig.CONSUMER_PRIORITY, new BigConsumerMedalEntry());
        put(msg, MedalConfig.GUARD_PRIORITY, new MedalGuardEntry());
        put(msg, MedalConfig.TRUELOVE_PRIORITY, new MedalTrueLoveEntry()); // no medal name: not shown
        MedalTailEntry noTail = new MedalTailEntry(0, new ActMedalInfo("1", ""));
        noTail.setNote("[act]");
        put(msg, MedalConfig.TAIL_DECORATION_PRIORITY, noTail); // neither a wall medal nor an act medal url

        assertEquals("[guard][bigConsumer]Bob[wall]", msg.getFormatNick());
        // tail keeps only the text placed after the nickname, here the wall note alone.
        assertEquals("[wall]", msg.tail.toString());
    }

    @Test
    public void commonMedalsGoByPositionAndASingleTailDropsTheOthers() {
        PublicChatMessage msg = bob();
        msg.commonMedals = new ArrayList<>(Arrays.asList(
                medal("t", 4, 4), medal("n", 3, 3), medal("h", 1, 2), medal("m", 2, 1)));
        // Placement follows pos, not priority. h (pos 1) and m (pos 2) go before the nick even
        // though m has the smaller priority value, and n (pos 3) and t (pos 4) go after it.
        assertEquals("[h][m]Bob[n][t]", msg.getFormatNick());

        // Adds a second medal at pos 4 and one at pos 5. The result keeps the leading h and m but
        // shows only the pos 5 medal after the nick, dropping n, t and late.
        msg.commonMedals.add(medal("late", 4, 9));
        msg.commonMedals.add(medal("one", 5, 5));
        assertEquals("[h][m]Bob[one]", msg.getFormatNick());
    }

    @Test
    public void actMedalPutsItsImageOverItsPlaceholderAndPostsItsClick() {
        Context context = RuntimeEnvironment.getApplication();
        PublicChatMessage msg = bob();
        // "[knight]" is eight characters placed right after "Bob", so it spans indexes 3 to 11.
        msg.text = "Bob[knight] hi";
        ActMedalInfo act = new ActMedalInfo("2", "");
        act.isClickable = true;
        act.extend.put("id", "7");

        // With no text passed in, the result is built from msg.text. The 40 is the width the image
        // ends up with, as the bounds check below shows.
        SpannableStringBuilder text = act.getMedalMessage(context, msg, null, R.drawable.public_chat_room_msg_bg, 40, 20);

        CustomImageSpan[] images = text.getSpans(0, text.length(), CustomImageSpan.class);
        assertEquals(1, images.length);
        // The image span covers exactly the placeholder: start 3, end 3 + 8 = 11.
        assertEquals(3, text.getSpanStart(images[0]));
        assertEquals(11, text.getSpanEnd(images[0]));
        assertEquals(40, images[0].getDrawable().getBounds().width());

        List<PublicChatMessageClickEventArgs> clicks = new ArrayList<>();
        // The subscription is made before the click so the posted event is caught, and it is
        // disposed right after so it does not outlive the test.
        Disposable d = RxBus.getDefault().register(PublicChatMessageClickEventArgs.class).subscribe(clicks::add);
        // The clickable span sits on the same range as the image; onClick is called with a null
        // view.
        text.getSpans(3, 11, ClickableSpan.class)[0].onClick(null);
        d.dispose();
        assertEquals(1, clicks.size());
        // The event holds the very map instance set on the medal, not a copy.
        assertSame(act.extend, clicks.get(0).getExtend());

        // without the placeholder, or without a context, the text comes back without a medal
        SpannableStringBuilder plain = new SpannableStringBuilder("no medal");
        // Text without the placeholder comes back with no spans of any type.
        assertEquals(0, act.getMedalMessage(context, msg, plain, R.drawable.public_chat_room_msg_bg, 40, 20)
                .getSpans(0, plain.length(), Object.class).length);
        // With a null context the result is just the message text.
        assertTrue(act.getMedalMessage(null, msg, null, 0, 40, 20).toString().equals(msg.text));
    }
}
