/*
 * Exposes the reader's device details by forwarding each property read to a wrapped
 * PlatformDeviceInfo, so this type can stand wherever that interface is expected. Nothing is
 * cached: each access reads the wrapped instance again, so values follow whatever it currently
 * returns.
 */
package com.stripe.core.device

import com.stripe.proto.model.common.HardwareModel

/**
 * Takes the source to forward to; this class adds no logic of its own to any property shown.
 */
class DeviceInfoRepository(
  private val platformDeviceInfo: PlatformDeviceInfo,
) : PlatformDeviceInfo {
  override val bootloaderVersion: String
    get() = platformDeviceInfo.bootloaderVersion

  override val configVersion: String
    get() = platformDeviceInfo.configVersion

  override val emvKeyProfileId: String
    get() = platformDeviceInfo.emvKeyProfileId

  override val firmwareVersion: String
    get() = platformDeviceInfo.firmwareVersion

  override val hardwareModel: HardwareModel
    get() = platformDeviceInfo.hardwareModel

  override val hardwareVersion: String
    get() = platformDeviceInfo.hardwareVersion

  override val macKeyProfileId: String
    get() = platformDeviceInfo.macKeyProfileId

  override val mainlandDeviceType: MainlandDeviceType
    get() = platformDeviceInfo.mainlandDeviceType

  override val pinKeyProfileId: String
    get() = platformDeviceInfo.pinKeyProfileId

  override val pinKeysetId: String
    get() = platformDeviceInfo.pinKeysetId

  /**
   * The maps are returned as the wrapped instance gives them, with no copy made here.
   */
  override val rawReaderData: Map<String, String>
    get() = platformDeviceInfo.rawReaderData

  override val serialNumber: String
    get() = platformDeviceInfo.serialNumber

  override val softwareVersion: String
    get() = platformDeviceInfo.softwareVersion

  override val systemProperties: Map<String, String>
    get() = platformDeviceInfo.systemProperties

  override val trackKeyProfileId: String
    get() = platformDeviceInfo.trackKeyProfileId

  override val isDevKit: Boolean
    get() = platformDeviceInfo.isDevKit

  override val isEmulator: Boolean
    get() = platformDeviceInfo.isEmulator
}
