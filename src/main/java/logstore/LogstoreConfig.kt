/*
 * Bundles endpoint, project and store names, an access key pair and app version labels.
 */
package logstore

data class LogstoreConfig(
    val endpoint: String,
    val projectName: String,
    val logstoreName: String,
    val accessKeyId: String,
    val accessKeySecret: String,
    val appVersionName: String = "4.7.0-retail-china",
    val appVersionCode: String = "470",
)
