/*
 * Binds one long, double or string config property to a row. The row shows its description, its
 * source, its cached, override, default and resolved values, and a text field with submit and
 * reset buttons. The constructor picks the input type, hint and item type once from valueType.
 * createViewHolder collects the row's views into a PropertyBinding. bindViewHolder fills the
 * binding, offers suggestions from PropertyKeys and sends submit and reset clicks to
 * PropertyInputFunction. Those subscriptions share one DisposableScope, which unbindViewHolder
 * disposes of. showSnackbar enables the three controls and shows a short message.
 */
package app.config.property

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import annotations.SnackbarMessages
import app.analytics.Analytics
import app.binding.PropertyBinding
import app.settings.property.PropertyKeys
import app.settings.property.PropertyValue
import app.settings.property.ValueSource
import androidx.viewbinding.ViewBinding
import app.view.ViewLookup
import autodispose2.AutoDispose
import app.navanalytics.ScreenTrackingClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import belnovel.ConfigStore
import rxscope.DisposableScope
import view2.throttledClicks

/**
 * Generates an item for in the developer settings list. The boolean items get special treatment so
 * they use a boolean item instead of the generic one.
 *
 * @param property value, type to cast/compare to
 * @param valueType boxed value class; picks the input type, hint and item type
 * @param configStore config store that contains this item
 * @param analytics used to track all events associated with item binding
 */
