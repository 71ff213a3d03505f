/*
 * Builds the app's dependencies, one per provider function: HTTP interceptors, a certificate
 * pinner, a cookie jar and an OkHttpClient, state holders, a logger, push services, and four sets
 * assembled through the k0_2 chain. The object has no fields, so providers share no state, and
 * each call constructs new objects from its parameters and static helpers. Some parameter types,
 * such as CookieJar and OkHttpClient, match return types of other providers here, so a dependency
 * container can pass one provider's result into another. The four set providers share one shape:
 * start from k0_2.a_2, add members, end with i(), then hand the finished set to b_2.k.
 */
package app.di3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import analytics.Analytics
import app.analytics.setup.AnalyticsTracker
import app.init.AppInitializer
import app.network.AppHeaderInterceptor
import app.network.DowngradeState
import app.network.DowngradeStatusInterceptor
import app.network.HeaderCallback
import app.network.TrafficStatsSocketFactory
import app.network2.AliyunLogger
import app.network2.ObjectFilter
import app.network2.TopDomainResolver
import app.push2.VivoPushService
import app.testing.TestEnvironment
import app.ui.drawer.StateObservables
import appstate.FeatureFlags
import appstate.NullSafeEquals
import callbacks.IndexedConsumer
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersBatch
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersCasCustomer
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersCasFacility
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersDeviceToken
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersDropoffDetails
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersDropoffSubtask
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersItem
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersJob
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersLegalDocument
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersModifierItem
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersPickupDetails
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersPositionDetails
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersStoreData
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersSubtaskCourierDropoffNote
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersSubtaskDropoffPhoto
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersSubtaskDropoffPin
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersTask
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersTaskGroup
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersWorkload
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersAcceptTosRequest
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersCancelDeliveryRequest
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersCheckIntoFacilityRequest
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersConfirmDeliveryPickupRequest
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersFulfillDeliveryRequest
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersGetDeliveryHistoryRequest
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersListFacilitiesRequest
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersListLegalDocumentsRequest
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersRetrieveCurrentWorkloadRequest
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersSelectFacilityRequest
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersUpdateAvailabilityRequest
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersUpdateDeviceTokenRequest
import com.zaldavan.internal.android.network.cas.requests.GsonAdaptersUpdateLocationRequest
import com.zaldavan.internal.android.network.cas.responses.GsonAdaptersGetDeliveryHistoryResponse
import com.zaldavan.internal.android.network.cas.responses.GsonAdaptersInvalidCodeError
import com.zaldavan.internal.android.network.cas.responses.GsonAdaptersListFacilitiesResponse
import com.zaldavan.internal.android.network.cas.responses.GsonAdaptersListLegalDocumentsResponse
import com.zaldavan.internal.android.network.cas.responses.GsonAdaptersNoLongerValidError
import com.zaldavan.internal.android.network.cas.responses.GsonAdaptersResultResponse
import com.zaldavan.internal.android.network.cas.responses.GsonAdaptersSuccess
import com.zaldavan.internal.android.network.cas.responses.GsonAdaptersTosNeedsAcceptanceError
import com.zaldavan.internal.android.network.cas.responses.GsonAdaptersWorkloadOutOfSyncError
import com.zaldavan.internal.android.network.cas.responses.GsonAdaptersWorkloadResponse
import com.zaldavan.internal.android.network.cloudprint.GsonAdaptersPrintQueueStatusRequest
import com.zaldavan.internal.android.network.cloudprint.GsonAdaptersPrintQueueStatusResponse
import com.zaldavan.internal.android.network.integrations.GsonAdaptersAccountConfiguration
import com.zaldavan.internal.android.network.integrations.GsonAdaptersAvailabilityConstraint
import com.zaldavan.internal.android.network.integrations.GsonAdaptersAvailabilityPollingInterval
import com.zaldavan.internal.android.network.integrations.GsonAdaptersCategoryCapabilities
import com.zaldavan.internal.android.network.integrations.GsonAdaptersColorProperties
import com.zaldavan.internal.android.network.integrations.GsonAdaptersDimensions
import com.zaldavan.internal.android.network.integrations.GsonAdaptersDisplayConfiguration
import com.zaldavan.internal.android.network.integrations.GsonAdaptersDomainConfiguration
import com.zaldavan.internal.android.network.integrations.GsonAdaptersEntityAvailabilityCapabilities
import com.zaldavan.internal.android.network.integrations.GsonAdaptersGeographyConstraint
import com.zaldavan.internal.android.network.integrations.GsonAdaptersGetIntegrationsConfigurationResponse
import com.zaldavan.internal.android.network.integrations.GsonAdaptersHoursCapabilities
import com.zaldavan.internal.android.network.integrations.GsonAdaptersIcon
import com.zaldavan.internal.android.network.integrations.GsonAdaptersImageProperties
import com.zaldavan.internal.android.network.integrations.GsonAdaptersIntegrationsConfiguration
import com.zaldavan.internal.android.network.integrations.GsonAdaptersItemCapabilities
import com.zaldavan.internal.android.network.integrations.GsonAdaptersItemPhotoCapabilities
import com.zaldavan.internal.android.network.integrations.GsonAdaptersMenuCapabilities
import com.zaldavan.internal.android.network.integrations.GsonAdaptersMenuConfiguration
import com.zaldavan.internal.android.network.integrations.GsonAdaptersMenuProperties
import com.zaldavan.internal.android.network.integrations.GsonAdaptersFenroMexCapabilities
import com.zaldavan.internal.android.network.integrations.GsonAdaptersOrdersConfiguration
import com.zaldavan.internal.android.network.integrations.GsonAdaptersOrdersProperties
import com.zaldavan.internal.android.network.integrations.GsonAdaptersPauseConfiguration
import com.zaldavan.internal.android.network.integrations.GsonAdaptersRgbColor
import com.zaldavan.internal.android.network.integrations.GsonAdaptersRosettaString
import com.zaldavan.internal.android.network.integrations.GsonAdaptersServiceConfiguration
import com.zaldavan.internal.android.network.integrations.GsonAdaptersServiceIdentifier
import com.zaldavan.internal.android.network.integrations.GsonAdaptersServiceProviderConfiguration
import com.zaldavan.internal.android.network.integrations.GsonAdaptersStorefrontConfiguration
import com.zaldavan.internal.android.network.integrations.GsonAdaptersStorefrontProperties
import com.zaldavan.internal.android.network.integrations.GsonAdaptersStringProperties
import com.zaldavan.internal.android.network.integrations.GsonAdaptersTextCapabilities
import com.zaldavan.internal.android.network.models.GsonAdaptersAcceptOrderRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersAddDeviceRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersAddPrintReportRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersCheckPasswordStrengthRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersCheckPasswordStrengthResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersConfigValue
import com.zaldavan.internal.android.network.models.GsonAdaptersContextValue
import com.zaldavan.internal.android.network.models.GsonAdaptersCreateFacilityRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersCreateFacilityResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersDevice
import com.zaldavan.internal.android.network.models.GsonAdaptersEditFacilityRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersFacilitiesResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersGetConfigValueRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersGetConfigValuesRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersGetConfigValuesResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersGetLocationForStoreRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersGetLocationForStoreResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersGetMissedOrderRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersGetTerminalConnectionTokenResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersLinkStorelinkAccountRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersLinkStorelinkAccountResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersLogLine
import com.zaldavan.internal.android.network.models.GsonAdaptersOrderResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersOrdersResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersPairAccountResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersPasswordResetRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersPrintOrderRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersPrintQueueMappingResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersPrintQueueMappingsResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersPrintReport
import com.zaldavan.internal.android.network.models.GsonAdaptersReceiptRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersRefreshRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersRefreshResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersRegisterUserDeviceRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersRegisterUserDeviceResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersRoleResourcesResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersSendSmsCodeRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersSignInByOneTimePinRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersSignInByOneTimePinResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersSignInBySmsCodeRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersSignInRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersSignInResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersStationsResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersStickerTicketRequestInfo
import com.zaldavan.internal.android.network.models.GsonAdaptersStoreLinksResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersStringList
import com.zaldavan.internal.android.network.models.GsonAdaptersSyncOfoStoreInfoRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersSyncOfoStoreInfoResponse
import com.zaldavan.internal.android.network.models.GsonAdaptersUploadLogRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersUploadMetricsRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersUpsertAccountConnectionsForStoreLinkRequest
import com.zaldavan.internal.android.network.models.GsonAdaptersUser
import com.zaldavan.internal.android.network.models.GsonAdaptersUserResponse
import com.zaldavan.internal.android.network.models.ad.request.GsonAdaptersAdRequest
import com.zaldavan.internal.android.network.models.ad.request.GsonAdaptersAdSlot
import com.zaldavan.internal.android.network.models.ad.response.GsonAdaptersAd
import com.zaldavan.internal.android.network.models.ad.response.GsonAdaptersAdResponse
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationRequest
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationResponse
import com.zaldavan.internal.android.network.models.config.GsonAdaptersConfigurationValue
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersCouponSettingRecommendation
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersCreateFreeTrialMembershipRequest
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersCreateFreeTrialMembershipResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersCreateFreeTrialMembershipStatus
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersCustomer
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersDalteNiaSetting
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersEcdMembership
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersEcdPerformance
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersEcdStorePerformance
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersEcdTask
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersFindEcdCustomerResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetDefaultCouponSettingResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetDalteNiaSettingsResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetEcdMembershipsResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetEcdStorePerformanceResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetEcdTasksResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetFreeTrialEligibleStateResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetNoOfReachableEatersResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetOCDFreeTrialEligibleStateResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersGetOcdStorePerformanceResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersListCustomersResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersOcdStorePerformance
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersOcdStorePerformanceDetail
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersProductEligibility
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersUpsertDalteNiaSettingRequest
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersUpsertDalteNiaSettingResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersUpsertEcdCustomerRequest
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersUpsertEcdCustomerResponse
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersUpsertEcdMembershipRequest
import com.zaldavan.internal.android.network.models.ecd.GsonAdaptersUpsertEcdMembershipResponse
import com.zaldavan.internal.android.network.models.jira.models.GsonAdaptersJiraAddAttachmentRequest
import com.zaldavan.internal.android.network.models.jira.models.GsonAdaptersJiraAddAttachmentResponse
import com.zaldavan.internal.android.network.models.jira.models.GsonAdaptersJiraCustomFieldValue
import com.zaldavan.internal.android.network.models.jira.models.GsonAdaptersJiraIssueCreateRequest
import com.zaldavan.internal.android.network.models.jira.models.GsonAdaptersJiraIssueCreateResponse
import com.zaldavan.internal.android.network.models.jira.models.GsonAdaptersJiraIssueType
import com.zaldavan.internal.android.network.models.jira.models.GsonAdaptersJiraOMGIssueCreateFields
import com.zaldavan.internal.android.network.models.jira.models.GsonAdaptersJiraOMGIssueCreateJsonStructure
import com.zaldavan.internal.android.network.models.jira.models.GsonAdaptersJiraProject
import com.zaldavan.internal.android.network.models.jira.models.GsonAdaptersJiraSSFOSIssueCreateFields
import com.zaldavan.internal.android.network.models.jira.models.GsonAdaptersJiraSSFOSIssueCreateJsonStructure
import com.zaldavan.internal.android.network.models.locations.GsonAdaptersAddress
import com.zaldavan.internal.android.network.models.locations.GsonAdaptersAddressLocalized
import com.zaldavan.internal.android.network.models.locations.GsonAdaptersCanonicalAddress
import com.zaldavan.internal.android.network.models.locations.GsonAdaptersGeoLocation
import com.zaldavan.internal.android.network.models.locations.GsonAdaptersPostalAddress
import com.zaldavan.internal.android.network.models.menu.GsonAdaptersAttachment
import com.zaldavan.internal.android.network.models.menu.GsonAdaptersCustomerItem
import com.zaldavan.internal.android.network.models.menu.GsonAdaptersExternalData
import com.zaldavan.internal.android.network.models.menu.GsonAdaptersFullMenu
import com.zaldavan.internal.android.network.models.menu.GsonAdaptersGetMenuResponse
import com.zaldavan.internal.android.network.models.metrics.GsonAdaptersCounterWithValue
import com.zaldavan.internal.android.network.models.metrics.GsonAdaptersHistogramWithValue
import com.zaldavan.internal.android.network.models.notifier.GsonAdaptersServiceApp
import com.zaldavan.internal.android.network.models.notifier.GsonAdaptersUpdateDeviceRequest
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersCheckInInfo
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersCreateBrandOptions
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersCreateFacilityOptions
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersCreateStoreOptions
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersLocalizedString
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersOAuthRequestInfo
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersOnboardingCreateFacilityRequest
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersOnboardingCreateFacilityResponse
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersRequiredCredential
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersSessionState
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersSessionTokens
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersTokenValue
import com.zaldavan.internal.android.network.models.onboarding.GsonAdaptersUniquenessConstraintViolationInfo
import com.zaldavan.internal.android.network.models.orderprinter.GsonAdaptersOtterOrderPrinterReplacementPrintInfo
import com.zaldavan.internal.android.network.models.orderprinter.GsonAdaptersPrinterReplacementOrder
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersCancellationInfo
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersCourierArrivalInfo
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersCustomerItemModifier
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersCustomerOrderPrint
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersCustomerRefundApplicationInfo
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersGroupOrder
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersGroupOrderInfo
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersIdWithDisplayId
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersItemModifier
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersKitchenCookingState
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersMenuEntityPath
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersMoney
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersMoneyView
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOfoDelivery
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOrderItemDetail
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrder
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderAddress
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderConfirmationInfo
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderCustomerItem
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderCustomerItemModification
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderCustomerItems
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderCustomerOrder
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderCustomerPayment
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderDeliveryInfo
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderDeliveryLogistics
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderDineIn
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderFulfillmentInfo
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderIdentifier
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderIdentifierDisplayId
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderIdentifierId
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderItem
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderItemModifier
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderMenuReconciledItems
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderPickUp
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderPickupInfo
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderPrintInfo
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderPrintRequest
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderRefundApproveRequest
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderRefundRejectOrderRequest
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersOtterOrderStationOrder
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersPartialRefundDetails
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersPartialRefundItem
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersPathNode
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersPerson
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersRestaurantDelivery
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersRestaurantOrderTotals
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersStationDetail
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersStationItemDetail
import com.zaldavan.internal.android.network.models.orders.GsonAdaptersTimeToCourierArrival
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersAccount
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersAccountContainer
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersAccountCredential
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersAccountCredentials
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersAccountOwningEntity
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersAccountStatus
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersBootstrapMenuRequest
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersBrand
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersConnection
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersConnectionSettings
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersConnectionSettingsFulfillment
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersConnectionSettingsOrderSource
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersConnectionSettingsPos
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersFacility
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersGetStoreConfigResponse
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersOrderReadySignalConfig
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersOrganization
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersOrganizationBrand
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersScopeOverride
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersScopeStatus
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersStation
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersStore
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersStoreConfig
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersStoreContact
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersStoreLink
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersStoreLinkConfig
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersStoreLinkConnectionContainer
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersStorePrintConfig
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersUpdateStoreConfigRequest
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersUpsertStoreRequest
import com.zaldavan.internal.android.network.models.organization.GsonAdaptersUpsertStoreResponse
import com.zaldavan.internal.android.network.models.print.GsonAdaptersActivateOrderRequest
import com.zaldavan.internal.android.network.models.print.GsonAdaptersAddStationToPrintQueueRequest
import com.zaldavan.internal.android.network.models.print.GsonAdaptersByPaymentId
import com.zaldavan.internal.android.network.models.print.GsonAdaptersCreatePrintQueueRequest
import com.zaldavan.internal.android.network.models.print.GsonAdaptersCreatePrintQueueResponse
import com.zaldavan.internal.android.network.models.print.GsonAdaptersGetPrintLayoutRequest
import com.zaldavan.internal.android.network.models.print.GsonAdaptersGetPrintLayoutResponse
import com.zaldavan.internal.android.network.models.print.GsonAdaptersGetPrintLayoutsResponse
import com.zaldavan.internal.android.network.models.print.GsonAdaptersGetPrinterStatusRequest
import com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketPreviewRequest
import com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketPreviewResponse
import com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketTemplateOptionsClient
import com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketTemplateOptionsCustomer
import com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketTemplateOptionsRequest
import com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketTemplateOptionsResponse
import com.zaldavan.internal.android.network.models.print.GsonAdaptersGetTicketTemplateResponse
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintLayout
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintQueueMapping
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTemplateVariable
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTemplateVariableDefinition
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTemplateVariableGroup
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTemplateVariableValue
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTestMessageRequest
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTicketPreviewRequest
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinter
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterDevice
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterDeviceProperty
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterInfo
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterOptions
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterOptionsSound
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterProtocol
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrinterStationQueueUpdateRequest
import com.zaldavan.internal.android.network.models.print.GsonAdaptersQueueStationMappingResponse
import com.zaldavan.internal.android.network.models.print.GsonAdaptersRenderedImage
import com.zaldavan.internal.android.network.models.print.GsonAdaptersRenderingError
import com.zaldavan.internal.android.network.models.print.GsonAdaptersStationMapping
import com.zaldavan.internal.android.network.models.print.GsonAdaptersTemplateContent
import com.zaldavan.internal.android.network.models.print.GsonAdaptersTemplateDataModel
import com.zaldavan.internal.android.network.models.print.GsonAdaptersTemplateOption
import com.zaldavan.internal.android.network.models.print.GsonAdaptersTicketSelection
import com.zaldavan.internal.android.network.models.print.GsonAdaptersUpdatePrintLayoutRequest
import com.zaldavan.internal.android.network.models.print.GsonAdaptersUpdatePrinterVolumeRequest
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersBrandFilter
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersDateRange
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersFacilityFilter
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersFilterList
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersGetOrganizationOrdersReportRequest
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersGetOrganizationOrdersReportResponse
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersOfoFilter
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersOrderReport
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersOrderStatusFilter
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersReportFilters
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersReportStatistics
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersReportedOrderAggregateStatistics
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersStoreFilter
import com.zaldavan.internal.android.network.models.reports.GsonAdaptersTimeSelector
import com.zaldavan.internal.android.network.models.roles.GsonAdaptersAssignedRole
import com.zaldavan.internal.android.network.models.roles.GsonAdaptersPermission
import com.zaldavan.internal.android.network.models.roles.GsonAdaptersResource
import com.zaldavan.internal.android.network.models.roles.GsonAdaptersRole
import com.zaldavan.internal.android.network.models.roles.GsonAdaptersUserRoleResources
import com.zaldavan.internal.messaging.xiaomi.XiaomiPushService

