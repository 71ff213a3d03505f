/*
 * Events fall into four sealed families of two singleton objects each, so a when can match a whole
 * family by its interface or one event by its object.
 */
package app.account.state

sealed interface AccountEvent {
    sealed interface LoadEvent : AccountEvent {
        object LoadEventA : LoadEvent
        object LoadEventB : LoadEvent
    }

    sealed interface ErrorEvent : AccountEvent {
        object ErrorEventA : ErrorEvent
        object ErrorEventB : ErrorEvent
    }

    sealed interface ResultEvent : AccountEvent {
        object ResultEventA : ResultEvent
        object ResultEventB : ResultEvent
    }

    sealed interface ClickEvent : AccountEvent {
        object ClickEventA : ClickEvent
        object ClickEventB : ClickEvent
    }

}
