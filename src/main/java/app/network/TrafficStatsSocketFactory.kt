/*
 * Wraps another SocketFactory, the platform default unless one is given. Each createSocket
 * overload passes its arguments unchanged to the delegate. It then sets the calling thread's stats
 * tag to 1 and tags the returned socket, so that socket's traffic is counted under that tag.
 */
package app.network

import android.net.TrafficStats
import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

/**
 * Socket factory that tags every socket it creates with TrafficStats.
 */
class TrafficStatsSocketFactory(private val delegate: SocketFactory = SocketFactory.getDefault()) :
  SocketFactory() {

  override fun createSocket(host: String, port: Int): Socket {
    return delegate.createSocket(host, port).apply {
      // setThreadStatsTag applies to the calling thread and stays set after this method returns,
      // so other sockets the same thread tags later also get 1.
      TrafficStats.setThreadStatsTag(1)
      TrafficStats.tagSocket(this)
    }
  }

  override fun createSocket(
    host: String,
    port: Int,
    localHost: InetAddress,
    localPort: Int
  ): Socket {
    return delegate.createSocket(host, port, localHost, localPort).apply {
      TrafficStats.setThreadStatsTag(1)
      TrafficStats.tagSocket(this)
    }
  }

  override fun createSocket(host: InetAddress, port: Int): Socket {
    return delegate.createSocket(host, port).apply {
      TrafficStats.setThreadStatsTag(1)
      TrafficStats.tagSocket(this)
    }
  }

  override fun createSocket(
    address: InetAddress,
    port: Int,
    localAddress: InetAddress,
    localPort: Int
  ): Socket {
    return delegate.createSocket(address, port, localAddress, localPort).apply {
      TrafficStats.setThreadStatsTag(1)
      TrafficStats.tagSocket(this)
    }
  }

  override fun createSocket(): Socket {
    return delegate.createSocket().apply {
      TrafficStats.setThreadStatsTag(1)
      TrafficStats.tagSocket(this)
    }
  }
}
