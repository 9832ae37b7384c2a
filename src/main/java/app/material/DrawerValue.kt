package app.material

/** The decompiled code's name for material3's DrawerValue. */
typealias DrawerValue = androidx.compose.material3.DrawerValue
