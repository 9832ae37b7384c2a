package extractor

/**
 * Which extractor resolves a host's links; None leaves the host to its built-in match.
 */
enum class ExtractorKind {
    None, Direct, Dood, Gamovideo, Mailru, Mixdrop, Okru, Streamlare, Streamtape, Streamwish, Vidoza,
    Voe, Wolfstream
}
