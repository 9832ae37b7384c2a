// Stand-in for androidx.tv:tv-foundation (not served by any registry here): the TV lazy list's
// scopes, handed on to Compose foundation's lazy list.
package androidx.tv.foundation.lazy.list

typealias TvLazyListScope = androidx.compose.foundation.lazy.LazyListScope
typealias TvLazyListItemScope = androidx.compose.foundation.lazy.LazyItemScope
