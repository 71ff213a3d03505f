/*
 * Binds one boolean config property to a row that shows its description, where its value comes
 * from, its cached, override, default and resolved values, and a switch with a reset button.
 * createViewHolder inflates the row and gathers its views into a BooleanPropertyBinding.
 * bindViewHolder fills that binding and subscribes switch changes and reset clicks to
 * PropertyOverrideFunction. All of these subscriptions go into one DisposableScope, and
 * unbindViewHolder ends them. The companion showSnackbar enables both controls and shows a short
 * message on the row.
 */
package app.config.property

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import annotations.SnackbarMessages
import app.analytics.Analytics
import app.binding.BooleanPropertyBinding
import com.jakewharton.rxbinding4.widget.checkedChanges
import app.settings.property.PropertyValue
import app.settings.property.ValueSource
import androidx.viewbinding.ViewBinding
import app.view.ViewLookup
import autodispose2.AutoDispose
import app.navanalytics.ScreenTrackingClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import belnovel.ConfigStore
import rxscope.DisposableScope
import view2.throttledClicks

/**
 * Generates a boolean item for in the developer settings list. The boolean items get special
 * treatment so they use a boolean item instead of the generic one.
 *
 * @param property value, type to cast/compare to
 * @param configStore config store that contains this item
 * @param analytics used to track all events associated with item binding
 */
