/*
 * Carries DNS host names and a timeout in seconds as a CommonResult.
 */
package app.result

data class DnsConfig(
    val hosts: List<String>,
    val timeoutInSeconds: Int
) : CommonResult {
    override fun toString(): String = "Result(hosts=$hosts, timeoutInSeconds=$timeoutInSeconds)"
}
