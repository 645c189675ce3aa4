/*
 * Anchor-side vote component, bound to AnchorVivoLiveVotePresenter through @DelegateBind. A
 * starting vote opens a Flutter detail dialog; otherwise an end-vote dialog shows the current
 * progress. When a vote ends, it toasts for reason 3, resets the presenter's state and dismisses
 * both dialogs by their tags.
 */
package com.teldafen.mobile.vivoanchor.component.vote

import android.support.v4.app.DialogFragment
import com.teldafen.anchorvote.ui.EndVoteDialog
import com.teldafen.anchorvote.ui.FlutterDetailVoteDialog
import com.teldafen.mobile.vivo.vote.VivoLiveVoteComponent
import com.teldafen.vote.dot.LiveVoteInfo
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.log.MLog

@DelegateBind(presenter = AnchorVivoLiveVotePresenter::class)
class VivoAnchorLiveVoteComponent : VivoLiveVoteComponent() {
    override fun showVoteDetailView(info: LiveVoteInfo?, isStart: Boolean) {
        if (isStart) {
            MLog.info("LiveVoteComponent", "showVoteDetailView -> vote start, ignored")
            // Showing is posted to the view's queue, so it happens on a later main-loop pass; if
            // the view is null, no dialog appears.
            view?.post {
                FlutterDetailVoteDialog().show(childFragmentManager, "FlutterDetailVoteDialog")
            }
        } else {
            EndVoteDialog.newInstance(currentProgressValue.toInt())
                .show(childFragmentManager, "VivoEndVoteDialog")
        }
    }

    /**
     * The dismissal tags must match those used in showVoteDetailView; a missing fragment makes the
     * as? cast null, so nothing is dismissed, and dismissAllowingStateLoss still works after state
     * has been saved.
     */
    override fun voteEnd(voteId: Int, endReason: Int) {
        super.voteEnd(voteId, endReason)
        // end reason 3: vote rejected for sensitive content
        if (endReason == 3) {
            SingleToastUtil.showToast("投票因为敏感信息被拒")
        }
        (mPresenter as AnchorVivoLiveVotePresenter).endVote()
        (childFragmentManager.findFragmentByTag("VivoEndVoteDialog") as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag("FlutterDetailVoteDialog") as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
