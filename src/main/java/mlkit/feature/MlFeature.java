package mlkit.feature;

/**
 * @apiNote Features of the ML-driven APIs.
 */
public enum MlFeature {
    /**
     * Declaration order sets each ordinal, so reordering changes ordinal() results.
     */
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION
}