class PropertyItem<T : Any>(
    property: PropertyValue<T>,
    @JvmField val valueType: Class<*>,
    @JvmField val configStore: ConfigStore,
    private val analytics: Analytics
) : BasePropertyItem<T>(property) {
  /**
   * Collects every click subscription from bindViewHolder, so unbindViewHolder can end them
   * together.
   */
  private val disposables = DisposableScope()
  /**
   * The next three fields are set once in init from valueType and reused on every bind.
   */
  private val inputType: Int
  private val itemType: Int
  private val hintRes: Int

  init {
    // The comparison is against boxed classes, so valueType must be java.lang.Long, not the
    // primitive long, to reach this branch.
    if (Long::class.javaObjectType == valueType) {
      inputType = InputType.TYPE_CLASS_NUMBER
      itemType = R.id.long_config_item
      hintRes = R.string.text_hint_developer_options_long
    } else if (Double::class.javaObjectType == valueType) {
      // Adds the decimal flag that the Long branch lacks, so a value such as 1.5 can be typed.
      inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
      itemType = R.id.double_config_item
      hintRes = R.string.text_hint_developer_options_double
    } else {
      // Every other class falls here, e.g. java.lang.Integer or String, and gets a text field, the
      // string hint and R.id.string_config_item.
      inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
      itemType = R.id.string_config_item
      hintRes = R.string.text_hint_developer_options_string
    }
  }

  /**
   * Taken from the property's hash, so the same property keeps the same id; the setter discards
   * assignments.
   */
  override var identifier: Long
    get() = property.hashCode().toLong()
    set(value) {}

  /**
   * Returns the item type chosen in init, so long, double and string rows get different view
   * types.
   */
  override val type: Int
    get() = itemType

  override fun hasNoSubItems(): Boolean {
    return false
  }

  override fun bindViewHolder(
    binding: ViewBinding, payloads: List<Any>
  ) {
    binding as PropertyBinding
    super.bindViewHolder(binding, payloads)
    val property = this.property

    binding.textDescription.apply {
      // order serves as a string resource id; 0 selects the default description string.
      setText(property.order.let { if (it == 0) R.string.text_default_property_description else it })
    }
    val source = property.source
    binding.textOriginValue.apply {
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
      // A layer's label and value are hidden when it is the current source. With source CACHE, the
      // cached pair is gone and the override and default pairs remain.
      textCached.isGone = source == ValueSource.CACHE
      textCachedValue.isGone = source == ValueSource.CACHE
      textOverride.isGone = source == ValueSource.OVERRIDES
      textOverrideValue.isGone = source == ValueSource.OVERRIDES
      textDefault.isGone = source == ValueSource.DEFAULTS
      textDefaultValue.isGone = source == ValueSource.DEFAULTS
    }

    binding.textCachedValue.apply {
        val cacheValue = property.cacheValue
        if (cacheValue != null) {
            // Values keep their case here, so a string override reads exactly as stored; only the
            // status texts above are lowercased.
            text = cacheValue.value.toString()
        } else {
            setText(R.string.text_value_unset)
        }
    }
    binding.textOverrideValue.apply {
        val overrideValue = property.overrideValue
        if (overrideValue != null) {
            text = overrideValue.value.toString()
        } else {
            setText(R.string.text_value_unset)
        }
    }
    binding.textDefaultValue.apply {
        val defaultValue = property.defaultValue
        if (defaultValue != null) {
            text = defaultValue.value.toString()
        } else {
            setText(R.string.text_value_unset)
        }
    }
    binding.textResolvedValue.apply {
      // The resolved value, printed with its own toString.
      text = property.value.toString()
    }

    binding.editTextOverrideProperty
        .apply {
          // Input type and hint come from the fields chosen in init, so a Long row gets a number
          // keyboard and the long hint.
          setInputType(this@PropertyItem.inputType)
          setHint(hintRes)
          addTextChangedListener(
              EmptyTextWatcher(
                  binding
              )
          )
        }
    val propertyKeys = PropertyKeys.PROPERTY_KEYS
    // With a non-null property, suggestions come from PropertyKeys.PROPERTY_KEYS looked up by that
    // property; a null property gives an empty array.
    val suggestions = property.property?.let {
      propertyKeys[it].toTypedArray()
    } ?: emptyArray()
    binding.editTextOverrideProperty
        .apply {
          ArrayAdapter(
              binding.root.context,
              android.R.layout.simple_dropdown_item_1line,
              suggestions
          ).let {
            setAdapter(it)
          }
        }
        .apply {
          // filter is false, so the current value is written without filtering the adapter and no
          // dropdown opens on bind.
          setText(property.value.toString(), false)
        }
        .apply {
          // Do a cheap dropdown check. If there's no suggestions, then it's
          // pointless to show the toggle.
          if (suggestions.isNotEmpty()) {
            // With suggestions the end icon opens the dropdown; without them it clears the text
            // instead.
            binding.textOverrideProperty.setEndIconMode(TextInputLayout.END_ICON_DROPDOWN_MENU)
          } else {
            binding.textOverrideProperty.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT)
          }
        }

    binding.buttonSubmit.apply {
      // Submit clicks pass ClickConsumer with the event name android_property_button_override,
      // then reach PropertyInputFunction with 0. switchMapCompletable drops a still-running
      // completable when a newer click arrives.
      ObservableMap(throttledClicks(), ScreenTrackingClickListener.ClickConsumer(this, analytics, "android_property_button_override")).switchMapCompletable {
            PropertyInputFunction(this@PropertyItem, binding, 0).apply(it) as Completable
          }
          .to(AutoDispose.autoDisposable<Any>(disposables))
          .subscribe()
    }
    binding.buttonReset.apply {
      // Reset clicks use the event name android_property_button_reset and pass 1 to
      // PropertyInputFunction; AutoDispose binds both subscriptions to disposables.
      ObservableMap(throttledClicks(), ScreenTrackingClickListener.ClickConsumer(this, analytics, "android_property_button_reset")).switchMapCompletable {
            PropertyInputFunction(this@PropertyItem, binding, 1).apply(it) as Completable
          }
          .to(AutoDispose.autoDisposable<Any>(disposables))
          .subscribe()
    }
    // With no property, submit and reset are disabled while the text field stays enabled;
    // otherwise all three are enabled on each bind.
    if (property.property == null) {
      binding.apply {
        buttonSubmit.isEnabled = false
        buttonReset.isEnabled = false
      }
    } else {
      binding.apply {
        // Enabling on each bind matters because a bind with a null property leaves the buttons
        // disabled.
        editTextOverrideProperty.isEnabled = true
        buttonSubmit.isEnabled = true
        buttonReset.isEnabled = true
      }
    }
  }

  override fun createViewHolder(
    inflater: LayoutInflater, parent: ViewGroup
  ): ViewBinding {
    // The view comes back unattached; the parent only supplies layout params.
    val view = inflater.inflate(R.layout.item_property, parent, false)
    // Holds the id of the view looked up last, so a missing one can be reported by name.
    var id = R.id.button_reset
    // A null lookup leaves run with id naming that view, which the exception after the block
    // reports. If text_override_property is missing, the message names
    // R.id.text_override_property. When all views are found, the binding is returned from
    // createViewHolder directly.
    run {
      val buttonReset = ViewLookup.findChild<Button>(view, R.id.button_reset) ?: return@run
      id = R.id.button_submit
      val buttonSubmit = ViewLookup.findChild<Button>(view, R.id.button_submit) ?: return@run
      id = R.id.edit_text_override_property
      val editTextOverrideProperty =
          ViewLookup.findChild<AutoCompleteTextView>(view, R.id.edit_text_override_property) ?: return@run
      id = R.id.grid_status
      // Checked only for presence; grid_status and the label views checked the same way are not
      // stored in the binding.
      ViewLookup.findChild<GridLayout>(view, R.id.grid_status) ?: return@run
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
      id = R.id.text_override_property
      val textOverrideProperty =
          ViewLookup.findChild<TextInputLayout>(view, R.id.text_override_property) ?: return@run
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
      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return PropertyBinding(
          view as ConstraintLayout,
          buttonReset,
          buttonSubmit,
          editTextOverrideProperty,
          textCached,
          textCachedValue,
          textDefault,
          textDefaultValue,
          textDescription,
          textLockstateValue,
          textOriginValue,
          textOverride,
          textOverrideProperty,
          textOverrideValue,
          textRegistrationValue,
          textResolvedValue,
          textScopeValue
      )
    }
    // Only reached after a failed lookup, with id set to the missing view.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun unbindViewHolder(binding: ViewBinding) {
    // Ends the submit and reset subscriptions from the last bind; reset follows so the next bind
    // can add new ones.
    disposables.dispose()
    disposables.reset()
  }

  companion object {
    @JvmStatic
    fun showSnackbar(
      binding: PropertyBinding,
      @SnackbarMessages message: Int
    ) {
      binding.apply {
        // All three controls are enabled regardless of the property, including buttons a null
        // property left disabled.
        editTextOverrideProperty.isEnabled = true
        buttonReset.isEnabled = true
        buttonSubmit.isEnabled = true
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
