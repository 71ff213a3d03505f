package event

/**
 * Kind of UI interaction.
 */
enum class UiEventType {
    /**
     * Entry order sets ordinals; append new kinds to keep existing ordinals.
     */
    DISPLAY,
    CLICK
}
