package extractor

/**
 * Which extractor resolves a host's links; None leaves the host to its built-in match. None stays
 * last: EnumDeserializer gives the last constant for an unknown name.
 */
enum class ExtractorKind {
    Direct, Dood, Gamovideo, Mailru, Mixdrop, Okru, Streamlare, Streamtape, Streamwish, Vidoza,
    Voe, Wolfstream, None
}
