/*
 * Shows a bottom-sheet dialog where the anchor enters, applies for or renames their own fan-club
 * badge name. The dialog window is fixed at 206dp high, pinned to the bottom of the screen.
 * onViewCreated wires up the input field, the commit button and the keyboard handling, then calls
 * observeData. observeData gets the view model, subscribes to its LiveData and asks it for the
 * current state. Commit requests are held in a CompositeDisposable that is cleared in
 * onDestroyView, so their callbacks cannot reach a view that no longer exists.
 */
package com.teldafen.mobile.vivoanchor.fan.component

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.teldafen.mobile.vivoanchor.R
import com.teldafen.mobile.vivoanchor.fan.core.ChangeFansClubException
import com.teldafen.mobile.vivoanchor.fan.core.FansClubsState
import com.teldafen.mobile.vivoanchor.fan.viewmodule.AnchorFansClubViewModule
import com.yy.mobile.android.arouter.launcher.ARouter
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.dialog.DialogLinkManager
import com.yy.mobile.util.ImeUtil
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.so

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlin.Pair

/**
 * 主播自己的 粉丝牌 管理和 提交 申请、修改名字

粉丝牌 内容准则:
1.仅支持纯中文、纯英文字符（禁止包含数字、符号等特殊字符如：？！|等）；

 *
 */
class AnchorFansClubManageComponent : BasePopupComponent() {

    private val TAG = "AnchorFansClubManageComponent"

    /**
     * Stays null until observeData runs at the end of onViewCreated, so the commit click handler
     * reads it only at click time.
     */
    var viewModule: AnchorFansClubViewModule? = null
    /**
     * Holds the subscriptions for commit requests so onDestroyView can cancel them together.
     */
    private val commitDisposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