import app.developer.ModuleMarker

import environment.AppContext

import f60.v_2

import ipinfo.IpInfoApi

import io.reactivex.rxjava3.internal.operators.observable.j_2

import collect.view.k0_2

import java.net.CookieManager
import java.net.CookiePolicy
import java.util.Optional
import java.util.concurrent.TimeUnit

import la.b_2

import netconfig.InterceptorConfig

import okhttp3.CertificatePinner
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

import belnovel.ConfigStore

import s70.d_2

import no.AdServerUrlProperty
import no.ApiHostProperty
import no.AppFeatureFlag
import no.BusinessManagerUrlProperty
import no.DeveloperOptionsFlag
import no.LogUploaderConfig
import no.MinLogLevelProperty
import no.OrderFeatureFlag
import no.OrderManagerUrlProperty
import no.OrderRefreshIntervalProperty
import no.PrinterFeatureFlag
import no.PrinterPollingProperty
import no.PrinterUrlProperty
import no.ServiceKeyProperty
import no.TgsFeatureFlag
import no.TgsHostProperty
import no.TgsTimingProperty
import no.UcpMigrationFlag

import stateflow.CustomerItemsContainer
import stateflow.PickupInfo

/** Provides the app-wide network, state and serialization dependencies. */
object AppModule : ModuleMarker {
  @JvmStatic
  fun provideDeviceStore(
    context: Context
  ): AppHeaderInterceptor {
    // TestEnvironment.isRunningUnderTest() is evaluated once, when this provider runs, and its
    // Boolean result is passed by value. If the test state changed later, this interceptor would
    // still hold the value read here, so the check must be settled before the container first asks
    // for this dependency.
    return AppHeaderInterceptor(context, TestEnvironment.isRunningUnderTest())
  }

