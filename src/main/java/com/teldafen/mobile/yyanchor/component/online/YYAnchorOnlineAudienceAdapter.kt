package com.teldafen.mobile.yyanchor.component.online

import com.teldafen.mobile.vivo.onlineaudience.VivoOnlineAudienceListAdapter

/**
 * The anchor's online-audience strip shows the audience as the audience side does.
 */
class YYAnchorOnlineAudienceAdapter : VivoOnlineAudienceListAdapter()
