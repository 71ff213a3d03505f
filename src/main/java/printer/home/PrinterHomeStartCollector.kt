package printer.home

import app.labels.template.LabelEvent
import kotlinx.coroutines.CoroutineScope

/** Sends the end event to [presenter] for every event emitted by [events]. */
fun printerHomeStartCollector(
    events: io.reactivex.rxjava3.subjects.PublishSubject<Unit>,
    presenter: PrinterHomeViewModel
): suspend CoroutineScope.() -> Unit = {
    h2.c_2.x(c00.e_2.d(events)) {
        // Every event maps to EndNone, and the emitted Unit is ignored.
        presenter.handleEvent(LabelEvent.EndEvent.EndNone)
    }
}
