/*
 * Each method here casts one shared, mutable `target` to the type it expects and acts on it. The
 * behaviours are unrelated: menu panel callbacks, a file channel over a descriptor, merging proxy
 * task counters, token refresh backoff, starting a local video cache proxy, multimap edits on a
 * z_2 map and a reCAPTCHA continuation. An instance works only with the methods that match what
 * `target` holds; any other call throws on the cast. The Int constructor picks that object, while
 * startProxy and takeStream replace `target`, so the order of calls changes how later calls
 * behave.
 */
package app.callback

import M5.t0_2

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.internal.zzbu

import app.cast.DlnaController
import app.cast.DeviceManager

import j.G_2

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.launch

import m5.m_2
import m5.t

import x.z_2

/**
 * `target` is a public JvmField, so Java callers can read and swap it directly; every override
 * dereferences it through a cast, so a null or mismatched target makes that call throw.
 */
open class CallbackAdapter(@JvmField var target: Any?) :
    h9.l_2,
    gc.u0_2,
    p.i_2,
    m5.k,
    n7.h_2,
    OnFailureListener,
    Continuation<Any?, Any?>,
    i8.b_2,
    org.chromium.net.c_2,
    p.v_2,
    q.Y_2 {

    /**
     * 5 yields the counter that h() increments; any other value yields the z_2 map used by
     * putValue, removeValue and removeEntriesWithValue.
     */
    constructor(anInt: Int) : this(null) {
        target = when (anInt) {
            5 -> AtomicLong()
            else -> z_2<Any, Any>()
        }
    }

    constructor() : this(null)

    override fun a(callback: h4.k) {
        callback.d((target as WindowManager).defaultDisplay)
    }

    @Throws(IOException::class)
    override fun d(): FileChannel {
        val descriptor = target as ParcelFileDescriptor
        // statSize is -1 when the descriptor is not a regular file; it is closed before throwing
        // so the caller does not have to release it.
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        // The auto-close stream takes ownership of the descriptor, so closing the stream or its
        // channel also closes the descriptor.
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    /**
     * Adds the sub-task's c and d counters into the aggregating task, wakes threads waiting on
     * mTask.o, and reports through task.o only when mTask.j equals 2.
     */
    override fun e(mTask: m_2) {
        val task = target as m5.h_2
        task.c.addAndGet(mTask.c.get())
        task.d.addAndGet(mTask.d.get())
        // notifyAll must run while holding the monitor, or it throws IllegalMonitorStateException;
        // the cast exposes the method that Kotlin's Any hides.
        synchronized(mTask.o) { (mTask.o as java.lang.Object).notifyAll() }

        if (mTask.j.get() == 2) {
            task.o.b(task.a(), null)
        }
    }

    override fun f(i: Int) {
    }

    override fun h() {
        (target as AtomicLong).getAndAdd(1L)
    }

    override fun g(i: Int, v: Float) {
    }

    override fun i() = Unit

    override fun j(type: Int, context: Bundle) {
        // Only event type 2 is forwarded; getString yields null when the bundle has no "events"
        // entry.
        if (type == 2) {
            (target as zc.i_2).c(
                context.getString("events")
            )
        }
    }

    override fun k(state: Int) = Unit

    override fun l(menu: p.k) {
        val mWindow = target as G_2
        val menuShowing = mWindow.a.a.p()

        // When p() is true, panel 108 is closed; otherwise it is opened only if onPreparePanel
        // accepts the menu.
        if (menuShowing) {
            mWindow.b.onPanelClosed(108, menu)
        } else if (mWindow.b.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            mWindow.b.onMenuOpened(108, menu)
        }
    }

    override fun b(menu: p.k, allMenusAreClosing: Boolean) {
        val mCallback = target as q.j_2

        // For C_2 menus, z.k().c(false) runs first; the callback e is then informed only when it
        // is set.
        if (menu is p.C_2) {
            menu.z.k().c(false)
        }
        mCallback.e?.b(menu, allMenusAreClosing)
    }

    override fun n(menu: p.k): Boolean {
        val mCallback = target as q.j_2
        // The root menu c is never passed on; any other menu must be a C_2 with a non-null A, or
        // the cast or assertion throws before e is asked.
        if (menu === mCallback.c) {
            return false
        }

        (menu as p.C_2).A!!

        return mCallback.e?.n(menu) ?: false
    }

    override fun c(menu: p.k, item: MenuItem): Boolean {
        return false
    }

    override fun onFailure(e: Exception) {
        // Only network failures reschedule; every other exception is ignored here.
        if (e is FirebaseNetworkException) {
            val logger = n8.i_2.f
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (target as Ac.u_2).c as n8.i_2
            // Example: b of 240 becomes 480, so the next refresh is due 480000 ms from now; b of
            // 960 stays 960 and b of 45 resets to 30.
            val seconds = refresher.b.toInt()
            // doubles the delay up to 960 seconds, any other value starts again at 30
            refresher.b = if (seconds != 30 && seconds != 60 && seconds != 120 && seconds != 240 && seconds != 480) {
                if (seconds != 960) 30L else 960L
            } else {
                2L * refresher.b
            }
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            // a keeps the absolute due time in milliseconds for the log line; the handler itself
            // is given the relative delay.
            refresher.a = refresher.b * 1000L + currentTimeMillis
            logger.v(q1.c_2.y(refresher.a, "Scheduling refresh for "))
            refresher.d.postDelayed(refresher.e, refresher.b * 1000L)
        }
    }

    override fun onFinish() {
        // k gets f(AUTO) only when both j and k are set; clearing both afterwards stops a second
        // onFinish from repeating it.
        val al_usa = target as f9.d_2
        when {
            (al_usa.h.j != null &&
                    al_usa.h.k != null) -> (al_usa.h.k as t0_2).f(d9.C_2.AUTO)
        }
        al_usa.h.a(al_usa.f)
        al_usa.h.j = null
        al_usa.h.k = null
    }

    /**
     * 启动视频缓存代理
     * @return true:已启动 false:启动失败
     */
    fun startProxy(): Boolean {
        // A non-null target means the preloader already exists, so repeat calls return true at
        // once; target must be null or a p5.c_2 here.
        if (target as p5.c_2? != null) {
            return true
        }
        val cacheDir = File(w5.c_2.a.cacheDir, "proxy_cache")

        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        val cache: o5.b_2? = try {
            o5.b_2(cacheDir).also {
                // f is set to 100 * 1024 * 1024 = 104857600; removing the pending trim task before
                // posting keeps a single one queued, due in 10 seconds.
                it.f = 100L * 1024L * 1024L
                val handler = it.j
                val trimTask = it.i
                handler.removeCallbacks(trimTask)
                handler.postDelayed(trimTask, 10000L)
            }
        } catch (e: IOException) {
            null
        }
        if (cache == null) {
            return false
        }
        m5.v_2.e = true
        m5.v_2.f = true
        m5.v_2.g = 1
        val proxyServer = t.b()
        // compareAndSet lets only the first caller start the server thread, even if several call
        // at once.
        if (proxyServer.i.compareAndSet(false, true)) {
            val thread = Thread(proxyServer.h)
            thread.name = "csj_proxy_server"
            thread.start()
        }
        try {
            val preloader = p5.c_2()
            // target is assigned before start, so if a later step throws and false is returned,
            // the next call still sees a preloader and returns true.
            target = preloader
            preloader.name = "csj_video_cache_preloader"
            (target as p5.c_2).start()
            m5.v_2.a(cache, w5.c_2.a)
            m5.f_2.c()
        } catch (e: Exception) {
            return false
        }
        // 10485759 is 10 * 1048576 minus one.
        m5.f_2.c().a = 10485759
        if (m5.v_2.c) {
            "MaxPreloadSize: " + 10485759
        }
        return true
    }

    fun afterExecute(mTask: m5.h_2) {
        if (m5.v_2.c) {
            "afterExecute, ProxyTask: $mTask"
        }

        val host = mTask.g()

        // The finished task is dropped from the set kept for its host under that map's lock; an
        // unknown host is a no-op.
        synchronized((target as t).f) {
            ((target as t).f.get(host) as MutableSet<Any?>?)?.remove(mTask)
        }
    }

    fun putValue(key: Any, value: Any?) {
        // Values are stored bare until a key gets a second one. Example: put(k,a) stores a,
        // put(k,b) stores [a,b], put(k,a) stores [a,b,a]; putting the same bare instance again
        // changes nothing.
        val scatter = target as z_2<Any, Any>
        val index: Int = scatter.d(key)
        var `val` = if (index < 0) null else scatter.c[index]
        if (`val` != null) {
            if (`val` is x.C_2<*>) {
                (`val` as x.C_2<Any?>).a(value)
            } else if (`val` !== value) {
                val values = x.C_2<Any?>()
                values.a(`val`)
                values.a(value)
                `val` = values
            }
        } else {
            `val` = value
        }
        // A negative index is the complement of the free slot, so inv() recovers it: -4 selects
        // slot 3 for both key and value.
        if (index < 0) {
            scatter.b[index.inv()] = key
            scatter.c[index.inv()] = `val`
        } else {
            scatter.c[index] = `val`
        }
    }

    fun sendRequest(request: fc.Y_2?, body: ByteArray?) {
        // Paired with the call in finally, so the section is closed even when building the path or
        // writing throws.
        oc.b_2.c()
        try {
            var path = "/" + ((target as hc.j_2).j.d as String)
            // A body marks the request through q and is appended to the path as an encoded query.
            if (body != null) {
                (target as hc.j_2).q = true
                path += "?" + Y7.d_2.d_4.c(body)
            }
            val connection = (target as hc.j_2).n
            // Holding the connection's w lock keeps concurrent writes from interleaving.
            synchronized(connection.w) {
                hc.i_2.k(connection, request, path)
            }
        } finally {
            // ends the traced section
            oc.b_2.a!!
        }
    }

    @Throws(Exception::class)
    override fun then(mTask: Task<Any?>): Any? {
        return when {
            // On success the client runs the action held in target, and the returned task becomes
            // the result.
            mTask.isSuccessful -> (mTask.result as RecaptchaTasksClient)
                .executeTask(
                    target as RecaptchaAction
                )
            else -> {
                // checkNotNull throws if a failed task carries no exception.
                val e: Exception = Preconditions.checkNotNull(
                    mTask.exception
                )
                if (e is zzbu) {
                    if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                        e.message
                    }
                    // zbu failures become an already successful task, while any other failure is
                    // passed on as a failed task.
                    Tasks.forResult("")
                } else Tasks.forException<Any>(e)
            }
        }
    }

    fun takeStream(): InputStream? {
        // Clearing target hands the stream over once; a second call returns null.
        val mStream = target as InputStream?

        target = null

        return mStream
    }

    fun removeValue(key: Any, value: Any?): Boolean {
        val scatter = target as z_2<Any, Any>
        // e returns null for a missing key, which reports false. List values lose one occurrence
        // and the key is dropped once the list is empty; bare values are compared with equals,
        // unlike the identity checks elsewhere.
        val `val` = scatter.e(key) ?: return false
        return if (`val` is x.C_2<*>) {
            val values = `val` as x.C_2<Any?>
            val removed = values.k(value)
            if (removed && values.h()) {
                scatter.g(key)
            }
            removed
        } else if (`val` == value) {
            scatter.g(key)
            true
        } else {
            false
        }
    }

    /**
     * Removes [value] from every key and drops the keys that are left without values.
     */
    fun removeEntriesWithValue(value: Any?) {
        val scatter = target as z_2<Any, Any>
        val flags = scatter.a
        val lastIndex = flags.size - 2
        if (lastIndex >= 0) {
            var base = 0
            while (true) {
                var matches = flags[base]
                // groups without any filled slot are skipped
                if ((matches.inv() shl 7) and matches and FILLED_MSBS_X8 != FILLED_MSBS_X8) {
                    // 8 slots per group, the last group checks one slot less
                    val numToCheck = 8 - (base - lastIndex).inv().ushr(31)
                    for (i in 0 until numToCheck) {
                        // A low byte below 128 marks a filled slot; the other control bytes have
                        // the high bit set.
                        if (0xffL and matches < 128L) {
                            // Example: group base 2, position i 3 gives slot 19.
                            val slot = (base shl 3) + i
                            val `val` = scatter.c[slot]
                            val remove: Boolean
                            if (`val` is x.C_2<*>) {
                                val values = `val` as x.C_2<Any?>
                                // One occurrence is removed from a list, and the slot is freed
                                // only when the list ends up empty; bare values must be the same
                                // instance.
                                values.k(value)
                                remove = values.h()
                            } else {
                                remove = `val` === value
                            }
                            if (remove) {
                                scatter.h(slot)
                            }
                        }
                        matches = matches shr 8
                    }
                    // Only the last group checks fewer than 8 slots, so it ends the scan.
                    if (numToCheck != 8) {
                        return
                    }
                }
                if (base == lastIndex) {
                    return
                }
                base++
            }
        }
    }

    companion object {
        // 0x8080808080808080
        private const val FILLED_MSBS_X8 = -0x7f7f7f7f7f7f7f80L

        @JvmStatic
        fun buildProxyUrl(source: B5.c_2): String? {
            // A non-empty pDU() is preferred over GA() and is also sent as k as it stands;
            // otherwise k is GA() passed through y5.a_2.a.
            val hasRedirect = !TextUtils.isEmpty(source.pDU())
            val redirectUrl = if (hasRedirect) source.pDU() else source.GA()

            val proxyServer = t.b()
            val rawUrlForProxy = arrayOf<String?>(source.GA())
            // The raw GA() URL is returned unchanged while the proxy server lacks d or e, or c is
            // not 1.
            if (TextUtils.isEmpty(redirectUrl)
                || proxyServer.d == null
                || proxyServer.e == null
                || proxyServer.c.get() != 1) {
                return rawUrlForProxy[0]
            }
            val hostList = u5.a_2.f(rawUrlForProxy) ?: return rawUrlForProxy[0]
            val md5WithMagic = if (hasRedirect) redirectUrl else y5.a_2.a(redirectUrl)

            val sb = StringBuilder(512)
            var query: String? = null
            var proxyUrlResult: String? = null

            // The query carries rk, k and u0..un; while it exceeds 3072 chars, the last host is
            // dropped and the query rebuilt. If it is still too long with one host, query stays
            // null and the raw URL is returned.
            while (true) {
                if (proxyUrlResult != null) {
                    // too long: retry with one host less
                    if (hostList.size == 1) {
                        break
                    }
                    hostList.removeAt(hostList.size - 1)
                }
                sb.delete(0, sb.length) // 手动清空
                sb.append("rk=").append(Uri.encode(redirectUrl))
                sb.append("&k=").append(Uri.encode(md5WithMagic))

                for (i in hostList.indices) {
                    sb.append("&u").append(i).append("=")
                    sb.append(Uri.encode(hostList[i] as String?))
                }

                proxyUrlResult = sb.toString()
                if (proxyUrlResult.length <= 3072) {
                    query = proxyUrlResult
                    break
                }
            }

            if (query == null) {
                return rawUrlForProxy[0]
            }
            val sbProxy = StringBuilder(512)
            // The proxy address is the host from t.a() and the port b of the running server.
            val ip = t.a() + ":" + proxyServer.b
            sbProxy.append("https://")
            sbProxy.append(ip)
            sbProxy.append("?")
            sbProxy.append(query)
            val tempUrl = sbProxy.toString()
            return tempUrl.replaceFirst("s", "")
        }
    }
}
