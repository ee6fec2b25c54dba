/*
 * Exposes one message's attachments as a flow of models by wrapping the DAO's entity flow, after
 * pl7.h, in a flow that maps each emitted list.
 */
package obfuscated

import io.getstream.chat.android.client.models.Attachment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentRepositoryImpl(private val attachmentDao: AttachmentDao) :
    AttachmentRepository {

    override fun observeAttachments(messageId: String): Flow<List<Attachment>> {
        return AttachmentListFlow(
            pl7.h(attachmentDao.observeAttachmentsForMessage(messageId)),
        )
    }

    // Maps every emitted list of entities to attachment models
    private class AttachmentListFlow(private val flow: Flow<List<AttachmentEntity>>) :
        Flow<List<Attachment>> {

        override suspend fun collect(collector: FlowCollector<List<Attachment>>) {
            // Each list is converted only while collected, one emission at a time, in upstream
            // order.
            flow.collect { entities -> collector.emit(entities.map { it.toAttachment() }) }
        }
    }
}
