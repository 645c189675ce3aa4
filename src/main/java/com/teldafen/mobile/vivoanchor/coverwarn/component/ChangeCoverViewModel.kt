/*
 * Holds the cover-change state and does the work behind ChangeCoverComponent. gotoPhotoSelect
 * checks the storage permission, shows the component and opens the photo picker with request code
 * 273. commitCover uploads the chosen file, sends the returned URL in a PSetVideoCoverReq and, on
 * a zero result, hides the component and saves the URL. Subscriptions are kept in
 * mCompositeDisposable until onCleared.
 */
package com.teldafen.mobile.vivoanchor.coverwarn.component

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.support.v4.app.FragmentActivity

import com.teldafen.mobile.vivoanchor.coverwarn.core.ChangeCoverProtocol
import com.yy.mobile.android.arouter.launcher.ARouter
import com.yy.mobile.permission.AndroidPermission
import com.yy.mobile.pluginstartlive.startlivecore.IStartLivePreviewCore
import com.yy.mobile.pluginstartlive.template.AnchorPlatform
import com.yy.mobile.pluginstartlive.template.AnchorPlatformWrapper
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.core.ICoreManagerBase
import com.garvato.core.gallery.module.GalleryConst

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.io.File

class ChangeCoverViewModel : ViewModel() {

    private val TAG = "ChangeCoverViewModel"
    /**
     * Created lazily, with an initial false sent by postValue, which takes effect later on the
     * main thread. Other writes use value directly from main-thread callbacks.
     */
    val showChangeCoverComponent: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            this.postValue(false)
        }
    }

    fun gotoPhotoSelect(context: Context) {
        fun getPhotoQuality() = GalleryConst.PhotoQuality(785, 785, 0.5f, 80)

        // Must be a FragmentActivity, because it is cast for navigation in the granted callback.
        val mActivity = context
        // If the permission core is absent, nothing happens. On grant, the component is shown
        // before the picker opens; on denial, only a toast appears.
        ICoreManagerBase.getCore(AndroidPermission::class.java)?.run {
            checkPermission(mActivity, listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), {
                showChangeCoverComponent.value = true
                // The camera option is offered on every platform except PC.
                val isOpenCamera = AnchorPlatformWrapper.getCurrentPlatform() != AnchorPlatform.PC
                ARouter.getInstance().build("/photos/photoSelectActivity")
                        .withObject("PHOTO_QUALITY", getPhotoQuality())
                        .withBoolean("NEED_CAMERA", isOpenCamera)
                        .navigation(mActivity as FragmentActivity, 273)
            },
                    {
                        SingleToastUtil.showToast("需要手机存储权限，请去设置页设置")
                    })
        }
    }

    var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    fun commitCover(url: String, onSuc: () -> Unit, onError: () -> Unit) {
        val file = File(url)
        // A missing file, including the empty path held before a pick, fails at once without
        // uploading.
        if (!file.exists()) {
            onError()
            return
        }
        // Filled inside flatMap and read in subscribe, so the URL saved to preferences is the
        // uploaded one, not anything taken from the response.
        var coverUrl = ""
        mCompositeDisposable.add(ICoreManagerBase.getCore(IStartLivePreviewCore::class.java)
                .uploadCover(url)
                .firstOrError()
                .flatMap {
                    coverUrl = it
                    ICoreManagerBase.getEntCore().sendAsSingle(ChangeCoverProtocol.PSetVideoCoverResp::class.java,
                            ChangeCoverProtocol.PSetVideoCoverReq().apply {
                                photoUrl = it
                            }
                    )
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A result of 0 means success. Setting false makes the component's observer
                    // clear the stored path and the preview.
                    if (it.result.toInt() == 0) {
                        showChangeCoverComponent.value = false
                        CommonPref.instance().putString("cover_url", coverUrl)
                        onSuc()
                    } else {
                        onError()
                    }
                }, {
                    // Upload, request and empty-stream failures all end here, with the user
                    // callback running before the log.
                    onError()
                    MLog.error(TAG, "commitCover error:$it")
                }))
    }

    override fun onCleared() {
        // Disposes any pending upload or request so its callbacks don't fire after the view model
        // is gone; clear keeps the container reusable.
        mCompositeDisposable.clear()
        super.onCleared()
    }
}
