package app.content

import androidx.compose.runtime.Composable

/** A page's content, drawn under its title by PageViews.ContentView. */
typealias PageContent = @Composable () -> Unit
