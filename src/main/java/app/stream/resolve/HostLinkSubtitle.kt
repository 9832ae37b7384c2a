package app.stream.resolve

import extractor.VodServer
import java.util.Collections

/** Media3 Subtitle members that were merged into HostLinkSource; nothing calls them; out of the build. */
class HostLinkSubtitle(val extractors: List<VodServer>, val type: Int) : Y6.f_2 {

    override fun d(l: Long): Int {
        return when (this.type) {
            0 -> if (l < 0) 0 else -1
            1 -> -1
            else -> if (l < 0) 0 else -1
        }
    }

    override fun e(l: Long): List<VodServer> {
        return when (type) {
            0 -> {
                if (l >= 0L) extractors else Collections.emptyList()
            }

            1 -> {
                extractors
            }

            else -> if (l >= 0L) extractors else Collections.emptyList()
        }
    }

    override fun i(i: Int): Long {
        when (this.type) {
            0 -> {
                m7.b_2.e(i == 0)
                return 0L
            }

            1 -> {
                return 0L
            }

            else -> {
                m7.b_2.e(i == 0)
                return 0L
            }
        }
    }

    override fun l(): Int {
        return when (type) {
            0 -> 1
            1 -> 1
            else -> 1
        }
    }
}
