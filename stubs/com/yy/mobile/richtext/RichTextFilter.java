// Stand-in for the host's rich-text filter type: a message's getFeatures() names filters by this class.
package com.yy.mobile.richtext;

public interface RichTextFilter {
}
