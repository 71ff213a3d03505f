package wxsdk;

/**
 * Named in the WeChat entry activity's debug logs (its simple name prefixes the logged BaseResp
 * fields); nothing else of it is used.
 */
public final class JsonHelper {
}
