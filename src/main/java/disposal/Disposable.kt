package disposal

/** Something that releases what it holds when disposed (DisposeOrOwnerLambda disposes or hands on its owner). */
interface Disposable {
    fun dispose()
}
