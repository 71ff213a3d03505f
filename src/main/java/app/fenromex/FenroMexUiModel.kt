package app.fenromex

import menu3.FenroMexType
import menu3.SelectionData
import java.time.ZonedDateTime
import java.util.UUID

/**
 * A modifier group as the editor shows it, with its options keyed by option id. A group made in
 * the editor gets a fresh id and no options.
 */
data class FenroMexUiModel(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val description: String = "",
    val templateId: String = "",
    val type: FenroMexType = FenroMexType.NORMAL,
    val selectionData: SelectionData = SelectionData(0, 0, 0),
    val createdAt: ZonedDateTime = ZonedDateTime.now(),
    val children: Map<String, FenroMexModifierItemUiModel> = emptyMap(),
)
