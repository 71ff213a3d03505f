/*
 * Converts offline payment-intent request protos to and from encrypted storage rows by supplying
 * the type-specific steps that BaseOfflineCipher calls. Identifying fields are copied from the
 * message into plaintext entity columns next to the ciphertext and IV. Decoding rebuilds the proto
 * from the decrypted bytes and takes its id from the row. getCommonFields pairs each copied column
 * with its message field, so the two representations can be checked against each other.
 */
package com.stripe.offlinemode.cipher

import com.stripe.offlinemode.storage.OfflinePaymentIntentRequestEntity
import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest
import java.io.IOException
import java.security.Key
import java.util.Date
import javax.crypto.Cipher

internal class OfflinePaymentIntentRequestCipher(
    cipher: Cipher,
    key: Key,
) : BaseOfflineCipher<OfflinePaymentIntentRequest, OfflinePaymentIntentRequestEntity>(cipher, key) {

    override val tableName: String = "offline_payment_intent"

    override fun buildEncryptedEntity(
        message: OfflinePaymentIntentRequest,
        encryptedData: ByteArray,
        encryptionIV: ByteArray,
    ): OfflinePaymentIntentRequestEntity {
        // created_at is wrapped in Date, so it is read as epoch milliseconds. The fields after
        // type are passed by position and must stay in the entity constructor's order.
        return OfflinePaymentIntentRequestEntity(
            offlineId = message.offline_id,
            connectionId = message.connection_id,
            paymentIntentId = message.payment_intent_id,
            accountId = message.account_id,
            type = message.type,
            false,
            encryptedData,
            encryptionIV,
            created = Date(message.created_at),
            id = message.id,
        )
    }

    @Throws(IOException::class)
    override fun decode(encoded: ByteArray, id: Long): OfflinePaymentIntentRequest {
        // The id argument replaces whatever id the encoded bytes carry, so the returned message
        // keeps the row's id.
        return OfflinePaymentIntentRequest.ADAPTER.decode(encoded).copy(id = id)
    }

    override fun getCommonFields(
        entity: OfflinePaymentIntentRequestEntity,
        message: OfflinePaymentIntentRequest
    ): List<Pair<Any, Any>> {
        // Each pair is entity value first and message value second. The created pair unwraps Date
        // back to milliseconds, so a created_at of 1000 appears as (1000, 1000).
        return listOf(
            Pair(entity.id, message.id),
            Pair(entity.offlineId, message.offline_id),
            Pair(entity.connectionId, message.connection_id),
            Pair(entity.paymentIntentId, message.payment_intent_id),
            Pair(entity.accountId, message.account_id),
            Pair(entity.type, message.type),
            Pair(entity.created.time, message.created_at)
        )
    }
}
