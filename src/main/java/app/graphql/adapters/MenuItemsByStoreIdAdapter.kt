/*
 * Converts the JSON response of the menu-items-by-store query into MenuItemsByStoreIdQuery.Data
 * and writes that model back out as JSON, using one Apollo Adapter object per level of the result.
 * Reading starts at MenuItemsByStoreIdAdapter and descends: each menu item goes through
 * MenuItemAdapter, which hands its names, price data and external ids to nested adapters, and
 * price overrides go further down to rule and money adapters. Every fromJson collects fields in
 * local nullables while the reader yields known keys, then builds the model, so key order in the
 * JSON does not matter. Every toJson writes its keys in a fixed order, and the obj() and list()
 * wrappers supply the surrounding object and array brackets.
 */
package app.graphql.adapters

import app.content.model.MenuItemsByStoreIdQuery
import app.model3.MenuEntityType
import app.model3.MenuFulfillmentMode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Top-level adapter for the query's data object; its only key is menuItemsByStoreId, whose array
 * is handed element by element to MenuItemAdapter.
 */
object MenuItemsByStoreIdAdapter : Adapter<MenuItemsByStoreIdQuery.Data> {
    /**
     * Key list passed to selectName; the index of a matched name picks the when branch, so the
     * order here must match the branch numbers below, a rule every RESPONSE_NAMES and keys list in
     * this file follows.
     */
    val RESPONSE_NAMES = listOf("menuItemsByStoreId")

    /**
     * Keys are taken in whatever order the reader meets them; a repeated key overwrites the
     * earlier value, and any result other than a listed index ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemsByStoreIdQuery.Data {
        var menuItems: List<MenuItemsByStoreIdQuery.Data.MenuItem>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes each element's object around MenuItemAdapter.fromJson,
                // and list() walks the array; an empty array yields an empty list, not null.
                0 -> menuItems = MenuItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent menuItemsByStoreId key leaves menuItems null, so this !! throws a
        // NullPointerException rather than returning empty data.
        return MenuItemsByStoreIdQuery.Data(menuItems!!)
    }

    /**
     * Writes only the name and the array, not the enclosing braces, matching fromJson, which reads
     * fields without opening an object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemsByStoreIdQuery.Data) {
        writer.name("menuItemsByStoreId")
        MenuItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.menuItems)
    }

    /**
     * Maps one menu item object; id, name, priceData and externalIds are required, and imageUrl is
     * the only field that may be missing or null.
     */
    object MenuItemAdapter : Adapter<MenuItemsByStoreIdQuery.Data.MenuItem> {
        val RESPONSE_NAMES = listOf("id", "name", "priceData", "imageUrl", "externalIds")

