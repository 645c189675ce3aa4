/*
 * Wraps one sponsor notice; the notice may be null, so readers must check before use.
 */
package com.garvato.event.sponsor

import com.garvato.core.sponsor.bean.SponsorInfoUnicast

class AddSponsorNoticeEvent(
        val notice: SponsorInfoUnicast?
)
