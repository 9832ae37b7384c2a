/*
 * Yields a match's first captured group when it starts with http, else null.
 */
package app.video.host

internal object HttpUrlMatcher : (MatchResult) -> String? {
	override fun invoke(matchResult: MatchResult) = matchResult.groupValues[1].takeIf { it.startsWith("http") }
}
