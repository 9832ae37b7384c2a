package androidx.lifecycle

/** The decompiled code's name for a view model's viewModelScope. */
object Q_2 {
    fun j(viewModel: ViewModel) = viewModel.viewModelScope
}
