package app.stream.resolve

import extractor.ExtractedLinks
import extractor.ExtractorKind
import extractor.StreamType
import extractor.VodServer
import app.video.host.VideoExtractor
import app.video.host.VideoHostExtractor
import hosts.VoeExtractor
import resolver.LinkResolver
import kotlin.jvm.internal.Ref
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections

/**
 * Resolves a stream link by its host: a host rule (ProxyRules.shared) or a known host name picks
 * the extractor; a rule saying Direct keeps the link as it is. Unknown hosts give null.
 */
class HostLinkSource(val extractors: List<VodServer>, val type: Int) {

    /**
     * The list is wrapped read-only, not copied, so later changes to the ArrayList still show
     * through; type is fixed to 2.
     */
    constructor(list: ArrayList<VodServer>) : this(Collections.unmodifiableList(list), 2)

    suspend fun resolve(link: String): ExtractedLinks? {
        // Ref holders carry the stream type and the name out of the when branches; the type stays
        // Hls unless a branch sets Mp4.
        val stream = Ref.ObjectRef<StreamType>()
        stream.element = StreamType.Hls

        val name = Ref.ObjectRef<String?>()

        return try {
            // A malformed link is only logged, so resolution carries on with host left at its
            // initial value.
            var host = ""
            try {
                host = URL(link).host
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }

            val firstHost = if (host.startsWith("www.")) host.substring(4) else host

            // The first VodServer whose domain equals the host wins; later duplicates are ignored.
            val videoServer1 =
                extractors.firstOrNull { it.domain == firstHost }
            // When a server matches and has an extractor, that kind replaces the host entirely, so
            // the host strings in the branches are no longer compared for this link.
            val valueOfHost: Any = videoServer1?.extractor ?: firstHost

            // Branches are tried in order and the first match picks the resolver; vidmoly.to, the
            // Filemoon, Filelions and Vidhide hosts can match only by host string, because no
            // ExtractorKind is tested for them.
            val videoExtractor: LinkResolver? = when {
                // Direct sets no name, so the label falls back to the server's name or the
                // resolver's class name.
                valueOfHost == ExtractorKind.Direct -> {
                    VideoHostExtractor(0)
                }

                valueOfHost == "vidmoly.to" -> {
                    name.element = "Vidmoly"
                    VideoExtractor()
                }

                valueOfHost == "filemoon.sx" || valueOfHost == "zpjid.com" || valueOfHost == "bf0skv.org" -> {
                    name.element = "Filemoon"
                    VideoHostExtractor(8)
                }

                valueOfHost == "filelions.to" -> {
                    name.element = "Filelions"
                    VideoHostExtractor(8)
                }

                valueOfHost == "vidhidepro.com" || valueOfHost == "vidhidefast.com" || valueOfHost == "nikaplayerr.com" -> {
                    name.element = "Vidhide"
                    VideoHostExtractor(8)
                }

                valueOfHost == ExtractorKind.Gamovideo ||
                        valueOfHost == "gamovideo.com" ||
                        valueOfHost == "yourupload.com" -> {
                    // Mp4 branches also make supportsDownload true unless a matched server gives
                    // its own download value.
                    stream.element = StreamType.Mp4
                    name.element = "Gamovideo"
                    VideoHostExtractor(2)
                }

                valueOfHost == ExtractorKind.Streamwish ||
                        valueOfHost == "upstream.to" ||
                        valueOfHost == "streamwish.to" ||
                        valueOfHost == "streamhub.gg" ||
                        valueOfHost == "highstream.tv" ||
                        valueOfHost == "hlsflex.com" -> {
                    name.element = "Streamwish"
                    VideoHostExtractor(8)
                }

                valueOfHost == ExtractorKind.Dood ||
                        valueOfHost == "doodstream.com" ||
                        valueOfHost == "dooood.com" ||
                        valueOfHost == "dood.ws" ||
                        valueOfHost == "doods.pro" ||
                        valueOfHost == "ds2play.com" ||
                        valueOfHost == "d000d.com" ||
                        valueOfHost == "dood.li" ||
                        valueOfHost == "dooodster.com" ||
                        valueOfHost == "do7go.com" -> {
                    stream.element = StreamType.Mp4
                    name.element = "Dood"
                    VideoHostExtractor(1)
                }

                valueOfHost == ExtractorKind.Streamtape ||
                        valueOfHost == "streamtape.com" ||
                        valueOfHost == "tapewithadblock.org" -> {
                    stream.element = StreamType.Mp4
                    name.element = "Streamtape"
                    VideoHostExtractor(7)
                }

                valueOfHost == ExtractorKind.Wolfstream ||
                        valueOfHost == "wolfstream.tv" -> {
                    name.element = "Wolfstream"
                    VideoHostExtractor(10)
                }

                valueOfHost == ExtractorKind.Streamlare ||
                        valueOfHost == "streamlare.com" -> {
                    name.element = "Streamlare"
                    VideoHostExtractor(6)
                }

                valueOfHost == ExtractorKind.Voe ||
                        valueOfHost == "josephseveralconcern.com" ||
                        valueOfHost == "voe.sx" ||
                        valueOfHost == "simpulumlamerop.com" ||
                        valueOfHost == "kimberlyonlocal.com" ||
                        valueOfHost == "sarahnewspaperbeat.com" -> {
                    name.element = "Voe"
                    VoeExtractor()
                }

                valueOfHost == ExtractorKind.Vidoza ||
                        valueOfHost == "vidoza.net" -> {
                    stream.element = StreamType.Mp4
                    name.element = "Vidoza"
                    VideoHostExtractor(9)
                }

                valueOfHost == ExtractorKind.Mixdrop ||
                        valueOfHost == "mixdrop.co" ||
                        valueOfHost == "mixdrop.ps" -> {
                    name.element = "Mixdrop"
                    VideoHostExtractor(4)
                }

                valueOfHost == ExtractorKind.Okru ||
                        valueOfHost == "ok.ru" -> {
                    name.element = "OKru"
                    VideoHostExtractor(5)
                }

                valueOfHost == ExtractorKind.Mailru ||
                        valueOfHost == "mail.ru" ||
                        valueOfHost == "my.mail.ru" -> {
                    stream.element = StreamType.Mp4
                    name.element = "Mailru"
                    VideoHostExtractor(3)
                }

                else -> {
                    // An unknown host with no recognised kind gets no resolver, and the result is
                    // null.
                    null
                }
            }

            if (videoExtractor == null) {
                null
            } else {
                val resolve =
                    videoExtractor.resolve(link)
                // When the resolver returns null, that null is passed through and no labels are
                // set.
                if (resolve != null) {
                    val pair = resolve
                    // The name comes from the server name if set, then the branch name, then the
                    // resolver's simple class name; for example, an ok.ru link with no configured
                    // server is labelled OKru.
                    pair.serverName = videoServer1?.name ?: name.element
                            ?: videoExtractor.javaClass.simpleName
                    // For example, a dood.ws link with no matching server gets type Mp4 and
                    // supportsDownload true, while a streamwish.to link gets Hls and false.
                    pair.type = videoServer1?.type ?: stream.element
                    pair.supportsDownload =
                        videoServer1?.download
                            ?: (stream.element == StreamType.Mp4)
                    pair
                } else null
            }
        } catch (e: Exception) {
            // Any exception raised during lookup or resolution is printed and turned into a null
            // result.
            e.printStackTrace()
            null
        }
    }
}
