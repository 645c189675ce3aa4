/*
 * Gives the tests one host: fixed core objects reached through DartsApi, a request handler on the
 * ent core that records and answers, and two clocks. start resets recorded requests and answers,
 * points RxJava's io and computation schedulers at one TestScheduler, and initialises the plug-in.
 * It then returns a fresh activity. Tests register answers by request class, push broadcasts
 * through ent, and call idle to let delayed rx and main-looper work run.
 */
package com.teldafen.mobile.meipai

import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.garvato.core.basechannel.ChannelLinkCore
import com.garvato.core.basechannel.IChannelLinkCore
import com.yy.mobile.host.EntCore
import com.garvato.core.ent.IEntCore
import com.garvato.core.ent.protos.EntMessageNano
import com.garvato.core.mobilelive.IMobileLiveCore
import com.garvato.core.mobilelive.MobileLiveCore
import com.garvato.core.uicore.ITouchCore
import com.garvato.core.uicore.TouchCore
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.android.sniper.api.darts.Darts
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsFactory
import com.yy.mobile.config.BasicConfig
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/**
 * The host side of the tests: the host's cores (stand-ins) registered as the host registers them,
 * the server behind the ent core (answers by request class, every request kept), the plug-in
 * initialised through its entry point, an activity, and the clocks.
 */
object Host {
    val ent = EntCore()
    val channel = ChannelLinkCore()
    val touch = TouchCore()
    val live = MobileLiveCore()
    /**
     * Every request the ent handler receives, in send order, whether or not an answer exists for
     * it.
     */
    val sent = ArrayList<EntMessageNano>()
    /**
     * Keyed by a request's exact runtime class; a subclass does not match its parent's entry.
     */
    private val answers = HashMap<Class<*>, (EntMessageNano) -> EntMessageNano?>()

    /** Io and computation work (delays, intervals) runs when [idle] moves the clock. */
    val rx = TestScheduler()

    /**
     * The controller from the previous start, kept so the next start can tear its activity down.
     */
    private var activity: ActivityController<FragmentActivity>? = null

    /** The host side set up anew, the last test's activity (and the components in it) gone. */
    fun start(): FragmentActivity {
        // The previous activity goes through pause, stop and destroy in lifecycle order, so its
        // fragments and their subscriptions end before new ones start. An activity already
        // destroyed is skipped.
        activity?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication())
        // Set before the plug-in initialises, so anything it schedules on io or computation during
        // initialize also waits for idle.
        RxJavaPlugins.setIoSchedulerHandler { rx }
        RxJavaPlugins.setComputationSchedulerHandler { rx }
        sent.clear()
        answers.clear()
        // Each request is recorded before its answer is looked up. With no answer for its class,
        // the handler returns null. A non-EntMessageNano request fails the cast.
        ent.setHandler { req -> req as EntMessageNano; sent.add(req); answers[req.javaClass]?.invoke(req) }
        // Lookups of the four core interfaces resolve to these same objects, so what the plug-in
        // sees through them is what tests drive through Host.ent, channel, touch and live.
        DartsApi.init(object : DartsFactory {
            override fun getDartsMap(): Map<Class<*>, Darts> = mapOf(
                IEntCore::class.java to ent, IChannelLinkCore::class.java to channel,
                ITouchCore::class.java to touch, IMobileLiveCore::class.java to live
            ).mapValues { (_, core) -> Darts(true) { core } }

            override fun getDartsFactoryName() = "host"
        })
        PluginEntryPoint.INSTANCE.initialize(object : IPluginManager {})
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().also { activity = it }.get()
    }

    inline fun <reified Q : EntMessageNano> answer(noinline answer: (Q) -> EntMessageNano?) = answer(Q::class.java, answer)

    @Suppress("UNCHECKED_CAST")
    fun <Q : EntMessageNano> answer(type: Class<Q>, answer: (Q) -> EntMessageNano?) {
        // An entry is only invoked for requests of exactly type, so the cast to Q matches. A
        // second answer for the same class replaces the first.
        answers[type] = { answer(it as Q) }
    }

    /**
     * Returns recorded requests of type Q in send order; tests use single() to assert exactly one.
     */
    inline fun <reified Q> sent(): List<Q> = sent.filterIsInstance<Q>()

    /**
     * Order matters. First, rx actions due within ms run, then main-looper tasks due within ms.
     * Then rx actions queued at the new time, for example by main-thread code, run. A final looper
     * pass runs what those posted. idle() with 0 runs only work already due.
     */
    fun idle(ms: Long = 0) {
        rx.advanceTimeBy(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
        rx.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <F : Fragment> FragmentActivity.add(fragment: F): F {
        // The fragment's tag is its simple class name. commitNow plus idle means its view exists
        // and its first requests and answers have run before the caller continues.
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, fragment.javaClass.simpleName).commitNow()
        idle()
        return fragment
    }

    fun leave() = channel.leaveChannel().also { idle() }
}
