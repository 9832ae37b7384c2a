package app.loader

import H4.e_2

import android.content.res.Resources
import android.net.Uri

import coil.request.Options

import okhttp3.HttpUrl

import java.io.File
import java.nio.ByteBuffer

/**
 * Maps image request data to the value that is fetched; [kind] selects the mapping:
 * byte arrays, file URIs, HTTP URLs, resource ids, resource URIs or strings.
 */
class UriResolver(val kind: Int) {

    fun resolve(
        data: Any,
        options: Options,
    ): Any? {
        // Returning null tells the caller this mapping does not apply to the data, so no value is
        // fetched from it.
        return when (kind) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val imageUri = data as Uri
                // A file URI must have no scheme or the "file" scheme and a path starting with
                // '/'; anything else is rejected before any File is built.
                if (e_2.c(imageUri) || (imageUri.scheme != null && imageUri.scheme != "file") || imageUri.path?.startsWith('/') != true) {
                    return null
                }
                // A bare "/" has no path segments and is rejected rather than mapped to the root
                // directory.
                if (imageUri.pathSegments.firstOrNull() == null) {
                    return null
                }

                // Without a "file" scheme the whole string is taken as the path on disk.
                if (imageUri.scheme == "file") imageUri.path?.let { File(it) } else File(imageUri.toString())
            }
            2 -> (data as HttpUrl).toString()
            3 -> {
                val context = options.context
                val resId = (data as Number).toInt()
                try {
                    // An id with no entry name, or one that throws NotFoundException, yields null
                    // instead of a URI to a missing resource.
                    if (context.resources.getResourceEntryName(resId) == null) return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }

                Uri.parse("android.resource://${context.packageName}/$resId")
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme != "android.resource") return null

                if (uri.authority.isNullOrBlank()) return null

                val pathSegments = uri.pathSegments
                // Only the two-segment form, type then entry name, is resolved; a URI already
                // holding a numeric id has one segment and is left alone.
                if (pathSegments.size != 2) return null

                // Resolve the resource ID.
                val packageName = uri.authority ?: ""
                val resources = options.context.packageManager.getResourcesForApplication(packageName)
                val resId = resources.getIdentifier(pathSegments[1], pathSegments[0], packageName)
                // getIdentifier returns 0 when no such resource exists, and that fails with
                // IllegalStateException instead of producing a URI to id 0.
                check(resId != 0) { "Invalid android.resource URI: $uri" }

                Uri.parse("android.resource://$packageName/$resId")
            }
            else -> Uri.parse(data as String)
        }
    }
}
