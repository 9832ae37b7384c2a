package Ta

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.category.ContentCategory
import app.category.categoryItemsScreen
import app.model.MediaKind
import app.playlists.CategoriesTab
import b0.call

/** The playlist screen's tab content (AnimatedContent's content, a): TV = the channel screen (categoryItemsScreen), Movies and Series = their categories. */
object e_2 {
    @JvmField
    val a: Any = object : (AnimatedContentScope, Any?, Composer, Int) -> Unit {
        override fun invoke(scope: AnimatedContentScope, category: Any?, composer: Composer, changed: Int) = composer.call {
            when (category as ContentCategory?) {
                ContentCategory.TV -> categoryItemsScreen(null, null, currentComposer, 0)
                ContentCategory.MOVIES -> CategoriesTab(MediaKind.MOVIE)
                ContentCategory.SERIES -> CategoriesTab(MediaKind.SERIE)
                null -> {}
            }
        }
    }
}