        /**
         * Each recognised key fills its local; once selectName returns something other than 0 to 4
         * the loop stops and the required locals are unwrapped.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemsByStoreIdQuery.Data.MenuItem {
            var id: String? = null
            var name: List<MenuItemsByStoreIdQuery.Data.MenuItem.Name>? = null
            var priceData: MenuItemsByStoreIdQuery.Data.MenuItem.PriceData? = null
            var imageUrl: String? = null
            var externalIds: List<MenuItemsByStoreIdQuery.Data.MenuItem.ExternalId>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = LocalizedNameAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    2 -> priceData = PriceDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null here, so imageUrl stays null both
                    // when the key is absent and when its value is null.
                    3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> externalIds = ExternalIdAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Any of the four required keys missing leaves its local null and the matching !!
            // throws; for example, an item with no priceData key fails here even if every other
            // field is present.
            return MenuItemsByStoreIdQuery.Data.MenuItem(
                id!!,
                name!!,
                priceData!!,
                imageUrl,
                externalIds!!
            )
        }

        /**
         * Keys are written in the same order as RESPONSE_NAMES; imageUrl is always written, as a
         * JSON null when the model value is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemsByStoreIdQuery.Data.MenuItem) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            LocalizedNameAdapter.obj().list().toJson(writer, customScalarAdapters, value.name)

            writer.name("priceData")
            PriceDataAdapter.obj().toJson(writer, customScalarAdapters, value.priceData)

            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

            writer.name("externalIds")
            ExternalIdAdapter.obj().list().toJson(writer, customScalarAdapters, value.externalIds)
        }

        /**
         * Reads one entry of an item's name list, keeping __typename, locale and value.
         */
        object LocalizedNameAdapter : Adapter<MenuItemsByStoreIdQuery.Data.MenuItem.Name> {
            /**
             * __typename is read as a plain string field and kept in the model so toJson can write
             * it back.
             */
            val RESPONSE_NAMES = listOf("__typename", "locale", "value")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemsByStoreIdQuery.Data.MenuItem.Name {
                var typename: String? = null
                var locale: String? = null
                var value: String? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Any null returned by nextString is replaced by an empty string, so
                        // locale!! below fails only when the locale key is absent entirely; this
                        // field bypasses StringAdapter and reads the reader directly.
                        1 -> locale = reader.nextString() ?: ""
                        2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // A missing __typename or value key throws at its !!.
                return MenuItemsByStoreIdQuery.Data.MenuItem.Name(
                    typename!!,
                    locale!!,
                    value!!
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemsByStoreIdQuery.Data.MenuItem.Name) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("locale")
                // locale is written with writer.value directly, mirroring the direct nextString
                // read in fromJson.
                writer.value(value.locale)

                writer.name("value")
                StringAdapter.toJson(writer, customScalarAdapters, value.value)
            }
        }

        /**
         * Reads an item's price block: a required base price plus a required list of overrides,
         * each override pairing rules with its own money value.
         */
        object PriceDataAdapter : Adapter<MenuItemsByStoreIdQuery.Data.MenuItem.PriceData> {
            val RESPONSE_NAMES = listOf("__typename", "price", "priceOverrides")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemsByStoreIdQuery.Data.MenuItem.PriceData {
                var typename: String? = null
                var price: MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.Price? = null
                var priceOverrides: List<MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride>? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The base price goes through MoneyAdapter; an override's amount uses the
                        // separate OverrideMoneyAdapter because it maps to a different model
                        // class, Value2.
                        1 -> price = MoneyAdapter.obj().fromJson(reader, customScalarAdapters)
                        // An empty priceOverrides array gives an empty list and passes the !!
                        // below; only an absent key throws.
                        2 -> priceOverrides = PriceOverrideAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return MenuItemsByStoreIdQuery.Data.MenuItem.PriceData(
                    typename!!,
                    price!!,
                    priceOverrides!!
                )
            }

            /**
             * Writes price before priceOverrides; each nested adapter is wrapped in obj() so its
             * braces are written around the fields it emits.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemsByStoreIdQuery.Data.MenuItem.PriceData) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("price")
                MoneyAdapter.obj().toJson(writer, customScalarAdapters, value.price)

                writer.name("priceOverrides")
                PriceOverrideAdapter.obj().list().toJson(writer, customScalarAdapters, value.priceOverrides)
            }

            /**
             * Reads the base price: four required fields, units and nanos as Int through
             * IntAdapter and the other two as strings.
             */
            object MoneyAdapter : Adapter<MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.Price> {
                /**
                 * Same keys and order as OverrideMoneyAdapter, but the two adapters build
                 * different model classes and are not interchangeable.
                 */
                val RESPONSE_NAMES = listOf("__typename", "units", "nanos", "currencyCode")

