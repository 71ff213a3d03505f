/*
 * Shows a card listing service entries, one per ServiceType, each added hidden and shown later by
 * type. addServiceItem appends the view and its type together, so the items list and the layout's
 * children share an order, and setItemVisibility depends on that order.
 */
package com.zaldavan.otter.mobile.screen.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.google.android.material.card.MaterialCardView
import com.valrerio.otter_merchant.R

import app.account.ActionInvokeConsumer
import app.account.ServiceItemView
import app.account.ServiceType
import databinding.ServiceItemsBinding
import com.jakewharton.rxbinding4.view.clicks

class ServiceItemsView
constructor(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs, 0) {
  // Inflated without attaching and then added by hand, so the binding's root becomes this card's
  // child.
  val binding = ServiceItemsBinding.bind(
    LayoutInflater.from(context).inflate(R.layout.service_items, this, false).also { addView(it) }
  )

  val items = arrayListOf<ServiceType>()

  fun addServiceItem(
    serviceType: ServiceType,
    @DrawableRes icon: Int,
    @StringRes text: Int,
    lifecycleOwner: AutoDisposeScope,
    onClick: () -> Unit,
  ) {
    val serviceItem = ServiceItemView(context).apply {
      setIcon(icon)
      setContent(text)
      visibility = View.GONE
    }

    // Clicks reach onClick until the given scope disposes the subscription.
    serviceItem.clicks()
      .to(lifecycleOwner.autoDisposeConverter())
      .subscribe(ActionInvokeConsumer(onClick))

    binding.linearLayoutServiceItems.addView(
      serviceItem,
      FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT,
      ),
    )
    items.add(serviceType)
  }

  fun setItemVisibility(serviceType: ServiceType, visibility: Int) {
    // first throws NoSuchElementException for a type that was never added, and when a type is
    // repeated, only the first matching view changes.
    val item = items.first { it == serviceType }
    // The child is chosen by its index in items, which follows the order in which items were added.
    binding.linearLayoutServiceItems.getChildAt(items.indexOf(item)).visibility = visibility
  }
}
