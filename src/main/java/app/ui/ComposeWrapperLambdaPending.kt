// ComposeWrapperLambda's variants 1 and 2 and their constructors, moved here unchanged: the search
// screen's empty results (SearchViews, missing; the home screen is not joined) and a text-selection
// handle's restart lambda (O.P_2.f, library internals). This file stays out of the build
// (build-excludes.txt).
package app.ui

import app.ui.search.SearchViews

// ComposeWrapperLambda.invoke:
            1 -> SearchViews.EmptyResults(flag, target as () -> Unit, composer, 1, flags)
            else -> O.P_2.f(target as S.J_2, flag, composer, updateChangedFlags(flags or 1))

// ComposeWrapperLambda:
    constructor(state: S.J_2, enabled: Boolean, changed: Int) {
        variant = 2
        target = state
        flag = enabled
        flags = changed
    }

    /**
     * Here flags keeps defaults, and the changed argument is dropped; invoke then passes 1 as
     * changed and flags as the last argument.
     */
    constructor(hasSearchResults: Boolean, onRetry: () -> Unit, changed: Int, defaults: Int) {
        variant = 1
        flag = hasSearchResults
        target = onRetry
        flags = defaults
    }
