/*
 * Forwards the PixelCopy result code, together with both stored objects, to m9_2.a.
 */
package app.task.runner

import android.view.PixelCopy
import com.inmobi.media.m9_2
import kotlin.jvm.internal.v_2

class PixelCopyListener(val owner: v_2, val result: m9_2) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        m9_2.a(owner, result, copyResult)
    }
}
