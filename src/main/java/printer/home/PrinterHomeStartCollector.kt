package printer.home

import app.labels.template.LabelEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.asFlow

/** Sends the end event to [presenter] for every event emitted by [events]. */
fun printerHomeStartCollector(
    events: io.reactivex.rxjava3.subjects.PublishSubject<Unit>,
    presenter: PrinterHomeViewModel
): suspend CoroutineScope.() -> Unit = {
    events.asFlow().collect {
        // Every event maps to EndNone, and the emitted Unit is ignored.
        presenter.handleEvent(LabelEvent.EndEvent.EndNone)
    }
}
