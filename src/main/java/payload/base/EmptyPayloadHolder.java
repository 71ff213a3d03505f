/*
 * Member-less final implementation of ImmutableListCustomersResponse that adds no state or
 * behaviour.
 */
package payload.base;

import common.ImmutableListCustomersResponse;

public final class EmptyPayloadHolder implements ImmutableListCustomersResponse {}
