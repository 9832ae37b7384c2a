package app.cast2

/**
 * SOAP actions sent to a renderer; Unknown for any other reply.
 */
enum class SoapAction { GetMediaInfo, GetProtocolInfo, GetTransportInfo, SetAVTransportURI, Play, Stop, Unknown }
