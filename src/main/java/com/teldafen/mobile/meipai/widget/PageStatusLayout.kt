package com.teldafen.mobile.meipai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Shows one of four states over its content: loading, empty (with the empty text), error (a tap
 * retries through the refresh listener) or the content layout itself.
 */
class PageStatusLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var mContent: View? = null
    private var mRefreshListener: (() -> Unit)? = null

    private val mLoading = ProgressBar(context).apply { visibility = View.GONE }
    private val mEmpty = stateText("")
    private val mError = stateText("加载失败，点击重试").apply {
        setOnClickListener { mRefreshListener?.invoke() }
    }

    init {
        addView(mLoading, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(mEmpty, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(mError, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun stateText(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    fun setEmptyText(text: String) {
        mEmpty.text = text
    }

    /**
     * The view shown in the content state; it may sit inside this layout or elsewhere.
     */
    fun setContentLayout(content: View) {
        mContent = content
    }

    fun setRefreshListner(listener: () -> Unit) {
        mRefreshListener = listener
    }

    fun showLoadingLayout() = show(mLoading)

    fun showEmptyLayout() = show(mEmpty)

    fun showErrorLayout() = show(mError)

    fun showContentLayout() = show(mContent)

    private fun show(state: View?) {
        for (v in listOf(mLoading, mEmpty, mError, mContent)) {
            v?.visibility = if (v === state) View.VISIBLE else View.GONE
        }
    }
}
