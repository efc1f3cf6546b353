/*
 * Registers the node-modules detection RPC interface with the backend. It binds its descriptor to
 * a lambda that builds a new implementation each time the lambda runs.
 */
package com.intellij.javascript.terminal.backend

import com.intellij.javascript.terminal.shared.NodeModulesDetectionRemoteApi
import com.intellij.platform.rpc.backend.RemoteApiProvider
import fleet.rpc.remoteApiDescriptor

internal class NodeModulesDetectionRemoteApiProvider : RemoteApiProvider {
  override fun RemoteApiProvider.Sink.remoteApis() {
    remoteApi(remoteApiDescriptor<NodeModulesDetectionRemoteApi>()) {
      NodeModulesDetectionRemoteApiImpl()
    }
  }
}
