package content

import app.network.UnifiedApiClient
import app.testing.ResourceUriResolver

/**
 * The network side of the server-driven subscription management content: the API client that runs
 * the content query and the resolver that turns icon names into bundled resource uris.
 */
class ContentNetworkDataSource(
    val apiClient: UnifiedApiClient,
    val resourceUriResolver: ResourceUriResolver,
)
