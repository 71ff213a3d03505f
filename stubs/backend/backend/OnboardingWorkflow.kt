// Stand-in for the onboarding workflow service that links a delivery platform's store (Meituan,
// Ele.me, ...) to a facility: GraphQL StartOfoStoreOnboardingWorkflow {organizationId, preferredFacilityId?,
// serviceSlug, accountType, ...} and StartFmsOfoStoreOnboardWorkflow {storeId, serviceSlug,
// accountType} and StartOfoStoreReAuthWorkflow {organizationId, storeId, serviceSlug, accountType}
// -> {workflowId} (re-auth: for the store's existing link; once accepted, the store's account of
// that type is ACTIVE); GetOfoStoreOnboardingPairAccountResult {organizationId, workflowId}
// -> INCOMPLETE / OAUTH_NEEDED with the platform's authorisation page (oAuthInfo.url, a page of this
// stand-in) until SignalOAuthCompleted {oAuthSucceeded: true} (which links the store of an FMS
// workflow at once), then SUCCESS / CREDENTIALS_VALID;
// GetSuggestedResources -> the store, facility and brand the link would create or reuse;
// SignalSuggestedResourcesAcceptance {suggestResourcesAccepted, newFacilityName?} records the answer
// (success) and, when accepted, creates the store and its link in the workflow's facility (without one, in the
// suggested new facility, created then); GetOfoStoreOnboardingResult -> {succeed, errorMessage,
// storeLink}. A workflow of another organisation or an unknown one is a GraphQL error.
// Data table: "onboardingWorkflows" {id, organizationId, facilityId?, storeId?, serviceSlug,
// accountType, oAuthSucceeded?, accepted?, storeLinkId?}.
package backend

object OnboardingWorkflow : Area {
    override fun register(routes: Routes) {
        routes.graphql("StartOfoStoreOnboardingWorkflow") { op ->
            val input = op.input()
            val organizationId = input.str("organizationId")
            if (op.state.row("organizations", organizationId) == null) throw GraphQlError("organization $organizationId not found", "NOT_FOUND")
            obj("startOfoStoreOnboardingWorkflow" to obj("workflowId" to start(op, input, organizationId, input.str("preferredFacilityId"), null)))
        }

        routes.graphql("StartFmsOfoStoreOnboardWorkflow") { op ->
            val input = op.input()
            val store = op.state.row("stores", input.str("storeId")) ?: throw GraphQlError("store not found", "NOT_FOUND")
            val id = start(op, input, store.str("organizationId"), store.str("facilityId"), store.str("id"))
            obj("startFmsOfoStoreOnboardingWorkflow" to obj("workflowId" to id))
        }

        // Re-pairing a linked store's account from the Me tab: a workflow for that store,
        // answered then like the FMS one (the OAuth page, then the store's link).
        routes.graphql("StartOfoStoreReAuthWorkflow") { op ->
            val input = op.input()
            val store = op.state.row("stores", input.str("storeId")) ?: throw GraphQlError("store not found", "NOT_FOUND")
            if (store.str("organizationId") != input.str("organizationId")) throw GraphQlError("store not in organization", "NOT_FOUND")
            val id = start(op, input, store.str("organizationId"), store.str("facilityId"), store.str("id"))
            val workflow = op.state.row("onboardingWorkflows", id)!!
            workflow.addProperty("reAuth", true)
            op.state.rows("storeLinks").firstOrNull { it.str("storeId") == store.str("id") && it.str("ofoSlug") == input.str("serviceSlug") }
                ?.let { workflow.addProperty("storeLinkId", it.str("storeLinkId")) }
            obj("startOfoStoreReAuthWorkflow" to obj("workflowId" to id))
        }

        routes.graphql("GetOfoStoreOnboardingPairAccountResult") { op ->
            val workflow = workflow(op)
            val paired = workflow.bool("oAuthSucceeded") == true
            obj(
                "ofoStoreOnboardingPairAccountResult" to obj(
                    "result" to if (paired) "SUCCESS" else "INCOMPLETE",
                    "resultCode" to if (paired) "CREDENTIALS_VALID" else "OAUTH_NEEDED",
                    "oAuthInfo" to obj("url" to "${op.backend.baseUrl}/web/oauth/authorize?workflowId=${workflow.str("id")}"),
                ),
            )
        }

        // The platform's authorisation page (oAuthInfo.url above). Its link is the merchant's
        // "authorise" tap; following it is the platform telling the backend that the workflow's
        // account is authorised (oAuthSucceeded), as the platform's own callback does.
        routes.get("/web/oauth/authorize", open = true) { call ->
            val id = java.net.URLEncoder.encode(call.query("workflowId") ?: throw HttpError(400, "missing workflowId"), "UTF-8")
            Reply.html("""<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>授权</title></head>
<body><a id="authorize" href="/web/oauth/authorized?workflowId=$id">授权</a></body></html>
""")
        }
        routes.get("/web/oauth/authorized", open = true) { call ->
            val workflow = call.state.row("onboardingWorkflows", call.query("workflowId")) ?: throw HttpError(404, "workflow not found")
            workflow.addProperty("oAuthSucceeded", true)
            Reply.html("<!DOCTYPE html><html><body>已授权</body></html>")
        }

        routes.graphql("SignalOAuthCompleted") { op ->
            val workflow = workflow(op)
            val succeeded = op.input().bool("oAuthSucceeded") ?: true
            workflow.addProperty("oAuthSucceeded", succeeded)
            // A workflow for a given store (StartFmsOfoStoreOnboardWorkflow) has no suggestion step:
            // the authorised account links that store at once.
            if (succeeded && workflow.str("storeId") != null && workflow.str("storeLinkId") == null) link(op, workflow, null)
            obj("signalOAuthCompleted" to obj("success" to succeeded))
        }

        routes.graphql("GetSuggestedResources") { op ->
            val workflow = workflow(op)
            if (workflow.bool("oAuthSucceeded") != true) throw GraphQlError("store account not paired", "FAILED_PRECONDITION")
            val facility = op.state.row("facilities", workflow.str("facilityId"))
            val brand = op.state.rows("brands").firstOrNull { it.str("organizationId") == workflow.str("organizationId") }
            obj(
                "suggestedResources" to obj(
                    "ofoStoreName" to storeName(workflow),
                    "suggestedFacilityName" to (facility?.str("name") ?: storeName(workflow)),
                    "isSameFacilityAsPreferred" to (facility != null),
                    "isNewFacility" to (facility == null),
                    "suggestedBrandName" to (brand?.str("name") ?: storeName(workflow)),
                    "isNewBrand" to (brand == null),
                ),
            )
        }

        routes.graphql("SignalSuggestedResourcesAcceptance") { op ->
            val workflow = workflow(op)
            val input = op.input()
            val accepted = input.bool("suggestResourcesAccepted") == true
            if (accepted && workflow.bool("oAuthSucceeded") != true) throw GraphQlError("store account not paired", "FAILED_PRECONDITION")
            workflow.addProperty("accepted", accepted)
            if (accepted && workflow.str("storeLinkId") == null) link(op, workflow, input.str("newFacilityName"))
            // A re-paired store: its account of the workflow's type is active from now on.
            if (accepted && workflow.bool("reAuth") == true) {
                op.state.remove("storeAccounts") { it.str("storeId") == workflow.str("storeId") && it.str("accountTypeSlug") == workflow.str("accountType") }
                op.state.insert("storeAccounts", obj("accountId" to op.state.newId("acct"), "storeId" to workflow.str("storeId"), "accountTypeSlug" to workflow.str("accountType"), "isActive" to true, "currentVersion" to 1, "status" to "ACTIVE"))
            }
            obj("signalSuggestedResourcesAcceptance" to obj("success" to true))
        }

        routes.graphql("GetOfoStoreOnboardingResult") { op ->
            val workflow = workflow(op)
            val link = op.state.row("storeLinks", workflow.str("storeLinkId"), key = "storeLinkId")
            val store = link?.let { op.state.row("stores", it.str("storeId")) }
            val facility = store?.let { op.state.row("facilities", it.str("facilityId")) }
            obj(
                "ofoStoreOnboardingResult" to obj(
                    "succeed" to (link != null),
                    "errorMessage" to if (link != null) null else "onboarding of workflow ${workflow.str("id")} not completed",
                    "storeLink" to link?.let {
                        obj(
                            "id" to it.str("storeLinkId"),
                            "ofoSlug" to it.str("ofoSlug"),
                            "store" to store?.let { s ->
                                obj("id" to s.str("id"), "facilityV2" to facility?.let { f -> obj("id" to f.str("id"), "name" to f.str("name")) })
                            },
                        )
                    },
                ),
            )
        }
    }

