package app.playlist3

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.magma.startup.AppDataStore
import app.ui.CountRefreshJob
import app.ui.playlist2.LayoutMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun clearStore() = runBlocking<Unit> { AppDataStore.getDataStore2(context).edit { it.clear() } }

    /** Lets the view model's launched edits finish (their resumption runs on the main looper). */
    private fun SettingsViewModel.settle(before: Set<Job>) {
        val job = viewModelScope.coroutineContext[Job]!!
        val deadline = System.currentTimeMillis() + 5000
        while (job.children.any { it !in before } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun SettingsViewModel.values() = runBlocking {
        listOf(streamsGridFlow.first(), landscapeFlow.first(), dismissed.first(), openCount.first(), themeFlow.first())
    }

    @Test
    fun changedSettingsAreStoredAndReadBackByANewViewModel() {
        // As RepositoryFactory builds it (id 15).
        val vm = SettingsViewModel(context)
        val before = vm.viewModelScope.coroutineContext[Job]!!.children.toSet()
        vm.setLayoutMode(LayoutMode.GRID)
        vm.setLandscape(true)
        vm.dismiss()
        vm.setTheme(1)
        // The landscape notice's counter job, as the notice launches it when shown the first time.
        val noticeScope = CoroutineScope(Job())
        noticeScope.launch(Dispatchers.Unconfined, block =
            CountRefreshJob(vm, noticeScope, mutableStateOf(0), mutableStateOf(true), null) as suspend CoroutineScope.() -> Unit)
        vm.settle(before)
        noticeScope.cancel()

        // A new view model, as after the activity is recreated.
        val again = SettingsViewModel(context)
        assertEquals(listOf(LayoutMode.GRID, true, true, 1, 1), again.values())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Claro", again.selectedName.value)
    }

    @Test
    fun eachFlowReadsItsOwnKey() {
        val vm = SettingsViewModel(context)
        runBlocking<Unit> {
            vm.dataStore.edit {
                it[vm.streamsGridKey] = false
                it[vm.landscapeKey] = true
                it[vm.noticeHideKey] = false
                it[vm.noticeCountKey] = 3
                it[vm.themeKey] = 2
            }
        }
        assertEquals(listOf(LayoutMode.GRID, true, false, 3, 2), vm.values())
    }
}
