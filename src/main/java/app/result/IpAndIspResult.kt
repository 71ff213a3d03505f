/*
 * Wraps the IP and ISP data as a CommonResult, printed as Result(value=...).
 */
package app.result

import com.zaldavan.data.connectivity.model.GetIpAndIspData

data class IpAndIspResult(val value: GetIpAndIspData) : CommonResult {
    override fun toString(): String = "Result(value=$value)"
}
