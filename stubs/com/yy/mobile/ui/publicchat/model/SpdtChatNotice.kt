// Stand-in for the host's public-chat notice, whose implementation each app flavour supplies.
package com.yy.mobile.ui.publicchat.model

interface SpdtChatNotice
