/*
 * Builds the list of layout parsers for the old templates. The list mixes concrete parsers with
 * proxies that choose their implementation when constructed. UnknownLayoutParser, which accepts
 * every input, sits last, after every parser with a narrower intercept test. Among the vertical
 * parsers shown, Vertical4V3BugFixParser, which matches a few exact portrait sizes, comes before
 * Vertical4V3ParserProxy, whose test is broader.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser;

import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.horizontal.HorizontalFullParserProxy;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical.ChatRoomParser;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical.MaskedKingParser;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical.ParkourParser;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical.PartyLiveParser;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical.TeamPKParser;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical.UnderCoverParser;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical.UnknownLayoutParser;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical.Vertical4V3BugFixParser;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical.Vertical4V3ParserProxy;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical.VerticalFullParser;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical.VerticalMeAsLinkerParser;

import java.util.Arrays;
import java.util.List;

public class MixLayoutParsersFactory {

    /**
     * Each call builds new parser instances, so both proxies read the clip-bound preference again
     * at that moment. Arrays.asList returns a fixed-size list: elements can be replaced but not
     * added or removed.
     */
    public static List<AbsVideoLayoutParser> getOldTemplateParsers() {
        return Arrays.asList(
                new PartyLiveParser(),
                new ChatRoomParser(),
                new ParkourParser(),
                new MaskedKingParser(),
                new TeamPKParser(),
                new UnderCoverParser(),
                new VerticalMeAsLinkerParser(),
                new Vertical4V3BugFixParser(),
                new Vertical4V3ParserProxy(),
                new VerticalFullParser(),
                new HorizontalFullParserProxy(),
                new UnknownLayoutParser());
    }

}
