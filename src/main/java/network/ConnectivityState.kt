package network

/**
 * The default network's state as NetworkMonitor reports it from the connectivity callbacks.
 * Written for the build: the tree names the type but does not hold it. UNKNOWN comes first and
 * AVAILABLE second, as app/hashing/ConnectionCombiner's unboxed value 2 ("ready") implies.
 */
enum class ConnectivityState {
  UNKNOWN,
  AVAILABLE,
  BLOCKED,
  LOSING,
  LOST,
}
