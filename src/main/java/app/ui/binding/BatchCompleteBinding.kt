/*
 * One binding type serves two dialog layouts. A private base constructor stores the card and
 * container both layouts have, and each public constructor then fills only its own group of
 * lateinit views. Callers must read only the group of the layout they built, because the other
 * group is never assigned. getRoot returns the card for either layout.
 */
package app.ui.binding

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/**
 * View binding shared by the batch-complete dialogs: layout/dialog_batch_complete_selection (the
 * first constructor, called with named arguments) and layout/dialog_batch_complete_settings (the
 * second). Each constructor sets the views of its own layout; the others stay unset.
 */
class BatchCompleteBinding private constructor(
    private val rootView: MaterialCardView,
    val viewContainer: ConstraintLayout,
) : ViewBinding {
    /**
     * Set only by the selection constructor; reading any of these on a settings binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var button: Button
        private set
    lateinit var checkBox: ImageView
        private set
    lateinit var closeImage: ImageView
        private set
    lateinit var orderList: RecyclerView
        private set
    lateinit var continueNow: TextView
        private set
    lateinit var expiration: TextView
        private set
    lateinit var selectAll: TextView
        private set
    lateinit var viewTitle: TextView
        private set

    /**
     * Set only by the settings constructor; on a selection binding they stay unset and throw
     * UninitializedPropertyAccessException when read.
     */
    lateinit var acceptButton: Button
        private set
    lateinit var denyButton: Button
        private set
    lateinit var imageViewClose: ImageView
        private set
    lateinit var includeSkippedOrders: TextView
        private set
    lateinit var preparationTimeEditText: EditText
        private set
    lateinit var preparationTimeTitle: TextView
        private set
    lateinit var preparationTimeUnit: TextView
        private set
    lateinit var textViewTitle: TextView
        private set

    /**
     * Kotlin tells this overload from the other by argument types: here the third argument is an
     * ImageView, there a Button.
     */
    constructor(
        root: MaterialCardView,
        button: Button,
        checkBox: ImageView,
        closeImage: ImageView,
        orderList: RecyclerView,
        continueNow: TextView,
        expiration: TextView,
        selectAll: TextView,
        viewTitle: TextView,
        viewContainer: ConstraintLayout,
    ) : this(root, viewContainer) {
        this.button = button
        this.checkBox = checkBox
        this.closeImage = closeImage
        this.orderList = orderList
        this.continueNow = continueNow
        this.expiration = expiration
        this.selectAll = selectAll
        this.viewTitle = viewTitle
    }

    /**
     * The base constructor runs first, so the card and container are stored before the settings
     * views below.
     */
    constructor(
        root: MaterialCardView,
        acceptButton: Button,
        denyButton: Button,
        imageViewClose: ImageView,
        includeSkippedOrders: TextView,
        preparationTimeEditText: EditText,
        preparationTimeTitle: TextView,
        preparationTimeUnit: TextView,
        textViewTitle: TextView,
        viewContainer: ConstraintLayout,
    ) : this(root, viewContainer) {
        this.acceptButton = acceptButton
        this.denyButton = denyButton
        this.imageViewClose = imageViewClose
        this.includeSkippedOrders = includeSkippedOrders
        this.preparationTimeEditText = preparationTimeEditText
        this.preparationTimeTitle = preparationTimeTitle
        this.preparationTimeUnit = preparationTimeUnit
        this.textViewTitle = textViewTitle
    }

    /**
     * The same card for both layouts, as stored by the base constructor.
     */
    override fun getRoot(): MaterialCardView = rootView
}
