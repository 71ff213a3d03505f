package view2

/** The window in which repeated clicks on one view count once, as in view.ViewScopes. */
const val THROTTLE_TIME_MILLIS = 500L
