package app.billing2

/** No-op success callback. */
object NoOpAction : () -> Unit {
    /**
     * This is the success callback for a retry whose result no caller waits on.
     */
    override fun invoke() {
        // ignore
    }
}
