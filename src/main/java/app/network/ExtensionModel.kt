/*
 * Holds the fields of an ad extension, with value semantics over all thirteen properties. equals
 * and hashCode cover the same fields in the same order, so equal models hash alike. toString
 * prints renderEngine through RenderEngineNames rather than as a number. The no-argument
 * constructor supplies empty strings and lists, a click probability of zero, a fixed base URL, a
 * default InfoIcon and render engine 4.
 */
package app.network

import app.ads.state.EnumHelper
import app.render.RenderEngineNames

public class ExtensionModel constructor(
    public val impressionId: String,
    public val creativeType: String,
    public val adId: String,
    public val cgn: String,
    public val template: String,
    public val videoUrl: String,
    public val impressionTrackers: List<*>,
    public val params: String,
    public val clickProbability: Int,
    public val baseUrl: String,
    public val infoIcon: InfoIcon,
    public val renderEngine: Int,
    public val scripts: List<*>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtensionModel) return false
        if (impressionId != other.impressionId) return false
        if (creativeType != other.creativeType) return false
        if (adId != other.adId) return false
        if (cgn != other.cgn) return false
        if (template != other.template) return false
        if (videoUrl != other.videoUrl) return false
        if (impressionTrackers != other.impressionTrackers) return false
        if (params != other.params) return false
        if (clickProbability != other.clickProbability) return false
        if (baseUrl != other.baseUrl) return false
        if (infoIcon != other.infoIcon) return false
        if (renderEngine != other.renderEngine) return false
        if (scripts != other.scripts) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier chain, and splitting it into result and result2 does not change
     * the value. For example, if impressionId hashes to 1, creativeType to 2 and adId to 3, the
     * value so far is 31*(31*1+2)+3 = 1026.
     */
    override fun hashCode(): Int {
        var result =
            impressionId.hashCode()
        result = 31 * result + creativeType.hashCode()
        var result2 =
            31 * result + adId.hashCode()
        result2 = 31 * result2 + cgn.hashCode()
        result2 = 31 * result2 + template.hashCode()
        result2 = 31 * result2 + videoUrl.hashCode()
        result2 = 31 * result2 + impressionTrackers.hashCode()
        result2 = 31 * result2 + params.hashCode()
        // clickProbability adds its raw Int, while renderEngine below goes through
        // EnumHelper.hashOf.
        result2 = 31 * result2 + clickProbability
        result2 = 31 * result2 + baseUrl.hashCode()
        result2 = 31 * result2 + infoIcon.hashCode()
        result2 = 31 * result2 + EnumHelper.hashOf(renderEngine)
        return 31 * result2 + scripts.hashCode()
    }

    override fun toString(): String {
        // Labels use short keys such as crtype, clkp and imptrackers instead of the property
        // names.
        return "ExtensionModel(impressionid=$impressionId, crtype=$creativeType, adId=$adId, cgn=$cgn, template=$template, videoUrl=$videoUrl, imptrackers=$impressionTrackers, params=$params, clkp=$clickProbability, baseUrl=$baseUrl, infoIcon=$infoIcon, renderEngine=" + RenderEngineNames.nameOf(renderEngine) + ", scripts=$scripts)"
    }

    public constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        emptyList<Any>(),
        "",
        0,
        "https://live.chartboost.com",
        InfoIcon(),
        4,
        emptyList<Any>()
    ) {
    }
}
