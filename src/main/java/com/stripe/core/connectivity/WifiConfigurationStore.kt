/*
 * Stores Wi-Fi network settings as JSON strings keyed by SSID in an encrypted key-value store, and
 * turns them back into WifiConfiguration objects when read. Each save, forget or clear writes to
 * the DataStore first and then recomputes the full decoded list into a StateFlow, so observers
 * always see the list as it stands after the write. Every read goes through getJSONObject, which
 * returns null for a missing or malformed entry. The field helpers then parse the stored strings
 * into addresses and drop any that fail.
 */
package com.stripe.core.connectivity

import android.content.Context
import android.net.wifi.WifiConfiguration
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.stripe.core.dagger.ForApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject
import java.net.Inet4Address
import java.net.InetAddress

internal class WifiConfigurationStore constructor(
    private val dataStore: DataStore
) {

    /**
     * Builds the encrypted SharedPreferences store; the primary constructor accepts any DataStore
     * implementation.
     */
    constructor(@ForApplication context: Context) : this(EncryptedPrefsDataStore(context))

    /**
     * Lazy, so stored entries are first decoded when the flow is touched, not during construction;
     * emitConfiguredNetworks also triggers this initialisation before it assigns a value.
     */
    private val _configuredNetworksFlow by lazy { MutableStateFlow(configuredNetworks) }

    val configuredNetworksFlow: StateFlow<List<WifiConfiguration>> by lazy { _configuredNetworksFlow.asStateFlow() }

    /**
     * Returns null when the SSID has no entry or its value is not valid JSON.
     */
    fun getWifiConfiguration(wifiSSID: WifiSSID): WifiConfiguration? =
        getJSONObject(wifiSSID)?.let { fromJSON(wifiSSID, it) }

    fun saveWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        // The key is the SSID exactly as it appears on the configuration, and reads look it up by
        // WifiSSID.value, so both must use the same form. An existing entry is overwritten.
        dataStore.putString(wifiConfiguration.SSID, wifiConfiguration.toJSON().toString())
        emitConfiguredNetworks()
    }

    fun forgetWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        dataStore.removeString(wifiConfiguration.SSID)
        emitConfiguredNetworks()
    }

    fun removeAllEntries() {
        dataStore.removeAllEntries()
        emitConfiguredNetworks()
    }

    fun getDnsServers(wifiSSID: WifiSSID): List<Inet4Address> =
        getJSONObject(wifiSSID)?.getDnsServers() ?: emptyList()

    fun getGateway(wifiSSID: WifiSSID): InetAddress? = getJSONObject(wifiSSID)?.getGateway()

    fun getIPAddress(wifiSSID: WifiSSID): Inet4Address? = getJSONObject(wifiSSID)?.getIPAddress()

    fun getSubnetMask(wifiSSID: WifiSSID): InetAddress? = getJSONObject(wifiSSID)?.getSubnetMask()

    private fun emitConfiguredNetworks() {
        _configuredNetworksFlow.value = configuredNetworks
    }

    /**
     * runCatching turns unparsable stored text into null instead of an exception.
     */
    private fun getJSONObject(ssid: WifiSSID): JSONObject? = dataStore.getString(ssid.value, null)?.let {
        kotlin.runCatching { JSONObject(it) }.getOrNull()
    }

    /**
     * Recomputed on every access: it decodes every stored key, and mapNotNull drops entries whose
     * JSON does not parse.
     */
    private val configuredNetworks: List<WifiConfiguration>
        get() = dataStore.getAllKeys().mapNotNull { getWifiConfiguration(wifiSSID = WifiSSID(value = it)) }

    private fun WifiConfiguration.toJSON(): JSONObject {
        val staticIpConfig = WifiConfigurationUtilities.getCurrentStaticIpConfigurationOrEmpty(this)
        val linkProperties = staticIpConfig.linkAddress

        return JSONObject().apply {
            put(SerializationVersion_JsonKey, CurrentSerializationVersion)
            put(PreSharedKey_JsonKey, preSharedKey)
            put(HiddenNetwork_JsonKey, hiddenSSID)
            // Only the prefix length is stored, for example 24 for a /24 network, or 0 when there
            // is no link address; getSubnetMask turns it back into a mask address.
            put(SubNetMask_JsonKey, linkProperties?.prefixLength ?: 0)

            when (WifiConfigurationUtilities.getConfigType(this@toJSON)) {
                WifiAdvancedConfig.DHCP -> {
                    // org.json's put with a null value removes the key, so DHCP entries have no
                    // address fields and later read back as absent.
                    put(IpAddress_JsonKey, null)
                    put(Gateway_JsonKey, null)
                    put(DnsServers_JsonKey, null)
                }
                WifiAdvancedConfig.STATIC -> {
                    put(IpAddress_JsonKey, linkProperties?.address?.hostAddress)
                    put(Gateway_JsonKey, staticIpConfig.gateway?.hostAddress)
                    // DNS servers are stored as a JSON array of host-address strings, in list
                    // order.
                    put(
                        DnsServers_JsonKey,
                        JSONArray(staticIpConfig.dnsServers.map { it.hostAddress })
                    )
                }
                else -> {
                    // Ignore.
                }
            }
        }
    }

    private fun fromJSON(ssid: WifiSSID, fromJson: JSONObject): WifiConfiguration? {
        val preSharedKey = fromJson.optString(PreSharedKey_JsonKey) ?: return null
        val isHiddenNetwork = fromJson.optBoolean(HiddenNetwork_JsonKey, false)
        fromJson.optInt(SerializationVersion_JsonKey, CurrentSerializationVersion)
        val ipAddress = fromJson.getIPAddress()
        val subnetMask = fromJson.getSubnetMask()
        val gateway = fromJson.getGateway()
        val dnsServers = fromJson.getDnsServers()
        val wifiConfiguration = WifiConfiguration()
        wifiConfiguration.SSID = ssid.value
        wifiConfiguration.preSharedKey = preSharedKey
        wifiConfiguration.hiddenSSID = isHiddenNetwork
        // If any static field is missing, or setAdvancedInfo reports failure, the configuration
        // goes through clearAdvancedInfo instead of keeping partial static settings.
        if (ipAddress == null || subnetMask == null || gateway == null || dnsServers.isEmpty() ||
            !WifiConfigurationUtilities.setAdvancedInfo(
                wifiConfiguration,
                ipAddress,
                subnetMask,
                gateway,
                dnsServers
            )
        ) {
            WifiConfigurationUtilities.clearAdvancedInfo(wifiConfiguration)
        }

        return wifiConfiguration
    }

    /**
     * Works on a null receiver; a missing key gives prefix 0.
     */
    private fun JSONObject?.getSubnetMask() =
        SubnetMaskUtilities.prefixLengthToInetAddress(this?.optInt(SubNetMask_JsonKey) ?: 0)

    /**
     * Exceptions from InetAddress.getByName are caught and become null rather than reaching the
     * caller.
     */
    private fun JSONObject.getIPAddress(): Inet4Address? = getStringFromJSON(IpAddress_JsonKey)
        ?.let { rawAddress ->
            runCatching { WifiConfigurationUtilities.ipv4orNull(InetAddress.getByName(rawAddress)) }.getOrNull()
        }

    private fun JSONObject.getGateway(): Inet4Address? = getStringFromJSON(Gateway_JsonKey)
        ?.let { rawAddress ->
            runCatching {
                WifiConfigurationUtilities.ipv4orNull(InetAddress.getByName(rawAddress))
            }.getOrNull()
        }

    private fun JSONObject?.getDnsServers(): List<Inet4Address> {
        // getJSONArray throws when the key is absent or is not an array; runCatching turns that
        // into null, which yields an empty list.
        val jsonArray = kotlin.runCatching { this?.getJSONArray(DnsServers_JsonKey) }.getOrNull()
        val dnsServers = ArrayList<Inet4Address>()
        if (jsonArray != null) {
            // Each index is read inside runCatching, so an entry that cannot be read or resolved
            // adds nothing and does not abort the loop.
            for (i in 0..jsonArray.length()) {
                runCatching {
                    WifiConfigurationUtilities.ipv4orNull(
                        InetAddress.getByName(jsonArray.getString(i))
                    )
                }.getOrNull()?.also { dnsServers.add(it) }
            }
        }

        return dnsServers
    }

    class EncryptedPrefsDataStore(context: Context) : DataStore {
        private val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        /**
         * Keys use AES256_SIV, which is deterministic, so the same SSID always maps to the same
         * encrypted key and lookups by name work; values use AES256_GCM.
         */
        private val sharedPreferences = EncryptedSharedPreferences.create(
            context,
            SHARED_PREFERENCES_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        /**
         * Reading all decrypts every entry, so this returns the plaintext SSID keys.
         */
        override fun getAllKeys(): Set<String> = sharedPreferences.all.keys

        override fun getString(key: String, defaultValue: String?): String? =
            sharedPreferences.getString(key, defaultValue)

        override fun putString(key: String, value: String?) {
            // androidx edit applies by default, so the change is visible in memory right away and
            // reaches disk asynchronously.
            sharedPreferences.edit {
                putString(key, value)
            }
        }

        override fun removeAllEntries() {
            sharedPreferences.edit {
                clear()
            }
        }

        override fun removeString(key: String) {
            sharedPreferences.edit {
                remove(key)
            }
        }
    }

    /**
     * Storage abstraction for string values keyed by SSID; the store calls only these operations.
     */
    interface DataStore {
        fun getAllKeys(): Set<String>

        fun getString(key: String, defaultValue: String?): String?

        fun putString(key: String, value: String?)

        fun removeAllEntries()

        fun removeString(key: String)
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "wifi_config_store"

        /**
         * Written into every saved entry under the version key.
         */
        private const val CurrentSerializationVersion = 0
        private const val SerializationVersion_JsonKey = "version"

        private const val PreSharedKey_JsonKey = "pre_shared_key"
        private const val HiddenNetwork_JsonKey = "hidden_key"

        /**
         * Unlike the other keys these are public, so changing their text also changes code that
         * refers to them.
         */
        const val IpAddress_JsonKey = "ip_address"
        const val DnsServers_JsonKey = "dns_servers"
        const val Gateway_JsonKey = "gateway"
        const val SubNetMask_JsonKey = "subnet_mask"

        /**
         * optString returns an empty string for a missing key, so blank values are normalised to
         * null and mean absent.
         */
        private fun JSONObject?.getStringFromJSON(key: String): String? =
            this?.optString(key)?.let { rawAddress ->
                if (rawAddress.isNotBlank()) rawAddress else null
            }
    }
}