                /**
                 * Example:
                 * {"__typename":"Money","units":12,"nanos":500000000,"currencyCode":"USD"} gives
                 * Price("Money", 12, 500000000, "USD"); dropping nanos makes nanos!! throw even
                 * though units is present.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.Price {
                    var typename: String? = null
                    var units: Int? = null
                    var nanos: Int? = null
                    var currencyCode: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // units and nanos are kept as two separate Ints; nothing here combines
                            // or range-checks them.
                            1 -> units = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                            3 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.Price(
                        typename!!,
                        units!!,
                        nanos!!,
                        currencyCode!!
                    )
                }

                /**
                 * Writes the four fields in RESPONSE_NAMES order, so a value read and written
                 * again keeps the same numbers.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.Price) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                    writer.name("units")
                    IntAdapter.toJson(writer, customScalarAdapters, value.units)

                    writer.name("nanos")
                    IntAdapter.toJson(writer, customScalarAdapters, value.nanos)

                    writer.name("currencyCode")
                    StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
                }
            }

            /**
             * Reads one override: a list of rules, each of several possible kinds, and a money
             * value.
             */
            object PriceOverrideAdapter : Adapter<MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride> {
                /**
                 * rules comes first, so index 0 is the list handled by PriceRuleAdapter and index
                 * 1 the money value.
                 */
                val RESPONSE_NAMES = listOf("rules", "value")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride {
                    var rules: List<MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.Rule>? = null
                    var value: MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.Value2? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // Each rule element is decoded by PriceRuleAdapter, which picks a
                            // concrete rule class from the element's __typename.
                            0 -> rules = PriceRuleAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            1 -> value = OverrideMoneyAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // An override missing either rules or value throws at the matching !!.
                    return MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride(
                        rules!!,
                        value!!
                    )
                }

