/*
 * Holds the API client router and organization repository, exposed as plain Java fields.
 */
package app.facility

import app.network2.ApiClientRouter
import organization2.OrganizationRepository

class StoreLinkDependencies(
    @JvmField val apiClientManager: ApiClientRouter,
    @JvmField val organizationRepository: OrganizationRepository,
)
