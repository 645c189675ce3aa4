/*
 * Binds the title and label fields of the start-live preview to the shared PreviewInfo from
 * PreviewViewModel and writes each edit straight back into it. The close button finishes the
 * activity.
 */
package com.teldafen.mobile.yyanchor.component.preview

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.teldafen.mobile.yyanchor.R
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.pluginstartlive.startlivecore.PreviewInfo
import com.yy.mobile.pluginstartlive.viewmodel.PreviewViewModel
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * Top of the start-live preview: the live's title and label, and the close button.
 */
open class YYAnchorTopComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_yyanchor_preview_top, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity or no PreviewInfo this returns before any binding, so the fields stay
        // empty and the close button gets no listener.
        val preview = activity?.let { PreviewViewModel.getWithinRepository(it)?.previewInfo } ?: return
        bind(view.findViewById(R.id.et_title), preview.mConversation) { preview.mConversation = it }
        bind(view.findViewById(R.id.et_label), preview.mPopularLabel) { preview.mPopularLabel = it }
        view.findViewById<View>(R.id.iv_close).setOnClickListener { activity?.finish() }
    }

    private fun bind(editText: EditText, text: String, onChange: (String) -> Unit) {
        // The text is set before the watcher is added, so filling the field does not write back
        // into PreviewInfo.
        editText.setText(text)
        editText.addTextChangedListener(object : TextWatcher {
            // Fires after each change with the whole text: typing "ab" writes "a" and then "ab". A
            // null Editable writes an empty string.
            override fun afterTextChanged(s: Editable?) = onChange(s?.toString() ?: "")
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
