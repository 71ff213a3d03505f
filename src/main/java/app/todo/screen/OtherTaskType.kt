package app.todo.screen

import app.todo2.OnboardingTask

/**
 * The kinds of set-up task the to-do screen tracks when tapped (a new connection: payments set-up,
 * cash-out account set-up, buyer broadcast); any other task is OTHER. This version's TaskType names
 * none of the three, so its tasks read as OTHER.
 */
enum class OtherTaskType {
    PAYMENT_SETUP,
    CASH_OUT_ACCOUNT_SETUP,
    BUYER_BROADCAST,
    OTHER,
}

/** The task's kind, by its TaskType's name. */
fun OnboardingTask.type(): OtherTaskType =
    OtherTaskType.values().firstOrNull { it.name == taskType.name } ?: OtherTaskType.OTHER
