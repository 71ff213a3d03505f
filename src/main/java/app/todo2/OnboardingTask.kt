/*
 * Sealed set of locally built onboarding tasks. Every variant exposes a TaskType that supplies its
 * title, description and icon resources, and some variants carry extra data.
 */
package app.todo2

import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData

sealed interface OnboardingTask {
    data class PrinterTask(override val taskType: TaskType) : OnboardingTask
    /**
     * The primary constructor is private, so callers can only use the one-argument constructor,
     * which pins taskType to LINK_OFO.
     */
    data class LinkOfoTask private constructor(
        override val taskType: TaskType,
        val pairStoreAccountData: PairStoreAccountData?
    ) : OnboardingTask {
        constructor(pairStoreAccountData: PairStoreAccountData?) : this(TaskType.LINK_OFO, pairStoreAccountData)
    }
    /**
     * Same pattern: the public constructor always sets taskType to SIM_CARD.
     */
    data class SimCardTask private constructor(
        override val taskType: TaskType,
        val overrideDescriptionText: String
    ) : OnboardingTask {
        constructor(overrideDescriptionText: String) : this(TaskType.SIM_CARD, overrideDescriptionText)
    }
    /**
     * Here taskType is supplied by the caller rather than fixed.
     */
    data class ReAuthOfoTask(override val taskType: TaskType, val pairStoreAccountData: PairStoreAccountData?) : OnboardingTask
    data class XcdTask(override val taskType: TaskType, val profile: String, val url: String) : OnboardingTask

    val taskType: TaskType
}
