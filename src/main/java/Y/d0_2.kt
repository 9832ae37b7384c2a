package Y

/** The decompiled code's name for material3's DrawerValue (Open, Closed). */
typealias d0_2 = androidx.compose.material3.DrawerValue