    private fun start(op: Operation, input: com.google.gson.JsonObject, organizationId: String?, facilityId: String?, storeId: String?): String {
        val id = op.state.newId("workflow")
        op.state.insert(
            "onboardingWorkflows",
            obj(
                "id" to id, "organizationId" to organizationId, "facilityId" to facilityId, "storeId" to storeId,
                "serviceSlug" to input.str("serviceSlug"), "accountType" to input.str("accountType"),
            ),
        )
        return id
    }

    private fun workflow(op: Operation): com.google.gson.JsonObject {
        val input = op.input()
        val workflow = op.state.row("onboardingWorkflows", input.str("workflowId"))
        if (workflow == null || workflow.str("organizationId") != input.str("organizationId")) {
            throw GraphQlError("workflow ${input.str("workflowId")} not found", "NOT_FOUND")
        }
        return workflow
    }

    private fun storeName(workflow: com.google.gson.JsonObject) = "${workflow.str("serviceSlug")} store ${workflow.str("id")}"

    /** The accepted suggestion: the workflow's store (or a new one in its facility) and a link to the platform. */
    private fun link(op: Operation, workflow: com.google.gson.JsonObject, newFacilityName: String?) {
        val facility = op.state.row("facilities", workflow.str("facilityId"))
        if (facility != null && !newFacilityName.isNullOrBlank()) facility.addProperty("name", newFacilityName)
        // No facility on the workflow (a merchant's first store): the suggested new facility is created for the store.
        if (facility == null && workflow.str("storeId") == null) {
            val name = newFacilityName?.takeIf { it.isNotBlank() } ?: storeName(workflow)
            workflow.addProperty("facilityId", Onboarding.newFacility(op.state, workflow.str("organizationId"), name, null).str("id"))
        }
        val store = op.state.row("stores", workflow.str("storeId")) ?: op.state.insert(
            "stores",
            obj(
                "id" to op.state.newId("store"), "facilityId" to workflow.str("facilityId"),
                "organizationId" to workflow.str("organizationId"),
                "brandId" to op.state.rows("brands").firstOrNull { it.str("organizationId") == workflow.str("organizationId") }?.str("id"),
                "currencyCode" to "CNY", "active" to true,
            ),
        )
        val linkId = op.state.newId("storelink")
        op.state.insert("storeLinks", obj("storeLinkId" to linkId, "storeId" to store.str("id"), "ofoSlug" to workflow.str("serviceSlug"), "currentVersion" to 1))
        workflow.addProperty("storeId", store.str("id"))
        workflow.addProperty("storeLinkId", linkId)
    }
}
