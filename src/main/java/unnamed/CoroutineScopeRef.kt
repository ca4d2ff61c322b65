package unnamed

/** The receiver of a suspend lambda started by the kotlinx builders. */
typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope
