/*
 * Adds the beauty/filter entry to the start-live preview, inflating a fixed layout and opening
 * MobileLiveFilterSelectComponent as a dialog when the `ll_meiyan` row is tapped.
 */
package com.teldafen.mobile.yyanchor.component.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teldafen.mobile.yyanchor.R
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.pluginstartlive.component.cover.preview.MobileLiveFilterSelectComponent
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import kotlinx.android.synthetic.main.fragment_yyanchor_preview_meiyan.*

//美颜、滤镜
open class YYAnchorMeiyanComponent : Component<MvpPresenter<MvpView>, MvpView>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned view to `container` itself.
        val view = inflater.inflate(R.layout.fragment_yyanchor_preview_meiyan, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic `ll_meiyan` accessor resolves through the fragment's view, so the listener
        // can only be bound here and not in onCreateView.
        ll_meiyan.setOnClickListener {
            val fragment = MobileLiveFilterSelectComponent.newInstance()
            // A new selector instance is created on every tap, and its class name is used as the
            // fragment tag.
            fragment.show(activity?.supportFragmentManager, MobileLiveFilterSelectComponent::class.java.getName())
        }
    }
}