                /**
                 * The override object itself carries no __typename, so only rules and value are
                 * written.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride) {
                    writer.name("rules")
                    PriceRuleAdapter.obj().list().toJson(writer, customScalarAdapters, value.rules)

                    writer.name("value")
                    OverrideMoneyAdapter.obj().toJson(writer, customScalarAdapters, value.value)
                }

                // This block deals with polymorphic types.
                object PriceRuleAdapter : Adapter<MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.Rule> {
                    /**
                     * readTypename is called before any branch loop so the rule kind can be chosen
                     * first; each branch then reads its own key list, where index 0 is __typename
                     * again and may overwrite typename. A typename not named below, such as
                     * "SomethingNew", falls to the last branch and becomes
                     * OtherRule("SomethingNew") instead of an error.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.Rule {
                        var typename = reader.readTypename()
                        when (typename) {
                            "PathRule" -> {
                                // Only entityPath is collected here; typename already holds the
                                // value from readTypename.
                                var entityPath: MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.PathRule.EntityPath? = null

                                while (true) {
                                    when (reader.selectName(PathRuleKeys.keys)) {
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        // The entityPath object is read by PathNodesAdapter, which
                                        // sits under PathRuleKeys.
                                        1 -> entityPath = PathRuleKeys.PathNodesAdapter.obj().fromJson(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }

                                // A PathRule without an entityPath key throws at entityPath!!.
                                return MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.PathRule(
                                    typename!!,
                                    entityPath!!
                                )
                            }
                            "FulfillmentModeRule" -> {
                                var fulfillmentMode: MenuFulfillmentMode? = null

                                while (true) {
                                    when (reader.selectName(FulfillmentModeRuleKeys.keys)) {
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        // The string is matched against each MenuFulfillmentMode
                                        // rawValue; a string such as "X" that matches no constant
                                        // becomes UNKNOWN__ rather than an error, while a null
                                        // from nextString throws at the !!.
                                        1 -> fulfillmentMode = reader.nextString()!!.let { rawValue ->
                                            MenuFulfillmentMode.values().firstOrNull { it.rawValue == rawValue } ?: MenuFulfillmentMode.UNKNOWN__
                                        }
                                        else -> break
                                    }
                                }

                                return MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.FulfillmentModeRule(
                                    typename!!,
                                    fulfillmentMode!!
                                )
                            }
                            "ExternalSlugRule" -> {
                                // The slug is kept as a plain String.
                                var externalServiceSlug: String? = null

                                while (true) {
                                    when (reader.selectName(ExternalSlugRuleKeys.keys)) {
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> externalServiceSlug = StringAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }

                                // typename is already a non-null String from readTypename or
                                // StringAdapter, so only externalServiceSlug can throw here.
                                return MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.ExternalSlugRule(
                                    typename,
                                    externalServiceSlug!!
                                )
                            }
                            else -> {
                                // Only __typename is recognised for an unknown rule kind; none of
                                // its other fields are stored in OtherRule.
                                while (true) {
                                    when (reader.selectName(UnknownRuleKeys.keys)) {
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }

                                return MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.OtherRule(typename!!)
                            }
                        }
                    }

                    /**
                     * Chooses the output shape by the model's runtime class; each branch writes
                     * __typename first, then that kind's single field, if any.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.Rule
                    ) {
                        when (value) {
                            is MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.PathRule -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                                writer.name("entityPath")
                                PathRuleKeys.PathNodesAdapter.obj().toJson(writer, customScalarAdapters, value.entityPath)
                            }

                            is MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.FulfillmentModeRule -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                                writer.name("fulfillmentMode")
                                // The enum is written as its rawValue; a rule read as UNKNOWN__
                                // does not keep the string originally received, so that string
                                // cannot be written back.
                                writer.value(value.fulfillmentMode.rawValue)
                            }

                            is MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.ExternalSlugRule -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                                writer.name("externalServiceSlug")
                                StringAdapter.toJson(writer, customScalarAdapters, value.externalServiceSlug)
                            }

                            is MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.OtherRule -> {
                                // OtherRule writes only __typename, so any other fields the
                                // unknown kind had are not reproduced.
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                            }
                        }
                    }
                }

                /**
                 * Reads the amount of one override into Value2; fields and null checks match
                 * MoneyAdapter, but it builds the override's own class.
                 */
                object OverrideMoneyAdapter : Adapter<MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.Value2> {
                    val RESPONSE_NAMES = listOf("__typename", "units", "nanos", "currencyCode")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.Value2 {
                        var typename: String? = null
                        var units: Int? = null
                        var nanos: Int? = null
                        var currencyCode: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> units = IntAdapter.fromJson(reader, customScalarAdapters)
                                2 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                                3 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // Named arguments tie each local to its constructor parameter; a missing
                        // key throws at its !! as in MoneyAdapter.
                        return MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.Value2(
                            typename = typename!!,
                            units = units!!,
                            nanos = nanos!!,
                            currencyCode = currencyCode!!
                        )
                    }

                    /**
                     * Writes the same four keys, in the same order, as MoneyAdapter.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.Value2) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                        writer.name("units")
                        IntAdapter.toJson(writer, customScalarAdapters, value.units)

                        writer.name("nanos")
                        IntAdapter.toJson(writer, customScalarAdapters, value.nanos)

                        writer.name("currencyCode")
                        StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
                    }
                }

                /**
                 * Groups the key list of the PathRule branch with the adapters for its entityPath
                 * object.
                 */
                object PathRuleKeys {
                    /**
                     * Index 0 matches __typename and index 1 entityPath in the PathRule branch of
                     * PriceRuleAdapter.fromJson.
                     */
                    val keys = listOf("__typename", "entityPath")