  /**
   * Supplies the DowngradeStatusInterceptor, built around the CustomerItemsContainer passed in.
   * When the same container instance is also handed to provideStateObservable, both the
   * interceptor and the observable are built from that one container.
   */
  @JvmStatic
  fun provideStateFlowStore(
    featureFlags: FeatureFlags,
    stateFlow: CustomerItemsContainer,
  ): DowngradeStatusInterceptor {
    return DowngradeStatusInterceptor(stateFlow)
  }

  /**
   * Supplies an AppInitializer, built from the injected Analytics instance and a fixed integer.
   */
  @JvmStatic
  fun provideRetryPolicy(analytics: Analytics): AppInitializer {
    // The 2 is a literal here and is taken from no parameter or config, so every AppInitializer
    // from this provider receives the same value; changing it changes it for all of them.
    return AppInitializer(2, analytics)
  }

  /** Builds a certificate pinner from the configured entries that pass the filter. */
  @JvmStatic
  fun provideFilteredInterceptors(config: InterceptorConfig): CertificatePinner {
    // Reads the interceptors collection from the config's container. Every entry is a candidate,
    // but only entries that pass ObjectFilter(0) below are handed on toward the pinner builder. If
    // the collection is empty, the stream below does nothing and the builder is never touched.
    val interceptors = config.container.interceptors
    // A fresh CertificatePinner.Builder is made on each call, so what one call feeds into its
    // builder never reaches the pinner returned by another call.
    val builder = CertificatePinner.Builder()

    // Java streams are lazy: filter runs nothing until forEach, the terminal step, pulls each
    // element through. Collection.stream() gives a sequential stream, so entries reach
    // IndexedConsumer(9, builder) one at a time in collection order, and forEach has returned
    // before the pinner is built below. Entries that ObjectFilter(0) rejects are never seen by the
    // consumer. For example, three interceptors where the filter accepts the first and third give
    // exactly two consumer calls, first then third.
    interceptors.stream()
      .filter(ObjectFilter(0))
      .forEach(IndexedConsumer(9, builder))
    // The pinner is made with its constructor, not a build call: builder.a, read after the
    // consumer has had the builder, goes through v_2.E1 to form the first argument, and null is
    // passed as the second. Because builder.a is read only after the stream has finished, moving
    // this construction above the stream would build the pinner before any filtered entry reached
    // the consumer.
    return CertificatePinner(v_2.E1(builder.a), null)
  }

