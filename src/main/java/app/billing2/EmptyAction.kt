package app.billing2

/** No-op for success path when configuring. */
object EmptyAction : () -> Unit {
    /**
     * The ready callbacks already set the flags, so a reconfigure retry needs no further
     * completion.
     */
    override fun invoke() {
        // ignore
    }
}
