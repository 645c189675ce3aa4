package com.teldafen.anchorvote.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment

/**
 * The running vote's detail page (a Flutter page in the host).
 */
class FlutterDetailVoteDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity).setTitle("投票详情").create()
}

/**
 * The vote's count so far, with the button that closes it.
 */
class EndVoteDialog : DialogFragment() {

    companion object {
        private const val PROGRESS = "progress"

        fun newInstance(progress: Int) = EndVoteDialog().apply { arguments = Bundle().apply { putInt(PROGRESS, progress) } }
    }

    val progress: Int get() = arguments?.getInt(PROGRESS) ?: 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity).setMessage("当前票数 $progress").setPositiveButton("知道了", null).create()
}
