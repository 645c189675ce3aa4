/*
 * Checks MsgValidator's rules for chat text. valid takes a sender uid and the text, and the
 * logged-in uid is set through LoginUtil and reset to 0 after every test. The other tests cover
 * the static matchers for mail addresses, mobile numbers and links, and the similarity score.
 */
package com.duowan.mobile.livebasebiz.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.ThirdType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgValidatorTest {

    private final MsgValidator validator = MsgValidator.getInstance();

    @After
    public void logOut() {
        LoginUtil.setLogin(0, ThirdType.None);
    }

    @Test
    public void acceptsTextTicketsAndOwnMessagesAndRefusesBlankAndOthersEmoticons() {
        // Logged in as uid 5, so messages from 5 count as the user's own and messages from 7 as
        // another user's.
        LoginUtil.setLogin(5, ThirdType.None);
        assertFalse(validator.valid(7L, null, 0));
        assertFalse(validator.valid(7L, "  \t", 0));
        assertTrue(validator.valid(7L, "hello", 0));

        String emoticon = "nice [img:smile]";
        assertFalse(validator.valid(7L, emoticon, 0));
        assertTrue(validator.valid(5L, emoticon, 0));
        // Text holding a channel or group ticket is accepted even when it carries another user's
        // emoticon.
        assertTrue(validator.valid(7L, "come yy://channel-[sid=12&subid=3] " + emoticon, 0));
        assertTrue(validator.valid(7L, "join yy://group-[gid=8] " + emoticon, 0));

        LoginUtil.setLogin(0, ThirdType.None);
        // Logged out with uid 0, a sender of 0 no longer counts as the user.
        assertFalse(validator.valid(0L, emoticon, 0));
    }

    @Test
    public void findsContactsAndLinksOtherThanTheOfficialSites() {
        assertTrue(MsgValidator.matchEmail("write to ann.lee@mail.example.com"));
        assertFalse(MsgValidator.matchEmail("ann at mail"));
        assertTrue(MsgValidator.matchMobile("call 13912345678"));
        // Both numbers have eleven digits, yet only the first is accepted, so the match depends on
        // more than the length.
        assertFalse(MsgValidator.matchMobile("call 15412345678"));
        assertTrue(MsgValidator.matchUrl("see www.example.net/x"));
        assertFalse(MsgValidator.matchUrl("see www.yy.com and live.duowan.com"));
        assertTrue(MsgValidator.containChannelChatFilter("<?xml version", "<?xml"));
    }

    @Test
    public void similarityIgnoresPunctuationButDividesByTheRawLength() {
        // abcde and abcdf share four of their five characters, giving 4 / 5 = 0.8.
        assertEquals(0.8, MsgValidator.getSimilar("abcde", "abcdf"), 1e-9);
        assertEquals(1.0, MsgValidator.getSimilar("a, b!", "ab"), 1e-9);
        assertEquals("ab", MsgValidator.replacePunChar("a, b!"));
    }
}
