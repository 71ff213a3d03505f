/*
 * Controller for when no rationale is shown; it answers yes at once.
 */
package app.permission

import io.reactivex.rxjava3.core.Single

class SkipDialogController : DialogContracts.DialogController {

    override fun observeResult(): Single<Boolean> = Single.just(true)

}
