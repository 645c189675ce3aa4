/*
 * Drives the start-live button and the agreement notice on the preview screen. A tap runs the view
 * model's startLive stream. Success switches the shared scene to FormalLive and saves cover and
 * label. Each failure goes to dealWithStartLiveError, which shows a toast or dialog by error type,
 * or falls back to StartLiveCheckCore. The button text and clickability follow the view model's
 * publish-state LiveData, whose observer is removed in onDestroyView. An agreement error shows a
 * dialog whose onAgree runs onStartLive again.
 */
package com.teldafen.mobile.yyanchor.component.preview.startlive

import android.app.ProgressDialog
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.teldafen.mobile.yyanchor.R
import com.teldafen.mobile.yyanchor.component.AgreementUtil
import com.teldafen.mobile.yyanchor.component.preview.YYAnchorStartLiveHiidoStatic
import com.teldafen.mobile.yyanchor.component.viewmodule.LabelEmptyException
import com.teldafen.mobile.yyanchor.component.viewmodule.TitleEmptyException
import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorStartLiveViewModule
import com.teldafen.mobile.yyanchor.core.startlivecore.auth.YYAuthError
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.pluginstartlive.BaseAnchorLiveViewModule
import com.yy.mobile.pluginstartlive.component.PublishState
import com.yy.mobile.pluginstartlive.component.api.StartLiveCheckCore
import com.yy.mobile.pluginstartlive.component.viewmodule.LiveAgreementError
import com.yy.mobile.pluginstartlive.component.viewmodule.LoginError
import com.yy.mobile.pluginstartlive.component.viewmodule.NetworkError
import com.yy.mobile.pluginstartlive.component.viewmodule.SyncDataError
import com.yy.mobile.pluginstartlive.startlivecore.getCore
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveViewModuleCore
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementCore
import com.yy.mobile.pluginstartlive.startlivecore.agreement.IAgreementResult
import com.yy.mobile.pluginstartlive.startlivecore.livekit.impl.LiveKitPublishImpl.PublishError
import com.yy.mobile.pluginstartlive.startlivecore.yyimpl.YYChannelCoreImpl.MultiKickOffError
import com.yy.mobile.pluginstartlive.template.Scene
import com.yy.mobile.pluginstartlive.viewmodel.CoverUploadFailException
import com.yy.mobile.pluginstartlive.viewmodel.PreviewException
import com.yy.mobile.pluginstartlive.viewmodel.PreviewViewModel
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.dialog.IUnionDialogCore
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.dialog.DialogLinkManager
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase
import com.garvato.core.ent.EntError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_yyanchor_start_live.*

open class YYAnchorStartLiveComponent : Component<MvpPresenter<MvpView>, MvpView>() {
    private var rootView: View? = null
    private var startLiveLoadingDialog: ProgressDialog? = null
    // Scoped to the activity through ViewModelProviders.of(activity), so every component of the
    // same activity gets this one instance.
    protected var viewModule: YYAnchorStartLiveViewModule? = null
    // Obtained from IAnchorLiveViewModuleCore for the activity, and its scene is set to FormalLive
    // once start-live succeeds.
    internal var anchorLiveViewModule: BaseAnchorLiveViewModule? = null
    // onStartLive clears this before adding, so it holds at most one start-live subscription at a
    // time.
    private val mStartLiveDisposable = CompositeDisposable()
    private var mTvStartLive: TextView? = null
    // Holds a lambda that removes the currently registered publish-state observer, or null when
    // none is registered.
    private var publishStateObserverRemoval: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(R.layout.fragment_yyanchor_start_live, container, false)
        // Looked up from the freshly inflated root because synthetic accessors go through getView,
        // which is not set until onCreateView returns.
        mTvStartLive = rootView?.let { it.findViewById<View>(R.id.tv_startlive) as TextView }
        viewModule = activity?.let {
            ViewModelProviders.of(it).get(YYAnchorStartLiveViewModule::class.java)
        }

