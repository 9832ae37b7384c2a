package Zb

import androidx.lifecycle.ViewModelProvider

/** The decompiled code's name for a view-model factory (null: the owner's default one). */
typealias f_2 = ViewModelProvider.Factory?
