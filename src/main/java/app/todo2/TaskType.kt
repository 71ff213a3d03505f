/*
 * Binds each task kind to its title, description and icon resource ids. OnboardingTask variants
 * reach these through their taskType.
 */
package app.todo2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valrerio.otter_merchant.R

/**
 * The resource annotations let lint flag a string id passed as an icon, or a drawable passed as
 * text.
 */
enum class TaskType(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val iconRes: Int
) {
    /**
     * The only value LinkOfoTask's public constructor produces.
     */
    LINK_OFO(
        titleRes = R.string.home_urgent_task_ofo_name,
        descriptionRes = R.string.home_urgent_task_ofo_description,
        iconRes = R.drawable.ic_home_urgent_task_ofo
    ),
    /**
     * MEITUAN_ISSUE and ELEME_ISSUE have separate texts and separate icons.
     */
    MEITUAN_ISSUE(
        titleRes = R.string.home_urgent_task_meituan_issue_name,
        descriptionRes = R.string.home_urgent_task_meituan_issue_description,
        iconRes = R.drawable.todo_ofo_meituan
    ),
    ELEME_ISSUE(
        titleRes = R.string.home_urgent_task_eleme_issue_name,
        descriptionRes = R.string.home_urgent_task_eleme_issue_description,
        iconRes = R.drawable.todo_ofo_eleme
    ),
    /**
     * ADD_PRINTER and PRINTER_ISSUE use distinct icons, although both are printer tasks.
     */
    ADD_PRINTER(
        titleRes = R.string.home_urgent_task_add_printer_name,
        descriptionRes = R.string.home_urgent_task_add_printer_description,
        iconRes = R.drawable.ic_home_urgent_task_printer
    ),
    PRINTER_ISSUE(
        titleRes = R.string.home_urgent_task_printer_issue_name,
        descriptionRes = R.string.home_urgent_task_printer_issue_description,
        iconRes = R.drawable.ic_home_urgent_task_printer_issue
    ),
    ECD_ONBOARD(
        titleRes = R.string.home_urgent_task_ecd_onboard_name,
        descriptionRes = R.string.home_urgent_task_ecd_onboard_description,
        iconRes = R.drawable.ic_home_urgent_task_ecd_onboard
    ),
    /**
     * ECD_TRIAL_WILL_BE_FINISHED and ECD_WILL_BE_FINISHED share one icon and differ only in text.
     */
    ECD_TRIAL_WILL_BE_FINISHED(
        titleRes = R.string.home_urgent_task_ecd_trial_will_be_finished_name,
        descriptionRes = R.string.home_urgent_task_ecd_trial_will_be_finished_description,
        iconRes = R.drawable.ic_home_urgent_task_ecd_will_be_finished
    ),
    ECD_WILL_BE_FINISHED(
        titleRes = R.string.home_urgent_task_ecd_will_be_finished_name,
        descriptionRes = R.string.home_urgent_task_ecd_will_be_finished_description,
        iconRes = R.drawable.ic_home_urgent_task_ecd_will_be_finished
    ),
    /**
     * ECD_TRIAL_FINISHED and ECD_FINISHED both use the expired icon.
     */
    ECD_TRIAL_FINISHED(
        titleRes = R.string.home_urgent_task_ecd_trial_finished_name,
        descriptionRes = R.string.home_urgent_task_ecd_trial_finished_description,
        iconRes = R.drawable.ic_home_urgent_task_ecd_expired
    ),
    ECD_FINISHED(
        titleRes = R.string.home_urgent_task_ecd_finished_name,
        descriptionRes = R.string.home_urgent_task_ecd_finished_description,
        iconRes = R.drawable.ic_home_urgent_task_ecd_expired
    ),
    /**
     * The only value SimCardTask's public constructor produces. Its descriptionRes points at an
     * action string, and its icon comes from the quick-entrance set rather than the urgent-task
     * set.
     */
    SIM_CARD(
        titleRes = R.string.home_urgent_task_sim_name,
        descriptionRes = R.string.home_urgent_task_sim_action,
        iconRes = R.drawable.ic_quick_entrance_sim
    )
}