  /**
   * Returns a CookieJar that bridges OkHttp to java.net cookie handling; the inferred return type
   * JavaNetCookieJar is a CookieJar, so it fits provideHttpClient's cookieJar parameter. Passing
   * null as the store makes CookieManager create its own in-memory store, so cookies are kept only
   * in memory and only inside the jar built by this call. CookiePolicy.ACCEPT_ORIGINAL_SERVER
   * keeps a cookie only when its domain matches the host of the server that sent it; cookies set
   * for other domains are dropped.
   */
  @JvmStatic
  fun provideCookieJar() = JavaNetCookieJar(
    CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER)
  )

  /**
   * Supplies the PickupInfo that NullSafeEquals.stateOf builds from DowngradeState.NONE. Its input
   * is a constant and none of the parameters, so every call gives stateOf the same argument.
   */
  @JvmStatic
  fun provideNoneState(featureFlags: FeatureFlags): PickupInfo {
    return NullSafeEquals.stateOf(DowngradeState.NONE)
  }

  /**
   * Supplies the j_2 that StateObservables.toObservable builds from the given
   * CustomerItemsContainer. The container passed here has the same type as the one given to
   * provideStateFlowStore, so a container that binds one instance of it gives both results the
   * same source.
   */
  @JvmStatic
  fun provideStateObservable(featureFlags: FeatureFlags, stateFlow: CustomerItemsContainer): j_2 {
    return StateObservables.toObservable(stateFlow)
  }

  /** Builds the shared client on the app's cache directory; timeouts default to 10 seconds. */
  @JvmStatic
  fun provideHttpClient(
    context: Context,
    cookieJar: CookieJar,
    timeout: Optional<Int>,
  ): OkHttpClient {
    // Optional.orElse supplies 10 when no timeout value is bound: an empty Optional gives 10
    // seconds, and Optional.of(30) gives 30. The value is used unchanged, with no lower or upper
    // bound, so Optional.of(0) sends 0 to the three duration calls below and a negative number is
    // passed on as it stands.
    val timeoutSeconds: Int = timeout.orElse(10)
    // Every setting below is placed on this one local builder; the builder never leaves this
    // function, so all settings must be made before the client is constructed from it at the end.
    val builder = OkHttpClient.Builder()
    // Member k receives a d_2 built on context.cacheDir, the app-private cache directory that
    // Android provides. Android may delete files there when storage runs low, so nothing kept
    // under this directory can be counted on to survive between runs.
    builder.k = d_2(context.cacheDir)
    // The jar passed in is placed on member j as it is, not replaced by a new one, so this client
    // works with the cookie state of whatever jar the container supplies, such as the one built by
    // provideCookieJar.
    builder.j = cookieJar
    // Members f, h_3 and i get fixed values that depend on no parameter, so every client from this
    // provider has the same three settings here.
    builder.f = true
    builder.h_3 = false
    builder.i = false
    // Each client gets its own new TrafficStatsSocketFactory, passed through builder.e; its
    // argument 0 is fixed and taken from no parameter.
    builder.e(TrafficStatsSocketFactory(0))
    // Converted to Long once, because each of the three calls below takes a Long count with a
    // TimeUnit. With the default, 10 becomes 10L, and each call gets 10 seconds.
    val seconds = timeoutSeconds.toLong()
    // c, d and g all receive the same seconds value with TimeUnit.SECONDS, so through this
    // provider the three durations always match; one Optional value sets all three.
    builder.c(seconds, TimeUnit.SECONDS)
    builder.d(seconds, TimeUnit.SECONDS)
    builder.g(seconds, TimeUnit.SECONDS)
    // The client is constructed in one step from the finished builder. Since the builder is a
    // local and is not returned, no caller can change its settings after this point.
    return OkHttpClient(builder)
  }

  /**
   * Supplies the Int 20 and, before returning it, hands it to b_2.k, the same helper each set
   * provider below calls on its finished set.
   */
  @JvmStatic
  fun provideDefaultLimit(): Int {
    // A local val, so the value given to b_2.k and the value returned are the same 20.
    val limit = 20
    // limit is a val holding an Int, so b_2.k cannot change what is returned: unless that call
    // throws, the caller gets 20.
    b_2.k(limit)
    return limit
  }

  /**
   * Supplies an AliyunLogger built from the ConfigStore parameter named belnoVel; a new logger is
   * constructed on each call.
   */
  @JvmStatic
  fun provideBelnoVelWrapper(
    appContext: AppContext,
    belnoVel: ConfigStore,
  ): AliyunLogger {
    // The ConfigStore is the only argument passed to the constructor; to give the logger anything
    // more, add it to both the parameter list and this call.
    return AliyunLogger(belnoVel)
  }

  /** Add the models for the Gson Type Adapters. */
  @JvmStatic
  fun provideGsonTypeAdapters(): Set<Any> {
    // The set is built in stages on the k0_2 chain: h with one large set, then g with one new
    // object at a time, then four more h calls with small sets, and i() ends the chain. Kotlin's
    // also runs b_2.k on the finished result and returns that same result unchanged. Every adapter
    // is built with its no-argument constructor on each call, so two calls to this provider
    // produce two separate groups of new objects.
    return k0_2.a_2<Any>()
      .h(buildSet<Any> {
        // buildSet returns a read-only set that keeps insertion order, so its entries run in the
        // order written, close to alphabetical by class name. A new model's GsonAdapters class
        // must be added here or in one of the later stages; a class left out of every stage is
        // absent from the returned set.
        add(GsonAdaptersAcceptOrderRequest())
        add(GsonAdaptersAcceptTosRequest())
        add(GsonAdaptersAccount())
        add(GsonAdaptersAccountConfiguration())
        add(GsonAdaptersAccountContainer())
        add(GsonAdaptersAccountCredential())
        add(GsonAdaptersAccountCredentials())
        add(GsonAdaptersAccountOwningEntity())
        add(GsonAdaptersAccountStatus())
        add(GsonAdaptersActivateOrderRequest())
        add(GsonAdaptersAddDeviceRequest())
        add(GsonAdaptersAddPrintReportRequest())
        add(GsonAdaptersAddStationToPrintQueueRequest())
        // Address and AddressLocalized come from the locations package, while neighbouring entries
        // come from cas, cloudprint, integrations and several models sub-packages. Classes from
        // many packages sit side by side here, so only the simple class name sets their position.
        add(GsonAdaptersAddress())
        add(GsonAdaptersAddressLocalized())
        add(GsonAdaptersAssignedRole())
        add(GsonAdaptersAvailabilityConstraint())
        add(GsonAdaptersAvailabilityPollingInterval())
        add(GsonAdaptersBatch())
        add(GsonAdaptersBrand())
        add(GsonAdaptersBrandFilter())
        add(GsonAdaptersByPaymentId())
        add(GsonAdaptersCancelDeliveryRequest())
        add(GsonAdaptersCancellationInfo())
        add(GsonAdaptersCanonicalAddress())
        add(GsonAdaptersCasCustomer())
        add(GsonAdaptersCasFacility())
        add(GsonAdaptersCategoryCapabilities())
        add(GsonAdaptersCheckInInfo())
        add(GsonAdaptersCheckIntoFacilityRequest())
        add(GsonAdaptersCheckPasswordStrengthRequest())
        add(GsonAdaptersCheckPasswordStrengthResponse())
        add(GsonAdaptersColorProperties())
        add(GsonAdaptersConfigValue())
        add(GsonAdaptersConfigurationRequest())
        add(GsonAdaptersConfigurationResponse())
        add(GsonAdaptersConfigurationValue())
        add(GsonAdaptersConfirmDeliveryPickupRequest())
        add(GsonAdaptersConnection())
        add(GsonAdaptersConnectionSettings())
        add(GsonAdaptersConnectionSettingsFulfillment())
        add(GsonAdaptersConnectionSettingsOrderSource())
        add(GsonAdaptersConnectionSettingsPos())
        add(GsonAdaptersContextValue())
        add(GsonAdaptersCounterWithValue())
        add(GsonAdaptersCouponSettingRecommendation())
        add(GsonAdaptersCourierArrivalInfo())
        add(GsonAdaptersCreateBrandOptions())
        add(GsonAdaptersCreateFacilityOptions())
        add(GsonAdaptersCreateFacilityRequest())
        add(GsonAdaptersCreateFacilityResponse())
        add(GsonAdaptersCreateFreeTrialMembershipRequest())
        add(GsonAdaptersCreateFreeTrialMembershipResponse())
        add(GsonAdaptersCreateFreeTrialMembershipStatus())
        add(GsonAdaptersCreatePrintQueueRequest())
        add(GsonAdaptersCreatePrintQueueResponse())
        add(GsonAdaptersCreateStoreOptions())
        // This GsonAdaptersCustomer is the one from the ecd package. The cas package's customer
        // adapter has its own name, GsonAdaptersCasCustomer, so the two imports do not clash and
        // both are added.
        add(GsonAdaptersCustomer())
        add(GsonAdaptersCustomerItemModifier())
        add(GsonAdaptersCustomerOrderPrint())
        add(GsonAdaptersCustomerRefundApplicationInfo())
        add(GsonAdaptersDateRange())
        add(GsonAdaptersDevice())
        add(GsonAdaptersDeviceToken())
        add(GsonAdaptersDimensions())
        add(GsonAdaptersDisplayConfiguration())
        add(GsonAdaptersDomainConfiguration())
        add(GsonAdaptersDropoffDetails())
        add(GsonAdaptersDropoffSubtask())
        add(GsonAdaptersDalteNiaSetting())
        add(GsonAdaptersEcdMembership())
        add(GsonAdaptersEcdPerformance())
        add(GsonAdaptersEcdStorePerformance())
        add(GsonAdaptersEcdTask())
        add(GsonAdaptersEditFacilityRequest())
        add(GsonAdaptersEntityAvailabilityCapabilities())
        add(GsonAdaptersFacilitiesResponse())
        add(GsonAdaptersFacility())
        add(GsonAdaptersFacilityFilter())
        add(GsonAdaptersFilterList())
        add(GsonAdaptersFindEcdCustomerResponse())
        add(GsonAdaptersFulfillDeliveryRequest())
        add(GsonAdaptersGeoLocation())
        add(GsonAdaptersGeographyConstraint())
        add(GsonAdaptersGetConfigValueRequest())
        add(GsonAdaptersGetConfigValuesRequest())
        add(GsonAdaptersGetConfigValuesResponse())
        add(GsonAdaptersGetDefaultCouponSettingResponse())
        add(GsonAdaptersGetDeliveryHistoryRequest())
        add(GsonAdaptersGetDeliveryHistoryResponse())
        add(GsonAdaptersGetDalteNiaSettingsResponse())
        add(GsonAdaptersGetEcdMembershipsResponse())
        add(GsonAdaptersGetEcdStorePerformanceResponse())
        add(GsonAdaptersGetEcdTasksResponse())
        add(GsonAdaptersGetFreeTrialEligibleStateResponse())
        add(GsonAdaptersGetIntegrationsConfigurationResponse())
        add(GsonAdaptersGetLocationForStoreRequest())
        add(GsonAdaptersGetLocationForStoreResponse())
        add(GsonAdaptersGetMissedOrderRequest())
        add(GsonAdaptersGetNoOfReachableEatersResponse())
        add(GsonAdaptersGetOCDFreeTrialEligibleStateResponse())
        add(GsonAdaptersGetOcdStorePerformanceResponse())
        add(GsonAdaptersGetOrganizationOrdersReportRequest())
        add(GsonAdaptersGetOrganizationOrdersReportResponse())
        add(GsonAdaptersGetPrintLayoutRequest())
        add(GsonAdaptersGetPrintLayoutResponse())
        add(GsonAdaptersGetPrintLayoutsResponse())
        add(GsonAdaptersGetTerminalConnectionTokenResponse())
        add(GsonAdaptersGetTicketPreviewRequest())
        add(GsonAdaptersGetTicketPreviewResponse())
        add(GsonAdaptersGetTicketTemplateOptionsClient())
        add(GsonAdaptersGetTicketTemplateOptionsCustomer())
        add(GsonAdaptersGetTicketTemplateOptionsRequest())
        add(GsonAdaptersGetTicketTemplateOptionsResponse())
        add(GsonAdaptersGetTicketTemplateResponse())
        add(GsonAdaptersGroupOrder())
        add(GsonAdaptersGroupOrderInfo())
        add(GsonAdaptersHistogramWithValue())
        add(GsonAdaptersHoursCapabilities())
        add(GsonAdaptersIcon())
        add(GsonAdaptersIdWithDisplayId())
        add(GsonAdaptersImageProperties())
        add(GsonAdaptersIntegrationsConfiguration())
        add(GsonAdaptersInvalidCodeError())
        add(GsonAdaptersItem())
        add(GsonAdaptersItemCapabilities())
        add(GsonAdaptersItemModifier())
        add(GsonAdaptersItemPhotoCapabilities())
        // The eleven GsonAdaptersJira classes, from the jira.models package, appear in this set
        // and in no later stage, so removing one here removes it from the result.
        add(GsonAdaptersJiraAddAttachmentRequest())
        add(GsonAdaptersJiraAddAttachmentResponse())
        add(GsonAdaptersJiraCustomFieldValue())
        add(GsonAdaptersJiraIssueCreateRequest())
        add(GsonAdaptersJiraIssueCreateResponse())
        add(GsonAdaptersJiraIssueType())
        add(GsonAdaptersJiraOMGIssueCreateFields())
        add(GsonAdaptersJiraOMGIssueCreateJsonStructure())
        add(GsonAdaptersJiraProject())
        add(GsonAdaptersJiraSSFOSIssueCreateFields())
        add(GsonAdaptersJiraSSFOSIssueCreateJsonStructure())
        add(GsonAdaptersJob())
        add(GsonAdaptersKitchenCookingState())
        add(GsonAdaptersLegalDocument())
        add(GsonAdaptersLinkStorelinkAccountRequest())
        add(GsonAdaptersLinkStorelinkAccountResponse())
        add(GsonAdaptersListCustomersResponse())
        add(GsonAdaptersListFacilitiesRequest())
        add(GsonAdaptersListFacilitiesResponse())
        add(GsonAdaptersListLegalDocumentsRequest())
        add(GsonAdaptersListLegalDocumentsResponse())
        add(GsonAdaptersLocalizedString())
        add(GsonAdaptersLogLine())
        // MenuEntityPath is followed by PathNode, both from the orders package, out of name order.
        // Position in this set changes only iteration order, not what the set contains.
        add(GsonAdaptersMenuEntityPath())
        add(GsonAdaptersPathNode())
        add(GsonAdaptersMenuCapabilities())
        add(GsonAdaptersMenuConfiguration())
        add(GsonAdaptersMenuProperties())
        add(GsonAdaptersFenroMexCapabilities())
        add(GsonAdaptersModifierItem())
        add(GsonAdaptersMoney())
        add(GsonAdaptersMoneyView())
        add(GsonAdaptersNoLongerValidError())
        add(GsonAdaptersOAuthRequestInfo())
        add(GsonAdaptersOcdStorePerformance())
        add(GsonAdaptersOcdStorePerformanceDetail())
        add(GsonAdaptersOfoDelivery())
        add(GsonAdaptersOfoFilter())
        add(GsonAdaptersOnboardingCreateFacilityRequest())
        add(GsonAdaptersOnboardingCreateFacilityResponse())
        add(GsonAdaptersOrderItemDetail())
        add(GsonAdaptersOrderReadySignalConfig())
        add(GsonAdaptersOrderReport())
        add(GsonAdaptersOrderStatusFilter())
        add(GsonAdaptersOrdersConfiguration())
        add(GsonAdaptersOrdersProperties())
        add(GsonAdaptersOrdersResponse())
        add(GsonAdaptersOrganization())
        add(GsonAdaptersOrganizationBrand())
        // The 25 GsonAdaptersOtterOrder entries that start here come from the orders package. Most
        // of these classes are also passed to g again after this set closes, so removing one here
        // still leaves its g instance in the chain.
        add(GsonAdaptersOtterOrder())
        add(GsonAdaptersOtterOrderAddress())
        add(GsonAdaptersOtterOrderConfirmationInfo())
        add(GsonAdaptersOtterOrderCustomerItem())
        add(GsonAdaptersOtterOrderCustomerItemModification())
        add(GsonAdaptersOtterOrderCustomerItems())
        add(GsonAdaptersOtterOrderCustomerOrder())
        add(GsonAdaptersOtterOrderCustomerPayment())
        add(GsonAdaptersOtterOrderDeliveryInfo())
        add(GsonAdaptersOtterOrderDeliveryLogistics())
        add(GsonAdaptersOtterOrderDineIn())
        add(GsonAdaptersOtterOrderPickUp())
        add(GsonAdaptersOtterOrderFulfillmentInfo())
        add(GsonAdaptersOtterOrderIdentifierDisplayId())
        add(GsonAdaptersOtterOrderIdentifierId())
        add(GsonAdaptersOtterOrderIdentifier())
        add(GsonAdaptersOtterOrderItem())
        add(GsonAdaptersOtterOrderItemModifier())
        add(GsonAdaptersOtterOrderMenuReconciledItems())
        add(GsonAdaptersOtterOrderPickupInfo())
        add(GsonAdaptersOtterOrderPrintInfo())
        add(GsonAdaptersOtterOrderPrintRequest())
        add(GsonAdaptersOtterOrderRefundApproveRequest())
        add(GsonAdaptersOtterOrderRefundRejectOrderRequest())
        add(GsonAdaptersOtterOrderStationOrder())
        add(GsonAdaptersPairAccountResponse())
        add(GsonAdaptersPartialRefundDetails())
        add(GsonAdaptersPartialRefundItem())
        add(GsonAdaptersPasswordResetRequest())
        add(GsonAdaptersPauseConfiguration())
        add(GsonAdaptersPermission())
        add(GsonAdaptersPerson())
        add(GsonAdaptersPickupDetails())
        add(GsonAdaptersPositionDetails())
        add(GsonAdaptersPostalAddress())
        add(GsonAdaptersPrintLayout())
        add(GsonAdaptersPrintOrderRequest())
        // StickerTicketRequestInfo sits between PrintOrderRequest and PrintQueueMapping, out of
        // name order; when looking for an entry, search by class name rather than relying on the
        // alphabetical run.
        add(GsonAdaptersStickerTicketRequestInfo())
        add(GsonAdaptersPrintQueueMapping())
        add(GsonAdaptersPrintQueueMappingResponse())
        add(GsonAdaptersPrintQueueMappingsResponse())
        add(GsonAdaptersPrintQueueStatusRequest())
        add(GsonAdaptersPrintQueueStatusResponse())
        add(GsonAdaptersPrintReport())
        add(GsonAdaptersPrintTemplateVariable())
        add(GsonAdaptersPrintTemplateVariableDefinition())
        add(GsonAdaptersPrintTemplateVariableGroup())
        add(GsonAdaptersPrintTemplateVariableValue())
        add(GsonAdaptersPrintTestMessageRequest())
        add(GsonAdaptersPrintTicketPreviewRequest())
        add(GsonAdaptersPrinter())
        add(GsonAdaptersPrinterDevice())
        add(GsonAdaptersPrinterDeviceProperty())
        add(GsonAdaptersPrinterInfo())
        add(GsonAdaptersPrinterOptions())
        add(GsonAdaptersPrinterOptionsSound())
        add(GsonAdaptersPrinterProtocol())
        add(GsonAdaptersProductEligibility())
        add(GsonAdaptersQueueStationMappingResponse())
        add(GsonAdaptersReceiptRequest())
        add(GsonAdaptersRefreshRequest())
        add(GsonAdaptersRefreshResponse())
        add(GsonAdaptersRegisterUserDeviceRequest())
        add(GsonAdaptersRegisterUserDeviceResponse())
        add(GsonAdaptersRenderedImage())
        add(GsonAdaptersRenderingError())
        add(GsonAdaptersReportFilters())
        add(GsonAdaptersReportStatistics())
        add(GsonAdaptersReportedOrderAggregateStatistics())
        add(GsonAdaptersRequiredCredential())
        add(GsonAdaptersResource())
        add(GsonAdaptersRestaurantDelivery())
        add(GsonAdaptersRestaurantOrderTotals())
        add(GsonAdaptersResultResponse())
        add(GsonAdaptersRetrieveCurrentWorkloadRequest())
        add(GsonAdaptersRgbColor())
        add(GsonAdaptersRole())
        add(GsonAdaptersRoleResourcesResponse())
        add(GsonAdaptersRosettaString())
        add(GsonAdaptersScopeOverride())
        add(GsonAdaptersScopeStatus())
        add(GsonAdaptersSelectFacilityRequest())
        add(GsonAdaptersSendSmsCodeRequest())
        add(GsonAdaptersServiceApp())
        add(GsonAdaptersServiceConfiguration())
        add(GsonAdaptersServiceIdentifier())
        add(GsonAdaptersServiceProviderConfiguration())
        add(GsonAdaptersSessionState())
        add(GsonAdaptersSessionTokens())
        add(GsonAdaptersSignInByOneTimePinRequest())
        add(GsonAdaptersSignInByOneTimePinResponse())
        add(GsonAdaptersSignInBySmsCodeRequest())
        add(GsonAdaptersSignInRequest())
        add(GsonAdaptersSignInResponse())
        add(GsonAdaptersStation())
        add(GsonAdaptersStationDetail())
        add(GsonAdaptersStationItemDetail())
        add(GsonAdaptersStationMapping())
        add(GsonAdaptersStationsResponse())
        add(GsonAdaptersStore())
        add(GsonAdaptersStoreConfig())
        // From GetStoreConfigResponse through GetMenuResponse, organization and menu classes are
        // grouped together here rather than placed by name, between the StoreConfig and
        // StoreContact entries.
        add(GsonAdaptersGetStoreConfigResponse())
        add(GsonAdaptersUpdateStoreConfigRequest())
        add(GsonAdaptersBootstrapMenuRequest())
        add(GsonAdaptersAttachment())
        add(GsonAdaptersCustomerItem())
        add(GsonAdaptersExternalData())
        add(GsonAdaptersFullMenu())
        add(GsonAdaptersGetMenuResponse())
        add(GsonAdaptersStoreContact())
        add(GsonAdaptersStoreData())
        add(GsonAdaptersStoreFilter())
        add(GsonAdaptersStoreLink())
        add(GsonAdaptersStoreLinkConfig())
        add(GsonAdaptersStoreLinkConnectionContainer())
        add(GsonAdaptersStoreLinksResponse())
        add(GsonAdaptersStorePrintConfig())
        add(GsonAdaptersStorefrontConfiguration())
        add(GsonAdaptersStorefrontProperties())
        add(GsonAdaptersStringList())
        add(GsonAdaptersStringProperties())
        add(GsonAdaptersSubtaskCourierDropoffNote())
        add(GsonAdaptersSubtaskDropoffPhoto())
        add(GsonAdaptersSubtaskDropoffPin())
        add(GsonAdaptersSuccess())
        add(GsonAdaptersSyncOfoStoreInfoRequest())
        add(GsonAdaptersSyncOfoStoreInfoResponse())
        add(GsonAdaptersTask())
        add(GsonAdaptersTaskGroup())
        add(GsonAdaptersTemplateContent())
        add(GsonAdaptersTemplateDataModel())
        add(GsonAdaptersTemplateOption())
        add(GsonAdaptersTextCapabilities())
        add(GsonAdaptersTicketSelection())
        add(GsonAdaptersTimeSelector())
        add(GsonAdaptersTimeToCourierArrival())
        add(GsonAdaptersTokenValue())
        add(GsonAdaptersTosNeedsAcceptanceError())
        add(GsonAdaptersUniquenessConstraintViolationInfo())
        add(GsonAdaptersUpdateAvailabilityRequest())
        add(GsonAdaptersUpdateDeviceRequest())
        add(GsonAdaptersUpdateDeviceTokenRequest())
        add(GsonAdaptersUpdateLocationRequest())
        add(GsonAdaptersUpdatePrintLayoutRequest())
        add(GsonAdaptersUpdatePrinterVolumeRequest())
        add(GsonAdaptersUploadLogRequest())
        add(GsonAdaptersUploadMetricsRequest())
        add(GsonAdaptersUpsertAccountConnectionsForStoreLinkRequest())
        add(GsonAdaptersUpsertDalteNiaSettingRequest())
        add(GsonAdaptersUpsertDalteNiaSettingResponse())
        add(GsonAdaptersUpsertEcdCustomerRequest())
        add(GsonAdaptersUpsertEcdCustomerResponse())
        add(GsonAdaptersUpsertEcdMembershipRequest())
        add(GsonAdaptersUpsertEcdMembershipResponse())
        add(GsonAdaptersUpsertStoreRequest())
        add(GsonAdaptersUpsertStoreResponse())
        add(GsonAdaptersUser())
        add(GsonAdaptersUserResponse())
        add(GsonAdaptersUserRoleResources())
        add(GsonAdaptersWorkload())
        add(GsonAdaptersWorkloadOutOfSyncError())
        // Last entry of the first set. After it closes, the chain adds single objects with g,
        // starting with OrdersResponse and OtterOrder and ending with OrderResponse. Each is a new
        // instance of a class already added in this set. Whether such a class ends up once or more
        // in the result depends on how g, i() and that class's equals treat repeated instances.
        add(GsonAdaptersWorkloadResponse())
      })
      .g(GsonAdaptersOrdersResponse())
      .g(GsonAdaptersOtterOrder())
      .g(GsonAdaptersOtterOrderAddress())
      .g(GsonAdaptersOtterOrderConfirmationInfo())
      .g(GsonAdaptersOtterOrderCustomerItem())
      .g(GsonAdaptersOtterOrderCustomerItems())
      .g(GsonAdaptersOtterOrderCustomerOrder())
      .g(GsonAdaptersOtterOrderCustomerPayment())
      .g(GsonAdaptersOtterOrderDeliveryInfo())
      .g(GsonAdaptersOtterOrderDeliveryLogistics())
      .g(GsonAdaptersOtterOrderFulfillmentInfo())
      .g(GsonAdaptersOtterOrderIdentifierDisplayId())
      .g(GsonAdaptersOtterOrderIdentifierId())
      .g(GsonAdaptersOtterOrderItem())
      .g(GsonAdaptersOtterOrderItemModifier())
      .g(GsonAdaptersOtterOrderMenuReconciledItems())
      .g(GsonAdaptersOtterOrderPickupInfo())
      .g(GsonAdaptersOtterOrderPrintInfo())
      .g(GsonAdaptersOtterOrderPrintRequest())
      .g(GsonAdaptersOtterOrderStationOrder())
      .g(GsonAdaptersStationItemDetail())
      .g(GsonAdaptersOfoDelivery())
      .g(GsonAdaptersRestaurantDelivery())
      .g(GsonAdaptersStationMapping())
      .g(GsonAdaptersPostalAddress())
      .g(GsonAdaptersCancellationInfo())
      .g(GsonAdaptersItemModifier())
      .g(GsonAdaptersPerson())
      .g(GsonAdaptersRestaurantDelivery())
      .g(GsonAdaptersStationDetail())
      .g(GsonAdaptersPrintTemplateVariable())
      .g(GsonAdaptersPrintTemplateVariableValue())
      .g(GsonAdaptersTimeToCourierArrival())
      .g(GsonAdaptersCourierArrivalInfo())
      .g(GsonAdaptersCustomerItemModifier())
      .g(GsonAdaptersCustomerOrderPrint())
      .g(GsonAdaptersIdWithDisplayId())
      .g(GsonAdaptersKitchenCookingState())
      .g(GsonAdaptersOrderItemDetail())
      .g(GsonAdaptersRoleResourcesResponse())
      .g(GsonAdaptersUserRoleResources())
      .g(GsonAdaptersUser())
      .g(GsonAdaptersAssignedRole())
      .g(GsonAdaptersRole())
      .g(GsonAdaptersResource())
      .g(GsonAdaptersPermission())
      .g(GsonAdaptersBrand())
      .g(GsonAdaptersStore())
      .g(GsonAdaptersStoreConfig())
      .g(GsonAdaptersStoreContact())
      .g(GsonAdaptersStorePrintConfig())
      .g(GsonAdaptersOrganization())
      .g(GsonAdaptersOrderReadySignalConfig())
      .g(GsonAdaptersOrderResponse())
      .h(buildSet<Any> {
        // GsonAdaptersPrintOrderRequest is given to h in a set of its own, although the first set
        // already holds an instance of the same class. As with the g stage, how the chain treats
        // the repeat is up to h and i().
        add(GsonAdaptersPrintOrderRequest())
      })
      .h(buildSet<Any> {
        // These three classes are added only in this set: PrinterReplacementOrder and
        // OtterOrderPrinterReplacementPrintInfo from the orderprinter package, and
        // GetPrinterStatusRequest from print. Removing this h call would remove all three from the
        // result.
        add(GsonAdaptersPrinterReplacementOrder())
        add(GsonAdaptersOtterOrderPrinterReplacementPrintInfo())
        add(GsonAdaptersGetPrinterStatusRequest())
      })
      .h(buildSet<Any> {
        // The ad adapters reach the result only through this set, and they come from two packages,
        // ad.request and ad.response.
        add(GsonAdaptersAdRequest())
        // This is the imported GsonAdaptersAdSlot from ad.request, the class that the short name
        // resolves to everywhere in this file.
        add(GsonAdaptersAdSlot())
        add(GsonAdaptersAdResponse())
        // Written with its full package because ad.response has a class with the same simple name
        // as the imported ad.request GsonAdaptersAdSlot. The short name here would build a second
        // request adapter instead, and the response adapter, added nowhere else, would be missing
        // from the set.
        add(com.zaldavan.internal.android.network.models.ad.response.GsonAdaptersAdSlot())
        add(GsonAdaptersAd())
      })
      .h(buildSet<Any> {
        // GsonAdaptersPrinterStationQueueUpdateRequest reaches the result only through this last h
        // call, which runs just before i() ends the chain.
        add(GsonAdaptersPrinterStationQueueUpdateRequest())
      })
      .i()
      .also { b_2.k(it) }
  }

  /**
   * Gathers into one set the constants of eight enum types: DeveloperOptionsFlag, AppFeatureFlag,
   * LogUploaderConfig's two nested flag enums, and the order, printer, UcpMigration and Tgs flag
   * enums. values() returns a new array of an enum's constants in declaration order. A constant
   * added to any of these enums therefore joins the set with no change here, while a new enum type
   * needs its own f call.
   */
  @JvmStatic
  fun provideCoreEnumValues(): Set<Any> {
    // Each f call takes one array. An enum with no constants gives an empty array and adds
    // nothing. As in the other set providers, i() ends the chain, and also runs b_2.k on the
    // result before returning it unchanged.
    return k0_2.a_2<Any>()
      .f(DeveloperOptionsFlag.values())
      .f(AppFeatureFlag.values())
      .f(LogUploaderConfig.LogUploaderFlag.values())
      .f(LogUploaderConfig.InstantLogUploaderFlag.values())
      .f(OrderFeatureFlag.values())
      .f(PrinterFeatureFlag.values())
      .f(UcpMigrationFlag.values())
      .f(TgsFeatureFlag.values())
      .i()
      .also { b_2.k(it) }
  }

  /**
   * Collects the constants of five enum types whose names end in Property: MinLogLevelProperty,
   * LogUploaderConfig.LogUploaderProperty, PrinterPollingProperty, TgsTimingProperty and
   * OrderRefreshIntervalProperty. None of these types is also passed in provideCoreEnumValues or
   * provideDomainEnumValues.
   */
  @JvmStatic
  fun provideFeatureEnumValues(): Set<Any> {
    // The same chain shape as provideCoreEnumValues: one f per enum type, then i(), then b_2.k on
    // the finished set, which is returned as it is.
    return k0_2.a_2<Any>()
      .f(MinLogLevelProperty.values())
      .f(LogUploaderConfig.LogUploaderProperty.values())
      .f(PrinterPollingProperty.values())
      .f(TgsTimingProperty.values())
      .f(OrderRefreshIntervalProperty.values())
      .i()
      .also { b_2.k(it) }
  }

  /**
   * Collects the constants of seven enum types for hosts, URLs and a service key: ApiHost,
   * BusinessManagerUrl, OrderManagerUrl, ServiceKey, PrinterUrl, TgsHost and AdServerUrl, each a
   * Property enum. A new type of this kind has to be added here with its own f call to reach the
   * set.
   */
  @JvmStatic
  fun provideDomainEnumValues(): Set<Any> {
    // values() is called afresh on each provider call, so the arrays passed to f are new each time
    // and reflect the enum's constants in declaration order.
    return k0_2.a_2<Any>()
      .f(ApiHostProperty.values())
      .f(BusinessManagerUrlProperty.values())
      .f(OrderManagerUrlProperty.values())
      .f(ServiceKeyProperty.values())
      .f(PrinterUrlProperty.values())
      .f(TgsHostProperty.values())
      .f(AdServerUrlProperty.values())
      .i()
      .also { b_2.k(it) }
  }

  /**
   * Supplies a TopDomainResolver from six injected objects: the OkHttpClient, ConfigStore,
   * AnalyticsTracker, HeaderCallback, IpInfoApi and SharedPreferences. When the container binds
   * OkHttpClient to provideHttpClient's result, the resolver receives that same client, with the
   * cache directory, cookie jar and durations set there.
   */
  @JvmStatic
  fun provideAccountSession(
    httpClient: OkHttpClient,
    configStore: ConfigStore,
    analyticsTracker: AnalyticsTracker,
    headerCallback: HeaderCallback,
    ipInfoApi: IpInfoApi,
    preferences: SharedPreferences,
  ): TopDomainResolver {
    // A new resolver is built on each call, and the arguments are passed by position in the order
    // the parameters are declared; any reordering has to match TopDomainResolver's constructor.
    return TopDomainResolver(
      httpClient,
      configStore,
      analyticsTracker,
      headerCallback,
      ipInfoApi,
      preferences
    )
  }

  /**
   * Supplies a VivoPushService. This provider accepts any Context, not only an Application.
   * provideXiaomiMessaging below, by contrast, asks for an Application explicitly.
   */
  @JvmStatic
  fun provideDeviceInfo(
    application: Context,
  ): VivoPushService {
    // A new service is constructed on each call from the Context given, with no other input.
    return VivoPushService(application)
  }

  /**
   * Requires an Application rather than a plain Context, so the XiaomiPushService always receives
   * the application object. The container must have an Application bound for this provider to be
   * callable.
   */
  @JvmStatic
  fun provideXiaomiMessaging(application: Application): XiaomiPushService {
    // A new service is constructed on each call from that Application alone.
    return XiaomiPushService(application)
  }
}
