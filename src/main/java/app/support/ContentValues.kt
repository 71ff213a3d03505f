package app.support

import app.content.model2.KeyValue
import app.content.model2.Labeled
import app.testing.ResourceUriResolver

/**
 * Maps each key to its value, with an empty string for a missing value; a repeated key keeps its
 * last value.
 */
fun List<KeyValue>.toLinkedMap(): LinkedHashMap<String, String> =
    associateTo(LinkedHashMap()) { it.key to (it.value ?: "") }

/**
 * The uri of the bundled resource the label names (secondLabel), or else its URL (firstLabel).
 */
fun resolveDisplayName(label: Labeled, resolver: ResourceUriResolver): String? =
    resolver.resourceUri(label.secondLabel) ?: label.firstLabel
