/*
 * Holds an optional address string, a port and an optional path.
 */
package app.net

data class UrlInfo(val ip: String?, val port: Int, val path: String?)
