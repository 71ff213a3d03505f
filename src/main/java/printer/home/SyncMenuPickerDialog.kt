package printer.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.binding.SyncMenuPickerBinding

/**
 * A bottom sheet whose binding is inflated lazily from the dialog's context, at the latest when
 * onCreate sets it as content view; its close button dismisses the sheet.
 */
class SyncMenuPickerDialog(context: Context) : BottomSheetDialog(context) {

    val binding by lazy { SyncMenuPickerBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { dismiss() }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