                    /**
                     * Reads the entityPath object, whose only field is the pathNodes list.
                     */
                    object PathNodesAdapter : Adapter<MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.PathRule.EntityPath> {
                        override fun fromJson(
                            reader: JsonReader,
                            customScalarAdapters: CustomScalarAdapters
                        ): MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.PathRule.EntityPath {
                            var pathNodes: List<MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.PathRule.EntityPath.PathNode>? = null

                            while (true) {
                                // RESPONSE_NAMES here is this object's own list, declared below;
                                // as a property of the object it is initialised before fromJson
                                // can run.
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> pathNodes = PathNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            // An entityPath without pathNodes throws; an empty pathNodes array
                            // gives an EntityPath with an empty list.
                            return MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.PathRule.EntityPath(
                                pathNodes = pathNodes!!
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.PathRule.EntityPath
                        ) {
                            writer.name("pathNodes")
                            PathNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.pathNodes)
                        }

                        val RESPONSE_NAMES = listOf("pathNodes")

                        // Reads one node of the path: a required id string and a required
                        // MenuEntityType.
                        object PathNodeAdapter : Adapter<MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.PathRule.EntityPath.PathNode> {
                            override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters
                            ): MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.PathRule.EntityPath.PathNode {
                                var id: String? = null
                                var type: MenuEntityType? = null

                                while (true) {
                                    // Inside PathNodeAdapter the name RESPONSE_NAMES resolves to
                                    // its own id/type list, not PathNodesAdapter's pathNodes list,
                                    // so index 1 means type here.
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                        // Same matching as the fulfillment mode: a string with no
                                        // matching rawValue becomes MenuEntityType.UNKNOWN__, and
                                        // a null from nextString throws.
                                        1 -> type = reader.nextString()!!.let { rawValue ->
                                            MenuEntityType.values().firstOrNull { it.rawValue == rawValue } ?: MenuEntityType.UNKNOWN__
                                        }
                                        else -> break
                                    }
                                }

                                // Example: {"id":"a1","type":"X"} with no constant whose rawValue
                                // is "X" gives PathNode("a1", UNKNOWN__); a node without id throws
                                // at id!!.
                                return MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.PathRule.EntityPath.PathNode(
                                    id = id!!,
                                    type = type!!
                                )
                            }

                            override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                value: MenuItemsByStoreIdQuery.Data.MenuItem.PriceData.PriceOverride.PathRule.EntityPath.PathNode
                            ) {
                                writer.name("id")
                                StringAdapter.toJson(writer, customScalarAdapters, value.id)

                                writer.name("type")
                                // Writes rawValue, so a node read as UNKNOWN__ does not carry the
                                // string originally received.
                                writer.value(value.type.rawValue)
                            }

                            val RESPONSE_NAMES = listOf("id", "type")
                        }
                    }
                }

                /**
                 * Key list for the FulfillmentModeRule branch; index 1 is fulfillmentMode.
                 */
                object FulfillmentModeRuleKeys {
                    val keys = listOf("__typename", "fulfillmentMode")
                }

                /**
                 * Key list for the ExternalSlugRule branch; index 1 is externalServiceSlug.
                 */
                object ExternalSlugRuleKeys {
                    val keys = listOf("__typename", "externalServiceSlug")
                }

                /**
                 * Key list for unknown rule kinds: only __typename has a branch.
                 */
                object UnknownRuleKeys {
                    val keys = listOf("__typename")
                }
            }
        }

        /**
         * Reads one external identifier pair; ofoSlug and externalId are both required strings.
         */
        object ExternalIdAdapter : Adapter<MenuItemsByStoreIdQuery.Data.MenuItem.ExternalId> {
            val RESPONSE_NAMES = listOf("ofoSlug", "externalId")

            /**
             * A missing key throws at its !! below; a repeated key keeps the last value read.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemsByStoreIdQuery.Data.MenuItem.ExternalId {
                var ofoSlug: String? = null
                var externalId: String? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> ofoSlug = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> externalId = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return MenuItemsByStoreIdQuery.Data.MenuItem.ExternalId(
                    ofoSlug!!,
                    externalId!!
                )
            }

            /**
             * Writes ofoSlug then externalId, matching RESPONSE_NAMES.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemsByStoreIdQuery.Data.MenuItem.ExternalId) {
                writer.name("ofoSlug")
                StringAdapter.toJson(writer, customScalarAdapters, value.ofoSlug)

                writer.name("externalId")
                StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
            }
        }
    }
}
