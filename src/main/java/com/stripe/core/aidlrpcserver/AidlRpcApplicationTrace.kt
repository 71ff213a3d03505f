/*
 * Subclasses ApplicationTrace, passing the service and method names straight to its constructor.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.core.stripeterminal.log.ApplicationTrace

class AidlRpcApplicationTrace(
  service:String,
  method:String) : ApplicationTrace(
service,
method)
