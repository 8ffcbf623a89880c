package payresult

/** Result of a payment handed back on the main thread. */
interface PayResultListener {
    fun onSuccess()
    fun onFailure()
}
