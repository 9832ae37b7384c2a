package app.holders

/** A mutable slot for one value; kind tells holders of different things apart. */
class ValueHolder(val kind: Int) {
    var value: Any? = null
}
