package splash

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facility.FacilityRepository
import app.facility.VasStoreRepository
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.otter.mobile.network.app_auto_update.AppVersionApi
import com.zaldavan.otter.mobile.network.fms.UpsertUserApi
import organization2.OrganizationRepository

/**
 * The splash screen's model base: the privacy-policy consent gate. The decision starts from the
 * default preferences' "privacy_policy_accepted" flag (the flag MainActivity reads before it
 * listens to the account and honours deep links): ACCEPTED when it is set, else UNDECIDED, which
 * makes the splash show the privacy-policy dialog. Accepting writes the flag; declining leaves it
 * unset, so the dialog comes back on the next start.
 */
abstract class PrivacyPolicyModel(
    appAutoUpdateClient: AppVersionApi,
    fmsClient: UpsertUserApi,
    private val sharedPreferences: SharedPreferences,
    entitlementRepository: VasStoreRepository,
    organizationRepository: OrganizationRepository,
    contentRepository: FacilityRepository
) : LifecycleViewModel() {

    /** Declaration order matters: the splash presenter branches on the ordinal. */
    enum class PolicyDecision { UNDECIDED, ACCEPTED, DECLINED }

    private val _startupState = MutableLiveData(
        if (sharedPreferences.getBoolean(PRIVACY_POLICY_ACCEPTED, false)) PolicyDecision.ACCEPTED
        else PolicyDecision.UNDECIDED
    )
    val startupState: LiveData<PolicyDecision> = _startupState

    fun acceptPrivacyPolicy() {
        sharedPreferences.edit().putBoolean(PRIVACY_POLICY_ACCEPTED, true).apply()
        _startupState.value = PolicyDecision.ACCEPTED
    }

    fun declinePrivacyPolicy() {
        _startupState.value = PolicyDecision.DECLINED
    }

    companion object {
        const val PRIVACY_POLICY_ACCEPTED = "privacy_policy_accepted"
    }
}
