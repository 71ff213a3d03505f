package menu3

import signin.signedInClient
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.content.model.GetTemplateMenuQuery
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.CategoryEntity
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.ItemEntity
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.Store.MenuTemplateConfiguration.CustomerHoursStoreConfiguration
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.Store.MenuTemplateConfiguration.CustomerItemStoreConfiguration
import backend.Backend
import com.zaldavan.android.money.NanoMoney
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A store's menu template as the menu-management home reads it (GetTemplateMenu on the
 * stand-in backend), each item built by MenuItemMapper with the store's own configuration: the
 * store price wins over the template price, an indefinite suspension puts the item off shelf, the
 * sale hours and package fee come from their configurations.
 */
@RunWith(AndroidJUnit4::class)
class TemplateMenuItemsTest {
    private val backend = Backend().start()

    @After
    fun close() = backend.close()

    private fun items(): Map<String, MenuItem> = runBlocking {
        val template = signedInClient(backend).executeQuery(GetTemplateMenuQuery("tmpl-1")).menuTemplate
        val store = template.stores.single { it.id == "store-1" }.menuTemplateConfiguration!!.configurations
        val itemConfigs = store.filterIsInstance<CustomerItemStoreConfiguration>().associateBy { it.templateEntityId }
        val hours = store.filterIsInstance<CustomerHoursStoreConfiguration>().associateBy { it.id }
        val category = template.entities.filterIsInstance<CategoryEntity>().first()
        template.entities.filterIsInstance<ItemEntity>()
            .map { MenuItemMapper.createMenuItem(it, template.photos, itemConfigs, hours, category.id) }
            .associateBy { it.id }
    }

    @Test
    fun storeConfigurationDecidesPriceShelfHoursAndFee() {
        val items = items()
        assertEquals(listOf("宫保鸡丁", "鱼香肉丝", "酸梅汤"), items.values.map { it.name })

        val chicken = items.getValue("item-1")
        assertEquals(NanoMoney("CNY", 28, 0), chicken.price)
        assertTrue(chicken.onShelf)
        assertEquals("http://127.0.0.1/photos/photo-1.png", chicken.imageUrl)
        assertEquals(MenuItemHour("cfg-hours-1", "hours-1", chicken.menuItemHour!!.entityHourId, false, 10, 30, 14, 0, chicken.menuItemHour!!.isNew), chicken.menuItemHour)
        assertEquals(PackageFee(NanoMoney("CNY", 1, 500000000), 2), chicken.packageFee)

        val pork = items.getValue("item-2")
        assertEquals(NanoMoney("CNY", 24, 500000000), pork.price)
        assertFalse(pork.onShelf)
        assertEquals("cfg-item-2", pork.storeConfigId)
        assertNull(pork.menuItemHour)

        // No store configuration: the template's price, on shelf, minimum quantity from the template.
        val drink = items.getValue("item-3")
        assertEquals(NanoMoney("CNY", 6, 0), drink.price)
        assertTrue(drink.onShelf)
        assertEquals(2, drink.minimumPurchaseQuantity)
        assertNull(drink.packageFee)
    }
}
