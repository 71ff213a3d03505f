package menu3

import android.os.Parcel
import android.os.Parcelable
import com.zaldavan.android.money.NanoMoney
import java.util.UUID.randomUUID

/**
 * Parcelable based data object.
 */
data class MenuItem(
  val id: String = randomUUID().toString(),
  val name: String,
  val description: String = "",
  val price: NanoMoney,
  val inventory: Int? = null,
  val imageUrl: String? = null,
  val categoryId: String? = null,
  val skuId: String? = null,
  val storeConfigId: String? = null,
  val onShelf: Boolean = true,
  val photos: List<Photo> = emptyList(),
  val childrenIds: List<String> = emptyList(),
  val menuItemHour: MenuItemHour? = null,
  val minimumPurchaseQuantity: Int = 1,
  val packageFee: PackageFee? = null) : Parcelable {

  /**
   * Reads fields in the exact order writeToParcel writes them, so a change to one side must be
   * mirrored in the other or every later field is read from the wrong place. Each !! throws if id,
   * name, description, price or the children list comes back null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readParcelable(MenuItem::class.java.classLoader)!!,
    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt() != 0,
    parcel.readInt().let { size ->
      mutableListOf<Photo>().also { list ->
        for (i in 0 until size) {
          // Each Photo is read in place through its creator with no class name stored, matching
          // the writeToParcel loop; a count of 2 means two Photo records follow back to back.
          list.add(Photo.CREATOR.createFromParcel(parcel))
        }
      }
    },
    parcel.createStringArrayList()!!,
    parcel.readInt().let {
      // A 0 flag means no MenuItemHour was written; any other value means one follows immediately.
      when (it) {
        0 -> null
        else -> MenuItemHour.CREATOR.createFromParcel(parcel)
      }
    },
    parcel.readInt(),
    parcel.readInt().let {
      when (it) {
        0 -> null
        else -> PackageFee.CREATOR.createFromParcel(parcel)
      }
    }
  )

  override fun toString(): String =
    "MenuItem(id=$id, name=$name, description=$description, price=$price, inventory=$inventory" +
      ", imageUrl=$imageUrl, categoryId=$categoryId, skuId=$skuId, storeConfigId=$storeConfigId, onShelf=$onShelf" +
      ", photos=$photos, childrenIds=$childrenIds, menuItemHour=$menuItemHour, minimumPurchaseQuantity=$minimumPurchaseQuantity" +
      ", packageFee=$packageFee)"

  /**
   * Returning 0 declares no special objects, such as file descriptors, in the parcel.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
    dest.writeString(description)
    dest.writeParcelable(price, flags)
    // Inventory is written as a presence flag, then the value: null becomes a single 0, and 5
    // becomes 1 then 5. This keeps null distinct from a zero count.
    dest.writeInt(inventory.let { if (it == null) 0 else 1 })
    inventory?.let {
      dest.writeInt(it)
    }
    dest.writeString(imageUrl)
    dest.writeString(categoryId)
    dest.writeString(skuId)
    dest.writeString(storeConfigId)
    dest.writeInt(if (onShelf) 1 else 0)
    // The size prefix tells the reading constructor how many Photo records to read.
    dest.writeInt(photos.size)
    photos.forEach { photo ->
      photo.writeToParcel(dest, flags)
    }
    dest.writeStringList(childrenIds)
    dest.writeInt(if (menuItemHour == null) 0 else 1)
    menuItemHour?.writeToParcel(dest, flags)
    dest.writeInt(minimumPurchaseQuantity)
    // The same flag-then-value scheme as inventory, paired with the reader's 0 check.
    dest.writeInt(packageFee.let { if (it == null) 0 else 1 })
    packageFee?.writeToParcel(dest, flags)
  }

  companion object CREATOR : Parcelable.Creator<MenuItem> {
    override fun createFromParcel(parcel: Parcel): MenuItem = MenuItem(parcel)

    override fun newArray(size: Int): Array<MenuItem?> = arrayOfNulls(size)
  }
}
