/*
 * Declares eighteen settings actions. Each is a singleton object implementing a sealed interface,
 * so a when over SettingsAction can list every case without an else branch. Adding an action makes
 * such exhaustive whens fail to compile until it is handled.
 */
package storesettings

sealed interface SettingsAction {
    object ActionOne : SettingsAction

    object ActionTwo : SettingsAction

    object ActionThree : SettingsAction

    object ActionFour : SettingsAction

    object ActionFive : SettingsAction

    object ActionSix : SettingsAction

    object ActionSeven : SettingsAction

    object ActionEight : SettingsAction

    object ActionNine : SettingsAction

    object ActionTen : SettingsAction

    object ActionEleven : SettingsAction

    object ActionTwelve : SettingsAction

    object ActionThirteen : SettingsAction

    object ActionFourteen : SettingsAction

    object ActionFifteen : SettingsAction

    object ActionSixteen : SettingsAction

    object ActionSeventeen : SettingsAction

    object ActionEighteen : SettingsAction
}
