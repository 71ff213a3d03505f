/*
 * Serves as a forEach callback whose behavior is fixed by the mode given at construction, and
 * every mode reads or writes the one map passed in. Mode 0 looks up builders by property name and
 * leaves an item with no builder untouched.
 */
package app.settings.property;

import app.content.model.ClaimSuccessEventCouponMutation;
import app.property.HydratedProperty;

import java.util.Map;
import java.util.function.Consumer;

public final class SnapshotCollector implements Consumer {
   public final int mode;
   public final Map map;

   public SnapshotCollector(Map map, int mode) {
      this.mode = mode;
      this.map = map;
   }

   @Override
   public final void accept(Object item) {
      int mode = this.mode;
      Map map = this.map;
      // 0 attaches a property to its value builder, 1 walks a coupon tag's items, others store an item's key and value
      switch(mode) {
      case 0:
         HydratedProperty property = (HydratedProperty)item;
         DebugPropertyValue.Builder builder = (DebugPropertyValue.Builder)map.get(property.propertyName());
         if(builder != null) {
            builder.property = property;
         }
         break;
      case 1:
         Iterable tags = ((ClaimSuccessEventCouponMutation.ClaimSuccessEventCouponData.ClaimSuccessEventCoupon.CouponTag)item).tags;
         if(tags != null) {
            // The nested collector shares the same map, so items from every tag land in one map,
            // and a later duplicate key replaces an earlier value.
            tags.forEach(new SnapshotCollector(map, 2));
         }
         break;
      default:
         ClaimSuccessEventCouponMutation.ClaimSuccessEventCouponData.ClaimSuccessEventCoupon.CouponTag.CouponTagItem tagItem = (ClaimSuccessEventCouponMutation.ClaimSuccessEventCouponData.ClaimSuccessEventCoupon.CouponTag.CouponTagItem)item;
         map.put(tagItem.key, tagItem.value);
      }

   }
}
