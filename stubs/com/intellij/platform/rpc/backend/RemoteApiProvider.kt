// Stand-in for the IDE's RPC back end.
package com.intellij.platform.rpc.backend

import fleet.rpc.RemoteApiDescriptor

interface RemoteApiProvider {
  fun Sink.remoteApis()

  class Sink {
    val apis = HashMap<RemoteApiDescriptor<*>, () -> Any>()
    fun <T : Any> remoteApi(descriptor: RemoteApiDescriptor<T>, implementation: () -> T) { apis[descriptor] = implementation }
  }
}
