package app.result

/**
 * What the connectivity data source's lookups return: the looked-up value (IpAndIspResult,
 * DnsConfig) or the failure that stopped it (ThrowableFailure, ThrowableOther).
 */
interface CommonResult
