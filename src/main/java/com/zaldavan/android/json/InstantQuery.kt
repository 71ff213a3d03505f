/*
 * TemporalQuery that turns any parsed or supplied temporal into an Instant; Instant.from throws
 * DateTimeException when the temporal lacks instant fields.
 */
package com.zaldavan.android.json

import java.time.Instant
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalQuery

class InstantQuery : TemporalQuery<Instant> {

    override fun queryFrom(temporal: TemporalAccessor): Instant? {
        return Instant.from(temporal)
    }
}
