package unnamed

/** Base URLs of the backend services the app calls directly. */
object ServiceEndpoints {
    /** The booth API worker, which sends the share emails (POST /v1/share/email). */
    @JvmStatic
    fun emailBaseUrl(): String = AppConfig2.cfWorkerUrl()
}
