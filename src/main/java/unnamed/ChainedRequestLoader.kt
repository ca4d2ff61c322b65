package unnamed


/**
 * Runs the fetch operations in order. An operation is fetched only while the
 * current [BlobRecord] holds no data; each fetched operation is recorded in
 * [output] and its result becomes the new record.
 */
class ChainedRequestLoader(
    val items: List<FetchOperation>,
    val output: ArrayList<SwitchingTask>,
    completion: ContinuationHandle<*>?,
) : AbstractSuspendLambda(2, completion), SuspendRunnable {

    var receiver: Any? = null

    override fun create(value: Any?, completion: ContinuationHandle<*>?): ContinuationHandle<*> {
        val loader = ChainedRequestLoader(items, output, completion)
        loader.receiver = value
        return loader
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as ContinuationHandle<*>?) as ChainedRequestLoader).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // receiver is the starting record. It must be a BlobRecord, or the cast throws.
        var record = receiver
        for (item in items) {
            // Once a record holds data, the remaining operations are skipped and not added to
            // output.
            if ((record as BlobRecord).data.isEmpty()) {
                val job = SwitchingTask(item, null, 2)
                output.add(job)

                val fetchResult = try {
                    item.fetch()
                } catch (e: Exception) {
                    ByteBlobConstants.DEFAULT_VALUE
                }

                val builder = BlobRecord.newBuilder()
                builder.setData(fetchResult)
                record = builder.build()
            }
        }
        // With an empty items list, the receiver is returned unchanged.
        return record
    }
}
