package triplefactories

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import java.util.Optional
import javax.inject.Provider

/**
 * A binding built from up to three providers; [id] picks which. 8: the printer details' cloud
 * print session (the printer settings' cloud print repository), read by PrinterDetailsRepository.
 */
class TripleSwitchingFactory<T>(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val id: Int,
) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        8 -> Optional.ofNullable(first.get() as CloudPrintRepository?) as T
        else -> throw AssertionError(id)
    }
}
