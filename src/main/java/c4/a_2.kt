package c4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rallerel.R
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.call

/** The decompiled code's name for tv-foundation's TvLazyColumn, handed on to foundation's LazyColumn. */
object a_2 {
    fun o(modifier: Modifier?, state: LazyListState?, contentPadding: Any?, arrangement: Arrangement.Vertical, horizontalAlignment: Any?,
          userScrollEnabled: Boolean, pivotOffsets: Any?, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.call { LazyColumn(modifier ?: Modifier, state ?: rememberLazyListState(), verticalArrangement = arrangement, content = content) }

    /** The plan pieces' pack-load failure: the message, then retry and the code entry. */
    fun i(onRetry: () -> Unit, onCode: () -> Unit, composer: Composer, changed: Int) = composer.call {
        Column {
            Text(stringResource(R.string.status_warning))
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Button(onRetry) { Text(stringResource(R.string.status_title)) }
                Button(onCode) { Text(stringResource(R.string.code_title)) }
            }
        }
    }
}
