/*
 * Sets up a ServiceClient for a login request by passing three fixed integer codes plus the
 * request's application id and nonce, and adds nothing further to the request bundle.
 */
package auth.login;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import service.ServiceClient;

public final class AuthDialog extends ServiceClient {
  public AuthDialog(Context context, LoginClient.Request request) {
    Intrinsics.i(context, "context");
    Intrinsics.i(request, "request");
    super(context, 65536, 65537, 20121101, request.getApplicationId(), request.getNonce());
  }

  // Adds nothing to the request data.
  @Override
  public void populateRequestBundle(Bundle data) {
    Intrinsics.i(data, "data");
  }
}
