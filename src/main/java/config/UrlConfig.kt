package config

/**
 * Web pages the app opens, served under the backend's base URL.
 */
object UrlConfig {

    private fun page(name: String) = Config.DOMAIN.trimEnd('/') + "/pages/" + name

    fun guideUrl() = page("guide.html")

    fun helpUrl() = page("help.html")

    fun agreementUrl() = page("agreement.html")

    fun serviceAgreementUrl() = page("service_agreement.html")
}
