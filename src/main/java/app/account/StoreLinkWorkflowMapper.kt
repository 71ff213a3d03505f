/*
 * Given a workflow id, records it on the captured PairStoreAccountData and fetches the first
 * pair-account result for the session and that workflow from the onboard repository.
 */
package app.account

import app.content.model.GetOfoStoreOnboardingPairAccountResultQuery as GetOfoStoreOnboardingPairAccountWorkflowResultQuery
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class StoreLinkWorkflowMapper(
        val accountData: PairStoreAccountData,
        val viewModel: AccountViewModel,
        val sessionId: String
    ) : Function<String, Single<GetOfoStoreOnboardingPairAccountWorkflowResultQuery.Data.OfoStoreOnboardingPairAccountResult>> {

        override fun apply(workflowId: String): Single<GetOfoStoreOnboardingPairAccountWorkflowResultQuery.Data.OfoStoreOnboardingPairAccountResult> {
            // Mutates the captured object before the fetch, so any holder of it sees the workflow
            // id even if the fetch then fails.
            accountData.workflowId = workflowId
            return viewModel.onboardRepository.fetchFirstResult(sessionId, workflowId) as Single<GetOfoStoreOnboardingPairAccountWorkflowResultQuery.Data.OfoStoreOnboardingPairAccountResult>
        }
    }
