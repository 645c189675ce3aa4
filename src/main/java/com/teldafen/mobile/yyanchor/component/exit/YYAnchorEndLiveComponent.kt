/*
 * Shows the end-of-live summary screen. onCreateView inflates the layout and keeps it in rootView.
 * onViewCreated then takes the activity-scoped live-end view model and observes its data against
 * the view lifecycle, so each value fills the cover image and four text fields. Only after that
 * does it ask the model for the data. The back label finishes the hosting activity.
 */
package com.teldafen.mobile.yyanchor.component.exit

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.teldafen.mobile.yyanchor.R
import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveEndData
import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorLiveEndViewModule
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

class YYAnchorEndLiveComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    private var rootView: View? = null
    private var viewModule: YYAnchorLiveEndViewModule? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            R.layout.fragment_yyanchor_live_end,
            container,
            false
        ).also {
            rootView = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no attached activity, no observer is registered and no request is made, but the
        // back label is still wired.
        activity?.let { act ->

            viewModule = ViewModelProviders.of(act).get(YYAnchorLiveEndViewModule::class.java).also { module ->

                module?.liveEndData?.observe(viewLifecycleOwner, object : Observer<YYAnchorLiveEndData?> {

                    override fun onChanged(endData: YYAnchorLiveEndData?) {

                        endData?.let {

                            Glide.with(this@YYAnchorEndLiveComponent).load(it.cover).into(requireView().findViewById<ImageView>(R.id.iv_cover))

                            requireView().findViewById<TextView>(R.id.tv_live_time).text = it.liveTime

                            requireView().findViewById<TextView>(R.id.tv_popularity).text = it.onlineCount

                            requireView().findViewById<TextView>(R.id.tv_fans_count).text = it.fansCount

                            requireView().findViewById<TextView>(R.id.tv_blue_diamond).text = it.blueDiamondCount
                        }
                    }
                })
            }

            // This runs on every view creation, so the request is repeated each time this view is
            // rebuilt.
            viewModule?.requestLiveEndData(act)
        }

        requireView().findViewById<TextView>(R.id.tv_back).setOnClickListener {
            activity?.finish()
        }
    }

}
