/*
 * Shows a list of UserItem rows in a bottom dialog. showUsers replaces the adapter's items, and
 * the tv_empty hint follows whether that list is empty. Each row view gets a click listener as it
 * attaches; the listener looks up the item at the row's position and hands it to onItemClick for
 * subclasses.
 */
package com.teldafen.mobile.yyanchor.component.management

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.yyanchor.R
import com.yy.mobile.mvp.MvpDialogFragment
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * A bottom sheet listing users (admins or muted users, from its presenter); tv_empty shows when the
 * list is empty.
 */
open class UserManagementComponent : MvpDialogFragment<MvpPresenter<UserManagementComponent>, UserManagementComponent>(), MvpView {

    /**
     * Only its items are set in this class, which never registers a binder on it.
     */
    val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_management, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_users).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@UserManagementComponent.adapter
            // The listener is set again on every attach, and the position is read at tap time, so
            // a recycled row reports the item it currently shows. A row with no adapter position
            // gives -1, which getOrNull turns into null, so no call is made.
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(child: View) {
                    child.setOnClickListener {
                        val position = getChildAdapterPosition(child)
                        (this@UserManagementComponent.adapter.items.getOrNull(position) as? UserItem)?.let { onItemClick(it) }
                    }
                }

                override fun onChildViewDetachedFromWindow(child: View) {}
            })
        }
        // If showUsers ran before the view existed, updateEmpty found no view and did nothing, so
        // the hint is brought in line here.
        updateEmpty()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    /** Shows these users in place of the earlier ones. */
    fun showUsers(users: List<UserItem>) {
        adapter.items = Items(users)
        adapter.notifyDataSetChanged()
        updateEmpty()
    }

    private fun updateEmpty() {
        view?.findViewById<TextView>(R.id.tv_empty)?.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    /** A row of the list was tapped (outside its own buttons). */
    open fun onItemClick(item: UserItem) {}
}
