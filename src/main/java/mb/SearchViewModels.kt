package mb

import app.playlist3.CategoryViewModel2
import app.playlist3.CategoryViewModel3

/** The search screen's movie results (c0_2) and series results (w0_2): f is the list the query narrows. */
typealias c0_2 = CategoryViewModel2
typealias w0_2 = CategoryViewModel3

val c0_2.f get() = categories
val w0_2.f get() = tracks
