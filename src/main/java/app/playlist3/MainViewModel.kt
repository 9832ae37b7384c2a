package app.playlist3

import androidx.lifecycle.ViewModel

/** MainActivity's view model, handed to its screens (a plain one: it is not in the Hilt graph). */
class MainViewModel : ViewModel()
