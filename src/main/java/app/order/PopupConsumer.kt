package app.order

import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.popup.PopupInstructionItem
import io.reactivex.rxjava3.functions.Consumer
import ordermanager.popup.PopupInstructionDialog

/** The instruction row of the missing-order query screen: shows how the query works in a popup. */
internal class PopupConsumer(val presenter: LandaLioQueryPresenter) : Consumer<Unit> {
    override fun accept(click: Unit) {
        PopupInstructionDialog(
            presenter.context,
            NoOpAction,
            PopupInstructionItem(
                R.drawable.ic_prevent_order_miss,
                R.string.order_miss_instruction_title,
                R.string.order_miss_instruction_message,
                R.string.order_miss_instruction_confirm,
            ),
        ).show()
    }
}
