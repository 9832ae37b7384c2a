/*
 * Keeps the add-playlist form as an immutable AddPlaylistState in LiveData. Each setter replaces
 * it with a copy that has one field changed. activate submits a snapshot of it through
 * CodeSubmitCoroutine on the IO dispatcher.
 */
package app.playlist3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.AppDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class PlaylistStore(
    val repository: AppDelegate,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    internal val mutableState = MutableLiveData<AddPlaylistState?>(AddPlaylistState())
    val state: LiveData<AddPlaylistState?> = mutableState

    init {
        val code: String? = savedStateHandle["code"]
    }

    /**
     * The state is captured once, so edits made after this call do not reach the running
     * submission. A null state starts nothing, and the LongRef is seeded with -1 for
     * CodeSubmitCoroutine.
     */
    fun activate(onSuccess: (Int) -> Unit) {
        val currentState = state.value
        if (currentState != null) {
            val lastTimestamp = Ref.LongRef()
            lastTimestamp.element = -1L
            viewModelScope.launch(Dispatchers.IO) { CodeSubmitCoroutine(lastTimestamp, this@PlaylistStore, currentState, onSuccess).run(this) }
        }
    }

    /**
     * When the state is null each setter leaves it null. Setting value directly means these must
     * be called on the main thread.
     */
    fun setStatus(status: FormType) {
        val currentState = state.value
        mutableState.value = currentState?.copy(formType = status)
    }

    fun setName(name: String) {
        val currentState = state.value
        mutableState.value = currentState?.copy(name = name)
    }

    fun setPassword(password: String) {
        val currentState = state.value
        mutableState.value = currentState?.copy(password = password)
    }

    fun setUrl(url: String) {
        val currentState = state.value
        mutableState.value = currentState?.copy(url = url)
    }

    fun setUsername(username: String) {
        val currentState = state.value
        mutableState.value = currentState?.copy(username = username)
    }
}
