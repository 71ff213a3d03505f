package splash

import app.content.model2.KeyValue

/**
 * What the splash screen shows: the content node of the splash ad, or null while there is none (the
 * state SplashViewModel starts from). SplashViewModel reads the properties of the node's first
 * action when it records the splash events.
 */
data class SplashState(val splashNode: SplashNode?) {

    /** The splash ad's content node: its actions, in order. */
    interface SplashNode {
        fun actions(): List<Action>

        /** One action of the node, with the tracking properties it carries. */
        interface Action {
            fun properties(): List<KeyValue?>
        }
    }
}
