// Stand-in for the host's label view item: a hot word or fast-speech entry of the chat input (type only here).
package com.yy.mobile.ui.widget.labelView;

public class Label {
}
