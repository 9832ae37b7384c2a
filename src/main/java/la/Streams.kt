package la

import app.model.Category
import app.model.Item

/** The decompiled code's names for a stream (a channel: k its logo, n its categories, h its id, u a favorite) and a category (a its id, b its name). */
typealias q_2 = Item
typealias b_2 = Category

val q_2.k get() = logo
val q_2.n get() = categoryIds
val q_2.h get() = id
val q_2.u get() = isFavorite
val b_2.a get() = id
val b_2.b get() = name

/** A category by id and name, its other fields at their defaults (the defaults mask, 12, says so). */
fun b_2(id: Int, name: String, type: Any?, defaults: Int) = Category(id, name)