        anchorLiveViewModule = activity?.let {
            (ICoreManagerBase.getCore(IAnchorLiveViewModuleCore::class.java) as IAnchorLiveViewModuleCore)
                    .getAnchorLiveViewModule(it)
        }
        // This must run after viewModule is assigned, otherwise observerPublishState returns early
        // and the button never tracks publish state.
        observerPublishState()
        mTvStartLive?.setOnClickListener {
            YYAnchorStartLiveHiidoStatic.onClickStartLive()
            onStartLive()
        }
        YYAnchorStartLiveHiidoStatic.toPreview();
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here, not in onCreateView, because `tv_liveagreement` is a synthetic accessor
        // that needs the fragment's view to exist.
        initLiveAgreement()
    }

    private fun initLiveAgreement() {
        val spannableString = SpannableString("开播默认同意遵守《vivo直播平台管理规范》")
        val agreementClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View?) {
                gotoLiveArgeementH5()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FC4545")
            }
        }
        // Index 8 is the opening title bracket, so only the bracketed title to the end of the text
        // is tappable and coloured.
        spannableString.setSpan(agreementClickSpan, 8, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_liveagreement.text = spannableString
        // Without LinkMovementMethod the TextView never delivers taps to the ClickableSpan.
        tv_liveagreement.movementMethod = LinkMovementMethod.getInstance()
    }

    protected fun observerPublishState() {
        val act = activity ?: return
        val viewModule = viewModule ?: return
        // Observes with the activity's lifecycle, and the observer is removed again in
        // onDestroyView so it lives only as long as this fragment's view.
        viewModule.getPublishState()?.let { publishState -> observeWithView(publishState, act, Observer {
            if (mTvStartLive != null) {
                // While Pending the button is made unclickable, so a second startLive cannot be
                // fired during connection; any other state re-enables it.
                if (it == PublishState.Pending) {
                    mTvStartLive?.text = "直播连接中..."
                    mTvStartLive?.isClickable = false
                } else {
                    mTvStartLive?.text = "开始直播"
                    mTvStartLive?.isClickable = true
                }
            }
        }) }
    }

    // Removes any previously registered observer first, so repeated calls leave exactly one
    // observer; the stored lambda captures this liveData and observer pair.
    private fun <T> observeWithView(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>) {
        publishStateObserverRemoval?.invoke()
        liveData.observe(owner, observer)
        publishStateObserverRemoval = { liveData.removeObserver(observer) }
    }

    override fun onDestroyView() {
        // The observer is removed here because it was registered against the activity's lifecycle,
        // which outlives this view.
        publishStateObserverRemoval?.invoke()
        publishStateObserverRemoval = null
        super.onDestroyView()
    }

    private fun onStartLive() {
        // Disposing the previous subscription first means a retry (for example from the agreement
        // dialog's onAgree) never leaves two start-live streams running.
        mStartLiveDisposable.clear()
        val act = activity ?: return
        // If the fragment is detached or viewModule is null, nothing is subscribed and the `?:
        // return` skips adding to the composite.
        val disposable = viewModule?.startLive(act)
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({// 开播 成功
                    YYAnchorStartLiveHiidoStatic.onStartLiveSuc()
                    MLog.info(TAG, "开播成功")
                    anchorLiveViewModule?.scene?.value = Scene.FormalLive
                    PreviewViewModel.getWithinRepository(act)?.saveCoverAndLabel()
                }, { dealWithStartLiveError(act, it) }) ?: return
        mStartLiveDisposable.add(disposable)
    }

    // The `when` picks the first matching type, so an error that is a subtype of several listed
    // classes gets the earliest branch; unlisted types fall through to onDefaultError.
    internal fun dealWithStartLiveError(act: FragmentActivity, error: Throwable) {
        when (error) {
            is NetworkError -> SingleToastUtil.showToast("网络有问题，请检查")
            is LoginError -> LoginUtil.showLoginDialog(act)
            is LiveAgreementError -> {
                dealWithAgreementError()
            }
            is YYAuthError -> {
                dealWithAuthError(error)
            }
            is PreviewException -> {
                // PreviewException is only logged; the user sees no toast or dialog.
                MLog.error(TAG, "开播失败，error is：PreviewException")
            }
            is EntError -> SingleToastUtil.showToast("当前网络状态不佳，请检查后重试")
            is CoverUploadFailException -> SingleToastUtil.showToast("当前网络状态不佳，请检查后重试")
            is PublishError -> SingleToastUtil.showToast("当前网络状态不佳，请检查后重试")
            is SyncDataError -> SingleToastUtil.showToast("服务器开小差了，点“开始直播”重试")
            is TitleEmptyException -> SingleToastUtil.showToast("必须设置标题才可以开播哦")
            is LabelEmptyException -> SingleToastUtil.showToast("必须设置标签才可以开播哦")
            is MultiKickOffError -> DialogLinkManager(act).showContentOkDialog("您当前在别的频道中，请先退出频道", "知道了", true, true, null)
            else -> onDefaultError(error)
        }
    }

    // StartLiveCheckCore gets the first chance to handle the error; a missing core counts as not
    // handled, which leads to the generic dialog built from error.message.
    private fun onDefaultError(error: Throwable) {
        val startLiveCheck = ICoreManagerBase.getCore(StartLiveCheckCore::class.java)
        val handle = startLiveCheck?.onStartLiveFail(error) ?: false
        if (!handle) {
            val act = activity ?: return
            // When the fragment is detached or no dialog core exists, the failure is dropped
            // silently.
            val fm = fragmentManager ?: return
            val unionDialogCore = getCore(IUnionDialogCore::class.java) ?: return
            unionDialogCore.showOkDialog(fm, "", "开播失败，${error.message}", "我知道了", true)
        }
    }

    // Agreeing restarts the whole start-live flow, while disagreeing does nothing, leaving the
    // user on the preview with the button enabled as before.
    private fun dealWithAgreementError() {
        val ctx = context ?: return
        val agreementCore = getCore(IAgreementCore::class.java) ?: return
        agreementCore.showLiveAgreementDialog(ctx, object : IAgreementResult {
            override fun onAgree() {
                onStartLive()
            }

            override fun onDisagree() {

            }
        })
    }

    // The auth result UI is shown only while the fragment is attached and has a fragment manager.
    private fun dealWithAuthError(authError: YYAuthError) {
        val act = activity ?: return
        if (fragmentManager == null) return
        AnchorAuthCommonUiResponse(act).onAuthResult(authError.errorInfo)
    }

    private fun gotoLiveArgeementH5() {
        activity?.let {
            AgreementUtil.gotoAgreementPage(it)
        }
    }

    // Clearing here stops a pending start-live result from reaching callbacks after the fragment
    // is destroyed.
    override fun onDestroy() {
        mStartLiveDisposable.clear()
        if (startLiveLoadingDialog != null) {
            startLiveLoadingDialog?.dismiss()
        }
        super.onDestroy()
    }

    companion object {
        private const val TAG = "YYAnchorStartLiveComponent"
    }
}