class BooleanPropertyItem(
    property: PropertyValue<Boolean>,
    @JvmField val configStore: ConfigStore,
    private val analytics: Analytics
) : BasePropertyItem<Boolean>(property) {
  /**
   * Holds every subscription made in bindViewHolder; unbindViewHolder disposes of them all at
   * once.
   */
  private val disposables = DisposableScope()

  /**
   * Derived from the property's hash, so rebinding the same property gives the same id;
   * assignments are ignored.
   */
  override var identifier: Long
    get() = property.hashCode().toLong()
    set(value) {}

  /**
   * Fixed view type, so boolean rows never share a type with the long, double and string rows of
   * PropertyItem.
   */
  override val type: Int
    get() = R.id.boolean_config_item

  override fun hasNoSubItems(): Boolean {
    return false
  }

  override fun bindViewHolder(
    binding: ViewBinding, payloads: List<Any>
  ) {
    binding as BooleanPropertyBinding
    super.bindViewHolder(binding, payloads)
    val property = this.property

    binding.textDescription.apply {
      // order is passed to setText as a string resource id; an order of 0 falls back to
      // R.string.text_default_property_description.
      setText(property.order.let { if (it == 0) R.string.text_default_property_description else it })
    }
    val source = property.source
    binding.textOriginValue.apply {
      // Status texts are lowercased, so a source that prints as CACHE shows as cache.
      text = source.toString().lowercase()
    }
    binding.textLockstateValue.apply {
      text = property.hasSessionValue().toString().lowercase()
    }
    binding.textRegistrationValue.apply {
      text = property.hasDefaultValue().toString().lowercase()
    }
    binding.textScopeValue.apply {
      text = property.effectiveValue.scope.toString().lowercase()
    }

    binding.apply {
      // A layer's label and value are hidden when that layer is the current source. For example,
      // with source OVERRIDES the override pair is gone while the cached and default pairs stay
      // visible.
      textCached.isGone = source == ValueSource.CACHE
      textCachedValue.isGone = source == ValueSource.CACHE
      textOverride.isGone = source == ValueSource.OVERRIDES
      textOverrideValue.isGone = source == ValueSource.OVERRIDES
      textDefault.isGone = source == ValueSource.DEFAULTS
      textDefaultValue.isGone = source == ValueSource.DEFAULTS
    }

    binding.textCachedValue.apply {
        val cacheValue = property.cacheValue
        // A null layer shows the unset string instead of a value; the override and default layers
        // below follow the same rule.
        if (cacheValue != null) {
            text = cacheValue.value.toString().lowercase()
        } else {
            setText(R.string.text_value_unset)
        }
    }
    binding.textOverrideValue.apply {
        val overrideValue = property.overrideValue
        if (overrideValue != null) {
            text = overrideValue.value.toString().lowercase()
        } else {
            setText(R.string.text_value_unset)
        }
    }
    binding.textDefaultValue.apply {
        val defaultValue = property.defaultValue
        if (defaultValue != null) {
            text = defaultValue.value.toString().lowercase()
        } else {
            setText(R.string.text_value_unset)
        }
    }
    binding.textResolvedValue.apply {
      text = property.value.toString().lowercase()
    }
    binding.switchBooleanProperty.apply {
      // Assigned before checkedChanges is subscribed, so this assignment never reaches
      // PropertyOverrideFunction.
      isChecked = property.value
      // Only user changes count, the current checked state is skipped.
      checkedChanges().skipInitialValue().switchMapCompletable {
            // switchMapCompletable disposes of a still-running completable when a newer toggle
            // arrives, so only the latest change runs on. Switch events pass 0, and the reset
            // button below passes 1.
            PropertyOverrideFunction(this@BooleanPropertyItem, binding, 0).apply(it) as Completable
          }
          .to(AutoDispose.autoDisposable<Any>(disposables))
          .subscribe()
    }
    binding.buttonReset.apply {
      // Clicks are mapped through ClickConsumer with this button, analytics and the event name
      // android_property_button_reset, then go to PropertyOverrideFunction with 1. AutoDispose
      // ties the subscription to disposables.
      ObservableMap(throttledClicks(), ScreenTrackingClickListener.ClickConsumer(this, analytics, "android_property_button_reset")).switchMapCompletable {
            PropertyOverrideFunction(this@BooleanPropertyItem, binding, 1).apply(it) as Completable
          }
          .to(AutoDispose.autoDisposable<Any>(disposables))
          .subscribe()
    }
    // With no property both controls are disabled, otherwise they are enabled on each bind.
    if (property.property == null) {
      binding.apply {
        switchBooleanProperty.isEnabled = false
        buttonReset.isEnabled = false
      }
    } else {
      binding.apply {
        switchBooleanProperty.isEnabled = true
        buttonReset.isEnabled = true
      }
    }
  }

  override fun createViewHolder(
    inflater: LayoutInflater, parent: ViewGroup
  ): ViewBinding {
    // attachToRoot is false, so the parent only supplies layout params and the view comes back
    // unattached.
    val view = inflater.inflate(R.layout.item_property_boolean, parent, false)
    // Holds the id of the view looked up last, so a missing one can be reported by name.
    var id = R.id.button_reset
    // Each lookup leaves run on null, with id still naming the missing view. When all views are
    // found, the binding is returned from createViewHolder itself. Example: if text_scope_value is
    // absent, id is R.id.text_scope_value and the exception names that resource.
    run {
      val buttonReset = ViewLookup.findChild<Button>(view, R.id.button_reset) ?: return@run
      id = R.id.grid_status
      // Looked up only to require that it exists; the binding keeps no reference to grid_status or
      // to the label views checked the same way.
      ViewLookup.findChild<GridLayout>(view, R.id.grid_status) ?: return@run
      id = R.id.switch_boolean_property
      val switchBooleanProperty =
          ViewLookup.findChild<SwitchMaterial>(view, R.id.switch_boolean_property) ?: return@run
      id = R.id.text_cached
      val textCached = ViewLookup.findChild<TextView>(view, R.id.text_cached) ?: return@run
      id = R.id.text_cached_value
      val textCachedValue = ViewLookup.findChild<TextView>(view, R.id.text_cached_value) ?: return@run
      id = R.id.text_default
      val textDefault = ViewLookup.findChild<TextView>(view, R.id.text_default) ?: return@run
      id = R.id.text_default_value
      val textDefaultValue = ViewLookup.findChild<TextView>(view, R.id.text_default_value) ?: return@run
      id = R.id.text_description
      val textDescription = ViewLookup.findChild<TextView>(view, R.id.text_description) ?: return@run
      id = R.id.text_lockstate
      ViewLookup.findChild<TextView>(view, R.id.text_lockstate) ?: return@run
      id = R.id.text_lockstate_value
      val textLockstateValue = ViewLookup.findChild<TextView>(view, R.id.text_lockstate_value) ?: return@run
      id = R.id.text_origin
      ViewLookup.findChild<TextView>(view, R.id.text_origin) ?: return@run
      id = R.id.text_origin_value
      val textOriginValue = ViewLookup.findChild<TextView>(view, R.id.text_origin_value) ?: return@run
      id = R.id.text_override
      val textOverride = ViewLookup.findChild<TextView>(view, R.id.text_override) ?: return@run
      id = R.id.text_override_value
      val textOverrideValue = ViewLookup.findChild<TextView>(view, R.id.text_override_value) ?: return@run
      id = R.id.text_registration
      ViewLookup.findChild<TextView>(view, R.id.text_registration) ?: return@run
      id = R.id.text_registration_value
      val textRegistrationValue =
          ViewLookup.findChild<TextView>(view, R.id.text_registration_value) ?: return@run
      id = R.id.text_resolved
      ViewLookup.findChild<TextView>(view, R.id.text_resolved) ?: return@run
      id = R.id.text_resolved_value
      val textResolvedValue = ViewLookup.findChild<TextView>(view, R.id.text_resolved_value) ?: return@run
      id = R.id.text_scope
      ViewLookup.findChild<TextView>(view, R.id.text_scope) ?: return@run
      id = R.id.text_scope_value
      val textScopeValue = ViewLookup.findChild<TextView>(view, R.id.text_scope_value) ?: return@run
      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with a ClassCastException.
      return BooleanPropertyBinding(
          view as ConstraintLayout,
          buttonReset,
          switchBooleanProperty,
          textCached,
          textCachedValue,
          textDefault,
          textDefaultValue,
          textDescription,
          textLockstateValue,
          textOriginValue,
          textOverride,
          textOverrideValue,
          textRegistrationValue,
          textResolvedValue,
          textScopeValue
      )
    }
    // Reached only when a lookup returned null.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun unbindViewHolder(binding: ViewBinding) {
    // Ends the switch and reset subscriptions from the last bind, so they stop sending events for
    // this item. reset then runs before the next bind adds new subscriptions.
    disposables.dispose()
    disposables.reset()
  }

  companion object {
    @JvmStatic
    fun showSnackbar(
      binding: BooleanPropertyBinding,
      @SnackbarMessages message: Int
    ) {
      binding.apply {
        // Both controls are enabled whatever the property, even where bindViewHolder disabled them
        // because the property was null.
        buttonReset.isEnabled = true
        switchBooleanProperty.isEnabled = true
      }
      Snackbar.make(
          binding.root,
          message,
          Snackbar.LENGTH_SHORT
      )
      .show()
    }
  }
}