     override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)//无标题
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.getWindow()
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation)
            window.setBackgroundDrawableResource(R.color.transparent)
            window.setGravity(Gravity.BOTTOM)
            // Converts 206dp to pixels using the system screen density; for example, a density of
            // 3.0 gives 618 px.
            val heightPx = (206f  * Resources.getSystem()
                .displayMetrics.density).toInt()
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
            // With ADJUST_PAN, the window pans when the keyboard opens instead of resizing, which
            // keeps the dialog at 206dp.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Width, height and gravity are applied again on every resume, this time from the window's
        // own display metrics, using the same 206 × density height as onCreateDialog.
        val dialog=dialog!!
        val window=dialog.window
        if (window!=null){
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            val display = window.windowManager.defaultDisplay
            //获取屏幕密度
            val dm = DisplayMetrics()
            display.getMetrics(dm)
            val heightPx = (206f* dm.density).toInt()
            window.setLayout(params.width, heightPx)
            window.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fans_club_manager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checks run in order: network first, then an empty name, and only then is the request
        // sent to the view model.
        requireView().findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            if (!NetworkUtils.isNetworkAvailable(activity)){
                SingleToastUtil.showToast("网络异常，请稍后再试~")
                return@setOnClickListener
            }
            val fansName=requireView().findViewById<EditText>(R.id.et_fans_club_name).text.toString()
            if (fansName.isEmpty()){
                SingleToastUtil.showToast("请填写粉丝牌名称哦~")
                return@setOnClickListener
            }
            // The name is read again from the field rather than taken from fansName. On success
            // the field loses focus and the keyboard is hidden. A ChangeFansClubException shows
            // its own msg, while any other error shows a generic failure toast.
            viewModule?.run {
                addOrChangeFansClub(requireView().findViewById<EditText>(R.id.et_fans_club_name).text.toString())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        {
                            SingleToastUtil.showToast("提交成功，审核中")
                            requireView().findViewById<EditText>(R.id.et_fans_club_name).clearFocus()
                            ImeUtil.hideIME(activity,requireView().findViewById<EditText>(R.id.et_fans_club_name))
                        },
                        {
                            if (it is ChangeFansClubException){
                                SingleToastUtil.showToast(it.msg)
                            } else {
                                SingleToastUtil.showToast("提交失败，请稍后再试~")
                            }
                        }
                    )?.let { commitDisposables.add(it) }
            }
        }

        // Returning false leaves the touch unconsumed, so the EditText still does its normal touch
        // handling and its click listener still fires.
        requireView().findViewById<EditText>(R.id.et_fans_club_name).setOnTouchListener { _, _ ->
            false
        }

        // Turns on focus in touch mode before requesting focus, then opens the keyboard for this
        // field.
        requireView().findViewById<EditText>(R.id.et_fans_club_name).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_fans_club_name).isFocusableInTouchMode=true
            requireView().findViewById<EditText>(R.id.et_fans_club_name).requestFocus()
            ImeUtil.showIME(activity,requireView().findViewById<EditText>(R.id.et_fans_club_name))
        }
        //粉丝牌名称输入文本变化监听
        var beforeText=""
        requireView().findViewById<EditText>(R.id.et_fans_club_name).addTextChangedListener(
            object :TextWatcher{
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    beforeText = s?.toString()?:""
                }

                // After every change, the whole text must consist only of Latin letters or CJK
                // characters in the range U+4E00 to U+9FA5. Otherwise the earlier text is restored
                // and the cursor moves to the end. For example, typing "1" after "abc" gives
                // "abc1", which fails the check and is reset to "abc". An empty field is skipped,
                // so the user can delete everything.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val editNameStr =
                            requireView().findViewById<EditText>(R.id.et_fans_club_name).text.toString()
                    if (editNameStr.isNotEmpty()){
                        if (!Regex("[a-zA-Z\\u4E00-\\u9FA5]+").matches(editNameStr)){//不是：仅中文、英文时
                            // Calling setText here runs this watcher again with the restored text.
                            requireView().findViewById<EditText>(R.id.et_fans_club_name).setText(beforeText)
                            requireView().findViewById<EditText>(R.id.et_fans_club_name).setSelection(requireView().findViewById<EditText>(R.id.et_fans_club_name).length())
                        }
                    }
                }
            }
        )

        requireView().findViewById<ImageView>(R.id.iv_info).setOnClickListener {
            // Opens the fan-club rules page through ARouter.
            ARouter.getInstance().build("https://rules.example/ly_fans_club/rule.html")
                .navigation(activity)
        }

        initOtherClickHideKeyboard()
        observeData()
    }

    private fun initOtherClickHideKeyboard() {
        // Tapping anywhere on the root layout outside the controls hides the keyboard for the name
        // field.
        requireView().findViewById<ConstraintLayout>(R.id.rootView).setOnClickListener {
            ImeUtil.hideIME(activity,requireView().findViewById<EditText>(R.id.et_fans_club_name))
        }
    }

    private fun observeData() {
        //主播自己的当前粉丝牌名称
        viewModule =
            ViewModelProviders.of(this)
                .get(AnchorFansClubViewModule::class.java)
        viewModule?.run {
            defaultFansClubName?.observe(
                    this@AnchorFansClubManageComponent,
                    object :Observer<String>{
                        // Null names are ignored. A non-null name overwrites the field and still
                        // goes through the character filter above.
                        override fun onChanged(currentName: String?) {
                            currentName?.let{
                                requireView().findViewById<EditText>(R.id.et_fans_club_name)?.run {
                                    setText(it)
                                }
                            }
                        }
                    }
            )
        }

        //按钮状态（确认修改、提交申请、审核中）
        viewModule?.run {
            submitBtnState?.observe(
                    this@AnchorFansClubManageComponent,
                    object :Observer<Pair<FansClubsState,String>>{
                        // Normal and FailCheck map to the "confirm change" label, Checking maps to
                        // "under review", and NoFansClub, any other state or null map to "submit
                        // application". While Checking, both the button and the input field are
                        // disabled.
                        override fun onChanged(btnState: Pair<FansClubsState, String>?) {
                            requireView().findViewById<TextView>(R.id.tv_commit)?.run {
                                text=when(btnState?.first){
                                    FansClubsState.Normal,FansClubsState.FailCheck->"确认修改"
                                    FansClubsState.NoFansClub->"提交申请"
                                    FansClubsState.Checking->"审核中"
                                    else ->"提交申请"
                                }
                            }
                            requireView().findViewById<TextView>(R.id.tv_commit)?.isClickable=btnState?.first!=FansClubsState.Checking
                            requireView().findViewById<EditText>(R.id.et_fans_club_name)?.isEnabled=btnState?.first!=FansClubsState.Checking

                            // For FailCheck, the view model's shouldFailTipsShow decides whether
                            // to show a dialog whose content is the pair's second value.
                            // failTipsShowed is reported before the dialog appears.
                            if (btnState?.first == FansClubsState.FailCheck){
                                viewModule?.let {
                                    if (it.shouldFailTipsShow()){
                                        viewModule?.failTipsShowed()
                                        DialogLinkManager(activity).showContentOkDialog(
                                                btnState?.second,"知道了",true,true,
                                                object : DialogLinkManager.OkDialogListener {
                                                    // The dialog only needs to be dismissed, so OK does
                                                    // nothing more.
                                                    override fun onOk() {

                                                    }

                                                })
                                    }
                                }
                            }
                        }
                    }
            )
        }

        // 创建粉丝牌提示
        viewModule?.run {
            showCreateFansTipsInner?.observe(this@AnchorFansClubManageComponent,
                    object :Observer<Boolean>{
                        override fun onChanged(it: Boolean?) {
                            // Visibility is written only when it differs from the current value,
                            // either VISIBLE or GONE.
                            requireView().findViewById<TextView>(R.id.tv_create_fans_tip).run {
                                (it==true).so {
                                    if (visibility != View.VISIBLE) {
                                        visibility = View.VISIBLE
                                    }
                                }?: run {
                                    if (visibility != View.GONE) {
                                        visibility = View.GONE
                                    }
                                }
                            }
                        }
                    })
        }

        // The request is made after all three observers are registered, so its results reach them.
        viewModule?.reqAnchorsFansClubsState()
    }


    override fun onDestroy() {
        // Tells the view model to reset its data before the fragment is destroyed.
        viewModule?.resetData()
        super.onDestroy()
    }


    /**
     * Clears focus from the name field when the dialog is cancelled by a back press or an outside
     * tap.
     */
    override fun onCancel(dialog: DialogInterface?) {
        requireView().findViewById<EditText>(R.id.et_fans_club_name).clearFocus()
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        // Cancels pending commit callbacks first. They call requireView, which would throw once
        // the view is gone.
        commitDisposables.clear()
        keyBoardCancel()
        super.onDestroyView()
    }

    private fun keyBoardCancel() {
        // peekDecorView returns null if the window has no decor view yet, and in that case there
        // is no keyboard to hide.
        val view = activity!!.window.peekDecorView()
        if (view != null) {
            val inputmanger = context!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the soft keyboard using the decor view's window token, whichever view has
            // focus.
            inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
        }

    }
}
