/*
 * Shows a paged list of airborne-group members for the title passed in the arguments, fetched from
 * IMpAirborneCore twenty at a time. onViewCreated sets up the views and starts the first load, and
 * later loads come from the load-more gesture or the status layout's retry. loadData moves mPageNo
 * forward or back to 1 and passes the converted members to the adapter on the main thread.
 * canLoadMore, mPageNo and the adapter's item count are shared between the listeners and the
 * callbacks, and decide whether the empty, error or content layout shows.
 */
package com.teldafen.mobile.meipai.fansclub.anchor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.airborne.bean.AirBorneMemberInfo
import com.teldafen.mobile.meipai.airborne.core.IMpAirborneCore
import com.teldafen.mobile.meipai.fansclub.common.WrapContentLinearLayoutManager
import com.teldafen.mobile.meipai.fansclub.common.adpater.AirborneMemberAdapter2
import com.teldafen.mobile.meipai.fansclub.event.AddAirborneMembersEvent
import com.teldafen.mobile.meipai.widget.PageStatusLayout
import com.yy.mobile.RxBus
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.smartrefresh.layout.SmartRefreshLayout
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase
import com.garvato.core.mobilelive.IMobileLiveCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import tv.athena.util.infix.click
import tv.athena.util.toast.ToastUtil

class AirBorneMemberListFragment : Component<MvpPresenter<MvpView>, MvpView>() {

    companion object {
        const val TAG = "AirBorneMemberFragment"
        const val INIT_CURRENT_PAGE = 1

        @JvmStatic
        fun newInstance(title: String, count: Int): AirBorneMemberListFragment {
            val fragment = AirBorneMemberListFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putInt("count", count)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so context is read on first use in initView, after the fragment is attached. context!!
     * throws if this is first touched while detached.
     */
    private val mAirborneMemberAdapter: AirborneMemberAdapter2 by lazy {
        AirborneMemberAdapter2(context!!)
    }

    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Stays false until a successful response reports a page that is not the last. Until then,
     * load-more gestures only close the spinner and show a toast.
     */
    private var canLoadMore: Boolean = false

    private val PAGE_SIZE : Int = 20
    /**
     * A 1-based page number. A load-more request increments it, a refresh resets it, and the
     * callbacks undo a failed increment.
     */
    private var mPageNo = INIT_CURRENT_PAGE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.meipai_live_airborne_member_list, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initData()
        loadData(false)
    }
    private fun initView() {
        val title = arguments?.getString("title") ?: ""
        // getInt returns 0 when the key is absent, so a missing count shows as "(0)".
        val count = arguments?.getInt("count") ?: 0
        view!!.findViewById<TextView>(R.id.tv_title).text = title +"空降团成员"
        view!!.findViewById<TextView>(R.id.tv_member_count).text = "(${count})"
        val layoutManager = WrapContentLinearLayoutManager(
            context,
            android.support.v7.widget.LinearLayoutManager.VERTICAL,
            false
        )
        view!!.findViewById<RecyclerView>(R.id.ry_airborne_members).layoutManager = layoutManager

        view!!.findViewById<RecyclerView>(R.id.ry_airborne_members).adapter = (mAirborneMemberAdapter)
        val emptyTips = title + "空降团等你来加入~"
        val core: IMobileLiveCore = ICoreManagerBase.getCore(IMobileLiveCore::class.java)

        // When isLoginUserMobileLive is true the empty state shows a plain "no members" text.
        // Otherwise it shows the title-specific invitation to join.
        val resultTips = if (core.isLoginUserMobileLive) {
            "暂无成员～"
        } else {
            emptyTips
        }

        view!!.findViewById<PageStatusLayout>(R.id.statusLayout).setEmptyText(resultTips)

        // Makes the refresh layout the content that the status layout swaps with its loading,
        // empty and error views.
        view!!.findViewById<PageStatusLayout>(R.id.statusLayout).setContentLayout(view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout))

        view!!.findViewById<PageStatusLayout>(R.id.statusLayout).setRefreshListner {
            view!!.findViewById<PageStatusLayout>(R.id.statusLayout).showLoadingLayout()
            loadData(false)
        }

        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadmoreListener {
            if (canLoadMore) {
                loadData(true)
            } else {
                // finishLoadmore(1000) below ends the spinner after one second. The toast uses the
                // same delay, so it appears as the spinner closes.
                view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).postDelayed({
                    ToastUtil.showToast("亲，没有更多加载了")
                }, 1000)

                view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadmore(1000)
            }
        }
    }

    private fun initListener() {
        view!!.findViewById<ImageView>(R.id.iv_back).click {
            RxBus.getDefault().post(AddAirborneMembersEvent(false))
        }
    }

    private fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        this.mCompositeDisposable.dispose()
    }

    /**
     * Worked example: after page 2 has loaded, a load more asks for page 3. If that fails, mPageNo
     * goes back to 2, so the next gesture asks for page 3 again.
     */
    private fun loadData(isLoadMore: Boolean) {
        if (isLoadMore) {
            mPageNo += 1
        } else {
            mPageNo = INIT_CURRENT_PAGE
        }
        val disposable = ICoreManagerBase.getCore(IMpAirborneCore::class.java)
            .queryAirborneMembers(mPageNo, PAGE_SIZE, false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    // The page is rolled back before the view check, so the counter stays right
                    // even if the view is already gone.
                    if (it.result != 0 && isLoadMore) mPageNo -= 1
                    // The response can arrive after the view is destroyed, and every view lookup
                    // below would then throw.
                    if (view == null) return@Consumer
                    view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadmore()
                    if (it.result == 0) {
                        canLoadMore = !it.lastPage
                        view!!.findViewById<TextView>(R.id.tv_member_count)?.text = "(${it.total})"
                        val memberList = it.members
                        if (memberList == null || memberList.isEmpty()) {
                            // An empty response shows the empty layout only when no rows are
                            // displayed yet. An empty later page leaves the existing rows in
                            // place.
                            if (mAirborneMemberAdapter.itemCount == 0) {
                                view!!.findViewById<PageStatusLayout>(R.id.statusLayout).showEmptyLayout()
                            }
                        } else {
                            val ms = arrayListOf<AirBorneMemberInfo>()
                            for (m in memberList) {
                                ms.add(AirBorneMemberInfo.of(m))
                            }
                            mAirborneMemberAdapter.addData(ms)
                            view!!.findViewById<PageStatusLayout>(R.id.statusLayout).showContentLayout()
                        }

                    } else if (mAirborneMemberAdapter.itemCount == 0) {
                        view!!.findViewById<PageStatusLayout>(R.id.statusLayout).showErrorLayout()
                    }
                },
                Consumer {
                    MLog.error(TAG, it.message, it)
                    // Mirrors the success path: only a load-more increment is undone, because a
                    // refresh always targets page 1.
                    if (isLoadMore) mPageNo -= 1
                    if (view == null) return@Consumer
                    view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadmore()
                    if (mAirborneMemberAdapter.itemCount == 0) {
                        view!!.findViewById<PageStatusLayout>(R.id.statusLayout).showErrorLayout()
                    }
                }
            )

        // Keeps the subscription so that onDestroy can dispose it along with all the others still
        // pending.
        this.mCompositeDisposable.add(disposable)
    }
}
