/*
 * Builds the list of layout parsers for the non-mixed video layout, covering vertical and
 * horizontal cases, with a fresh instance of each. Several entries are proxies whose constructors
 * read the clip-bound switch, so each call reflects that switch's state at that moment.
 */
package com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser;

import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.horizontal.NormalHorizontal1v1ParserProxy;
import com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.horizontal.NormalHorizontalSingleParserProxy;
import com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.vertical.NormalVertical1v1Parser;
import com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.vertical.NormalVerticalMeAsLinkerParser;
import com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.vertical.NormalVerticalSingle4v3ParserProxy;
import com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.vertical.NormalVerticalSingleFullParser;

import java.util.Arrays;
import java.util.List;

public class NonMixLayoutParsersFactory {

    /**
     * Returns a fixed-size list from Arrays.asList, so callers cannot add or remove entries, and
     * the element order is the order written below.
     */
    public static List<AbsVideoLayoutParser> getOldTemplateLayoutParsers() {
        return Arrays.asList(
                new NormalVerticalMeAsLinkerParser(),
                new NormalVerticalSingleFullParser(),
                new NormalVerticalSingle4v3ParserProxy(),
                new NormalVertical1v1Parser(),
                new NormalHorizontalSingleParserProxy(),
                new NormalHorizontal1v1ParserProxy()
        );
    }
}
